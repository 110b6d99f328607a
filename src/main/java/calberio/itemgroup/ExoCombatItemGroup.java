/*
 * Builds the "tabexocombat" item group, which shows a HottsolidSwordItem icon and no search bar,
 * and publishes the group through the static tab field.
 */
package calberio.itemgroup;

import calberio.CalberioModElements;
import calberio.item.HottsolidSwordItem;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@CalberioModElements.ModElement.Tag
public class ExoCombatItemGroup extends CalberioModElements.ModElement {
	/**
	 * Null until initElements runs, so code that reads it before then gets null.
	 */
	public static ItemGroup tab;

	public ExoCombatItemGroup(CalberioModElements instance) {
		super(instance, 178);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabexocombat") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// HottsolidSwordItem.item is read only when the icon is requested, not when the
				// group is built.
				return new ItemStack(HottsolidSwordItem.item, 1);
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
