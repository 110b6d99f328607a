/*
 * Defines a mod biome element that registers one Biome subclass and then tags it in Forge's
 * BiomeDictionary. Construction is deferred: initElements only queues a supplier in the shared
 * elements.biomes list. When that supplier runs, the CustomBiome constructor sets the builder
 * parameters, surface blocks, features and three creature spawns. Once the biome is registered,
 * Forge fills the static biome holder, which init reads during common setup. So init depends on
 * registration having finished and on the holder name matching setRegistryName.
 */
package calberio.world.biome;

import calberio.CalberioModElements;
import calberio.entity.GothardEntity;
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
public class AliveOceanBiome extends CalberioModElements.ModElement {
	/**
	 * Forge fills this static final field once a biome registered as "alive_ocean" in the
	 * calberio namespace exists. Until then it stays null, so the string must stay in step
	 * with setRegistryName below.
	 */
	@ObjectHolder("calberio:alive_ocean")
	public static final CustomBiome biome = null;
	public AliveOceanBiome(CalberioModElements instance) {
		// The number is handed to the ModElement base unchanged, and each biome element in this
		// package passes a different one.
		super(instance, 202);
	}

	@Override
	public void initElements() {
		// Adds a supplier rather than an instance, so no Biome is built until the owner of the
		// list calls it.
		elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Reads the injected holder, so this is only valid after the biome registry has been
		// filled. Common setup runs after the registry events.
		BiomeDictionary.addTypes(biome, BiomeDictionary.Type.BEACH, BiomeDictionary.Type.WET);
	}
	static class CustomBiome extends Biome {
		public CustomBiome() {
			super(new Biome.Builder().func_205417_d(0.0f).func_205421_a(0.1f).func_205420_b(0.1f).func_205414_c(0.7f)
					.func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.BEACH).func_205412_a(-39373)
					.func_205413_b(-39373).func_205418_a("beach").func_222351_a(SurfaceBuilder.field_215396_G,
							new SurfaceBuilderConfig(Blocks.field_196658_i.func_176223_P(),
									Blocks.field_150346_d.func_176223_P(), Blocks.field_150346_d.func_176223_P())));
			setRegistryName("alive_ocean");
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
			DefaultBiomeFeatures.func_222333_d(this);
			// Adds one extra feature in the vegetation stage with a FrequencyConfig count of 6.
			// ColdDesert uses the same feature and placement with a count of 2.
			func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Feature.field_227248_z_
							.func_225566_b_(DefaultBiomeFeatures.field_226826_u_)
							.func_227228_a_(Placement.field_215018_d
									.func_227446_a_(new FrequencyConfig(6))));
			// Each entry has weight 15 and groups of 1 to 5. The three entries share the same
			// weight, so none of the three creatures is favoured over the others.
			this.func_201866_a(EntityClassification.CREATURE,
					new Biome.SpawnListEntry(SheeftEntity.entity, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE,
					new Biome.SpawnListEntry(GothardEntity.entity, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE,
					new Biome.SpawnListEntry(StrantEntity.entity, 15, 1, 5));
		}
		// grass colour
		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_225528_a_(double posX, double posZ) {
			// Both coordinates are ignored, so the grass tint is the same at every position.
			// @OnlyIn strips this method from the dedicated server, so only client code may call
			// it.
			return -4441798;
		}
		// foliage colour
		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_225527_a_() {
			return -4441798;
		}
		// sky colour
		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_225529_c_() {
			// Returns the same value that was passed to func_205412_a and func_205413_b in the
			// builder above.
			return -39373;
		}
	}
}
