/*
 * Registers an item named "strong_quartz". initElements queues a supplier that builds ItemCustom,
 * and Forge then fills the static item field through @ObjectHolder, whose name must match that
 * registry name.
 */
package calberio.item;

import calberio.CalberioModElements;
import calberio.itemgroup.ExoMiscItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@CalberioModElements.ModElement.Tag
public class StrongQuartzItem extends CalberioModElements.ModElement {
	@ObjectHolder("calberio:strong_quartz")
	public static final Item item = null;

	public StrongQuartzItem(CalberioModElements instance) {
		super(instance, 115);
	}

	@Override
	public void initElements() {
		// Each call of the supplier builds a new ItemCustom.
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(ExoMiscItemGroup.tab).func_200917_a(64));
			setRegistryName("strong_quartz");
		}
	}
}
