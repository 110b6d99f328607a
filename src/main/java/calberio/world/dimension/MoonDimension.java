/*
 * Wires a custom dimension into startup and world generation. registerDimension registers a
 * CustomModDimension, onRegisterDimensionsEvent registers the DimensionType under the same name
 * and stores it in type, and init fills dimensionBiomes. For each world, the factory creates a
 * CustomDimension, whose func_186060_c builds one BiomeProviderCustom and wraps it in a
 * ChunkProviderModded. The provider feeds IslandLayer output into BiomeLayerCustom, which picks a
 * random entry of dimensionBiomes, and then zooms the result six times. It also attaches a cave
 * carver to each of those biomes.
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

/**
 * Registers the Moon dimension and its biome layout. The static fields are shared with the nested
 * classes, and each is filled at a different lifecycle stage.
 */
@CalberioModElements.ModElement.Tag
public class MoonDimension extends CalberioModElements.ModElement {

	/**
	 * Forge fills this holder after the ModDimension registry event. It is read only in
	 * onRegisterDimensionsEvent, which must come after registerDimension.
	 */
	@ObjectHolder("calberio:moon")
	public static final ModDimension dimension = null;
	/**
	 * Null until onRegisterDimensionsEvent runs. After that it holds whatever the lookup of
	 * "calberio:moon" returns, and it is refreshed on every such event.
	 */
	public static DimensionType type = null;
	/**
	 * Only init assigns it, replacing the whole array; the nested provider and layer only read it.
	 */
	private static Biome[] dimensionBiomes;

	public MoonDimension(CalberioModElements instance) {
		super(instance, 342);
		// RegisterDimensionsEvent arrives on the Forge bus and the registry event on the mod event
		// bus. Both registrations are needed.
		MinecraftForge.EVENT_BUS.register(this);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerDimension(RegistryEvent.Register<ModDimension> event) {
		event.getRegistry().register(new CustomModDimension().setRegistryName("moon"));
	}
	@SubscribeEvent
	public void onRegisterDimensionsEvent(RegisterDimensionsEvent event) {
		// Registers only when the name is unknown, so a repeated event cannot register twice. type
		// is looked up again every time.
		if (DimensionType.func_193417_a(new ResourceLocation("calberio:moon")) == null) {
			DimensionManager.registerDimension(new ResourceLocation("calberio:moon"), dimension, null, true);
		}
		// The lookup is repeated after the if, so type gets the same DimensionType whether it was
		// registered just now or was already known.
		type = DimensionType.func_193417_a(new ResourceLocation("calberio:moon"));
	}
	/**
	 * Builds a fresh array on each call. The order of the three names fixes which index
	 * BiomeLayerCustom maps to which biome.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Read by BiomeProviderCustom and BiomeLayerCustom, so they must not be built before
		// common setup. Duplicates collapse in the provider's HashSet but would still weight the
		// layer's pick.
		dimensionBiomes = new Biome[]{ForgeRegistries.BIOMES.getValue(new ResourceLocation("calberio:desert_moon")),
				ForgeRegistries.BIOMES.getValue(new ResourceLocation("calberio:colorless_mountains")),
				ForgeRegistries.BIOMES.getValue(new ResourceLocation("calberio:crater_ground"))};
	}

	public static class CustomModDimension extends ModDimension {
		public CustomModDimension() {
		}

		public BiFunction<World, DimensionType, ? extends Dimension> getFactory() {
			return CustomDimension::new;
		}
	}

	public static class CustomDimension extends Dimension {
		/**
		 * Null until the first func_186060_c call on this instance. Each new CustomDimension
		 * starts again from null.
		 */
		private BiomeProviderCustom biomeProviderCustom = null;

		public CustomDimension(World world, DimensionType type) {
			super(world, type, 0f);
			// Set after super returns, so it overrides whatever the superclass constructor left in
			// field_76576_e.
			this.field_76576_e = false;
		}

		@OnlyIn(Dist.CLIENT)
		public Vec3d func_76562_b(float celestialAngle, float ticks)
		{
			// A fixed fog colour; the arguments are ignored.
			return new Vec3d(0.6, 0.6, 0.6);
		}

		@Override
		public ChunkGenerator<?> func_186060_c() {
			// The provider constructor calls func_203609_a on every shared Biome object, so the
			// provider is built once per dimension instance and reused.
			if (biomeProviderCustom == null) {
				biomeProviderCustom = new BiomeProviderCustom(field_76579_a);
			}
			// Unlike the provider, the generator is not cached: every call returns a new
			// ChunkProviderModded over the same world and provider.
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
			return IForgeDimension.SleepResult.ALLOW;
		}

		@Nullable
		public BlockPos func_206920_a(ChunkPos chunkPos, boolean checkValid)
		{
			return null;
		}

		@Nullable
		public BlockPos func_206921_a(int x, int z, boolean checkValid)
		{
			return null;
		}

		@Override
		public boolean func_177500_n() {
			return true;
		}

		@Override
		public float func_76563_a(long worldTime, float partialTicks) {
			// 6000 ticks give an argument of 0.0 and 18000 give 0.5. For timeFraction = 0.5, curve =
			// 0.5 and the result is (1 + 0.5) / 3 = 0.5.
			double timeFraction = MathHelper.func_181162_h(worldTime / 24000.0D - 0.25D);
			// At timeFraction 0 the curve is 0.5 - 1/2 = 0. At 0.25 it is 0.5 - cos(π/4)/2 ≈
			// 0.146.
			double curve = 0.5D - Math.cos(timeFraction * Math.PI) / 2.0D;
			// Counts the straight fraction twice and the curve once, then divides by 3. For
			// timeFraction 0.25 this gives (0.5 + 0.146) / 3 ≈ 0.215, and as timeFraction nears 1
			// the result nears (2 + 1) / 3 = 1.
			return (float) (timeFraction * 2.0D + curve) / 3.0F;
		}
	}

