/*
 * Defines the calberio:strong_quartz_sword. It is the only strong quartz tool placed in
 * ExoCombatItemGroup.tab instead of the tools group. The supplier builds a SwordItem from an
 * anonymous IItemTier whose third value, 4.8f, is its own.
 */
package calberio.item;

import calberio.CalberioModElements;
import calberio.itemgroup.ExoCombatItemGroup;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@CalberioModElements.ModElement.Tag
public class StrongQuartzSwordItem extends CalberioModElements.ModElement {
	@ObjectHolder("calberio:strong_quartz_sword")
	public static final Item item = null;

	public StrongQuartzSwordItem(CalberioModElements instance) {
		super(instance, 159);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 1370;
			}

			public float func_200928_b() {
				return 7.8f;
			}

			public float func_200929_c() {
				return 4.8f;
			}

			public int func_200925_d() {
				return 3;
			}

			public int func_200927_e() {
				return 18;
			}

			public Ingredient func_200924_f() {
				// Reads StrongQuartzItem.item each time this is called, so it sees the item after
				// Forge injects it.
				return Ingredient.func_193369_a(new ItemStack(StrongQuartzItem.item, 1));
			}
		}, 3, -2.4f, new Item.Properties().func_200916_a(ExoCombatItemGroup.tab)) {
		}.setRegistryName("strong_quartz_sword"));
	}
}
