/*
 * Checks each calberio biome against a table of expected values: surface blocks, category,
 * temperature, BiomeDictionary types, creature spawn entries and the count of one grass-patch
 * feature. biomes() gives one row per biome, and the parameterized test compares each row field by
 * field. theModRegistersExactlyTheseBiomes reuses the same rows and requires the registry to hold
 * no calberio biome beyond them.
 */
package calberio.world.biome;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

import calberio.block.AshSoilBlock;
import calberio.block.BasaltBlock;
import calberio.block.BlackstoneBlock;
import calberio.block.DeadCobblestoneBlock;
import calberio.block.DeadDirtBlock;
import calberio.block.DeadStoneBlock;
import calberio.block.EmptyCobblestoneBlock;
import calberio.block.EmptyStoneBlock;
import calberio.block.ResistanStoneBlock;
import calberio.block.TrahotstoneBlock;
import calberio.block.WhiteSandBlock;
import calberio.entity.BrrongEntity;
import calberio.entity.CavetallEntity;
import calberio.entity.FruldeyEntity;
import calberio.entity.GothardEntity;
import calberio.entity.OrarpionEntity;
import calberio.entity.ParrabatEntity;
import calberio.entity.SheeftEntity;
import calberio.entity.SirretaEntity;
import calberio.entity.StrantEntity;
import calberio.entity.ThornakeEntity;
import calberio.entity.YellightEntity;
import calberio.entity.ZombiePulguisEntity;
import launcher.Launcher;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.Biome.Category;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.placement.FrequencyConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.registries.ForgeRegistries;

class BiomesTest {
	static Launcher launcher;

	@BeforeAll
	static void load() throws Exception {
		launcher = Launcher.launch();
	}

	/**
	 * Packs a row in the test's parameter order; creatures is a varargs array and may be empty, in
	 * which case no spawn entry is checked.
	 */
	static Arguments row(String name, Block top, Block under, Block water, String category, float temperature, String types,
			int vegetation, EntityType<?>... creatures) {
		return Arguments.of(name, top, under, water, category, temperature, types, vegetation, creatures);
	}

	/** Name, surface blocks (top, under, underwater), category, temperature, dictionary types, grass patch count, creatures. */
	static Stream<Arguments> biomes() {
		// Locals shorten the rows; the block and entity fields are read when this stream is built.
		Block grass = Blocks.field_196658_i, dirt = Blocks.field_150346_d, emptyStone = EmptyStoneBlock.block;
		Block deadStone = DeadStoneBlock.block, whiteSand = WhiteSandBlock.block, deadDirt = DeadDirtBlock.block;
		EntityType<?> sheeft = SheeftEntity.entity, strant = StrantEntity.entity, gothard = GothardEntity.entity;
		EntityType<?> parrabat = ParrabatEntity.entity, fruldey = FruldeyEntity.entity, pulguis = ZombiePulguisEntity.entity;
		EntityType<?> orarpion = OrarpionEntity.entity;
		// Categories are given as strings and converted by JUnit, by enum constant name, into the
		// test's Biome.Category parameter, so they must match a constant exactly. types stays one
		// space-separated string that the test splits. For example, alive_ocean is grass over
		// dirt, BEACH at 0.7, with types BEACH and WET, 6 grass patches and three creatures.
		return Stream.of(row("alive_ocean", grass, dirt, dirt, "BEACH", 0.7f, "BEACH WET", 6, sheeft, gothard, strant),
				row("bloody_pillars", whiteSand, deadStone, deadStone, "NONE", -0.6f, "HILLS DENSE COLD WASTELAND", 0),
				row("cold_desert", grass, dirt, dirt, "ICY", 0.3f, "PLAINS SNOWY COLD SPARSE", 2),
				row("colorless_mountains", whiteSand, emptyStone, emptyStone, "NONE", 2f, "MOUNTAIN SANDY HILLS HOT", 0),
				row("crater_ground", emptyStone, emptyStone, emptyStone, "PLAINS", 1f, "PLAINS WASTELAND HOT", 0),
				row("desert_moon", whiteSand, emptyStone, emptyStone, "DESERT", 0.6f, "WASTELAND SANDY COLD", 0,
						CavetallEntity.entity),
				row("empty_dead_lands", deadStone, emptyStone, emptyStone, "DESERT", 0.3f, "PLAINS WASTELAND COLD", 0),
				row("empty_rocky_ground", EmptyCobblestoneBlock.block, emptyStone, emptyStone, "NONE", 0.3f,
						"WASTELAND COLD SPARSE", 0),
				row("exo_mountains", Blocks.field_196604_cC, Blocks.field_150348_b, Blocks.field_150348_b, "NONE", -0.7f,
						"MOUNTAIN SNOWY HILLS", 0),
				row("extreme_burnt_stone", BlackstoneBlock.block, BasaltBlock.block, BasaltBlock.block, "NONE", 2f,
						"MOUNTAIN WASTELAND HOT SPARSE DEAD HILLS", 0),
				row("frolda", grass, dirt, dirt, "TAIGA", 0.6f, "RIVER", 6, strant, sheeft, BrrongEntity.entity),
				row("high_field", grass, dirt, dirt, "RIVER", 0.7f, "RIVER PLAINS LUSH SPARSE", 5, parrabat, fruldey, strant,
						sheeft),
				row("icy_field", grass, dirt, dirt, "RIVER", 0.5f, "SNOWY RIVER COLD", 3, sheeft),
				row("martian_heights", deadDirt, deadDirt, deadDirt, "DESERT", 0.3f, "MOUNTAIN HILLS COLD WASTELAND DRY SANDY",
						0, pulguis, orarpion),
				row("mars_wastes", Blocks.field_196660_k, deadDirt, deadDirt, "PLAINS", 0.5f, "PLAINS WASTELAND DEAD DRY", 0,
						orarpion, pulguis),
				row("martian_depths", deadStone, deadStone, deadStone, "PLAINS", 0.6f, "DRY PLAINS DENSE", 0, pulguis, orarpion),
				row("red_jungle", grass, dirt, dirt, "JUNGLE", 0.8f, "JUNGLE PLAINS DENSE RARE", 10, parrabat, fruldey, strant),
				row("alive_remoteness", grass, dirt, dirt, "ICY", 0.5f, "RIVER SNOWY WET", 3, sheeft, gothard),
				row("swampy_valley", grass, dirt, dirt, "PLAINS", 0.6f, "SWAMP PLAINS DENSE SPARSE", 3, SirretaEntity.entity,
						YellightEntity.entity, ThornakeEntity.entity, strant),
				row("time_stone", ResistanStoneBlock.block, TrahotstoneBlock.block, TrahotstoneBlock.block, "PLAINS", 1.7f,
						"MESA PLAINS HOT DRY DENSE SPARSE", 0),
				row("unburned_cemetery", AshSoilBlock.block, AshSoilBlock.block, AshSoilBlock.block, "PLAINS", 0.8f,
						"PLAINS SANDY WASTELAND HOT DRY SPOOKY DEAD", 0),
				row("volcanic_hell", Blocks.field_196814_hQ, DeadCobblestoneBlock.block, DeadCobblestoneBlock.block, "PLAINS", 2f,
						"MESA HOT DENSE DRY", 0, EntityType.field_200771_K),
				row("wet_wind_hills", emptyStone, emptyStone, emptyStone, "NONE", -0.3f, "HILLS DENSE WET", 0));
	}

