// Stand-in for Minecraft 1.15.2 and Forge: only what the calberio mod calls (see README).
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.dimension.Dimension;

public abstract class World implements IWorld {
	/** True on a client world. */
	public boolean field_72995_K;
	public Dimension field_73011_w;
	/** What was dropped into the world. */
	public final List<ItemStack> droppedItems = new ArrayList<>();

	/**
	 * The remote flag stays writable here; Minecraft's is final.
	 */
	protected World(boolean isRemote) {
		this.field_72995_K = isRemote;
	}

	public abstract BlockPos func_175694_M();
}
