/*
 * Defines a hot, barren mountain biome surfaced with the mod's blackstone and basalt blocks and
 * tags it in the BiomeDictionary. initElements supplies a factory for CustomBiome, Forge injects
 * the registered instance into the biome field, and init tags that instance during common setup.
 */
package calberio.world.biome;

import calberio.CalberioModElements;
import calberio.block.BasaltBlock;
import calberio.block.BlackstoneBlock;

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
public class ExtremeBurntStoneBiome extends CalberioModElements.ModElement {

	/**
	 * Filled by Forge with the biome registered as calberio:extreme_burnt_stone; it is null before
	 * registration, so it must not be read earlier.
	 */
	@ObjectHolder("calberio:extreme_burnt_stone")
	public static final CustomBiome biome = null;

	public ExtremeBurntStoneBiome(CalberioModElements instance) {
		super(instance, 373);
	}

	@Override
	public void initElements() {
		elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// All six types are added in one call, so dictionary lookups by any of them, for example
		// HOT or DEAD, return this biome.
		BiomeDictionary.addTypes(biome, new BiomeDictionary.Type[] { BiomeDictionary.Type.MOUNTAIN, BiomeDictionary.Type.WASTELAND, BiomeDictionary.Type.HOT,
				BiomeDictionary.Type.SPARSE, BiomeDictionary.Type.DEAD, BiomeDictionary.Type.HILLS });
	}

	static class CustomBiome extends Biome {

		public CustomBiome() {
			// BlackstoneBlock supplies the top material and BasaltBlock both lower materials, so
			// both block fields must be non-null when the supplier runs.
			super((new Biome.Builder()).func_205417_d(1.0f).func_205421_a(0.4f).func_205420_b(1.0f).func_205414_c(2.0f).func_205415_a(Biome.RainType.RAIN)
					.func_205419_a(Biome.Category.NONE).func_205412_a(-6521084).func_205413_b(-6521084).func_205418_a("mountains")
					.func_222351_a(SurfaceBuilder.field_215396_G, new SurfaceBuilderConfig(BlackstoneBlock.block.func_176223_P(),
							BasaltBlock.block.func_176223_P(), BasaltBlock.block.func_176223_P())));
			setRegistryName("extreme_burnt_stone");
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
		}

		@OnlyIn(Dist.CLIENT)
		public int func_225528_a_(double posX, double posZ) { // func_225528_a_ = getGrassColor
			return -15518948;
		}

		@OnlyIn(Dist.CLIENT)
		public int func_225527_a_() {
			return -15518948;
		}

		@OnlyIn(Dist.CLIENT)
		public int func_225529_c_() {
			// Returns -6521084, the value also passed twice to the builder above, so the three
			// client-only getters yield just two distinct values.
			return -6521084;
		}

	}

}
