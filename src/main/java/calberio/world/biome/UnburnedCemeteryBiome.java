/*
 * Defines a biome element that queues a factory for its biome and tags the biome in Forge's
 * BiomeDictionary during common setup. The tagging reads a static field that Forge fills after
 * registration. The biome uses AshSoilBlock for every surface layer and adds four default feature
 * sets.
 */
package calberio.world.biome;

import calberio.CalberioModElements;
import calberio.block.AshSoilBlock;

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
public class UnburnedCemeteryBiome extends CalberioModElements.ModElement {
	/**
	 * Stays null until Forge injects the registered biome with this ID, so nothing may read it
	 * before registration has finished; init below relies on that.
	 */
	@ObjectHolder("calberio:unburned_cemetery")
	public static final CustomBiome biome = null;
	public UnburnedCemeteryBiome(CalberioModElements instance) {
		super(instance, 339);
	}

	@Override
	public void initElements() {
		// A supplier is queued instead of an instance, so the biome is only constructed when the
		// collection invokes it.
		elements.biomes.add(() -> {
			return new CustomBiome();
		});
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		BiomeDictionary.addTypes(biome, new BiomeDictionary.Type[]{BiomeDictionary.Type.PLAINS, BiomeDictionary.Type.SANDY, BiomeDictionary.Type.WASTELAND, BiomeDictionary.Type.HOT, BiomeDictionary.Type.DRY, BiomeDictionary.Type.SPOOKY, BiomeDictionary.Type.DEAD});
	}
	static class CustomBiome extends Biome {
		public CustomBiome() {
			// SurfaceBuilderConfig takes the top, under and underwater layer states. All three are
			// AshSoilBlock's default state, so the surface is uniform.
			super((new Biome.Builder()).func_205417_d(1f).func_205421_a(0.1f).func_205420_b(0.1f).func_205414_c(0.8f)

					.func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.PLAINS).func_205412_a(-15068924).func_205413_b(-15068924).func_205418_a("mountain_edge").func_222351_a(SurfaceBuilder.field_215396_G, new SurfaceBuilderConfig(AshSoilBlock.block.func_176223_P(), AshSoilBlock.block.func_176223_P(), AshSoilBlock.block.func_176223_P())));
			setRegistryName("unburned_cemetery");
			// The feature sets are attached after super returns because they add to this already
			// built instance.
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);

		}
		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_225528_a_(double posX, double posZ) {
			return -15255519;
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_225527_a_() {
			return -15255519;
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_225529_c_() {
			return -15068924;
		}
	}
}