	//Generator
	public static class ChunkProviderModded extends OverworldChunkGenerator {
		private static final int SEALEVEL = 63;
		/**
		 * The anonymous OverworldGenSettings overrides only two states: EmptyStoneBlock's default
		 * state and Blocks.field_150350_a's default state. Every other setting keeps the
		 * OverworldGenSettings value.
		 */
		public ChunkProviderModded(IWorld world, BiomeProvider provider) {
			super(world, provider, new OverworldGenSettings() {
				@Override
				public BlockState func_205532_l()
				{
					// The carver below lists EmptyStoneBlock first, so keep the two in step.
					return EmptyStoneBlock.block.func_176223_P();
				}
				@Override
				public BlockState func_205533_m()
				{
					return Blocks.field_150350_a.func_176223_P();
				}
			});
			// Placed after super, which Java requires. The same constant 5349 is passed on every
			// construction, so every generator here gets identical input.
			this.field_222558_e.func_202423_a(5349);
		}
		public int func_222530_f()
		{
			return SEALEVEL;
		}
		/**
		 * The body is empty, so both spawn flags are ignored on this call.
		 */
		public void func_203222_a(ServerWorld worldIn, boolean spawnHostileMobs, boolean spawnPeacefulMobs) {
		}
	}

	//BiomeProvider
	public static class BiomeProviderCustom extends BiomeProvider {
		private Layer genBiomes;

		public BiomeProviderCustom(World world) {
			// The HashSet drops duplicate Biome references before the superclass sees them, while
			// the layer still draws from the original array.
			super(new HashSet<>(Arrays.asList(dimensionBiomes)));
			// The world's func_72905_C value seeds every layer, so equal values give an equal
			// biome layout.
			this.genBiomes = getBiomeLayer(world.func_72905_C());
			// Each biome gets its own carver whose block set is built from that biome. 0.14285715f
			// is 1/7 as a float.
			for (Biome biome : field_226837_c_) {
				// One carver is created for each biome in field_226837_c_, and each anonymous
				// subclass captures that loop's biome when it builds its block set.
				biome.func_203609_a(GenerationStage.Carving.AIR, Biome
						.func_203606_a(new CaveWorldCarver(ProbabilityConfig::func_214645_a, 256) {
							{
								// The first entry must match func_205532_l above. The other two
								// come from each biome's func_205401_q config.
								this.field_222718_j = ImmutableSet.of(EmptyStoneBlock.block.func_176223_P().func_177230_c(),
										biome.func_205401_q().func_215452_a().func_204108_a().func_177230_c(),
										biome.func_205401_q().func_215452_a().func_204109_b().func_177230_c());
							}
						}, new ProbabilityConfig(0.14285715f)));
			}
		}
		@Override
		public Biome func_225526_b_(int x, int y, int z) {
			// Only x and z choose the biome, and y plays no part.
			return this.genBiomes.func_215738_a(x, z);
		}
		private Layer getBiomeLayer(long seed) {
			// Every layer shares the world seed. Distinct salts give each layer its own random
			// stream, and altering them changes generated terrain.
			LongFunction<IExtendedNoiseRandom<LazyArea>> contextFactory = layerSalt -> new LazyAreaLayerContext(25, seed, layerSalt);
			// BiomeLayerCustom ignores the value it receives. The IslandLayer output here only
			// supplies the grid and does not change which biome is picked.
			IAreaFactory<LazyArea> parentLayer = IslandLayer.INSTANCE.func_202823_a(contextFactory.apply(1L));
			// Salt 200 drives the random pick in BiomeLayerCustom, so changing it reshuffles which
			// biome lands in each cell even with the same seed.
			IAreaFactory<LazyArea> biomeLayer = new MoonDimension.BiomeLayerCustom().func_202713_a(contextFactory.apply(200L), parentLayer);
			// Six NORMAL zooms at 2 each give 2^6 = 64, so one picked cell spans about 64 by 64
			// coordinate units.
			biomeLayer = ZoomLayer.NORMAL.func_202713_a(contextFactory.apply(1000L), biomeLayer);
			biomeLayer = ZoomLayer.NORMAL.func_202713_a(contextFactory.apply(1001L), biomeLayer);
			biomeLayer = ZoomLayer.NORMAL.func_202713_a(contextFactory.apply(1002L), biomeLayer);
			biomeLayer = ZoomLayer.NORMAL.func_202713_a(contextFactory.apply(1003L), biomeLayer);
			biomeLayer = ZoomLayer.NORMAL.func_202713_a(contextFactory.apply(1004L), biomeLayer);
			biomeLayer = ZoomLayer.NORMAL.func_202713_a(contextFactory.apply(1005L), biomeLayer);
			return new Layer(biomeLayer);
		}
	}

	/**
	 * Holds no state. Every pick reads the static dimensionBiomes, so a new instance per provider
	 * is enough.
	 */
	public static class BiomeLayerCustom implements IC0Transformer {
		public BiomeLayerCustom() {
		}

		/**
		 * With three entries, index 0 gives desert_moon, 1 gives colorless_mountains and 2 gives
		 * crater_ground. Registry.field_212624_m.func_148757_b then turns that Biome into the int
		 * carried through the zoom layers.
		 */
		@Override
		public int func_202726_a(INoiseRandom context, int value) {
			// The incoming value is ignored. The chosen index must stay below
			// dimensionBiomes.length, so the array must not be empty.
			return Registry.field_212624_m.func_148757_b(MoonDimension.dimensionBiomes[context.func_202696_a(MoonDimension.dimensionBiomes.length)]);
		}
	}
}
