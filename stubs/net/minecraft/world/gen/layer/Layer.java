// Stand-in for Minecraft 1.15.2 and Forge: only what the calberio mod calls (see README).
package net.minecraft.world.gen.layer;

import net.minecraft.util.registry.Registry;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.area.IAreaFactory;
import net.minecraft.world.gen.area.LazyArea;

public class Layer {
	private final LazyArea field_215742_b;

	public Layer(IAreaFactory<LazyArea> factory) {
		this.field_215742_b = factory.make();
	}

	/** The biome whose registry id the area gives at this position. */
	public Biome func_215738_a(int x, int z) {
		// Unknown ids give null here; Minecraft warns and returns its default biome.
		return Registry.field_212624_m.func_148745_a(field_215742_b.func_202678_a(x, z));
	}
}
