/*
 * Registers a dimension named calberio:pluto with its own world behaviour and terrain generation.
 * Both event buses deliver events to this instance. registerDimension adds the ModDimension,
 * onRegisterDimensionsEvent creates or looks up the DimensionType, and init loads the two biomes
 * into the static dimensionBiomes array. A CustomDimension lazily builds one BiomeProviderCustom
 * from the world seed and hands it to a new ChunkProviderModded on each func_186060_c call. The
 * provider and BiomeLayerCustom both read dimensionBiomes, so common setup must finish before
 * generation begins.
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
public class PlutoDimension extends CalberioModElements.ModElement {
	/**
	 * Left null here. Forge fills this holder once the "calberio:pluto" ModDimension is
	 * registered, so it must not be read before then.
	 */
	@ObjectHolder("calberio:pluto")
	public static final ModDimension dimension = null;
	/**
	 * Stays null until onRegisterDimensionsEvent assigns it.
	 */
	public static DimensionType type = null;
	/**
	 * Only init assigns this. The provider constructor and the biome layer read it, so it must not
	 * be read before common setup.
	 */
	private static Biome[] dimensionBiomes;

	public PlutoDimension(CalberioModElements instance) {
		super(instance, 445);
		// The registry event comes through the mod bus and the dimensions event through the Forge
		// bus. Registering on both reaches each subscribed method.
		MinecraftForge.EVENT_BUS.register(this);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerDimension(RegistryEvent.Register<ModDimension> event) {
		event.getRegistry().register(new CustomModDimension().setRegistryName("pluto"));
	}

	@SubscribeEvent
	public void onRegisterDimensionsEvent(RegisterDimensionsEvent event) {
		// Registration happens only when the name has no type yet, which keeps repeated events
		// from registering twice. It needs the dimension holder to be filled already.
		if (DimensionType.func_193417_a(new ResourceLocation("calberio:pluto")) == null) {
			DimensionManager.registerDimension(new ResourceLocation("calberio:pluto"), dimension, null, true);
		}
		// Re-read unconditionally, so type is set whether the dimension was registered just now or
		// earlier.
		type = DimensionType.func_193417_a(new ResourceLocation("calberio:pluto"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Two biomes here. BiomeLayerCustom chooses by index within this array, so its length
		// bounds the choice.
		dimensionBiomes = new Biome[] {ForgeRegistries.BIOMES.getValue(new ResourceLocation("calberio:wet_wind_hills")), ForgeRegistries.BIOMES.getValue(new ResourceLocation("calberio:bloody_pillars"))};
	}

	public static class CustomModDimension extends ModDimension {
		@Override
		public BiFunction<World, DimensionType, ? extends Dimension> getFactory() {
			// Each world and type pair passed to the factory yields a new CustomDimension.
			return CustomDimension::new;
		}
	}

	public static class CustomDimension extends Dimension {
			/**
			 * Created on the first func_186060_c call and kept afterwards, so the carvers are
			 * added to the biomes only once for this dimension instance.
			 */
			private BiomeProviderCustom biomeProviderCustom = null;

		public CustomDimension(World world, DimensionType type) {
			super(world, type, 0F);
			this.field_76576_e = false;
		}

		/**
		 * Weather is neither initialised nor updated, and lightning and rain, snow or ice are
		 * turned off for every chunk.
		 */
		@Override
		public void calculateInitialWeather() {
		}

		@Override
		public void updateWeather(Runnable defaultWeather) {
		}

		/**
		 * Applies to every chunk regardless of its contents.
		 */
		@Override
		public boolean canDoLightning(Chunk chunk) {
			return false;
		}

		@Override
		public boolean canDoRainSnowIce(Chunk chunk) {
			return false;
		}

		@Override
		@OnlyIn(Dist.CLIENT)
		public Vec3d func_76562_b(float celestialAngle, float ticks) {
			// A fixed vector is returned for every angle and tick value. The method is
			// client-only.
			return new Vec3d(0.654901960784D, 0.670588235294D, 0.694117647059D);
		}

		@Override
		public ChunkGenerator<?> func_186060_c() {
			// A second call reuses the stored provider rather than rebuilding it.
			if (this.biomeProviderCustom == null) {
				this.biomeProviderCustom = new BiomeProviderCustom(this.field_76579_a);
			}
			// A fresh generator is made on each call around the shared provider.
			return new ChunkProviderModded(this.field_76579_a, this.biomeProviderCustom);
		}

		@Override
		public boolean func_76569_d() {
			return true;
	    }

	    @Override
	    public boolean func_76567_e() {
	        return true;
	    }

		@Override
		@OnlyIn(Dist.CLIENT)
		public boolean func_76568_b(int x, int z) {
			return false;
		}

		@Override
		public IForgeDimension.SleepResult canSleepAt(PlayerEntity player, BlockPos pos) {
			// Sleeping is allowed everywhere for every player.
			return IForgeDimension.SleepResult.ALLOW;
		}

		@Override
		@Nullable
		public BlockPos func_206920_a(ChunkPos chunkPos, boolean checkValid) {
			// Both of these methods return null for every argument.
			return null;
		}

		@Override
		@Nullable
		public BlockPos func_206921_a(int x, int z, boolean checkValid) {
			return null;
		}

		@Override
		public boolean func_177500_n() {
			return false;
		}

		@Override
		public float func_76563_a(long worldTime, float partialTicks) {
			// Worked example: if timeFraction is 0.5, then curve = 0.5 - cos(pi/2)/2 = 0.5, and the
			// result is (1.0 + 0.5) / 3 = 0.5.
			double timeFraction = MathHelper.func_181162_h(worldTime / 24000.0D - 0.25D);
			// At timeFraction 0 the curve is 0 and the result is 0. At 1 the curve is 1 and the
			// result is (2 + 1) / 3 = 1, so the output keeps the same ends as its input.
			double curve = 0.5D - Math.cos(timeFraction * Math.PI) / 2.0D;
			return (float)(timeFraction * 2.0D + curve) / 3.0F;
		}
	}

	public static class ChunkProviderModded extends OverworldChunkGenerator {
		private static final int SEALEVEL = 63;

		public ChunkProviderModded(IWorld world, BiomeProvider provider) {
			// Only two block-state choices are overridden: a state of EmptyStoneBlock.block and a
			// state of Blocks.field_150350_a. The rest come from the base settings.
			super(world, provider, new OverworldGenSettings() {
				@Override
				public BlockState func_205532_l() {
		              return EmptyStoneBlock.block.func_176223_P();
				}

				@Override
				public BlockState func_205533_m() {
		              return Blocks.field_150350_a.func_176223_P();
	            }
			});
			// Placed after super so it works on the inherited field the base constructor prepared.
			this.field_222558_e.func_202423_a(5349);
		}

		@Override
		public int func_222530_f() {
			return SEALEVEL;
		}

		/**
		 * The body is empty, so nothing happens for any combination of the flags.
		 */
		@Override
		public void func_203222_a(ServerWorld worldIn, boolean spawnHostileMobs, boolean spawnPeacefulMobs) {
		}
	}

	/**
	 * Ignores its input value and gives every cell the registry id of an entry of
	 * dimensionBiomes. That array must therefore be non-empty and filled before generation starts.
	 */
	public static class BiomeLayerCustom implements IC0Transformer {
		@Override
		public int func_202726_a(INoiseRandom context, int value) {
			// The selected Biome is converted to the int id that the transformer contract
			// requires.
			return Registry.field_212624_m.func_148757_b(dimensionBiomes[context.func_202696_a(dimensionBiomes.length)]);
		}
	}

	public static class BiomeProviderCustom extends BiomeProvider {
		private Layer genBiomes;

		public BiomeProviderCustom(World world) {
			// Wrapping the array in a HashSet removes duplicate biomes before they are passed to
			// the base class.
			super(new HashSet<>(Arrays.asList(dimensionBiomes)));
			// The layer stack is seeded from the world's func_72905_C value, so a given world
			// reproduces the same layout.
			this.genBiomes = this.getBiomeLayer(world.func_72905_C());
			// Each biome in the inherited set gets a CaveWorldCarver at the AIR stage with
			// probability 1/7. These Biome objects come from the registry, so the change persists
			// on them.
			for (Biome biome : this.field_226837_c_)
				biome.func_203609_a(GenerationStage.Carving.AIR, Biome.func_203606_a(new CaveWorldCarver(ProbabilityConfig::func_214645_a, 256) {
					{
						// The block set is built per biome inside the initializer from
						// EmptyStoneBlock's block and two blocks read from that biome. Duplicates
						// collapse in ImmutableSet.of.
						this.field_222718_j = ImmutableSet.of(EmptyStoneBlock.block.func_176223_P().func_177230_c(), biome.func_205401_q().func_215452_a().func_204108_a().func_177230_c(), biome.func_205401_q().func_215452_a().func_204109_b().func_177230_c());
					}
				}, new ProbabilityConfig(1f / 7f)));
		}

		@Override
		public Biome func_225526_b_(int x, int y, int z) {
			// The y coordinate is ignored, so a whole column shares one biome.
			return this.genBiomes.func_215738_a(x, z);
		}

		private Layer getBiomeLayer(long seed) {
			// Every layer context uses the same seed with a distinct salt, so the layers draw
			// independent random numbers. Altering salts or their order alters the generated
			// layout.
			LongFunction<IExtendedNoiseRandom<LazyArea>> contextFactory = layerSalt -> new LazyAreaLayerContext(25, seed, layerSalt);
			IAreaFactory<LazyArea> parentLayer = IslandLayer.INSTANCE.func_202823_a(contextFactory.apply(1L));
			// Overwrites each island-layer cell with a biome id drawn from dimensionBiomes.
			IAreaFactory<LazyArea> biomeLayer = new BiomeLayerCustom().func_202713_a(contextFactory.apply(200L), parentLayer);
			// Six doubling zoom passes follow, so one biome-layer cell grows to 64 cells of the
			// final layer.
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
