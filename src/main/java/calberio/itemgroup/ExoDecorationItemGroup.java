/*
 * Builds the "tabexodecoration" item group, which shows a CryingFlowerBlock icon and a search bar,
 * and sets the item_search.png image on it.
 */
package calberio.itemgroup;

import calberio.CalberioModElements;
import calberio.block.CryingFlowerBlock;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@CalberioModElements.ModElement.Tag
public class ExoDecorationItemGroup extends CalberioModElements.ModElement {
	/**
	 * Null until initElements runs, and each run of initElements replaces it with a new group.
	 */
	public static ItemGroup tab;

	public ExoDecorationItemGroup(CalberioModElements instance) {
		super(instance, 172);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabexodecoration") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(CryingFlowerBlock.block, 1);
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public boolean hasSearchBar() {
				// This works together with the item_search.png image chained after the anonymous
				// class.
				return true;
			}
		}.func_78025_a("item_search.png");
	}
}
