// Stand-in for Minecraft 1.15.2 and Forge: only what the calberio mod calls (see README).
package net.minecraft.world.server;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;

public class ServerWorld extends World {
	private final MinecraftServer server;
	private final ServerChunkProvider chunkProvider;

	/** Makes the world's dimension through its type, then asks it for its chunk generator. */
	public ServerWorld(MinecraftServer server, DimensionType type) {
		super(false);
		this.server = server;
		this.field_73011_w = type.func_218270_a(this);
		this.chunkProvider = new ServerChunkProvider(field_73011_w.func_186060_c());
	}

	public ServerChunkProvider func_72863_F() {
		return chunkProvider;
	}

	@Override
	public long func_72905_C() {
		return server.seed;
	}

	@Override
	public BlockPos func_175694_M() {
		return server.spawnPoint;
	}
}
