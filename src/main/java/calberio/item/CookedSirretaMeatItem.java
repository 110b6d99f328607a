/*
 * Registers cooked_sirreta_meat as a food item in the ExoFoodItemGroup tab, stacking to 64, with
 * food built from 7 and 0.3f, and reports UseAction.EAT when used.
 */
package calberio.item;

import calberio.CalberioModElements;
import calberio.itemgroup.ExoFoodItemGroup;

import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraftforge.registries.ObjectHolder;

@CalberioModElements.ModElement.Tag public class CookedSirretaMeatItem extends CalberioModElements.ModElement {
	/**
	 * Forge sets this field after registration by matching calberio:cooked_sirreta_meat to the
	 * name set in the constructor; it holds null until that happens.
	 */
	@ObjectHolder("calberio:cooked_sirreta_meat") public static final Item item = null;
	public CookedSirretaMeatItem(CalberioModElements instance) {
		super(instance, 131);
	}
	@Override public void initElements() {
		// A new FoodItemCustom is built on each supplier call, and it names itself in its
		// constructor.
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// This builder adds func_221451_a, which only SirretaMeatItem's food also calls. There
			// is no use duration override, so the inherited one applies.
			super(new Properties().func_200916_a(ExoFoodItemGroup.tab).func_200917_a(64)
					.func_221540_a(
							new Food.Builder().func_221456_a(7).func_221454_a(0.3f).func_221451_a().func_221453_d()));
			setRegistryName("cooked_sirreta_meat");
		}
		@Override public UseAction func_77661_b(ItemStack stack) {
			return UseAction.EAT;
		}
	}
}
