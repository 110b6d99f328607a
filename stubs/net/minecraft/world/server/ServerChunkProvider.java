// Stand-in for Minecraft 1.15.2 and Forge: only what the calberio mod calls (see README).
package net.minecraft.world.server;

import net.minecraft.world.gen.ChunkGenerator;

public class ServerChunkProvider {
	private final ChunkGenerator<?> generator;

	public ServerChunkProvider(ChunkGenerator<?> generator) {
		this.generator = generator;
	}

	public ChunkGenerator<?> func_201711_g() {
		return generator;
	}
}
