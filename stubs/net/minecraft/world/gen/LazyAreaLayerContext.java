// Stand-in for Minecraft 1.15.2 and Forge: only what the calberio mod calls (see README).
package net.minecraft.world.gen;

import net.minecraft.world.gen.area.LazyArea;
import net.minecraft.world.gen.layer.traits.IPixelTransformer;

/** Gives a random per position, from the seed, the layer's salt and the position alone. */
public class LazyAreaLayerContext implements IExtendedNoiseRandom<LazyArea> {
	private final long layerSeed;
	private long positionSeed;

	public LazyAreaLayerContext(int maxCacheSize, long seed, long salt) {
		// maxCacheSize is ignored, and mix differs from Minecraft's, so a seed gives other values
		// than in the game.
		this.layerSeed = mix(mix(seed, salt), salt);
	}

	@Override
	public void func_202698_a(long x, long z) {
		this.positionSeed = mix(mix(layerSeed, x), z);
	}

	@Override
	public int func_202696_a(int bound) {
		int result = (int) Math.floorMod(positionSeed >> 24, (long) bound);
		positionSeed = mix(positionSeed, layerSeed);
		return result;
	}

	@Override
	public LazyArea func_212861_a_(IPixelTransformer transformer) {
		return new LazyArea(transformer);
	}

	private static long mix(long seed, long value) {
		long h = (seed + value) * 0x9E3779B97F4A7C15L;
		h = (h ^ (h >>> 30)) * 0xBF58476D1CE4E5B9L;
		h = (h ^ (h >>> 27)) * 0x94D049BB133111EBL;
		return h ^ (h >>> 31);
	}
}
