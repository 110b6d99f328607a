// Stand-in for Minecraft 1.15.2 and Forge: only what the calberio mod calls (see README).
package net.minecraft.item;

import net.minecraft.util.IItemProvider;

public class ItemStack {
	private final Item item;
	private final int count;

	/** A block gives the stack its BlockItem. */
	public ItemStack(IItemProvider provider, int count) {
		this.item = provider == null ? null : provider.func_199767_j();
		this.count = count;
	}

	public Item func_77973_b() {
		// Returns null for no item, where Minecraft returns air for an empty stack.
		return item;
	}

	public int func_190916_E() {
		return count;
	}
}
