// Stand-in for Minecraft 1.15.2 and Forge: only what the calberio mod calls (see README).
package net.minecraft.util.math;

public class MathHelper {
	public static float func_76134_b(float value) {
		// Exact cosine here; Minecraft's version reads a lookup table.
		return (float) Math.cos(value);
	}

	/** The fractional part, in [0, 1). */
	public static double func_181162_h(double value) {
		return value - Math.floor(value);
	}
}
