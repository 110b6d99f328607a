package calberio.item;

import calberio.CalberioModElements;
import calberio.itemgroup.ExoFoodItemGroup;

import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraftforge.registries.ObjectHolder;

@CalberioModElements.ModElement.Tag
public class IceBerriesItem extends CalberioModElements.ModElement {
	/**
	 * Forge fills this final field with the item registered as "calberio:iceberries" and it
	 * stays null before that. The path must match setRegistryName below, or the field stays null.
	 */
	@ObjectHolder("calberio:iceberries")
	public static final Item item = null;

	public IceBerriesItem(CalberioModElements instance) {
		super(instance, 133);
	}

	@Override
	public void initElements() {
		// The supplier delays building the item until the element list is used.
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(ExoFoodItemGroup.tab).func_200917_a(64)
					.func_221540_a((new Food.Builder()).func_221456_a(6).func_221454_a(0.3f).func_221455_b().func_221453_d()));
			setRegistryName("iceberries");
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 29;
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}
}
