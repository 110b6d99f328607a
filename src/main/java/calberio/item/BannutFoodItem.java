/*
 * Registers one edible item, bannutfood, in the ExoFoodItemGroup tab with a stack limit of 64 and
 * food built from 7 and 0.3f; the item sets func_77626_a to 33 and reports UseAction.EAT.
 */
package calberio.item;

import calberio.CalberioModElements;
import calberio.itemgroup.ExoFoodItemGroup;

import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraftforge.registries.ObjectHolder;

@CalberioModElements.ModElement.Tag public class BannutFoodItem extends CalberioModElements.ModElement {
	/**
	 * Forge fills this field after registration by matching calberio:bannutfood to the name set in
	 * FoodItemCustom, so it stays null until then and the two names must agree.
	 */
	@ObjectHolder("calberio:bannutfood") public static final Item item = null;
	public BannutFoodItem(CalberioModElements instance) {
		super(instance, 132);
	}
	@Override public void initElements() {
		// Each call of the supplier builds a new item, which sets its own registry name in its
		// constructor.
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Properties().func_200916_a(ExoFoodItemGroup.tab).func_200917_a(64).func_221540_a(
					new Food.Builder().func_221456_a(7).func_221454_a(0.3f).func_221453_d()));
			setRegistryName("bannutfood");
		}
		@Override public int func_77626_a(ItemStack stack) {
			return 33;
		}
		@Override public UseAction func_77661_b(ItemStack stack) {
			return UseAction.EAT;
		}
	}
}
