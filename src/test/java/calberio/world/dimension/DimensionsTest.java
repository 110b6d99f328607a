/*
 * Checks that each of the mod's eight dimensions is registered, builds its world with the expected
 * blocks, biomes, carvers, fog, sky and weather, and allows sleep. The dimensions() table of Dim
 * rows feeds every parameterized test. All tests share the one server that Launcher.launch starts
 * in @BeforeAll, so a world or registry change made by one test is still there for the next. The
 * layout and carver tests also build fresh MinecraftServer instances from Launcher.SEED, to
 * compare seeds and to count the carvers that a new world adds.
 */
package calberio.world.dimension;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;

import calberio.block.DeadCobblestoneBlock;
import calberio.block.DeadStoneBlock;
import calberio.block.EmptyStoneBlock;
import calberio.block.TrahotstoneBlock;
import launcher.Launcher;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.surfacebuilders.ISurfaceBuilderConfig;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.ModDimension;
import net.minecraftforge.common.extensions.IForgeDimension;
import net.minecraftforge.event.world.RegisterDimensionsEvent;
import net.minecraftforge.registries.ForgeRegistries;

class DimensionsTest {
	/**
	 * Shared by every test and every row; launch returns the same instance on later calls, so the
	 * server and registries are never rebuilt between tests.
	 */
	static Launcher launcher;

	@BeforeAll
	static void load() throws Exception {
		launcher = Launcher.launch();
	}

	/**
	 * One row of the dimensions() table: the expected registry name, the blocks its generator must
	 * use, its flag words, its biome paths and its fog colour.
	 */
	static class Dim {
		final String name;
		/**
		 * Suppliers read the static field on each call, so a test can tell whether reposting the
		 * registration event replaced the DimensionType or ModDimension.
		 */
		final Supplier<DimensionType> type;
		final Supplier<ModDimension> mod;
		final Class<?> custom;
		final Block stone, fluid;
		/**
		 * Space-separated words tested with String.contains, so no flag word may be a substring of
		 * another; a word left out means that feature must be off.
		 */
		final String flags;
		final List<String> biomes;
		final double[] fog;

		Dim(String name, Supplier<DimensionType> type, Supplier<ModDimension> mod, Class<?> custom, Block stone, Block fluid,
				String flags, String biomes, double... fog) {
			this.name = name;
			this.type = type;
			this.mod = mod;
			this.custom = custom;
			this.stone = stone;
			this.fluid = fluid;
			this.flags = flags;
			// Split on single spaces, so a double space would add an empty biome path that no
			// layout can match, and the set comparison would fail.
			this.biomes = Arrays.asList(biomes.split(" "));
			// Expected red, green and blue of the fog; it must hold exactly three values to match
			// the three components that the fog test reads.
			this.fog = fog;
		}

		Dimension dimension() {
			// Looks the world up again on the shared server on every call rather than caching it.
			return launcher.server.func_71218_a(type.get()).field_73011_w;
		}

		@Override
		public String toString() {
			// The parameterized display name "{0}" uses this, so test reports show the dimension
			// name.
			return name;
		}
	}

