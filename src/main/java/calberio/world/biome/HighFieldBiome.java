/*
 * Defines a grassy plains-style biome with an extra vegetation feature and four creature spawn
 * entries, and tags it in the BiomeDictionary at common setup. initElements registers a factory
 * for CustomBiome; Forge later injects the registered instance into the biome field, which init
 * passes to BiomeDictionary.addTypes.
 */
package calberio.world.biome;

import calberio.CalberioModElements;
import calberio.entity.FruldeyEntity;
import calberio.entity.ParrabatEntity;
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
public class HighFieldBiome extends CalberioModElements.ModElement {

	/**
	 * Null until Forge injects the biome registered as calberio:high_field, matching the name set
	 * in the constructor.
	 */
	@ObjectHolder("calberio:high_field")
	public static final CustomBiome biome = null;

	public HighFieldBiome(CalberioModElements instance) {
		super(instance, 193);
	}

	@Override
	public void initElements() {
		elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Four types are recorded, so the biome is returned by dictionary queries for RIVER,
		// PLAINS, LUSH or SPARSE.
		BiomeDictionary.addTypes(biome, new BiomeDictionary.Type[] { BiomeDictionary.Type.RIVER, BiomeDictionary.Type.PLAINS, BiomeDictionary.Type.LUSH,
				BiomeDictionary.Type.SPARSE });
	}

	static class CustomBiome extends Biome {

		public CustomBiome() {
			// The builder category is RIVER and the surface uses vanilla Blocks fields,
			// field_196658_i on top and field_150346_d for the two lower materials.
			super((new Biome.Builder()).func_205417_d(0.f).func_205421_a(0.1f).func_205420_b(0.2f).func_205414_c(0.7f).func_205415_a(Biome.RainType.NONE)
					.func_205419_a(Biome.Category.RIVER).func_205412_a(-39373).func_205413_b(-39373).func_205418_a("plains")
					.func_222351_a(SurfaceBuilder.field_215396_G, new SurfaceBuilderConfig(Blocks.field_196658_i.func_176223_P(),
							Blocks.field_150346_d.func_176223_P(), Blocks.field_150346_d.func_176223_P())));
			setRegistryName("high_field");

			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
			DefaultBiomeFeatures.func_222333_d(this);
			// The extra vegetal feature matches the one in the sibling grassy biomes except for
			// its FrequencyConfig count, 5 here.
			this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Feature.field_227248_z_.func_225566_b_(DefaultBiomeFeatures.field_226826_u_).func_227228_a_(Placement.field_215018_d.func_227446_a_(new FrequencyConfig(5))));

			// Four entries of equal weight 15 share the weighted pick among them evenly, so each
			// gets 15 out of 60, a quarter; every group spawns 1 to 5 entities.
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(ParrabatEntity.entity, 15, 1, 5));

			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(FruldeyEntity.entity, 15, 1, 5));

			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(StrantEntity.entity, 15, 1, 5));

			// All four entity fields read here must already be non-null when the supplier builds
			// this biome.
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(SheeftEntity.entity, 15, 1, 5));
		}

		@OnlyIn(Dist.CLIENT)
		public int func_225528_a_(double posX, double posZ) { // func_225528_a_ = getGrassColor
			return -1815476;
		}

		@OnlyIn(Dist.CLIENT)
		public int func_225527_a_() {
			return -1815476;
		}

		@OnlyIn(Dist.CLIENT)
		public int func_225529_c_() {
			// Returns the value given to the builder's func_205412_a and func_205413_b, not the
			// constant of the two getters above.
			return -39373;
		}

	}

}
