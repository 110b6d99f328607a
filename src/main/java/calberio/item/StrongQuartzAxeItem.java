/*
 * Defines the calberio:strong_quartz_axe tool. The queued supplier builds an AxeItem around an
 * anonymous IItemTier whose ingredient is one StrongQuartzItem, and puts it in
 * ExoToolsItemGroup.tab. The tier's other values match the other strong quartz tools except the
 * third.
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

@CalberioModElements.ModElement.Tag
public class StrongQuartzAxeItem extends CalberioModElements.ModElement {
	@ObjectHolder("calberio:strong_quartz_axe")
	public static final Item item = null;

	public StrongQuartzAxeItem(CalberioModElements instance) {
		super(instance, 164);
	}

	@Override
	public void initElements() {
		// The empty braces after the constructor make an anonymous AxeItem subclass.
		// setRegistryName returns that same item, so the supplier yields the named axe.
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 1370;
			}

			public float func_200928_b() {
				return 7.8f;
			}

			public float func_200929_c() {
				// 6.8f here, against -1f for the hoe, 2.8f for the pickaxe and shovel, and 4.8f
				// for the sword.
				return 6.8f;
			}

			public int func_200925_d() {
				return 3;
			}

			public int func_200927_e() {
				return 18;
			}

			// StrongQuartzItem.item is read on every call rather than captured once, so a value
			// Forge injects later is still picked up.
			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(StrongQuartzItem.item, 1));
			}
		}, 1f, -3f, new Item.Properties().func_200916_a(ExoToolsItemGroup.tab)) {
		}.setRegistryName("strong_quartz_axe"));
	}
}
