/*
 * Registers the "crater_ground" biome element, tagged PLAINS, WASTELAND and HOT during common
 * setup. initElements queues a supplier whose CustomBiome uses EmptyStoneBlock for all three
 * SurfaceBuilderConfig slots and adds the four shared default feature sets. Forge then injects the
 * registered instance into the static holder that init passes to BiomeDictionary.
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
public class CraterGroundBiome extends CalberioModElements.ModElement {
	/**
	 * Filled by Forge after the biome registry event and read only in init, so it must match the
	 * name given to setRegistryName.
	 */
	@ObjectHolder("calberio:crater_ground")
	public static final CustomBiome biome = null;
	public CraterGroundBiome(CalberioModElements instance) {
		super(instance, 341);
	}

	@Override
	public void initElements() {
		elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		BiomeDictionary.addTypes(biome, BiomeDictionary.Type.PLAINS, BiomeDictionary.Type.WASTELAND,
				BiomeDictionary.Type.HOT);
	}
	static class CustomBiome extends Biome {
		public CustomBiome() {
			// Uses the same colour value and sky return as ColorlessMountains. Only the numeric
			// arguments, the PLAINS category, the "mountain_edge" string and the surface blocks
			// differ.
			super(new Biome.Builder().func_205417_d(0.0f).func_205421_a(0.1f).func_205420_b(0.1f).func_205414_c(1.0f)
					.func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.PLAINS).func_205412_a(-14329397)
					.func_205413_b(-14329397).func_205418_a("mountain_edge")
					.func_222351_a(SurfaceBuilder.field_215396_G,
							new SurfaceBuilderConfig(EmptyStoneBlock.block.func_176223_P(),
									EmptyStoneBlock.block.func_176223_P(),
									EmptyStoneBlock.block.func_176223_P())));
			setRegistryName("crater_ground");
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
		}
		// grass colour
		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_225528_a_(double posX, double posZ) {
			// Position is ignored, so the tint never varies across the biome.
			return -11090543;
		}
		// foliage colour
		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_225527_a_() {
			return -11090543;
		}
		// sky colour
		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_225529_c_() {
			return -16316665;
		}
	}
}
