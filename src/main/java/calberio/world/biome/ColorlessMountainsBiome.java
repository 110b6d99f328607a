/*
 * Registers the "colorless_mountains" biome element, tagged MOUNTAIN, SANDY, HILLS and HOT at
 * common setup. As in the other biome elements, initElements only queues a supplier. The
 * CustomBiome it builds uses WhiteSandBlock on top, EmptyStoneBlock underneath and the four shared
 * default feature sets. Forge injects the registered instance into the static holder that init
 * reads.
 */
package calberio.world.biome;

import calberio.CalberioModElements;
import calberio.block.EmptyStoneBlock;
import calberio.block.WhiteSandBlock;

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
public class ColorlessMountainsBiome extends CalberioModElements.ModElement {
	/**
	 * Null until "colorless_mountains" is registered. A mismatch with setRegistryName leaves it
	 * null when init runs.
	 */
	@ObjectHolder("calberio:colorless_mountains")
	public static final CustomBiome biome = null;
	public ColorlessMountainsBiome(CalberioModElements instance) {
		super(instance, 340);
	}

	@Override
	public void initElements() {
		elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		BiomeDictionary.addTypes(biome, BiomeDictionary.Type.MOUNTAIN, BiomeDictionary.Type.SANDY,
				BiomeDictionary.Type.HILLS, BiomeDictionary.Type.HOT);
	}
	static class CustomBiome extends Biome {
		public CustomBiome() {
			// WhiteSandBlock.block and EmptyStoneBlock.block are read here, when the supplier
			// runs, not when this class loads.
			super(new Biome.Builder().func_205417_d(0.0f).func_205421_a(0.5f).func_205420_b(0.9f).func_205414_c(2.0f)
					.func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.NONE).func_205412_a(-14329397)
					.func_205413_b(-14329397).func_205418_a("mountains")
					.func_222351_a(SurfaceBuilder.field_215396_G,
							new SurfaceBuilderConfig(WhiteSandBlock.block.func_176223_P(),
									EmptyStoneBlock.block.func_176223_P(),
									EmptyStoneBlock.block.func_176223_P())));
			setRegistryName("colorless_mountains");
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
		}
		// grass colour
		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_225528_a_(double posX, double posZ) {
			// Ignores position. CraterGround, DesertMoon and EmptyDeadLands return this same
			// value.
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
