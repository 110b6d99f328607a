// Stand-in for Minecraft 1.15.2 and Forge: only what the calberio mod calls (see README).
package net.minecraft.world.gen.carver;

import java.util.Set;

import net.minecraft.block.Block;

public abstract class WorldCarver<C extends ICarverConfig> {
	/** The blocks this carver may cut through. */
	protected Set<Block> field_222718_j;

	/**
	 * Null here unless a subclass sets it; Minecraft fills it with stone-type blocks.
	 */
	public Set<Block> getCarvableBlocks() {
		return field_222718_j;
	}
}
