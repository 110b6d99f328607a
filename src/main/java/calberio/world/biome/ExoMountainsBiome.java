/*
 * Defines a snowy mountain biome whose surface uses only vanilla blocks, registers it through the
 * element list and tags it in the BiomeDictionary at common setup. The supplier added in
 * initElements builds CustomBiome, and init later reads the object-holder field that Forge fills
 * after registration.
 */
package calberio.world.biome;

import calberio.CalberioModElements;

import net.minecraft.block.Blocks;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@CalberioModElements.ModElement.Tag
public class ExoMountainsBiome extends CalberioModElements.ModElement {

	/**
	 * Null until Forge injects the biome registered as calberio:exo_mountains; the id must match
	 * the setRegistryName call in the constructor.
	 */
	@ObjectHolder("calberio:exo_mountains")
	public static final CustomBiome biome = null;

	public ExoMountainsBiome(CalberioModElements instance) {
		super(instance, 354);
	}

	@Override
	public void initElements() {
		elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		BiomeDictionary.addTypes(biome, new BiomeDictionary.Type[] { BiomeDictionary.Type.MOUNTAIN, BiomeDictionary.Type.SNOWY,
				BiomeDictionary.Type.HILLS });
	}

	static class CustomBiome extends Biome {

		public CustomBiome() {
			// The surface materials come straight from vanilla Blocks fields, field_196604_cC on
			// top and field_150348_b for under and underwater, so this constructor does not depend
			// on any of the mod's own block fields being initialised.
			super((new Biome.Builder()).func_205417_d(1.0f).func_205421_a(0.2f).func_205420_b(0.8f).func_205414_c(-0.7f).func_205415_a(Biome.RainType.SNOW)
					.func_205419_a(Biome.Category.NONE).func_205412_a(-24443).func_205413_b(-24443).func_205418_a("swamp_hills")
					.func_222351_a(SurfaceBuilder.field_215396_G, new SurfaceBuilderConfig(Blocks.field_196604_cC.func_176223_P(),
							Blocks.field_150348_b.func_176223_P(), Blocks.field_150348_b.func_176223_P())));
			setRegistryName("exo_mountains");
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
		}

		@OnlyIn(Dist.CLIENT)
		public int func_225528_a_(double posX, double posZ) { // func_225528_a_ = getGrassColor
			return -13057;
		}

		@OnlyIn(Dist.CLIENT)
		public int func_225527_a_() {
			// Returns the same constant as func_225528_a_, while func_225529_c_ below returns a
			// different one.
			return -13057;
		}

		@OnlyIn(Dist.CLIENT)
		public int func_225529_c_() {
			return -3355393;
		}

	}

}
