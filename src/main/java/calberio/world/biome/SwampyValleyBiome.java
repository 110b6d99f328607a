/*
 * Defines and registers a swamp-style biome with category PLAINS and the same grass-and-dirt
 * surface as red_jungle. initElements queues a supplier for CustomBiome, Forge fills the static
 * field from the registry, and init tags it at common setup. The constructor adds five default
 * feature calls and one vegetal feature at frequency 3. It then adds four creature spawns, the
 * largest spawn list among these biomes.
 */
package calberio.world.biome;

import calberio.CalberioModElements;
import calberio.entity.SirretaEntity;
import calberio.entity.StrantEntity;
import calberio.entity.ThornakeEntity;
import calberio.entity.YellightEntity;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.placement.FrequencyConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@CalberioModElements.ModElement.Tag
public class SwampyValleyBiome extends CalberioModElements.ModElement {

	/**
	 * Forge injects the registered biome here by name; swampy_valley must equal the
	 * setRegistryName argument.
	 */
	@ObjectHolder("calberio:swampy_valley")
	public static final CustomBiome biome = null;

	public SwampyValleyBiome(CalberioModElements instance) {
		super(instance, 180);

	}

	@Override
	public void initElements() {
		// Construction is deferred so the four entity fields read in the constructor are available
		// when it runs.
		this.elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Read at common setup, after registration; both DENSE and SPARSE are passed in the same
		// array.
		BiomeDictionary.addTypes(biome, new BiomeDictionary.Type[] { BiomeDictionary.Type.SWAMP,
				BiomeDictionary.Type.PLAINS, BiomeDictionary.Type.DENSE, BiomeDictionary.Type.SPARSE });
	}

	static class CustomBiome extends Biome {

		public CustomBiome() {
			// The builder colour -39373 is the same value red_jungle uses, and the climate values
			// 0.0f and 0.0f match martian_depths.
			super(new Biome.Builder().func_205417_d(0f).func_205421_a(0.0f).func_205420_b(0.0f).func_205414_c(0.6f)
					.func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.PLAINS).func_205412_a(-39373)
					.func_205413_b(-39373).func_205418_a("swamp")
					.func_222351_a(SurfaceBuilder.field_215396_G,
							new SurfaceBuilderConfig(Blocks.field_196658_i.func_176223_P(),
									Blocks.field_150346_d.func_176223_P(), Blocks.field_150346_d.func_176223_P())));
			setRegistryName("swampy_valley");
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
			// This fifth default call is shared with red_jungle and the snowy biome.
			DefaultBiomeFeatures.func_222333_d(this);
			// The same configured feature as red_jungle, but with a count of 3 instead of 10.
			this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Feature.field_227248_z_.func_225566_b_(DefaultBiomeFeatures.field_226826_u_)
							.func_227228_a_(Placement.field_215018_d.func_227446_a_(new FrequencyConfig(3))));
			// There are four entries of weight 15; if no others are present, each gets 15 out of
			// 60, a quarter of picks. StrantEntity also spawns in red_jungle.
			this.func_201866_a(EntityClassification.CREATURE,
					new Biome.SpawnListEntry(SirretaEntity.entity, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE,
					new Biome.SpawnListEntry(YellightEntity.entity, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE,
					new Biome.SpawnListEntry(ThornakeEntity.entity, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE,
					new Biome.SpawnListEntry(StrantEntity.entity, 15, 1, 5));
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_225528_a_(double posX, double posZ) {
			// Position is unused, so the whole biome shares one value.
			return -6605001;
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_225527_a_() {
			return -6605001;
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_225529_c_() {
			// Same as the builder colour -39373.
			return -39373;
		}

	}

}
