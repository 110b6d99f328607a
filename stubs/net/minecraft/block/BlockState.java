// Stand-in for Minecraft 1.15.2 and Forge: only what the calberio mod calls (see README).
package net.minecraft.block;

/**
 * Unlike Minecraft's, holds no block properties.
 */
public class BlockState {
	private final Block block;

	public BlockState(Block block) {
		this.block = block;
	}

	public Block func_177230_c() {
		return block;
	}
}
