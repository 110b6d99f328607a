/*
 * Defines the calberio:strong_quartz_pickaxe tool. A supplier builds a PickaxeItem from an
 * anonymous IItemTier whose ingredient is one StrongQuartzItem, and registers it under the name
 * the ObjectHolder field expects.
 */
package calberio.item;

import calberio.CalberioModElements;
import calberio.itemgroup.ExoToolsItemGroup;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@CalberioModElements.ModElement.Tag
public class StrongQuartzPickaxeItem extends CalberioModElements.ModElement {
	@ObjectHolder("calberio:strong_quartz_pickaxe")
	public static final Item item = null;

	public StrongQuartzPickaxeItem(CalberioModElements instance) {
		super(instance, 163);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
			public int func_200926_a() {
				return 1370;
			}

			public float func_200928_b() {
				return 7.8f;
			}

			public float func_200929_c() {
				return 2.8f;
			}

			public int func_200925_d() {
				return 3;
			}

			public int func_200927_e() {
				return 18;
			}

			public Ingredient func_200924_f() {
				// StrongQuartzItem.item is read on each call rather than when the tier is built,
				// so the injected item is picked up. A new one-item stack is made every time.
				return Ingredient.func_193369_a(new ItemStack(StrongQuartzItem.item, 1));
			}
		}, 1, -2.8f, new Item.Properties().func_200916_a(ExoToolsItemGroup.tab)) {
		}.setRegistryName("strong_quartz_pickaxe"));
	}
}
