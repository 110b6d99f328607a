/*
 * Defines the calberio:weakal food item. A supplier queued in elements.items builds a
 * FoodItemCustom named "weakal" in ExoFoodItemGroup.tab, which Forge then injects into the item
 * field.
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
public class WeakalItem extends CalberioModElements.ModElement {
	@ObjectHolder("calberio:weakal")
	public static final Item item = null;

	public WeakalItem(CalberioModElements instance) {
		super(instance, 127);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// The builder chain matches IceBerriesItem's, including func_221455_b, but passes 3
			// instead of 6. There is no func_77626_a override, so the inherited value applies.
			super(new Item.Properties().func_200916_a(ExoFoodItemGroup.tab).func_200917_a(64)
					.func_221540_a((new Food.Builder()).func_221456_a(3).func_221454_a(0.3f).func_221455_b().func_221453_d()));
			setRegistryName("weakal");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			// Returns EAT for every stack without looking at it.
			return UseAction.EAT;
		}
	}
}