	/** flags: func_76569_d (surface), func_177500_n (sky) and the default weather (weather) are on. */
	static Stream<Dim> dimensions() {
		Block air = Blocks.field_150350_a, emptyStone = EmptyStoneBlock.block;
		double grey = 0.027450980392;
		return Stream.of(
				new Dim("mars", () -> MarsDimension.type, () -> MarsDimension.dimension, MarsDimension.CustomDimension.class,
						DeadStoneBlock.block, air, "surface sky weather", "martian_heights mars_wastes martian_depths", 0.811764705882,
						0.682352941176, 0.729411764706),
				new Dim("deimos", () -> DeimosDimension.type, () -> DeimosDimension.dimension, DeimosDimension.CustomDimension.class,
						emptyStone, air, "sky", "empty_dead_lands desert_moon crater_ground", grey, grey, grey),
				new Dim("phobos", () -> PhobosDimension.type, () -> PhobosDimension.dimension, PhobosDimension.CustomDimension.class,
						emptyStone, air, "sky", "empty_rocky_ground colorless_mountains crater_ground", grey, grey, grey),
				new Dim("pluto", () -> PlutoDimension.type, () -> PlutoDimension.dimension, PlutoDimension.CustomDimension.class,
						emptyStone, air, "surface", "wet_wind_hills bloody_pillars", 0.654901960784, 0.670588235294,
						0.694117647059),
				new Dim("kepler186f", () -> Kepler186fDimension.type, () -> Kepler186fDimension.dimension,
						Kepler186fDimension.CustomDimension.class, Blocks.field_150348_b, Blocks.field_150355_j, "surface weather",
						"swampy_valley high_field icy_field cold_desert alive_ocean alive_remoteness red_jungle frolda", 1, 0.4, 0.2),
				new Dim("moon", () -> MoonDimension.type, () -> MoonDimension.dimension, MoonDimension.CustomDimension.class,
						emptyStone, air, "surface sky weather", "desert_moon colorless_mountains crater_ground", 0.6, 0.6, 0.6),
				new Dim("mercury", () -> MercuryDimension.type, () -> MercuryDimension.dimension,
						MercuryDimension.CustomDimension.class, TrahotstoneBlock.block, air, "surface sky weather",
						"time_stone extreme_burnt_stone", 0.5, 0.45, 0.4),
				new Dim("venus", () -> VenusDimension.type, () -> VenusDimension.dimension, VenusDimension.CustomDimension.class,
						DeadCobblestoneBlock.block, air, "surface sky weather", "volcanic_hell unburned_cemetery", 0.8, 0.6, 0.3));
	}

	@ParameterizedTest(name = "{0}")
	@MethodSource("dimensions")
	void isRegisteredAndItsWorldGeneratesWithItsBlocks(Dim d) {
		DimensionType type = d.type.get();
		// The type must be the very object registered under calberio:<name>, not merely an equal
		// one.
		assertSame(type, DimensionType.func_193417_a(new ResourceLocation("calberio:" + d.name)));
		assertSame(d.mod.get(), type.getModType());
		ServerWorld world = launcher.server.func_71218_a(type);
		// isInstance also accepts a subclass of the row's CustomDimension class.
		assertTrue(d.custom.isInstance(world.field_73011_w));
		ChunkGenerator<?> generator = world.func_72863_F().func_201711_g();
		// Compares Block identity through the states the generator settings give; for example,
		// kepler186f expects vanilla stone and water, where most rows expect the mod's own stone
		// and air.
		assertSame(d.stone, generator.func_201496_a_().func_205532_l().func_177230_c());
		assertSame(d.fluid, generator.func_201496_a_().func_205533_m().func_177230_c());
		// Every row must report 63 here, whatever its blocks.
		assertEquals(63, generator.func_222530_f());
	}

	@ParameterizedTest(name = "{0}")
	@MethodSource("dimensions")
	void aRepeatedRegisterDimensionsEventRegistersNothingNew(Dim d) {
		// Read before the post, so the last assert catches a replaced DimensionType object and not
		// only a changed count.
		DimensionType type = d.type.get();
		int count = DimensionType.getAll().size();
		// Posted to the global bus a second time, after Launcher's own post; a handler that
		// registered again would raise the count.
		MinecraftForge.EVENT_BUS.post(new RegisterDimensionsEvent());
		assertEquals(count, DimensionType.getAll().size());
		assertSame(type, d.type.get());
	}

	static List<String> layout(MinecraftServer server, Dim d) {
		BiomeProvider provider = server.func_71218_a(d.type.get()).func_72863_F().func_201711_g().func_202090_b();
		List<String> biomes = new ArrayList<>();
		// Samples a 33 by 33 grid (from -2048 to 2048 in steps of 128, both ends included), 1089
		// points, with x outer and z inner, so the list order is fixed and comparable between
		// servers.
		for (int x = -2048; x <= 2048; x += 128)
			for (int z = -2048; z <= 2048; z += 128)
				biomes.add(provider.func_225526_b_(x, 0, z).getRegistryName().getPath());
		return biomes;
	}

