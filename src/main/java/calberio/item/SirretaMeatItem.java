/*
 * Defines the calberio:sirreta_meat food item. A supplier queued in elements.items builds the
 * FoodItemCustom, which takes the registry name that the ObjectHolder field points at, so Forge
 * can fill that field after registration.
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
public class SirretaMeatItem extends CalberioModElements.ModElement {
	@ObjectHolder("calberio:sirreta_meat")
	public static final Item item = null;

	public SirretaMeatItem(CalberioModElements instance) {
		super(instance, 130);
	}

	@Override
	public void initElements() {
		// Construction is deferred to the supplier, so ExoFoodItemGroup.tab is read when the item
		// is built, not when initElements runs.
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// Calls func_221451_a, as CookedSirretaMeatItem does. There is no func_77626_a override, so
			// the inherited value applies.
			super(new Item.Properties().func_200916_a(ExoFoodItemGroup.tab).func_200917_a(64)
					.func_221540_a((new Food.Builder()).func_221456_a(2).func_221454_a(0.3f).func_221451_a().func_221453_d()));
			setRegistryName("sirreta_meat");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			// Every stack reports EAT; the stack argument is never read.
			return UseAction.EAT;
		}
	}
}
