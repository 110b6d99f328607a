/*
 * Registers a Forge dimension under the id calberio:kepler186f and builds the world it creates.
 * The mod-bus registry event registers CustomModDimension, whose factory makes a CustomDimension
 * for each world; RegisterDimensionsEvent on the Forge bus then registers the DimensionType when
 * it is missing and stores it in type. init fills the static dimensionBiomes array with eight
 * biomes, which BiomeProviderCustom and BiomeLayerCustom both read, so init must have run before a
 * chunk generator is requested. CustomDimension builds one BiomeProviderCustom and shares it with
 * every ChunkProviderModded it returns, and that provider assigns random biomes through a zoomed
 * layer stack.
 */
package calberio.world.dimension;

import com.google.common.collect.ImmutableSet;

import java.util.Arrays;
import java.util.HashSet;
import java.util.function.BiFunction;
import java.util.function.LongFunction;

import javax.annotation.Nullable;

import calberio.CalberioModElements;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.IExtendedNoiseRandom;
import net.minecraft.world.gen.INoiseRandom;
import net.minecraft.world.gen.LazyAreaLayerContext;
import net.minecraft.world.gen.OverworldChunkGenerator;
import net.minecraft.world.gen.OverworldGenSettings;
import net.minecraft.world.gen.area.IAreaFactory;
import net.minecraft.world.gen.area.LazyArea;
import net.minecraft.world.gen.carver.CaveWorldCarver;
import net.minecraft.world.gen.feature.ProbabilityConfig;
import net.minecraft.world.gen.layer.IslandLayer;
import net.minecraft.world.gen.layer.Layer;
import net.minecraft.world.gen.layer.ZoomLayer;
import net.minecraft.world.gen.layer.traits.IC0Transformer;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.ModDimension;
import net.minecraftforge.common.extensions.IForgeDimension;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.RegisterDimensionsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@CalberioModElements.ModElement.Tag
public class Kepler186fDimension extends CalberioModElements.ModElement {

	/**
	 * Forge fills this final field with the registered ModDimension once registration has run; it
	 * stays null before then, and onRegisterDimensionsEvent passes it to DimensionManager.
	 */
	@ObjectHolder("calberio:kepler186f")
	public static final ModDimension dimension = null;
	/**
	 * Rewritten on every RegisterDimensionsEvent, so it holds the DimensionType from the latest
	 * lookup.
	 */
	public static DimensionType type = null;
	/**
	 * Shared by the nested classes: written only by init, then read when a BiomeProviderCustom is
	 * constructed and by every BiomeLayerCustom pick.
	 */
	private static Biome[] dimensionBiomes;

