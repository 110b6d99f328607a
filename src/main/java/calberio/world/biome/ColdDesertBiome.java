/*
 * Registers the "cold_desert" biome element and tags it PLAINS, SNOWY, COLD and SPARSE during
 * common setup. The supplier queued by initElements builds a CustomBiome with vanilla surface
 * blocks, five shared default feature sets and one extra vegetation feature. Forge fills the
 * static holder after registration, and init then reads it.
 */
package calberio.world.biome;

import calberio.CalberioModElements;

import net.minecraft.block.Blocks;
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
public class ColdDesertBiome extends CalberioModElements.ModElement {
	/**
	 * Stays null until the biome named by setRegistryName("cold_desert") is registered, so the two
	 * strings must match.
	 */
	@ObjectHolder("calberio:cold_desert")
	public static final CustomBiome biome = null;
	public ColdDesertBiome(CalberioModElements instance) {
		super(instance, 197);
	}

	@Override
	public void initElements() {
		elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Runs during common setup, after the registry events, when the holder has already been
		// filled.
		BiomeDictionary.addTypes(biome, BiomeDictionary.Type.PLAINS, BiomeDictionary.Type.SNOWY,
				BiomeDictionary.Type.COLD, BiomeDictionary.Type.SPARSE);
	}
	static class CustomBiome extends Biome {
		public CustomBiome() {
			// -26215 is passed to func_205412_a and func_205413_b and is also returned by the sky
			// colour override below.
			super(new Biome.Builder().func_205417_d(0.0f).func_205421_a(0.3f).func_205420_b(0.3f).func_205414_c(0.3f)
					.func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.ICY).func_205412_a(-26215)
					.func_205413_b(-26215).func_205418_a("plains").func_222351_a(SurfaceBuilder.field_215396_G,
							new SurfaceBuilderConfig(Blocks.field_196658_i.func_176223_P(),
									Blocks.field_150346_d.func_176223_P(), Blocks.field_150346_d.func_176223_P())));
			setRegistryName("cold_desert");
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
			DefaultBiomeFeatures.func_222333_d(this);
			// Uses the same feature and placement as AliveOcean, but with a FrequencyConfig count
			// of 2 instead of 6.
			func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Feature.field_227248_z_
							.func_225566_b_(DefaultBiomeFeatures.field_226826_u_)
							.func_227228_a_(Placement.field_215018_d
									.func_227446_a_(new FrequencyConfig(2))));
		}
		// grass colour
		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_225528_a_(double posX, double posZ) {
			// Coordinates are ignored, and grass and foliage share one value. The method is
			// client-only, so server code must not call it.
			return -13057;
		}
		// foliage colour
		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_225527_a_() {
			return -13057;
		}
		// sky colour
		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_225529_c_() {
			return -26215;
		}
	}
}
