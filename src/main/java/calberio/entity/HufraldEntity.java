/*
 * Registers a Forge mob named "hufrald": its entity type, a spawn egg, natural spawns in six
 * calberio biomes, and a client renderer built on a six-box humanoid model. init and
 * registerModels both read the static entity field, which stays null until initElements assigns
 * it. CustomEntity holds the mob's goals, sounds and attribute values. Modelhufrald builds the
 * boxes and swings the head, arms and legs on each frame.
 */
package calberio.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.function.Supplier;

import calberio.CalberioModElements;
import calberio.itemgroup.ExoMiscItemGroup;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.BreakDoorGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.MoveTowardsVillageGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.OpenDoorGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

@CalberioModElements.ModElement.Tag
public class HufraldEntity extends CalberioModElements.ModElement {
	/**
	 * Raw static type shared by the registration code, both CustomEntity constructors, the spawn
	 * egg and the renderer.
	 */
	public static EntityType entity = null;
	public HufraldEntity(CalberioModElements instance) {
		super(instance, 156);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Builds a CREATURE type with tracking range 64, an update interval of 3 and a hitbox 0.7
		// wide and 2.04 tall. The custom client factory points at the packet constructor, so a
		// client can create the mob from a spawn packet.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.7f, 2.04f)).func_206830_a("hufrald")
						.setRegistryName("hufrald");
		// The supplier reads the static field only when it is called, so it returns whatever type
		// is stored in entity at that time.
		elements.entities.add(() -> entity);
		// The spawn egg gets its two colours as packed int values and goes in the ExoMiscItemGroup
		// tab. Its registry name "hufrald" matches the entity's.
		elements.items.add(() -> new SpawnEggItem(entity, -2376527, -334678, new Item.Properties().func_200916_a(ExoMiscItemGroup.tab))
				.setRegistryName("hufrald"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Only the six listed calberio biomes get a spawn entry, and every other biome is
		// skipped. A biome key that matches none of the six leaves biomeCriteria false.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			// Reset for each biome, so a match in one biome never carries over to the next.
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("calberio:swampy_valley")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("calberio:high_field")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("calberio:alive_ocean")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("calberio:alive_remoteness")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("calberio:frolda")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("calberio:red_jungle")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Each matching biome gets a CREATURE spawn entry with weight 26 and groups of 7 to 15
			// mobs.
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 26, 7, 15));
		}
		// Placement is set once, outside the loop. Spawns need ground, are measured against the
		// heightmap that ignores leaves, and must pass the animal spawn check from AnimalEntity.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, AnimalEntity::func_223316_b);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client-only. Every hufrald shares one MobRenderer with a Modelhufrald and a shadow
		// radius of 0.5.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new Modelhufrald(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					// Every instance uses this single texture, whatever entity is passed in.
					return new ResourceLocation("calberio:textures/hufrald.png");
				}
			};
		});
	}
	/**
	 * The server-side mob. Its goal setup, sounds and attribute overrides are what set it apart
	 * from a plain CreatureEntity.
	 */
	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Takes the type from the static field and ignores the packet, so this constructor
			// relies on initElements having run already.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// The mob is worth 4 experience points, and passing false keeps its AI switched on.
			field_70728_aV = 4;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// Calling super first keeps the inherited goals, and the goals below are added on top
			// of them.
			super.func_184651_r();
			// Lower numbers win when goals compete for the same control, so random walking at 1
			// outranks melee attack at 13.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1.0));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new BreakDoorGoal(this, e -> true));
			this.field_70714_bg.func_75776_a(5, new OpenDoorGoal(this, false));
			this.field_70714_bg.func_75776_a(6, new MoveTowardsVillageGoal(this, 0.5));
			this.field_70714_bg.func_75776_a(7, new OpenDoorGoal(this, true));
			// Flees from Thornake mobs, with speed multipliers of 1 and 1.2 and a distance of 1.
			this.field_70714_bg.func_75776_a(8, new AvoidEntityGoal(this, ThornakeEntity.CustomEntity.class, 1, 1, 1.2));
			// Target goals 9 to 11 choose the nearest Sirreta, Thornake or Brrong. Both true flags
			// require the target to be visible and reachable.
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, SirretaEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, ThornakeEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, BrrongEntity.CustomEntity.class, true, true));
			// Retaliates against whatever hurt it. This entity's own class is passed to the goal's
			// helper method.
			this.field_70715_bh.func_75776_a(12, (new HurtByTargetGoal(this, new Class[0])).func_220794_a(new Class[] { this.getClass() }));
			this.field_70714_bg.func_75776_a(13, new MeleeAttackGoal(this, 1.2, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each of the three sound methods looks up a vanilla zombie pigman sound by its id in
			// the Forge sound registry.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie_pigman.ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource source) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie_pigman.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie_pigman.death"));
		}

		@Override
		protected float func_70599_aP() {
			// Plays its sounds at full volume, 1.0.
			return 1.0f;
		}

		@Override
		protected void func_110147_ax() {
			// Super registers the default attributes. Each null check skips an attribute that this
			// mob does not have.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// attack damage is not a default attribute of creatures, so it is registered here
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			// No null check is needed here because the lines above make sure attack damage exists.
			// Each hit does 2 damage.
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2);
		}
	}

	/**
	 * Six boxes on a 64 by 64 texture. The offset passed to func_78784_a picks each box's texture
	 * area.
	 */
	public static class Modelhufrald extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer body;
		private final ModelRenderer right_arm;
		private final ModelRenderer left_arm;
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;

		public Modelhufrald() {
			field_78090_t = 64;
			field_78089_u = 64;
			head = new ModelRenderer(this);
			// The pivot comes first and the box is placed relative to it. The head's 8-unit cube
			// spans from -4 to 4 around its pivot at (0, -4, 1).
			head.func_78793_a(0.0F, -4.0F, 1.0F);
			head.func_78784_a(0, 0).func_228303_a_(-4.0F, -4.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 4.0F, 1.0F);
			body.func_78784_a(0, 16).func_228303_a_(-4.0F, -4.0F, -2.0F, 8.0F, 12.0F, 4.0F, 0.0F, false);
			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-5.0F, 2.0F, 2.0F);
			right_arm.func_78784_a(0, 32).func_228303_a_(-3.0F, -2.0F, -3.0F, 4.0F, 16.0F, 4.0F, 0.0F, false);
			// A second, larger box on the same arm renderer, so it turns along with the arm.
			right_arm.func_78784_a(34, 38).func_228303_a_(-4.0F, -3.0F, -4.0F, 5.0F, 6.0F, 6.0F, 0.0F, false);
			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(6.0F, 2.0F, 2.0F);
			left_arm.func_78784_a(24, 24).func_228303_a_(-2.0F, -2.0F, -3.0F, 4.0F, 16.0F, 4.0F, 0.0F, false);
			left_arm.func_78784_a(26, 10).func_228303_a_(-2.0F, -3.0F, -4.0F, 5.0F, 6.0F, 6.0F, 0.0F, false);
			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(-2.0F, 15.0F, 1.0F);
			right_leg.func_78784_a(42, 0).func_228303_a_(-2.0F, -3.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);
			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(2.0F, 15.0F, 1.0F);
			left_leg.func_78784_a(40, 22).func_228303_a_(-2.0F, -3.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack,IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Draws each of the six parts with the given matrix stack, buffer, light and overlay.
			head.func_228308_a_(matrixStack,buffer, packedLight, packedOverlay);
			body.func_228308_a_(matrixStack,buffer, packedLight, packedOverlay);
			right_arm.func_228308_a_(matrixStack,buffer, packedLight, packedOverlay);
			left_arm.func_228308_a_(matrixStack,buffer, packedLight, packedOverlay);
			right_leg.func_228308_a_(matrixStack,buffer, packedLight, packedOverlay);
			left_leg.func_228308_a_(matrixStack,buffer, packedLight, packedOverlay);
		}

		/**
		 * Copies x, y and z onto the renderer's three rotation fields, in radians.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Converts degrees to radians. For example, a yaw of 90 divided by 180/π gives about
			// 1.571.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The arms share a frequency of 0.6662, and the added π makes them swing opposite each
			// other. The legs use a frequency of 1.0 with opposite signs. For example, with
			// limbSwing 0 and amount 1, the right arm gets cos(π) = -1, the left arm 1, the left
			// leg -1 and the right leg 1.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}
}
