/*
 * Launches the program once, takes the mod registered under the id "calberio", and checks what its
 * start-up produced. It checks how many elements exist and in what order, and how many blocks,
 * items, biomes, entities and dimensions reach the Forge registries under the calberio namespace.
 * It also checks that every @ObjectHolder field was filled, and that setup gave the swampy valley
 * biome its dictionary types and its Hufrald spawn. All tests read the shared static mod and the
 * global registries, so they rely on load having finished first.
 */
package calberio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import calberio.entity.HufraldEntity;
import calberio.world.biome.SwampyValleyBiome;
import launcher.Launcher;
import net.minecraft.entity.EntityClassification;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

class StartTest {
	private static CalberioMod mod;

	@BeforeAll
	static void load() throws Exception {
		// The cast expects the launcher to map "calberio" to a CalberioMod; any other class there
		// fails every test at setup with a ClassCastException.
		mod = (CalberioMod) Launcher.launch().mods.get("calberio");
	}

	@Test
	void everyTaggedElementIsConstructedInSortOrderAndItsAdditionsAreRegistered() {
		List<CalberioModElements.ModElement> elements = mod.elements.getElements();
		// 65 elements of the first commit and the 30 added blocks, items, creatures and dimensions
		assertEquals(95, new HashSet<>(elements.stream().map(Object::getClass).collect(Collectors.toList())).size());
		// With the distinct-class count above also at 95, equal sizes mean no element class
		// appears twice in the list.
		assertEquals(95, elements.size());
		// Neighbours only need non-decreasing sortids, so elements sharing a sortid may appear in
		// any relative order.
		for (int i = 1; i < elements.size(); i++)
			assertTrue(elements.get(i - 1).sortid <= elements.get(i).sortid, "out of order at " + elements.get(i).getClass());
		// The element holder's own collections are checked before the registries, so a mismatch
		// only in the second list points at registration rather than collection; dimensions appear
		// only on the registry side.
		assertEquals(Arrays.asList(14, 35, 23, 13), Arrays.asList(mod.elements.blocks.size(), mod.elements.items.size(),
				mod.elements.biomes.size(), mod.elements.entities.size()));
		assertEquals(Arrays.asList(14, 35, 23, 13, 8), Arrays.asList(modEntries(ForgeRegistries.BLOCKS), modEntries(ForgeRegistries.ITEMS),
				modEntries(ForgeRegistries.BIOMES), modEntries(ForgeRegistries.ENTITIES), modEntries(ForgeRegistries.MOD_DIMENSIONS)));
	}

	@Test
	void everyObjectHolderIsFilledWithItsRegisteredEntry() throws IllegalAccessException {
		int holders = 0;
		for (CalberioModElements.ModElement element : mod.elements.getElements())
			for (Field field : element.getClass().getDeclaredFields()) {
				ObjectHolder holder = field.getAnnotation(ObjectHolder.class);
				if (holder == null)
					continue;
				// Only static final fields are accepted, and field.get(null) below relies on
				// static to read them without an instance.
				assertTrue(Modifier.isFinal(field.getModifiers()) && Modifier.isStatic(field.getModifiers()));
				Object value = field.get(null);
				assertNotNull(value, field.toString());
				// The holder value is parsed as a full resource location, so a value without a
				// namespace would parse as minecraft and not match the entry's name.
				assertEquals(new ResourceLocation(holder.value()), ((ForgeRegistryEntry<?>) value).getRegistryName());
				holders++;
			}
		// 14 blocks, 19 items, 23 biomes and 8 dimensions
		assertEquals(64, holders);
	}

	@Test
	void setupRunsEachElementsInit() {
		Biome swamp = SwampyValleyBiome.biome;
		assertEquals(new HashSet<>(Arrays.asList(BiomeDictionary.Type.SWAMP, BiomeDictionary.Type.PLAINS, BiomeDictionary.Type.DENSE,
				BiomeDictionary.Type.SPARSE)), BiomeDictionary.getTypes(swamp));
		assertTrue(swamp.func_76747_a(EntityClassification.CREATURE).stream()
				.anyMatch(entry -> entry.field_200702_b == HufraldEntity.entity));
		// Looking the type up by name confirms that the spawn entry above points at the very
		// object the registry holds.
		assertSame(HufraldEntity.entity, ForgeRegistries.ENTITIES.getValue(new ResourceLocation("calberio:hufrald")));
	}

	private static int modEntries(IForgeRegistry<?> registry) {
		// Counts entries whose registry name has the namespace calberio; Minecraft's own entries
		// are ignored, so zero means the mod put nothing in that registry.
		return (int) registry.getValues().stream().filter(entry -> entry.getRegistryName().getNamespace().equals("calberio")).count();
	}
}