	public Kepler186fDimension(CalberioModElements instance) {
		super(instance, 188);
		// Registering on both buses is needed because the registry event arrives on the mod bus
		// while RegisterDimensionsEvent arrives on the Forge bus.
		MinecraftForge.EVENT_BUS.register(this);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerDimension(RegistryEvent.Register<ModDimension> event) {
		event.getRegistry().register(new CustomModDimension().setRegistryName("kepler186f"));
	}
	@SubscribeEvent
	public void onRegisterDimensionsEvent(RegisterDimensionsEvent event) {
		// The null check means the dimension is registered only when the lookup finds nothing, so
		// a repeated event does not register it a second time.
		if (DimensionType.func_193417_a(new ResourceLocation("calberio:kepler186f")) == null) {
			DimensionManager.registerDimension(new ResourceLocation("calberio:kepler186f"), dimension, null, true);
		}
		// Read again after the guard so type is set whether the dimension was just registered or
		// already existed.
		type = DimensionType.func_193417_a(new ResourceLocation("calberio:kepler186f"));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Array order fixes the index BiomeLayerCustom draws from; each of the eight entries is
		// picked with the same chance, 1 in 8, and listing a biome twice would double its weight.
		dimensionBiomes = new Biome[]{ForgeRegistries.BIOMES.getValue(new ResourceLocation("calberio:swampy_valley")),
				ForgeRegistries.BIOMES.getValue(new ResourceLocation("calberio:high_field")),
				ForgeRegistries.BIOMES.getValue(new ResourceLocation("calberio:icy_field")),
				ForgeRegistries.BIOMES.getValue(new ResourceLocation("calberio:cold_desert")),
				ForgeRegistries.BIOMES.getValue(new ResourceLocation("calberio:alive_ocean")),
				ForgeRegistries.BIOMES.getValue(new ResourceLocation("calberio:alive_remoteness")),
				ForgeRegistries.BIOMES.getValue(new ResourceLocation("calberio:red_jungle")),
				ForgeRegistries.BIOMES.getValue(new ResourceLocation("calberio:frolda"))};
	}

	public static class CustomModDimension extends ModDimension {
		public CustomModDimension() {
		}

		public BiFunction<World, DimensionType, ? extends Dimension> getFactory() {
			// Each call builds a new CustomDimension for the world and type that are passed in.
			return CustomDimension::new;
		}
	}

	public static class CustomDimension extends Dimension {
		private BiomeProviderCustom biomeProviderCustom = null;

		public CustomDimension(World world, DimensionType type) {
			super(world, type, 0f);
			this.field_76576_e = false;
		}

		@OnlyIn(Dist.CLIENT)
		public Vec3d func_76562_b(float celestialAngle, float ticks)
		{
			// The vector is fixed and ignores both the angle and the tick arguments.
			return new Vec3d(1, 0.4, 0.2);
		}

		@Override
		public ChunkGenerator<?> func_186060_c() {
			// The provider is built once per CustomDimension and reused, so later calls skip
			// rebuilding the layer stack and adding carvers to the biomes again.
			if (biomeProviderCustom == null) {
				biomeProviderCustom = new BiomeProviderCustom(field_76579_a);
			}
			// A new generator is returned on each call, but all of them share the cached provider
			// and therefore the same biome layout.
			return new ChunkProviderModded(this.field_76579_a, biomeProviderCustom);
		}

		@Override
		public boolean func_76569_d() {
			return true;
		}

		@Override
		public boolean func_76567_e() {
			return true;
		}

		@OnlyIn(Dist.CLIENT)
		public boolean func_76568_b(int x, int z)
		{
			return false;
		}

		@Override
		public IForgeDimension.SleepResult canSleepAt(PlayerEntity player, BlockPos pos) {
			// Returns ALLOW for every player and every position.
			return IForgeDimension.SleepResult.ALLOW;
		}

		@Nullable
		public BlockPos func_206920_a(ChunkPos chunkPos, boolean checkValid)
		{
			// Returns null for every chunk and flag.
			return null;
		}

		@Nullable
		public BlockPos func_206921_a(int x, int z, boolean checkValid)
		{
			// Returns null for every coordinate pair and flag.
			return null;
		}

		@Override
		public boolean func_177500_n() {
			return false;
		}

		@Override
		public float func_76563_a(long worldTime, float partialTicks) {
			// 6000 ticks put the argument at 0.0 and 18000 at 0.5. With timeFraction = 0 the result
			// is 0. With timeFraction = 0.5, curve = 0.5 - cos(pi/2)/2 = 0.5, giving (1 + 0.5) / 3 =
			// 0.5.
			double timeFraction = MathHelper.func_181162_h(worldTime / 24000.0D - 0.25D);
			// Worked number: at timeFraction = 0.25, curve = 0.5 - cos(pi/4)/2 ≈ 0.146, so the
			// result is (0.5 + 0.146) / 3 ≈ 0.215; at 1.0, curve = 1 and the result is (2 + 1) / 3
			// = 1.
			double curve = 0.5D - Math.cos(timeFraction * Math.PI) / 2.0D;
			return (float) (timeFraction * 2.0D + curve) / 3.0F;
		}
	}

	//Generator

	public static class ChunkProviderModded extends OverworldChunkGenerator {
		private static final int SEALEVEL = 63;
		public ChunkProviderModded(IWorld world, BiomeProvider provider) {
			super(world, provider, new OverworldGenSettings() {
				@Override
				public BlockState func_205532_l()
				{
					// The carver set in BiomeProviderCustom includes this same block, so carving
					// can cut through it.
					return Blocks.field_150348_b.func_176223_P();
				}
				@Override
				public BlockState func_205533_m()
				{
					return  Blocks.field_150355_j.func_176223_P();
				}
			});
			// Called on the inherited field once, right after the super constructor has run.
			this.field_222558_e.func_202423_a(5349);
		}
		public int func_222530_f()
		{
			// Fixed at 63 and does not depend on the world or its settings.
			return SEALEVEL;
		}
		/**
		 * The body is empty and super is not called, so the inherited behaviour for this call
		 * never runs.
		 */
		public void func_203222_a(ServerWorld worldIn, boolean spawnHostileMobs, boolean spawnPeacefulMobs) {
		}
	}

	//BiomeProvider

	public static class BiomeProviderCustom extends BiomeProvider {
		private Layer genBiomes;

		public BiomeProviderCustom(World world) {
			// The HashSet removes duplicate entries, and the set is built from dimensionBiomes,
			// which must already be filled by init.
			super(new HashSet<>(Arrays.asList(dimensionBiomes)));
			// The layer stack is seeded from the world, so the same world value always gives the
			// same biome layout.
			this.genBiomes = getBiomeLayer(world.func_72905_C());
			for (Biome biome : field_226837_c_) {
				biome.func_203609_a(GenerationStage.Carving.AIR, Biome
						.func_203606_a(new CaveWorldCarver(ProbabilityConfig::func_214645_a, 256) {
							{
								// The instance initializer replaces the carver's inherited block
								// set with three blocks: the generator's main block and two taken
								// from the biome's own configuration. ImmutableSet holds a block
								// only once if these overlap.
								this.field_222718_j = ImmutableSet.of(Blocks.field_150348_b.func_176223_P().func_177230_c(),
										biome.func_205401_q().func_215452_a().func_204108_a().func_177230_c(),
										biome.func_205401_q().func_215452_a().func_204109_b().func_177230_c());
							}
						}, new ProbabilityConfig(0.14285715f)));
			}
		}
		@Override
		public Biome func_225526_b_(int x, int y, int z) {
			// The y coordinate is ignored, so every height in a column gets the same biome.
			return this.genBiomes.func_215738_a(x, z);
		}
		private Layer getBiomeLayer(long seed) {
			// Each layer gets its own salt through this factory so that layers sharing the same
			// seed still draw independent random values.
			LongFunction<IExtendedNoiseRandom<LazyArea>> contextFactory = layerSalt -> new LazyAreaLayerContext(25, seed, layerSalt);
			IAreaFactory<LazyArea> parentLayer = IslandLayer.INSTANCE.func_202823_a(contextFactory.apply(1L));
			// Salt 200 gives the biome pick its own random stream, separate from the island
			// layer's salt 1.
			IAreaFactory<LazyArea> biomeLayer = new BiomeLayerCustom().func_202713_a(contextFactory.apply(200L), parentLayer);
			// Each NORMAL zoom doubles the scale of the layer below it, so the six zooms here make
			// each biome pick cover a patch about 2^6 = 64 blocks across.
			biomeLayer = ZoomLayer.NORMAL.func_202713_a(contextFactory.apply(1000L), biomeLayer);
			biomeLayer = ZoomLayer.NORMAL.func_202713_a(contextFactory.apply(1001L), biomeLayer);
			biomeLayer = ZoomLayer.NORMAL.func_202713_a(contextFactory.apply(1002L), biomeLayer);
			biomeLayer = ZoomLayer.NORMAL.func_202713_a(contextFactory.apply(1003L), biomeLayer);
			biomeLayer = ZoomLayer.NORMAL.func_202713_a(contextFactory.apply(1004L), biomeLayer);
			biomeLayer = ZoomLayer.NORMAL.func_202713_a(contextFactory.apply(1005L), biomeLayer);
			return new Layer(biomeLayer);
		}
	}

	public static class BiomeLayerCustom implements IC0Transformer {
		public BiomeLayerCustom() {
		}

		@Override
		public int func_202726_a(INoiseRandom context, int value) {
			// The incoming value is ignored, so the parent layer only supplies the grid to fill.
			// Each cell gets a random index below the array length, and the chosen Biome is turned
			// into the int id that the layer stack carries.
			return Registry.field_212624_m.func_148757_b(dimensionBiomes[context.func_202696_a(dimensionBiomes.length)]);
		}
	}
}
