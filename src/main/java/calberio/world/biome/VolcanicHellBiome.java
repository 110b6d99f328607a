/*
 * Defines a biome element whose queued factory builds the biome, whose Forge-injected static field
 * exposes it, and whose common setup tags it MESA, HOT, DENSE and DRY in the BiomeDictionary. The
 * surface tops a vanilla block over DeadCobblestoneBlock. Besides four default feature sets, the
 * biome adds one creature spawn entry.
 */
package calberio.world.biome;

import calberio.CalberioModElements;
import calberio.block.DeadCobblestoneBlock;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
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
public class VolcanicHellBiome extends CalberioModElements.ModElement {
	/**
	 * Null until Forge injects the registered biome; init dereferences it, so init depends on
	 * registration having completed first.
	 */
	@ObjectHolder("calberio:volcanic_hell")
	public static final CustomBiome biome = null;
	public VolcanicHellBiome(CalberioModElements instance) {
		super(instance, 338);
	}

	@Override
	public void initElements() {
		elements.biomes.add(() -> {
			return new CustomBiome();
		});
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		BiomeDictionary.addTypes(biome, new BiomeDictionary.Type[]{BiomeDictionary.Type.MESA, BiomeDictionary.Type.HOT, BiomeDictionary.Type.DENSE, BiomeDictionary.Type.DRY});
	}
	static class CustomBiome extends Biome {
		public CustomBiome() {
			super((new Biome.Builder()).func_205417_d(1f).func_205421_a(0.2f).func_205420_b(0.2f).func_205414_c(2f)

					.func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.PLAINS).func_205412_a(-15068924).func_205413_b(-15068924).func_205418_a("desert").func_222351_a(SurfaceBuilder.field_215396_G, new SurfaceBuilderConfig(Blocks.field_196814_hQ.func_176223_P(), DeadCobblestoneBlock.block.func_176223_P(), DeadCobblestoneBlock.block.func_176223_P())));
			setRegistryName("volcanic_hell");
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);

			// The SpawnListEntry arguments are weight 15 and a group size from 1 to 5. The entry
			// is filed under CREATURE, so it competes with other creature entries by that weight.
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_200771_K, 15, 1, 5));
		}
		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_225528_a_(double posX, double posZ) {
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
			return -15068924;
		}
	}
}
