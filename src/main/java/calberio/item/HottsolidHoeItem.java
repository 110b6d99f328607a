/*
 * Registers hottsolid_hoe, a HoeItem in the ExoToolsItemGroup tab, built from an anonymous
 * IItemTier and a single -0.6f, where the other hottsolid tools take two numbers. The tier returns
 * 2573, 11f, 4 and 24 like theirs, 0f where they differ, and one HottsolidIngotItem as the
 * ingredient.
 */
package calberio.item;

import calberio.CalberioModElements;
import calberio.itemgroup.ExoToolsItemGroup;

import net.minecraft.item.HoeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@CalberioModElements.ModElement.Tag public class HottsolidHoeItem extends CalberioModElements.ModElement {
	/**
	 * Set by Forge after registration from calberio:hottsolid_hoe, matching the name given below;
	 * null before that.
	 */
	@ObjectHolder("calberio:hottsolid_hoe") public static final Item item = null;
	public HottsolidHoeItem(CalberioModElements instance) {
		super(instance, 170);
	}
	@Override public void initElements() {
		elements.items.add(() -> new HoeItem(new IItemTier() {
			public int func_200926_a() {
				return 2573;
			}
			public float func_200928_b() {
				return 11f;
			}
			public float func_200929_c() {
				// The hoe's tier is the only hottsolid tier that returns 0 here.
				return 0f;
			}
			public int func_200925_d() {
				return 4;
			}
			public int func_200927_e() {
				return 24;
			}
			// Reads HottsolidIngotItem.item when called, not when the tier is built.
			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(HottsolidIngotItem.item, 1));
			}
		}, -0.6f, new Item.Properties().func_200916_a(ExoToolsItemGroup.tab)) {
		}.setRegistryName("hottsolid_hoe"));
	}
}
