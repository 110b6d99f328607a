/*
 * Builds the "tabtecn" item group, which shows a MapOfTheAncientBlock icon and no search bar, and
 * keeps the group in the static tab field.
 */
package calberio.itemgroup;

import calberio.CalberioModElements;
import calberio.block.MapOfTheAncientBlock;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@CalberioModElements.ModElement.Tag
public class TecnItemGroup extends CalberioModElements.ModElement {
	/**
	 * Null until initElements runs.
	 */
	public static ItemGroup tab;

	public TecnItemGroup(CalberioModElements instance) {
		super(instance, 173);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabtecn") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// MapOfTheAncientBlock.block is read only when the icon is requested, so it must
				// be set by that time.
				return new ItemStack(MapOfTheAncientBlock.block, 1);
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
