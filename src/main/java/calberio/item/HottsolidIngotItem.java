/*
 * Registers an item named "hottsolid_ingot". initElements queues a supplier that builds
 * ItemCustom, and Forge then fills the static item field through @ObjectHolder, whose name must
 * match that registry name.
 */
package calberio.item;

import calberio.CalberioModElements;
import calberio.itemgroup.ExoMiscItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@CalberioModElements.ModElement.Tag
public class HottsolidIngotItem extends CalberioModElements.ModElement {
	@ObjectHolder("calberio:hottsolid_ingot")
	public static final Item item = null;

	public HottsolidIngotItem(CalberioModElements instance) {
		super(instance, 114);
	}

	@Override
	public void initElements() {
		// Each call of the supplier builds a new ItemCustom.
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(ExoMiscItemGroup.tab).func_200917_a(64));
			setRegistryName("hottsolid_ingot");
		}
	}
}
