/*
 * Defines a cold grassy biome with one extra vegetation feature and a single creature spawn entry,
 * and tags it SNOWY, RIVER and COLD in the BiomeDictionary. The supplier from initElements builds
 * CustomBiome, and init tags the instance Forge injects into the biome field after registration.
 */
package calberio.world.biome;

import calberio.CalberioModElements;
import calberio.entity.SheeftEntity;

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
public class IcyFieldBiome extends CalberioModElements.ModElement {

	/**
	 * Null until Forge injects the biome registered as calberio:icy_field, the same name the
	 * constructor sets.
	 */
	@ObjectHolder("calberio:icy_field")
	public static final CustomBiome biome = null;

	public IcyFieldBiome(CalberioModElements instance) {
		super(instance, 196);

	}

	@Override
	public void initElements() {
		elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// The tags come from this call alone; the builder's RIVER category does not add dictionary
		// types by itself.
		BiomeDictionary.addTypes(biome, new BiomeDictionary.Type[] { BiomeDictionary.Type.SNOWY, BiomeDictionary.Type.RIVER, BiomeDictionary.Type.COLD });
	}

	static class CustomBiome extends Biome {

		public CustomBiome() {
			// The surface uses vanilla Blocks fields, field_196658_i on top and field_150346_d
			// underneath, so no mod block must be initialised first.
			super((new Biome.Builder()).func_205417_d(0.f).func_205421_a(0.2f).func_205420_b(0.2f).func_205414_c(0.5f).func_205415_a(Biome.RainType.NONE)
					.func_205419_a(Biome.Category.RIVER).func_205412_a(-39322).func_205413_b(-39322).func_205418_a("mountain_edge")
					.func_222351_a(SurfaceBuilder.field_215396_G, new SurfaceBuilderConfig(Blocks.field_196658_i.func_176223_P(),
							Blocks.field_150346_d.func_176223_P(), Blocks.field_150346_d.func_176223_P())));
			setRegistryName("icy_field");

			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
			DefaultBiomeFeatures.func_222333_d(this);
			// Same vegetal feature setup as the other grassy biomes, but with a FrequencyConfig
			// count of 3, the lowest of them.
			this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Feature.field_227248_z_.func_225566_b_(DefaultBiomeFeatures.field_226826_u_).func_227228_a_(Placement.field_215018_d.func_227446_a_(new FrequencyConfig(3))));

			// With only one CREATURE entry added here, SheeftEntity takes the whole weighted pick
			// among this constructor's entries, in groups of 1 to 5.
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(SheeftEntity.entity, 15, 1, 5));
		}

		@OnlyIn(Dist.CLIENT)
		public int func_225528_a_(double posX, double posZ) { // func_225528_a_ = getGrassColor
			return -3525323;
		}

		@OnlyIn(Dist.CLIENT)
		public int func_225527_a_() {
			return -3525323;
		}

		@OnlyIn(Dist.CLIENT)
		public int func_225529_c_() {
			// Returns the builder's func_205412_a value, differing from the constant of the two
			// getters above.
			return -39322;
		}

	}

}
