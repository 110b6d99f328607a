// Stand-in for Minecraft 1.15.2 and Forge: only what the calberio mod calls (see README).
package net.minecraftforge.common.extensions;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.chunk.Chunk;

public interface IForgeDimension {
	/**
	 * Always BED_EXPLODES here; Forge allows sleep where the dimension lets players respawn.
	 */
	default IForgeDimension.SleepResult canSleepAt(PlayerEntity player, BlockPos pos) {
		return IForgeDimension.SleepResult.BED_EXPLODES;
	}

	default void calculateInitialWeather() {
	}

	/** By default the world's own weather runs. */
	default void updateWeather(Runnable defaultWeather) {
		defaultWeather.run();
	}

	default boolean canDoLightning(Chunk chunk) {
		return true;
	}

	default boolean canDoRainSnowIce(Chunk chunk) {
		return true;
	}

	enum SleepResult {
		ALLOW, DENY, BED_EXPLODES
	}
}
