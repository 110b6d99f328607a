/*
 * Reads items from the Forge registry by calberio name after launch and checks food values and
 * tool tiers, one CSV row per item. The food test compares the tab, stack size, hunger, meat and
 * always-edible flags, use duration and use action. The tool test compares tier numbers, which
 * differ only by material, as chosen by the hottsolid name prefix. It also checks combined damage,
 * attack speed, tab and repair ingredient.
 */
package calberio.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import calberio.itemgroup.ExoCombatItemGroup;
import calberio.itemgroup.ExoFoodItemGroup;
import calberio.itemgroup.ExoToolsItemGroup;
import launcher.Launcher;
import net.minecraft.item.Food;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.TieredItem;
import net.minecraft.item.UseAction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

class ItemsTest {
	@BeforeAll
	static void load() throws Exception {
		Launcher.launch();
	}

	private static Item item(String name) {
		// Every lookup is in the calberio namespace, so each CSV name is a bare path.
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation("calberio", name));
	}

	/** Where a food sets no use duration, food's inherited 32 ticks apply. */
	@ParameterizedTest
	@CsvSource({"bannutfood, 7, false, false, 33", "cooked_potalon, 10, false, false, 28", "cooked_sirreta_meat, 7, true, false, 32",
			"iceberries, 6, false, true, 29", "potalon, 8, false, false, 28", "sirreta_meat, 2, true, false, 32",
			"weakal, 3, false, true, 32"})
	void foodIsEatenWithItsValues(String name, int hunger, boolean meat, boolean alwaysEdible, int duration) {
		Item food = item(name);
		ItemStack stack = new ItemStack(food, 1);
		Food values = food.func_219967_s();
		assertSame(ExoFoodItemGroup.tab, food.func_77640_w());
		assertEquals(64, food.func_77639_j());
		assertEquals(hunger, values.func_221466_a());
		// Every food has the same 0.3 from func_221469_b, so it is not a CSV column.
		assertEquals(0.3f, values.func_221469_b());
		assertEquals(meat, values.func_221467_c());
		assertEquals(alwaysEdible, values.func_221468_d());
		assertEquals(duration, food.func_77626_a(stack));
		assertEquals(UseAction.EAT, food.func_77661_b(stack));
	}

	/** The attack damage is the tool's own plus its tier's. */
	@ParameterizedTest
	@CsvSource({"hottsolid_axe, 8, 9, -3.6", "hottsolid_hoe, 0, 0, -0.6", "hottsolid_pickaxe, 4, 5, -3.4", "hottsolid_shovel, 4.7, 5.7, -3.6",
			"hottsolid_sword, 6, 9, -3", "strong_quartz_axe, 6.8, 7.8, -3", "strong_quartz_hoe, -1, -1, 0",
			"strong_quartz_pickaxe, 2.8, 3.8, -2.8", "strong_quartz_shovel, 2.8, 3.8, -3", "strong_quartz_sword, 4.8, 7.8, -2.4"})
	void toolHasItsTierDamageSpeedAndRepairMaterial(String name, float tierDamage, float attackDamage, float attackSpeed) {
		TieredItem tool = (TieredItem) item(name);
		IItemTier tier = tool.func_200891_e();
		// The name prefix picks the material: hottsolid rows expect 2573, 11, 4 and 24 from the
		// tier, every other row the strong quartz values 1370, 7.8, 3 and 18.
		boolean hottsolid = name.startsWith("hottsolid");
		assertEquals(hottsolid ? 2573 : 1370, tier.func_200926_a());
		assertEquals(hottsolid ? 11f : 7.8f, tier.func_200928_b());
		assertEquals(tierDamage, tier.func_200929_c(), 1e-6);
		assertEquals(hottsolid ? 4 : 3, tier.func_200925_d());
		assertEquals(hottsolid ? 24 : 18, tier.func_200927_e());
		// Worked from the rows: hottsolid_sword has 6 from its tier and 9 in total, so the sword
		// adds 3, while strong_quartz_hoe has -1 in both, so the hoe adds 0.
		assertEquals(attackDamage, tool.getAttackDamage(), 1e-6);
		assertEquals(attackSpeed, tool.getAttackSpeed(), 1e-6);
		// Swords go to the combat tab, every other tool to the tools tab.
		assertSame(name.endsWith("sword") ? ExoCombatItemGroup.tab : ExoToolsItemGroup.tab, tool.func_77640_w());
		Item material = hottsolid ? HottsolidIngotItem.item : StrongQuartzItem.item;
		Item other = hottsolid ? StrongQuartzItem.item : HottsolidIngotItem.item;
		// The repair ingredient must accept its own material and reject both the other material
		// and the tool itself.
		assertTrue(tier.func_200924_f().test(new ItemStack(material, 1)));
		assertFalse(tier.func_200924_f().test(new ItemStack(other, 1)));
		assertFalse(tier.func_200924_f().test(new ItemStack(tool, 1)));
	}
}
