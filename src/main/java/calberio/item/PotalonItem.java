/*
 * Defines the calberio:potalon food item. initElements queues a supplier that builds a
 * FoodItemCustom named "potalon" in ExoFoodItemGroup.tab. Forge then injects the registered
 * instance into the static item field.
 */
package calberio.item;

import calberio.CalberioModElements;
import calberio.itemgroup.ExoFoodItemGroup;

import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraftforge.registries.ObjectHolder;

@CalberioModElements.ModElement.Tag
public class PotalonItem extends CalberioModElements.ModElement {
	/**
	 * Stays null until Forge injects the item registered as "potalon" in the calberio
	 * namespace. Renaming either this or setRegistryName alone leaves it null.
	 */
	@ObjectHolder("calberio:potalon")
	public static final Item item = null;

	public PotalonItem(CalberioModElements instance) {
		super(instance, 128);
	}

	@Override
	public void initElements() {
		// Only the supplier is queued here, so FoodItemCustom is built when the supplier runs, and
		// each call makes a new instance.
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(ExoFoodItemGroup.tab).func_200917_a(64)
					.func_221540_a((new Food.Builder()).func_221456_a(8).func_221454_a(0.3f).func_221453_d()));
			setRegistryName("potalon");
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// Returns 28 for any stack without reading it, one less than the 29 that
			// IceBerriesItem returns.
			return 28;
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}
}
