// Stand-in for Minecraft 1.15.2 and Forge: only what the calberio mod calls (see README).
package net.minecraft.world.gen.area;

import net.minecraft.world.gen.layer.traits.IPixelTransformer;

public class LazyArea implements IArea {
	private final IPixelTransformer transformer;

	public LazyArea(IPixelTransformer transformer) {
		this.transformer = transformer;
	}

	@Override
	public int func_202678_a(int x, int z) {
		// Recomputes on every call; Minecraft's LazyArea caches recent values.
		return transformer.apply(x, z);
	}
}
