// Stand-in for Minecraft 1.15.2 and Forge: only what the calberio mod calls (see README).
package net.minecraft.world.gen.feature;

import com.mojang.datafixers.Dynamic;

import net.minecraft.world.gen.carver.ICarverConfig;

public class ProbabilityConfig implements ICarverConfig, IFeatureConfig {
	public final float field_203622_a;

	public ProbabilityConfig(float probability) {
		this.field_203622_a = probability;
	}

	/** Configs are not read from saved data in the stand-in. */
	public static <T> ProbabilityConfig func_214645_a(Dynamic<T> dynamic) {
		// Minecraft reads the probability from the dynamic instead of throwing.
		throw new UnsupportedOperationException("no saved data in the stand-in");
	}
}
