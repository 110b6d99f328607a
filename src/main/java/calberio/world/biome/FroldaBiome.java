/*
 * Defines a grassy biome with an extra vegetation feature and three creature spawn entries, then
 * tags it as RIVER in the BiomeDictionary. The supplier queued in initElements builds CustomBiome;
 * its constructor fixes the builder settings, applies the default feature sets and adds spawns,
 * and init tags the instance Forge injects into the biome field.
 */
package calberio.world.biome;

import calberio.CalberioModElements;
import calberio.entity.BrrongEntity;
import calberio.entity.SheeftEntity;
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
public class FroldaBiome extends CalberioModElements.ModElement {

	@ObjectHolder("calberio:frolda")
	public static final CustomBiome biome = null;

	public FroldaBiome(CalberioModElements instance) {
		super(instance, 223);
	}

	@Override
	public void initElements() {
		elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// The dictionary tag and the builder's TAIGA category are independent settings; only RIVER
		// is recorded in the dictionary here.
		BiomeDictionary.addTypes(biome, new BiomeDictionary.Type[] { BiomeDictionary.Type.RIVER });
	}

	static class CustomBiome extends Biome {

		public CustomBiome() {
			super((new Biome.Builder()).func_205417_d(0.f).func_205421_a(0.1f).func_205420_b(0.1f).func_205414_c(0.6f).func_205415_a(Biome.RainType.NONE)
					.func_205419_a(Biome.Category.TAIGA).func_205412_a(-52648).func_205413_b(-52648).func_205418_a("jungle_edge")
					.func_222351_a(SurfaceBuilder.field_215396_G, new SurfaceBuilderConfig(Blocks.field_196658_i.func_176223_P(),
							Blocks.field_150346_d.func_176223_P(), Blocks.field_150346_d.func_176223_P())));
			setRegistryName("frolda");

			// These calls receive the biome under construction, so they can only run after super
			// has applied the builder settings.
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
			DefaultBiomeFeatures.func_222333_d(this);
			// Adds one feature at the VEGETAL_DECORATION stage, configured with
			// DefaultBiomeFeatures.field_226826_u_ and placed with a FrequencyConfig count of 6,
			// on top of what the default calls added.
			this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Feature.field_227248_z_.func_225566_b_(DefaultBiomeFeatures.field_226826_u_).func_227228_a_(Placement.field_215018_d.func_227446_a_(new FrequencyConfig(6))));
			
			// Each entry has weight 15 and groups of 1 to 5; with three equal weights the weighted
			// pick among these entries gives each a third, 15 out of 45. StrantEntity,
			// SheeftEntity and BrrongEntity fields must be set before the constructor runs.
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(StrantEntity.entity, 15, 1, 5));

			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(SheeftEntity.entity, 15, 1, 5));

			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(BrrongEntity.entity, 15, 1, 5));
		}

		@OnlyIn(Dist.CLIENT)
		public int func_225528_a_(double posX, double posZ) { // func_225528_a_ = getGrassColor
			return -34444;
		}

		@OnlyIn(Dist.CLIENT)
		public int func_225527_a_() {
			return -34444;
		}

		@OnlyIn(Dist.CLIENT)
		public int func_225529_c_() {
			// Returns the same value passed to the builder's func_205412_a and func_205413_b
			// calls, unlike the two getters above.
			return -52648;
		}

	}

}
