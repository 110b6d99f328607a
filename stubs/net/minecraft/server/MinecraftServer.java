// Stand-in for Minecraft 1.15.2 and Forge: only what the calberio mod calls (see README).
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;

/** Holds one world per dimension type, made on first use. */
public class MinecraftServer {
	public final long seed;
	public BlockPos spawnPoint = new BlockPos(0, 64, 0);
	private final Map<DimensionType, ServerWorld> worlds = new HashMap<>();

	public MinecraftServer(long seed) {
		this.seed = seed;
	}

	public ServerWorld func_71218_a(DimensionType type) {
		ServerWorld world = worlds.get(type);
		if (world == null) {
			world = new ServerWorld(this, type);
			worlds.put(type, world);
		}
		return world;
	}
}
