/*
 * Registers hottsolid_axe, an AxeItem in the ExoToolsItemGroup tab, passing 1f and -3.6f to its
 * constructor. Its anonymous IItemTier returns 2573, 11f, 4 and 24, the same as the other
 * hottsolid tools, and one HottsolidIngotItem as the ingredient.
 */
package calberio.item;

import calberio.CalberioModElements;
import calberio.itemgroup.ExoToolsItemGroup;

import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@CalberioModElements.ModElement.Tag public class HottsolidAxeItem extends CalberioModElements.ModElement {
	/**
	 * Forge fills this after registration from calberio:hottsolid_axe, which must match the
	 * setRegistryName call below; it is null until then.
	 */
	@ObjectHolder("calberio:hottsolid_axe") public static final Item item = null;
	public HottsolidAxeItem(CalberioModElements instance) {
		super(instance, 168);
	}
	@Override public void initElements() {
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 2573;
			}
			public float func_200928_b() {
				return 11f;
			}
			public float func_200929_c() {
				// Of all the tier values, only this one differs between the hottsolid tools: 8f
				// for the axe, 0f hoe, 4f pickaxe, 4.7f shovel and 6f sword.
				return 8f;
			}
			public int func_200925_d() {
				return 4;
			}
			public int func_200927_e() {
				return 24;
			}
			// Reads HottsolidIngotItem.item each time it is called, not when the tier is created.
			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(HottsolidIngotItem.item, 1));
			}
		}, 1f, -3.6f, new Item.Properties().func_200916_a(ExoToolsItemGroup.tab)) {
		}.setRegistryName("hottsolid_axe"));
	}
}
