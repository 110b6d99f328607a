/*
 * Finds each of the mod's creative tabs by label in ItemGroup.GROUPS and checks its icon item, its
 * search bar and its background image, one CSV row per tab. A tab whose label is not found fails
 * with an AssertionError carrying that label.
 */
package calberio.itemgroup;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.function.Supplier;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import launcher.Launcher;
import net.minecraft.item.ItemGroup;
import net.minecraft.util.ResourceLocation;

class TabsTest {
	@BeforeAll
	static void load() throws Exception {
		Launcher.launch();
	}

	/** Only the tabs with a search bar take the search background. */
	@ParameterizedTest
	@CsvSource({"tabexobuilding, calberio:empty_stone_bricks, true", "tabexocombat, calberio:hottsolid_sword, false",
			"tabexodecoration, calberio:crying_flower, true", "tabexofood, calberio:weakal, false", "tabexomisc, minecraft:water_bucket, false",
			"tabexotools, calberio:strong_quartz_axe, false", "tabexotransportation, minecraft:minecart, false",
			"tabmagic, minecraft:ender_eye, true", "tabtecn, calberio:map_of_the_ancient, false"})
	void tabHasItsIconAndSearchBar(String label, String icon, boolean searchBar) {
		ItemGroup tab = ItemGroup.GROUPS.stream().filter(group -> group.getTabLabel().equals(label)).findFirst()
				.orElseThrow((Supplier<AssertionError>) () -> new AssertionError(label));
		// The icon is compared by full resource location, so tabs may show minecraft items such as
		// minecart.
		assertEquals(new ResourceLocation(icon), tab.func_78016_d().func_77973_b().getRegistryName());
		assertEquals(searchBar, tab.hasSearchBar());
		assertEquals(searchBar ? "item_search.png" : "items.png", tab.getBackgroundImageName());
	}
}