	@ParameterizedTest(name = "{0}")
	@MethodSource("biomes")
	void biomeIsRegisteredWithItsSurfaceSpawnsTypesAndVegetation(String name, Block top, Block under, Block water, Category category,
			float temperature, String types, int vegetation, EntityType<?>[] creatures) {
		Biome biome = ForgeRegistries.BIOMES.getValue(new ResourceLocation("calberio:" + name));
		assertNotNull(biome);
		// The surface config must be a SurfaceBuilderConfig, or the cast fails the test.
		SurfaceBuilderConfig surface = (SurfaceBuilderConfig) biome.func_205401_q().func_215452_a();
		// Blocks are compared through each state's block, so any state of the right block passes.
		assertSame(top, surface.func_204108_a().func_177230_c());
		assertSame(under, surface.func_204109_b().func_177230_c());
		assertSame(water, surface.func_204110_c().func_177230_c());
		assertEquals(category, biome.func_201856_r());
		// Temperature is compared as an exact float, for example -0.6f for bloody_pillars.
		assertEquals(temperature, biome.func_185353_n());
		// Each name becomes a BiomeDictionary.Type by valueOf, so order and repeats do not matter,
		// and an unknown name throws IllegalArgumentException.
		Set<BiomeDictionary.Type> expectedTypes = Arrays.stream(types.split(" ")).map(BiomeDictionary.Type::valueOf)
				.collect(Collectors.toSet());
		// Both sides are sets, so the biome must have exactly these types, no more and no fewer.
		assertEquals(expectedTypes, new HashSet<>(BiomeDictionary.getTypes(biome)));
		List<Biome.SpawnListEntry> spawns = biome.func_76747_a(EntityClassification.CREATURE);
		// Every listed creature needs an entry with weight 15 and group 1 to 5; other creature
		// entries in the biome are not checked against the row.
		for (EntityType<?> creature : creatures) {
			// A null entity field in a row fails here rather than silently matching nothing below.
			assertNotNull(creature);
			assertTrue(spawns.stream().anyMatch(e -> e.field_200702_b == creature && e.field_76292_a == 15 && e.field_76301_c == 1
					&& e.field_76299_d == 5));
		}
		// Keeps only VEGETAL_DECORATION features that are Feature.field_227248_z_ with config
		// DefaultBiomeFeatures.field_226826_u_ and placement Placement.field_215018_d, and takes
		// each one's FrequencyConfig count.
		List<Integer> grassPatches = biome.func_203607_a(GenerationStage.Decoration.VEGETAL_DECORATION).stream()
				.filter(f -> f.field_222737_a == Feature.field_227248_z_ && f.field_222738_b == DefaultBiomeFeatures.field_226826_u_
						&& f.placement != null && f.placement.field_215096_a == Placement.field_215018_d)
				.map(f -> ((FrequencyConfig) f.placement.field_215097_b).field_202476_a).collect(Collectors.toList());
		// A vegetation of 0 means no such feature at all; otherwise there must be exactly one,
		// with that count, so red_jungle must give [10], and adding the feature twice fails.
		assertEquals(vegetation == 0 ? Collections.emptyList() : Collections.singletonList(vegetation), grassPatches);
	}

	@Test
	void theModRegistersExactlyTheseBiomes() {
		// Takes the name from each row's first argument; a duplicated name would shrink the set
		// below 23.
		Set<String> names = biomes().map(row -> (String) row.get()[0]).collect(Collectors.toSet());
		assertEquals(23, names.size());
		// Compares paths of calberio biomes only, so Minecraft's biomes are ignored and any extra
		// or missing calberio biome fails.
		assertEquals(names, ForgeRegistries.BIOMES.getValues().stream().map(Biome::getRegistryName)
				.filter(id -> id.getNamespace().equals("calberio")).map(ResourceLocation::getPath).collect(Collectors.toSet()));
	}
}
