/*
 * Defines one biome for the mod's element system and tags it in Forge's BiomeDictionary during
 * common setup. initElements queues a supplier that builds CustomBiome, Forge then injects the
 * registered instance into the biome field, and init reads that field, so init relies on
 * registration having finished first.
 */
package calberio.world.biome;

import calberio.CalberioModElements;
import calberio.block.EmptyCobblestoneBlock;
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
public class EmptyRockyGroundBiome extends CalberioModElements.ModElement {

	/**
	 * Stays null until Forge injects the registered biome with id calberio:empty_rocky_ground,
	 * which resolves only because the constructor sets the matching registry name
	 * "empty_rocky_ground".
	 */
	@ObjectHolder("calberio:empty_rocky_ground")
	public static final CustomBiome biome = null;

	public EmptyRockyGroundBiome(CalberioModElements instance) {
		super(instance, 438);
	}

	@Override
	public void initElements() {
		// Construction is deferred to whoever calls the supplier, so EmptyCobblestoneBlock.block
		// and EmptyStoneBlock.block must already be set by then or the constructor fails with a
		// null dereference.
		elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		BiomeDictionary.addTypes(biome, new BiomeDictionary.Type[] { BiomeDictionary.Type.WASTELAND, BiomeDictionary.Type.COLD,
				BiomeDictionary.Type.SPARSE });
	}

	static class CustomBiome extends Biome {

		public CustomBiome() {
			// The cobblestone block's default state is the top material and the stone block's
			// state fills both the under and underwater materials of the SurfaceBuilderConfig.
			super((new Biome.Builder()).func_205417_d(0.0f).func_205421_a(0.3f).func_205420_b(0.4f).func_205414_c(0.3f).func_205415_a(Biome.RainType.NONE)
					.func_205419_a(Biome.Category.NONE).func_205412_a(-14329397).func_205413_b(-14329397)
					.func_222351_a(SurfaceBuilder.field_215396_G, new SurfaceBuilderConfig(EmptyCobblestoneBlock.block.func_176223_P(),
							EmptyStoneBlock.block.func_176223_P(), EmptyStoneBlock.block.func_176223_P())));
			setRegistryName("empty_rocky_ground");
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
		}

		@OnlyIn(Dist.CLIENT)
		public int func_225528_a_(double posX, double posZ) { // func_225528_a_ = getGrassColor
			// Returns one constant and ignores posX and posZ, so the value is the same at every
			// position in the biome.
			return -11090543;
		}

		@OnlyIn(Dist.CLIENT)
		public int func_225527_a_() {
			return -11090543;
		}

		@OnlyIn(Dist.CLIENT)
		public int func_225529_c_() {
			return -16316665;
		}

	}

}