	@ParameterizedTest(name = "{0}")
	@MethodSource("dimensions")
	void laysOutAllAndOnlyItsOwnBiomesPickedByTheSeed(Dim d) {
		List<String> layout = layout(launcher.server, d);
		// Every listed biome must turn up at least once among the 1089 samples, and nothing else
		// may; counts and order are ignored here.
		assertEquals(new HashSet<>(d.biomes), new HashSet<>(layout));
		// A fresh server with the same seed must reproduce the whole ordered list, and one with
		// the next seed must differ at some sample.
		assertEquals(layout, layout(new MinecraftServer(Launcher.SEED), d));
		assertNotEquals(layout, layout(new MinecraftServer(Launcher.SEED + 1), d));
	}

	static long carvers(Biome biome, Set<Block> blocks) {
		// Counts the AIR-stage carvers whose carvable block set equals the given set exactly; a
		// carver with extra or fewer blocks is not counted.
		return biome.func_203603_a(GenerationStage.Carving.AIR).stream()
				.filter(carver -> blocks.equals(carver.field_222731_a.getCarvableBlocks())).count();
	}

	@ParameterizedTest(name = "{0}")
	@MethodSource("dimensions")
	void eachNewWorldGivesEachOfItsBiomesACarverOfItsDefaultAndSurfaceBlocks(Dim d) {
		// For each biome, the carvable set is the row's stone plus the two blocks from the biome's
		// surface builder config; duplicates collapse, so the set may hold fewer than three
		// blocks.
		Map<Biome, Set<Block>> blocks = new HashMap<>();
		for (String name : d.biomes) {
			Biome biome = ForgeRegistries.BIOMES.getValue(new ResourceLocation("calberio", name));
			ISurfaceBuilderConfig surface = biome.func_205401_q().func_215452_a();
			blocks.put(biome, new HashSet<>(Arrays.asList(d.stone, surface.func_204108_a().func_177230_c(), surface.func_204109_b().func_177230_c())));
		}
		// Biomes are registry objects shared across servers, so carvers added by worlds made
		// earlier in the run stay; only the difference is checked.
		Map<Biome, Long> before = new HashMap<>();
		blocks.forEach((biome, set) -> before.put(biome, carvers(biome, set)));
		// Making this dimension's world on a new server must add exactly one matching carver to
		// each biome; the world itself is not kept.
		new MinecraftServer(Launcher.SEED).func_71218_a(d.type.get());
		blocks.forEach((biome, set) -> assertEquals(before.get(biome) + 1, carvers(biome, set), biome.getRegistryName().toString()));
	}

	@ParameterizedTest(name = "{0}")
	@MethodSource("dimensions")
	void hasItsFogCelestialAngleSkyAndAllowsSleep(Dim d) {
		Dimension dimension = d.dimension();
		// Fog is read at (0, 0), and each component must match the row's value within 1e-9.
		Vec3d fog = dimension.func_76562_b(0, 0);
		assertArrayEquals(d.fog, new double[] {fog.field_72450_a, fog.field_72448_b, fog.field_72449_c}, 1e-9);
		// These angle values are the same for every row, so all dimensions must share one curve;
		// time 18000 must give 0.5.
		assertEquals(0.5f, dimension.func_76563_a(18000, 0), 1e-6f);
		// (2 * 0.75 + 0.5 - cos(0.75 pi) / 2) / 3 at time 0
		assertEquals(0.7845178f, dimension.func_76563_a(0, 0), 1e-6f);
		// A null player and a null position are passed, so every dimension must allow sleep
		// without reading either one.
		assertEquals(IForgeDimension.SleepResult.ALLOW, dimension.canSleepAt(null, null));
		assertEquals(d.flags.contains("surface"), dimension.func_76569_d());
		assertEquals(d.flags.contains("sky"), dimension.func_177500_n());
	}

	@ParameterizedTest(name = "{0}")
	@MethodSource("dimensions")
	void keepsOrStopsTheWeatherAsItsClassSets(Dim d) {
		Dimension dimension = d.dimension();
		// The one-element array lets the lambda record the call, since a lambda cannot assign a
		// local variable.
		boolean weather = d.flags.contains("weather"), ran[] = {false};
		// The runnable must run when the row lists weather and must not run otherwise.
		dimension.updateWeather(() -> ran[0] = true);
		assertEquals(weather, ran[0]);
		// Lightning and rain, snow and ice follow the same flag, and each check passes a null
		// argument.
		assertEquals(weather, dimension.canDoLightning(null));
		assertEquals(weather, dimension.canDoRainSnowIce(null));
	}
}
