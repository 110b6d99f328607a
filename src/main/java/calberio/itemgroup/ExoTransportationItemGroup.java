/*
 * Builds the "tabexotransportation" item group, which uses a vanilla Items icon and shows no
 * search bar, and publishes the group through the static tab field.
 */
package calberio.itemgroup;

import calberio.CalberioModElements;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@CalberioModElements.ModElement.Tag
public class ExoTransportationItemGroup extends CalberioModElements.ModElement {
	/**
	 * Null until initElements runs.
	 */
	public static ItemGroup tab;

	public ExoTransportationItemGroup(CalberioModElements instance) {
		super(instance, 174);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabexotransportation") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// As in the other groups, each request for the icon returns a new single-item
				// stack.
				return new ItemStack(Items.field_151143_au, 1);
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
