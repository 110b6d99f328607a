/*
 * Registers the food item cooked_potalon in the ExoFoodItemGroup tab, stacking to 64, with food
 * built from 10 and 0.3f; func_77626_a returns 28 and the use action is UseAction.EAT.
 */
package calberio.item;

import calberio.CalberioModElements;
import calberio.itemgroup.ExoFoodItemGroup;

import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraftforge.registries.ObjectHolder;

@CalberioModElements.ModElement.Tag public class CookedPotalonItem extends CalberioModElements.ModElement {
	/**
	 * Filled by Forge after registration from calberio:cooked_potalon, which has to match the name
	 * given in FoodItemCustom; it is null before then.
	 */
	@ObjectHolder("calberio:cooked_potalon") public static final Item item = null;
	public CookedPotalonItem(CalberioModElements instance) {
		super(instance, 129);
	}
	@Override public void initElements() {
		// The supplier builds a new item on each call, and that item sets its registry name
		// itself.
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Properties().func_200916_a(ExoFoodItemGroup.tab).func_200917_a(64).func_221540_a(
					new Food.Builder().func_221456_a(10).func_221454_a(0.3f).func_221453_d()));
			setRegistryName("cooked_potalon");
		}
		@Override public int func_77626_a(ItemStack stack) {
			return 28;
		}
		@Override public UseAction func_77661_b(ItemStack stack) {
			return UseAction.EAT;
		}
	}
}
