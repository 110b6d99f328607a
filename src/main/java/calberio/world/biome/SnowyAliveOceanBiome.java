/*
 * Defines and registers a biome under the registry name alive_remoteness, with category ICY and
 * the dictionary tags RIVER, SNOWY and WET. The flow is the shared one: initElements queues a
 * supplier, Forge injects the registered instance into the static field, and init tags it during
 * common setup. The constructor sets a grass-and-dirt surface and the five default feature calls.
 * It also adds the same vegetal feature as red_jungle at frequency 3, and two creature spawns.
 */
package calberio.world.biome;

import calberio.CalberioModElements;
import calberio.entity.GothardEntity;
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
public class SnowyAliveOceanBiome extends CalberioModElements.ModElement {

	/**
	 * The registry path alive_remoteness differs from the class name; it must keep matching
	 * setRegistryName in the constructor, not the class, for the lookup to find the biome.
	 */
	@ObjectHolder("calberio:alive_remoteness")
	public static final CustomBiome biome = null;

	public SnowyAliveOceanBiome(CalberioModElements instance) {
		super(instance, 207);

	}

	@Override
	public void initElements() {
		// A supplier keeps the constructor, which reads SheeftEntity.entity and
		// GothardEntity.entity, from running before the element list is consumed.
		this.elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		BiomeDictionary.addTypes(biome, new BiomeDictionary.Type[] { BiomeDictionary.Type.RIVER,
				BiomeDictionary.Type.SNOWY, BiomeDictionary.Type.WET });
	}

	static class CustomBiome extends Biome {

		public CustomBiome() {
			// The second and third builder values differ here (0.2f and 0.3f); in every other
			// biome in this package that pair is equal.
			super(new Biome.Builder().func_205417_d(0f).func_205421_a(0.2f).func_205420_b(0.3f).func_205414_c(0.5f)
					.func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.ICY).func_205412_a(-39322)
					.func_205413_b(-39322).func_205418_a("river")
					.func_222351_a(SurfaceBuilder.field_215396_G,
							new SurfaceBuilderConfig(Blocks.field_196658_i.func_176223_P(),
									Blocks.field_150346_d.func_176223_P(), Blocks.field_150346_d.func_176223_P())));
			setRegistryName("alive_remoteness");
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
			DefaultBiomeFeatures.func_222333_d(this);
			// Frequency 3, the same as the swamp biome and lower than red_jungle's 10.
			this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Feature.field_227248_z_.func_225566_b_(DefaultBiomeFeatures.field_226826_u_)
							.func_227228_a_(Placement.field_215018_d.func_227446_a_(new FrequencyConfig(3))));
			// There are two entries of weight 15; if they are the only creature entries, each gets
			// 15 out of 30, half of picks.
			this.func_201866_a(EntityClassification.CREATURE,
					new Biome.SpawnListEntry(SheeftEntity.entity, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE,
					new Biome.SpawnListEntry(GothardEntity.entity, 15, 1, 5));
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_225528_a_(double posX, double posZ) {
			// Both arguments are ignored, so the colour never varies by position.
			return -2607305;
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_225527_a_() {
			return -2607305;
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_225529_c_() {
			// Returns the same int passed to func_205412_a and func_205413_b in the builder.
			return -39322;
		}

	}

}
