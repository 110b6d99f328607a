/*
 * Defines one biome and registers it. initElements queues a supplier that builds CustomBiome, and
 * Forge's ObjectHolder then fills the static biome field from the registry. init tags that
 * registered biome in the BiomeDictionary during common setup. The CustomBiome constructor fixes
 * climate values, surface blocks, the default feature calls and two creature spawns. The
 * client-only overrides return fixed colour ints.
 */
package calberio.world.biome;

import calberio.CalberioModElements;
import calberio.block.DeadDirtBlock;
import calberio.entity.OrarpionEntity;
import calberio.entity.ZombiePulguisEntity;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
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
public class MarsWastesBiome extends CalberioModElements.ModElement {

	/**
	 * Forge fills this field from the registry under calberio:mars_wastes, so its path must stay
	 * equal to the setRegistryName call in the constructor or the lookup finds nothing; init reads
	 * it, so registration must come first.
	 */
	@ObjectHolder("calberio:mars_wastes")
	public static final CustomBiome biome = null;

	public MarsWastesBiome(CalberioModElements instance) {
		super(instance, 277);

	}

	@Override
	public void initElements() {
		// A supplier defers construction until the element list is consumed; the constructor
		// dereferences DeadDirtBlock.block and both entity fields, so it must not run before those
		// exist.
		this.elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		BiomeDictionary.addTypes(biome,
				new BiomeDictionary.Type[] { BiomeDictionary.Type.PLAINS, BiomeDictionary.Type.WASTELAND,
						BiomeDictionary.Type.DEAD, BiomeDictionary.Type.DRY });
	}

	static class CustomBiome extends Biome {

		public CustomBiome() {
			super(new Biome.Builder().func_205417_d(0f).func_205421_a(0.2f).func_205420_b(0.2f).func_205414_c(0.5f)
					.func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.PLAINS).func_205412_a(-3449262)
					.func_205413_b(-3449262).func_205418_a("mountain_edge")
					.func_222351_a(SurfaceBuilder.field_215396_G, new SurfaceBuilderConfig(
							Blocks.field_196660_k.func_176223_P(), DeadDirtBlock.block.func_176223_P(),
							DeadDirtBlock.block.func_176223_P())));
			// Must match the path in the ObjectHolder annotation above.
			setRegistryName("mars_wastes");
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
			// Both creatures get weight 15 with groups of 1 to 5, so neither is favoured over the
			// other in this list.
			this.func_201866_a(EntityClassification.CREATURE,
					new Biome.SpawnListEntry(OrarpionEntity.entity, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE,
					new Biome.SpawnListEntry(ZombiePulguisEntity.entity, 15, 1, 5));
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_225528_a_(double posX, double posZ) {
			// The position arguments are ignored, so every column of the biome gets the same
			// value.
			return -14323143;
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_225527_a_() {
			return -14323143;
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_225529_c_() {
			// Same value as passed to func_205412_a and func_205413_b in the builder.
			return -3449262;
		}

	}

}
