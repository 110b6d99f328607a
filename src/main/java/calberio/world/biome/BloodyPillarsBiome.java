/*
 * Registers the "bloody_pillars" biome element. initElements queues a supplier that builds
 * CustomBiome, Forge injects the registered instance into the static holder, and init then tags it
 * HILLS, DENSE, COLD and WASTELAND. The biome uses custom blocks for its surface and adds only the
 * four shared default feature sets, with no spawns and no extra features.
 */
package calberio.world.biome;

import calberio.CalberioModElements;
import calberio.block.DeadStoneBlock;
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
public class BloodyPillarsBiome extends CalberioModElements.ModElement {
	/**
	 * Forge fills this once "bloody_pillars" is registered, so it is null before registration.
	 * init reads it and needs the string to match setRegistryName.
	 */
	@ObjectHolder("calberio:bloody_pillars")
	public static final CustomBiome biome = null;
	public BloodyPillarsBiome(CalberioModElements instance) {
		super(instance, 447);
	}

	@Override
	public void initElements() {
		elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		BiomeDictionary.addTypes(biome, BiomeDictionary.Type.HILLS, BiomeDictionary.Type.DENSE,
				BiomeDictionary.Type.COLD, BiomeDictionary.Type.WASTELAND);
	}
	static class CustomBiome extends Biome {
		public CustomBiome() {
			// Unlike AliveOcean, this chain makes no func_205418_a call. WhiteSandBlock fills the
			// top slot of SurfaceBuilderConfig and DeadStoneBlock fills both lower slots. Both
			// block fields are read when the supplier runs, not when this class loads.
			super(new Biome.Builder().func_205417_d(0.0f).func_205421_a(0.2f).func_205420_b(0.5f).func_205414_c(-0.6f)
					.func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.NONE).func_205412_a(-8086870)
					.func_205413_b(-8086870).func_222351_a(SurfaceBuilder.field_215396_G, new SurfaceBuilderConfig(
							WhiteSandBlock.block.func_176223_P(), DeadStoneBlock.block.func_176223_P(),
							DeadStoneBlock.block.func_176223_P())));
			setRegistryName("bloody_pillars");
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
		}
		// grass colour
		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_225528_a_(double posX, double posZ) {
			// posX and posZ are unused, giving one grass tint everywhere. The value matches the
			// foliage colour below.
			return -13261999;
		}
		// foliage colour
		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_225527_a_() {
			return -13261999;
		}
		// sky colour
		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_225529_c_() {
			return -16316665;
		}
	}
}
