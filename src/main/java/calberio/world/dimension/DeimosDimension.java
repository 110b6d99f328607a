/*
 * Adds a dimension whose terrain comes from the overworld generator but whose biomes are picked
 * among three mod biomes by a custom layer stack. The constructor subscribes to both event buses:
 * the mod bus delivers the ModDimension registry event, and the Forge bus delivers the
 * dimension-type event that stores type. Common setup fills the static dimensionBiomes array,
 * which BiomeProviderCustom and BiomeLayerCustom both read, so a CustomDimension must not build
 * its generator before setup has run. The dimension turns off weather and lightning, allows
 * sleeping and reports no spawn positions.
 */
package calberio.world.dimension;

import com.google.common.collect.ImmutableSet;

import java.util.Arrays;
import java.util.HashSet;
import java.util.function.BiFunction;
import java.util.function.LongFunction;

import javax.annotation.Nullable;

import calberio.CalberioModElements;
import calberio.block.EmptyStoneBlock;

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
import net.minecraft.world.chunk.Chunk;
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
public class DeimosDimension extends CalberioModElements.ModElement {
	@ObjectHolder("calberio:deimos")
	public static final ModDimension dimension = null;
	public static DimensionType type = null;
	/**
	 * Shared by the provider and the layer. It is null until init, and its length bounds the
	 * layer's random index.
	 */
	private static Biome[] dimensionBiomes;

