/*
 * Defines a dry, hilly biome surfaced entirely with the mod's dead dirt block, with two creature
 * spawn entries, and tags it in the BiomeDictionary. initElements queues a supplier for
 * CustomBiome, Forge injects the registered instance into the biome field, and init tags it during
 * common setup.
 */
package calberio.world.biome;

import calberio.CalberioModElements;
import calberio.block.DeadDirtBlock;
import calberio.entity.OrarpionEntity;
import calberio.entity.ZombiePulguisEntity;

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
public class MarsDesertBiome extends CalberioModElements.ModElement {

	/**
	 * The id is martian_heights, not derived from the class name; it must match the
	 * setRegistryName call for Forge to inject the biome here.
	 */
	@ObjectHolder("calberio:martian_heights")
	public static final CustomBiome biome = null;

	public MarsDesertBiome(CalberioModElements instance) {
		super(instance, 276);
	}

	@Override
	public void initElements() {
		elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Six dictionary types are attached, so lookups by any of MOUNTAIN, HILLS, COLD,
		// WASTELAND, DRY or SANDY return this biome.
		BiomeDictionary.addTypes(biome, new BiomeDictionary.Type[] { BiomeDictionary.Type.MOUNTAIN, BiomeDictionary.Type.HILLS, BiomeDictionary.Type.COLD,
				BiomeDictionary.Type.WASTELAND, BiomeDictionary.Type.DRY, BiomeDictionary.Type.SANDY });
	}

	static class CustomBiome extends Biome {

		public CustomBiome() {
			// DeadDirtBlock's default state fills the top, under and underwater materials alike,
			// so DeadDirtBlock.block must be non-null when the supplier runs.
			super((new Biome.Builder()).func_205417_d(0.0f).func_205421_a(0.2f).func_205420_b(0.8f).func_205414_c(0.3f).func_205415_a(Biome.RainType.NONE)
					.func_205419_a(Biome.Category.DESERT).func_205412_a(-3449262).func_205413_b(-3449262).func_205418_a("mountains")
					.func_222351_a(SurfaceBuilder.field_215396_G, new SurfaceBuilderConfig(DeadDirtBlock.block.func_176223_P(), DeadDirtBlock.block.func_176223_P(),
							DeadDirtBlock.block.func_176223_P())));
			setRegistryName("martian_heights");
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);

			// Both entries use weight 15 and groups of 1 to 5 under CREATURE, so each gets half of
			// the weighted pick between them, 15 out of 30.
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(ZombiePulguisEntity.entity, 15, 1, 5));

			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(OrarpionEntity.entity, 15, 1, 5));
		}

		@OnlyIn(Dist.CLIENT)
		public int func_225528_a_(double posX, double posZ) { // func_225528_a_ = getGrassColor
			return -14323143;
		}

		@OnlyIn(Dist.CLIENT)
		public int func_225527_a_() {
			return -14323143;
		}

		@OnlyIn(Dist.CLIENT)
		public int func_225529_c_() {
			// Returns the value also passed to the builder's func_205412_a and func_205413_b.
			return -3449262;
		}

	}

}
