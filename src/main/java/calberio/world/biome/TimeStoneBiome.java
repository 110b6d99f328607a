/*
 * Defines and registers a hot plains biome whose surface pairs ResistanStoneBlock with
 * TrahotstoneBlock. As with the others, a supplier in initElements builds it, Forge's ObjectHolder
 * fills the static field, and init tags it at common setup. Its first builder value is 1f where
 * the others pass 0f, and it is tagged with six dictionary types. It adds no spawn entries and no
 * extra features beyond the four default calls.
 */
package calberio.world.biome;

import calberio.CalberioModElements;
import calberio.block.ResistanStoneBlock;
import calberio.block.TrahotstoneBlock;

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
public class TimeStoneBiome extends CalberioModElements.ModElement {

	/**
	 * Filled from the registry by the path time_stone, which must stay equal to setRegistryName in
	 * the constructor.
	 */
	@ObjectHolder("calberio:time_stone")
	public static final CustomBiome biome = null;

	public TimeStoneBiome(CalberioModElements instance) {
		super(instance, 331);

	}

	@Override
	public void initElements() {
		// The supplier defers the constructor, which dereferences ResistanStoneBlock.block and
		// TrahotstoneBlock.block, until those blocks exist.
		this.elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Six tags, the most passed by any biome here; like the others, this needs the biome field
		// filled by registration before common setup.
		BiomeDictionary.addTypes(biome,
				new BiomeDictionary.Type[] { BiomeDictionary.Type.MESA, BiomeDictionary.Type.PLAINS,
						BiomeDictionary.Type.HOT, BiomeDictionary.Type.DRY, BiomeDictionary.Type.DENSE,
						BiomeDictionary.Type.SPARSE });
	}

	static class CustomBiome extends Biome {

		/**
		 * Unlike the other biomes in this package, no func_201866_a spawn entries are added here.
		 */
		public CustomBiome() {
			// The top state is ResistanStone; the under and underwater states are Trahotstone.
			// Like volcanic_hell, unburned_cemetery and extreme_burnt_stone, it uses RainType.RAIN.
			super(new Biome.Builder().func_205417_d(1f).func_205421_a(0.2f).func_205420_b(0.2f).func_205414_c(1.7f)
					.func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.PLAINS).func_205412_a(-6521084)
					.func_205413_b(-6521084).func_205418_a("plains")
					.func_222351_a(SurfaceBuilder.field_215396_G,
							new SurfaceBuilderConfig(ResistanStoneBlock.block.func_176223_P(),
									TrahotstoneBlock.block.func_176223_P(), TrahotstoneBlock.block.func_176223_P())));
			// Keeps the ObjectHolder path time_stone in step.
			setRegistryName("time_stone");
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_225528_a_(double posX, double posZ) {
			// The position is not used, so the value is the same everywhere in the biome.
			return -15518948;
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_225527_a_() {
			return -15518948;
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_225529_c_() {
			// Equal to the builder colour -6521084.
			return -6521084;
		}

	}

}
