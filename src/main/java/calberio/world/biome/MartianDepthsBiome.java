/*
 * Defines and registers a second biome element with the same flow: initElements queues a supplier
 * for CustomBiome, Forge fills the static biome field from the registry, and init tags it during
 * common setup. Unlike mars_wastes, every layer of its surface config is DeadStoneBlock's state,
 * so top, under and underwater blocks are all the same block. The second and third builder values
 * are 0.0f rather than 0.2f.
 */
package calberio.world.biome;

import calberio.CalberioModElements;
import calberio.block.DeadStoneBlock;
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
public class MartianDepthsBiome extends CalberioModElements.ModElement {

	/**
	 * Filled by Forge from the registry; the path martian_depths must match setRegistryName in the
	 * constructor or this stays unfilled.
	 */
	@ObjectHolder("calberio:martian_depths")
	public static final CustomBiome biome = null;

	public MartianDepthsBiome(CalberioModElements instance) {
		super(instance, 398);

	}

	@Override
	public void initElements() {
		// Deferred through a supplier because the constructor reads DeadStoneBlock.block three
		// times and the entity fields, which must exist by then.
		this.elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Runs in common setup, after registry events, so the biome field read here has already
		// been filled.
		BiomeDictionary.addTypes(biome, new BiomeDictionary.Type[] { BiomeDictionary.Type.DRY,
				BiomeDictionary.Type.PLAINS, BiomeDictionary.Type.DENSE });
	}

	static class CustomBiome extends Biome {

		public CustomBiome() {
			super(new Biome.Builder().func_205417_d(0f).func_205421_a(0.0f).func_205420_b(0.0f).func_205414_c(0.6f)
					.func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.PLAINS).func_205412_a(-3449262)
					.func_205413_b(-3449262).func_205418_a("plains")
					.func_222351_a(SurfaceBuilder.field_215396_G,
							new SurfaceBuilderConfig(DeadStoneBlock.block.func_176223_P(),
									DeadStoneBlock.block.func_176223_P(), DeadStoneBlock.block.func_176223_P())));
			setRegistryName("martian_depths");
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
			// The entries are listed in the reverse order of mars_wastes, but both weigh 15, and
			// order does not change a weighted pick.
			this.func_201866_a(EntityClassification.CREATURE,
					new Biome.SpawnListEntry(ZombiePulguisEntity.entity, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE,
					new Biome.SpawnListEntry(OrarpionEntity.entity, 15, 1, 5));
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_225528_a_(double posX, double posZ) {
			// Ignores position, so the whole biome returns one constant.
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
			// Equal to the value given to func_205412_a and func_205413_b above.
			return -3449262;
		}

	}

}
