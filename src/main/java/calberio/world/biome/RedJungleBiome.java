/*
 * Defines and registers a jungle-category biome whose surface uses field_196658_i on top and
 * field_150346_d below. Like the other biomes, a supplier in initElements builds it, Forge's
 * ObjectHolder fills the static field, and init tags it in common setup. Beyond the four default
 * feature calls shared with the Mars biomes, it calls func_222333_d and adds one
 * vegetal-decoration feature at frequency 10. It also adds three creature spawns.
 */
package calberio.world.biome;

import calberio.CalberioModElements;
import calberio.entity.FruldeyEntity;
import calberio.entity.ParrabatEntity;
import calberio.entity.StrantEntity;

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
public class RedJungleBiome extends CalberioModElements.ModElement {

	/**
	 * Filled from the registry; keep red_jungle equal to the setRegistryName argument in the
	 * constructor.
	 */
	@ObjectHolder("calberio:red_jungle")
	public static final CustomBiome biome = null;

	public RedJungleBiome(CalberioModElements instance) {
		super(instance, 218);

	}

	@Override
	public void initElements() {
		// The supplier delays construction until the entity fields read in the constructor are
		// available.
		this.elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Four tags are added at common setup; biome must already be registered here, so this
		// cannot move before registry events.
		BiomeDictionary.addTypes(biome, new BiomeDictionary.Type[] { BiomeDictionary.Type.JUNGLE,
				BiomeDictionary.Type.PLAINS, BiomeDictionary.Type.DENSE, BiomeDictionary.Type.RARE });
	}

	static class CustomBiome extends Biome {

		public CustomBiome() {
			// Only the category, the climate values and the builder colour -39373 separate this
			// builder from the swamp one; both use the same surface block trio.
			super(new Biome.Builder().func_205417_d(0f).func_205421_a(0.2f).func_205420_b(0.2f).func_205414_c(0.8f)
					.func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.JUNGLE).func_205412_a(-39373)
					.func_205413_b(-39373).func_205418_a("jungle")
					.func_222351_a(SurfaceBuilder.field_215396_G,
							new SurfaceBuilderConfig(Blocks.field_196658_i.func_176223_P(),
									Blocks.field_150346_d.func_176223_P(), Blocks.field_150346_d.func_176223_P())));
			setRegistryName("red_jungle");
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
			// This fifth default call is shared only with the snowy and swamp biomes; the Mars and
			// time_stone biomes stop after four.
			DefaultBiomeFeatures.func_222333_d(this);
			// The FrequencyConfig count of 10 is the only difference from the identical feature
			// line in the snowy and swamp biomes, which pass 3.
			this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Feature.field_227248_z_.func_225566_b_(DefaultBiomeFeatures.field_226826_u_)
							.func_227228_a_(Placement.field_215018_d.func_227446_a_(new FrequencyConfig(10))));
			// There are three entries of weight 15; if no other creature entries are present, each
			// gets 15 out of 45, one third of picks.
			this.func_201866_a(EntityClassification.CREATURE,
					new Biome.SpawnListEntry(ParrabatEntity.entity, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE,
					new Biome.SpawnListEntry(FruldeyEntity.entity, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE,
					new Biome.SpawnListEntry(StrantEntity.entity, 15, 1, 5));
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_225528_a_(double posX, double posZ) {
			// The position is not used, so the value is uniform across the biome.
			return -1815476;
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_225527_a_() {
			return -1815476;
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_225529_c_() {
			// Matches the builder colour -39373.
			return -39373;
		}

	}

}
