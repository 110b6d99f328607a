// Stand-in for Minecraft 1.15.2 and Forge: only what the calberio mod calls (see README).
package net.minecraft.block.material;

/**
 * Materials carry no properties here, unlike Minecraft's.
 */
public class Material {
	public static final Material field_151579_a = new Material();
	public static final Material field_151577_b = new Material();
	public static final Material field_151578_c = new Material();
	public static final Material field_151576_e = new Material();
	public static final Material field_151586_h = new Material();
	public static final Material field_151585_k = new Material();
	public static final Material field_151595_p = new Material();
}