	public DeimosDimension(CalberioModElements instance) {
		super(instance, 436);
		// Registering on both buses is needed because RegistryEvent arrives on the mod bus while
		// RegisterDimensionsEvent arrives on the Forge bus.
		MinecraftForge.EVENT_BUS.register(this);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerDimension(RegistryEvent.Register<ModDimension> event) {
		event.getRegistry().register(new CustomModDimension().setRegistryName("deimos"));
	}

	@SubscribeEvent
	public void onRegisterDimensionsEvent(RegisterDimensionsEvent event) {
		// Registration is skipped when a type with this ID already exists, so repeated events add
		// no duplicate. Either way, type is then read back and holds the registered instance. The
		// null argument is the extra data, and true enables sky light.
		if (DimensionType.func_193417_a(new ResourceLocation("calberio:deimos")) == null) {
			DimensionManager.registerDimension(new ResourceLocation("calberio:deimos"), dimension, null, true);
		}
		type = DimensionType.func_193417_a(new ResourceLocation("calberio:deimos"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Order here fixes each biome's index in BiomeLayerCustom; each array entry is one slot in
		// the layer's draw. Any biome missing from the registry also lands in this array as
		// whatever getValue yields.
		dimensionBiomes = new Biome[]{ForgeRegistries.BIOMES.getValue(new ResourceLocation("calberio:empty_dead_lands")), ForgeRegistries.BIOMES.getValue(new ResourceLocation("calberio:desert_moon")), ForgeRegistries.BIOMES.getValue(new ResourceLocation("calberio:crater_ground"))};
	}

	public static class CustomModDimension extends ModDimension {
		@Override
		public BiFunction<World, DimensionType, ? extends Dimension> getFactory() {
			// Each call to the factory builds a new CustomDimension for the given world and type.
			return CustomDimension::new;
		}
	}

	public static class CustomDimension extends Dimension {
		private BiomeProviderCustom biomeProviderCustom = null;

		public CustomDimension(World world, DimensionType type) {
			super(world, type, 0f);
			this.field_76576_e = false;
		}

		/**
		 * The empty body leaves weather state untouched, so neither the initial nor the per-update
		 * weather logic runs.
		 */
		@Override
		public void calculateInitialWeather() {
		}

		@Override
		public void updateWeather(Runnable defaultWeather) {
		}

		@Override
		public boolean canDoLightning(Chunk chunk) {
			return false;
		}

		@Override
		public boolean canDoRainSnowIce(Chunk chunk) {
			return false;
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public Vec3d func_76562_b(float celestialAngle, float ticks) {
			// Returns one constant vector for every angle and tick, equal in all three components.
			return new Vec3d(0.027450980392, 0.027450980392, 0.027450980392);
		}

		@Override
		public ChunkGenerator<?> func_186060_c() {
			// The biome provider is created once per dimension and reused, while a fresh
			// ChunkProviderModded is made on every call.
			if (biomeProviderCustom == null) {
				this.biomeProviderCustom = new BiomeProviderCustom(this.field_76579_a);
			}
			return new ChunkProviderModded(this.field_76579_a, this.biomeProviderCustom);
		}

		@Override
		public boolean func_76569_d() {
			return false;
		}

		@Override
		public boolean func_76567_e() {
			return true;
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public boolean func_76568_b(int x, int z) {
			return false;
		}

		@Override
		public IForgeDimension.SleepResult canSleepAt(PlayerEntity player, BlockPos pos) {
			return IForgeDimension.SleepResult.ALLOW;
		}

		/**
		 * Both position queries return null for any input, so callers get no position from this
		 * dimension.
		 */
		@Override
		@Nullable
		public BlockPos func_206920_a(ChunkPos chunkPos, boolean checkValid) {
			return null;
		}

		@Override
		@Nullable
		public BlockPos func_206921_a(int x, int z, boolean checkValid) {
			return null;
		}

		@Override
		public boolean func_177500_n() {
			return true;
		}

		@Override
		public float func_76563_a(long worldTime, float partialTicks) {
			// worldTime is scaled so that 24000 ticks make one cycle, then shifted back a quarter.
			// The cosine curve is blended with the linear fraction at weights 1 and 2. For
			// example, 6000 gives 0.25 - 0.25 = 0, a curve of 0 and a result of 0. 18000 gives a
			// fraction of 0.5, a curve of 0.5 - cos(π/2)/2 = 0.5 and a result of (1 + 0.5)/3 =
			// 0.5.
			double timeFraction = MathHelper.func_181162_h(worldTime / 24000.0D - 0.25D);
			double curve = 0.5D - Math.cos(timeFraction * Math.PI) / 2.0D;
			return (float) (timeFraction * 2.0D + curve) / 3.0F;
		}
	}

	public static class ChunkProviderModded extends OverworldChunkGenerator {
		/**
		 * Returned by the override below in place of the inherited value.
		 */
		private static final int SEALEVEL = 63;

		public ChunkProviderModded(IWorld world, BiomeProvider provider) {
			// The anonymous settings override two block-state getters, supplying EmptyStoneBlock's
			// default state and a vanilla block's default state in place of the inherited ones.
			super(world, provider, new OverworldGenSettings() {
				public BlockState func_205532_l() {
					return EmptyStoneBlock.block.func_176223_P();
				}

				public BlockState func_205533_m() {
					return Blocks.field_150350_a.func_176223_P();
				}
			});
			// Skip ahead a fixed number of calls in the generator's random sequence
			field_222558_e.func_202423_a(5349);
		}

		@Override
		public int func_222530_f() {
			return SEALEVEL;
		}

		/**
		 * Empty override: whatever the two flags are, this step does nothing.
		 */
		@Override
		public void func_203222_a(ServerWorld worldIn, boolean spawnHostileMobs, boolean spawnPeacefulMobs) {
		}
	}

	public static class BiomeLayerCustom implements IC0Transformer {
		/**
		 * The incoming value from the island layer is ignored, so each cell's biome depends only
		 * on the context's noise there. The chosen Biome is turned into the int the registry maps
		 * it to, which is what the layer pipeline carries.
		 */
		public int func_202726_a(INoiseRandom context, int value) {
			return Registry.field_212624_m.func_148757_b(dimensionBiomes[context.func_202696_a(dimensionBiomes.length)]);
		}
	}

	public static class BiomeProviderCustom extends BiomeProvider {
		private Layer genBiomes;

		public BiomeProviderCustom(World world) {
			// The array is copied into a set for the parent, so this constructor throws if init
			// has not filled dimensionBiomes.
			super(new HashSet<>(Arrays.asList(dimensionBiomes)));
			// The layer stack is seeded from the world seed, so a given world always lays out the
			// same biomes.
			this.genBiomes = this.getBiomeLayer(world.func_72905_C());
			for (Biome biome : this.field_226837_c_) {
				// Every biome in the provider gets a cave carver at the AIR stage with probability
				// 0.14285715. The initializer replaces the carver's block set with EmptyStoneBlock
				// plus two blocks from that biome's surface builder config.
				biome.func_203609_a(GenerationStage.Carving.AIR, Biome.func_203606_a(new CaveWorldCarver(ProbabilityConfig::func_214645_a, 256) {
					{
						this.field_222718_j = ImmutableSet.of(EmptyStoneBlock.block.func_176223_P().func_177230_c(), biome.func_205401_q().func_215452_a().func_204108_a().func_177230_c(), biome.func_205401_q().func_215452_a().func_204109_b().func_177230_c());
					}
				}, new ProbabilityConfig(0.14285715f)));
			}
		}

		@Override
		public Biome func_225526_b_(int x, int y, int z) {
			// The y coordinate is ignored; the biome comes from the layer at x and z only.
			return this.genBiomes.func_215738_a(x, z);
		}

		private Layer getBiomeLayer(long seed) {
			// Every layer gets its own context from the same seed with a distinct salt, so each
			// layer draws different noise while staying reproducible.
			LongFunction<IExtendedNoiseRandom<LazyArea>> contextFactory = layerSalt -> new LazyAreaLayerContext(25, seed, layerSalt);
			IAreaFactory<LazyArea> parentLayer = IslandLayer.INSTANCE.func_202823_a(contextFactory.apply(1L));
			// Biomes are chosen before any zooming, so each choice is then enlarged. Six ZoomLayer
			// passes each double the scale, so one choice spans 64 by 64 base cells (2^6).
			IAreaFactory<LazyArea> biomeLayer = new BiomeLayerCustom().func_202713_a(contextFactory.apply(200L), parentLayer);
			biomeLayer = ZoomLayer.NORMAL.func_202713_a(contextFactory.apply(1000L), biomeLayer);
			biomeLayer = ZoomLayer.NORMAL.func_202713_a(contextFactory.apply(1001L), biomeLayer);
			biomeLayer = ZoomLayer.NORMAL.func_202713_a(contextFactory.apply(1002L), biomeLayer);
			biomeLayer = ZoomLayer.NORMAL.func_202713_a(contextFactory.apply(1003L), biomeLayer);
			biomeLayer = ZoomLayer.NORMAL.func_202713_a(contextFactory.apply(1004L), biomeLayer);
			biomeLayer = ZoomLayer.NORMAL.func_202713_a(contextFactory.apply(1005L), biomeLayer);
			return new Layer(biomeLayer);
		}
	}
}
