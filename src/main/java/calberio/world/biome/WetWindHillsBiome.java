/*
 * Defines a biome element that queues a factory for its biome and, during common setup, tags it
 * HILLS, DENSE and WET through the Forge-injected static field. The biome uses EmptyStoneBlock for
 * all three surface layers, sets no rain type or category, and adds five default feature sets, one
 * more than the other biomes in this package.
 */
package calberio.world.biome;

import calberio.CalberioModElements;
import calberio.block.EmptyStoneBlock;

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
public class WetWindHillsBiome extends CalberioModElements.ModElement {
	/**
	 * Filled by Forge after registration; init dereferences it, so init must run after that.
	 */
	@ObjectHolder("calberio:wet_wind_hills")
	public static final CustomBiome biome = null;
	
	public WetWindHillsBiome(CalberioModElements instance) {
		super(instance, 445);
	}

	@Override
	public void initElements() {
		elements.biomes.add(() -> {
			return new CustomBiome();
		});
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		BiomeDictionary.addTypes(biome, new BiomeDictionary.Type[]{BiomeDictionary.Type.HILLS, BiomeDictionary.Type.DENSE, BiomeDictionary.Type.WET});
	}
	static class CustomBiome extends Biome {
		public CustomBiome() {
			// Unlike the sibling biomes, this chain sets RainType.NONE and Category.NONE and has
			// no string argument step.
			super((new Biome.Builder()).func_205417_d(0f).func_205421_a(0.1f).func_205420_b(0.2f).func_205414_c(-0.3f)

					.func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.NONE).func_205412_a(-8086870).func_205413_b(-8086870).func_222351_a(SurfaceBuilder.field_215396_G, new SurfaceBuilderConfig(EmptyStoneBlock.block.func_176223_P(), EmptyStoneBlock.block.func_176223_P(), EmptyStoneBlock.block.func_176223_P())));
			setRegistryName("wet_wind_hills");
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
			// The extra feature set is added here, after the four shared ones.
			DefaultBiomeFeatures.func_222333_d(this);

		}
		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_225528_a_(double posX, double posZ) {
			return -13261999;
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_225527_a_() {
			return -13261999;
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_225529_c_() {
			return -16316665;
		}
	}

}
