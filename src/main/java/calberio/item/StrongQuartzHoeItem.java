/*
 * Defines the calberio:strong_quartz_hoe tool. The queued supplier builds a HoeItem in
 * ExoToolsItemGroup.tab from its own anonymous IItemTier. That tier repeats the axe's values
 * except for the third one.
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

@CalberioModElements.ModElement.Tag
public class StrongQuartzHoeItem extends CalberioModElements.ModElement {
	@ObjectHolder("calberio:strong_quartz_hoe")
	public static final Item item = null;

	public StrongQuartzHoeItem(CalberioModElements instance) {
		super(instance, 166);
	}

	@Override
	public void initElements() {
		// A fresh IItemTier is made on each supplier call, so no tier object is shared between hoe
		// instances or with the other tools.
		elements.items.add(() -> new HoeItem(new IItemTier() {
			public int func_200926_a() {
				return 1370;
			}

			public float func_200928_b() {
				return 7.8f;
			}

			public float func_200929_c() {
				// Only this value is negative among the five strong quartz tiers; 1370, 7.8f, 3
				// and 18 are the same in all of them.
				return -1f;
			}

			public int func_200925_d() {
				return 3;
			}

			public int func_200927_e() {
				return 18;
			}

			public Ingredient func_200924_f() {
				// Reads StrongQuartzItem.item per call, so the injected item is used once Forge
				// sets it.
				return Ingredient.func_193369_a(new ItemStack(StrongQuartzItem.item, 1));
			}
		}, (float) 0f, new Item.Properties().func_200916_a(ExoToolsItemGroup.tab)) {
		}.setRegistryName("strong_quartz_hoe"));
	}
}
