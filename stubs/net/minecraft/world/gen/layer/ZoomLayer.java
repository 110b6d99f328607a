// Stand-in for Minecraft 1.15.2 and Forge: only what the calberio mod calls (see README).
package net.minecraft.world.gen.layer;

import net.minecraft.world.gen.IExtendedNoiseRandom;
import net.minecraft.world.gen.area.IArea;
import net.minecraft.world.gen.layer.traits.IAreaTransformer1;

/** Doubles the scale: each cell takes the parent's cell at half its coordinates. */
public enum ZoomLayer implements IAreaTransformer1 {
	NORMAL;

	@Override
	public int func_215728_a(IExtendedNoiseRandom<?> context, IArea area, int x, int z) {
		// Minecraft picks among four neighbouring parent cells, partly at random; this only copies
		// one.
		return area.func_202678_a(x >> 1, z >> 1);
	}
}
