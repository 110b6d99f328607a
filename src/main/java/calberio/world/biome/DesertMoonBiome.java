/*
 * Registers the "desert_moon" biome element, tagged WASTELAND, SANDY and COLD at common setup.
 * initElements queues a supplier, and the CustomBiome it builds has WhiteSandBlock over
 * EmptyStoneBlock, the four shared default feature sets and one creature spawn entry. Forge
 * injects the registered instance into the static holder that init reads.
 */
package calberio.world.biome;

import calberio.CalberioModElements;
import calberio.block.EmptyStoneBlock;
import calberio.block.WhiteSandBlock;
import calberio.entity.CavetallEntity;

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
public class DesertMoonBiome extends CalberioModElements.ModElement {
	/**
	 * Null until "desert_moon" is registered, so it must match setRegistryName below.
	 */
	@ObjectHolder("calberio:desert_moon")
	public static final CustomBiome biome = null;
	public DesertMoonBiome(CalberioModElements instance) {
		super(instance, 243);
	}

	@Override
	public void initElements() {
		elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		BiomeDictionary.addTypes(biome, BiomeDictionary.Type.WASTELAND, BiomeDictionary.Type.SANDY,
				BiomeDictionary.Type.COLD);
	}
	static class CustomBiome extends Biome {
		public CustomBiome() {
			super(new Biome.Builder().func_205417_d(0.0f).func_205421_a(0.1f).func_205420_b(0.2f).func_205414_c(0.6f)
					.func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.DESERT).func_205412_a(-14329397)
					.func_205413_b(-14329397).func_205418_a("plains").func_222351_a(SurfaceBuilder.field_215396_G,
							new SurfaceBuilderConfig(WhiteSandBlock.block.func_176223_P(),
									EmptyStoneBlock.block.func_176223_P(), EmptyStoneBlock.block.func_176223_P())));
			setRegistryName("desert_moon");
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
			// Weight 15 with groups of 1 to 5. CavetallEntity.entity is read at construction time,
			// when the supplier runs, not when this class loads.
			this.func_201866_a(EntityClassification.CREATURE,
					new Biome.SpawnListEntry(CavetallEntity.entity, 15, 1, 5));
		}
		// grass colour
		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_225528_a_(double posX, double posZ) {
			// Position is ignored, so the tint is uniform. @OnlyIn limits this method to the
			// client.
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
			// Same value as BloodyPillars, ColorlessMountains, CraterGround and EmptyDeadLands.
			return -16316665;
		}
	}
}
