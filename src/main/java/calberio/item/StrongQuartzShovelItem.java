/*
 * Defines the calberio:strong_quartz_shovel tool. The queued supplier builds a ShovelItem in
 * ExoToolsItemGroup.tab around an anonymous IItemTier. That tier shares its values with the other
 * strong quartz tools, and its third value is 2.8f, the same as the pickaxe's.
 */
package calberio.item;

import calberio.CalberioModElements;
import calberio.itemgroup.ExoToolsItemGroup;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShovelItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@CalberioModElements.ModElement.Tag
public class StrongQuartzShovelItem extends CalberioModElements.ModElement {
	@ObjectHolder("calberio:strong_quartz_shovel")
	public static final Item item = null;

	public StrongQuartzShovelItem(CalberioModElements instance) {
		super(instance, 165);
	}

	@Override
	public void initElements() {
		// Apart from the ShovelItem type and the name, this chain is the same as
		// StrongQuartzAxeItem's, including the 1f and -3f constructor arguments; only the third
		// tier value differs.
		elements.items.add(() -> new ShovelItem(new IItemTier() {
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
				// Reads StrongQuartzItem.item at call time, not at construction, so later
				// injection is seen.
				return Ingredient.func_193369_a(new ItemStack(StrongQuartzItem.item, 1));
			}
		}, 1f, -3f, new Item.Properties().func_200916_a(ExoToolsItemGroup.tab)) {
		}.setRegistryName("strong_quartz_shovel"));
	}
}
