/*
 * Defines a hostile mob together with its spawn egg, biome spawns, AI goals, attributes and client
 * model. The constructor puts the instance on the mod event bus. initElements builds the
 * EntityType into the static entity field and queues suppliers for it and for the egg. init then
 * adds spawn entries and a placement rule that use that field, and the client-only registerModels
 * binds a renderer with Modelzombie_pulguis to it. The CustomEntity packet constructor and every
 * later step read entity, so initElements must run first.
 */
package calberio.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import calberio.CalberioModElements;
import calberio.itemgroup.ExoMiscItemGroup;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.RestrictSunGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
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

@CalberioModElements.ModElement.Tag public class ZombiePulguisEntity extends CalberioModElements.ModElement {
	/**
	 * Null until initElements assigns it; the spawn-packet constructor, the biome entries, the
	 * placement rule and the renderer all read it afterwards and would see null if run earlier.
	 */
	public static EntityType entity = null;
	public ZombiePulguisEntity(CalberioModElements instance) {
		super(instance, 144);
		// Registering the instance on the mod bus is what lets the @SubscribeEvent method
		// registerModels receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}
	@Override public void initElements() {
		// CustomEntity::new serves both as the normal factory and as the client factory, and
		// velocity updates are on with a tracking range of 64 and an update interval of 3.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.8f, 2.8f)).func_206830_a("zombie_pulguis").setRegistryName("zombie_pulguis");
		// The supplier reads entity only when the element loader calls it, so it hands out
		// whatever the field holds at that moment.
		elements.entities.add(() -> entity);
		// The egg uses the same registry name, zombie_pulguis, as the entity type; the two ints
		// are passed as SpawnEggItem's two colours.
		elements.items.add(() -> new SpawnEggItem(entity, -14072281, -5286887, new Item.Properties().func_200916_a(ExoMiscItemGroup.tab))
				.setRegistryName("zombie_pulguis"));
	}
	@Override public void init(FMLCommonSetupEvent event) {
		// Checks every registered biome and lets only the three calberio biomes named below
		// through; all others hit the continue.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("calberio:martian_heights")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("calberio:mars_wastes")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("calberio:martian_depths")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Adds to the MONSTER list with weight 10 and a group size of 2 to 3.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 10, 2, 3));
		}
		// Registered once, outside the loop, because the placement rule belongs to the entity type
		// rather than to any biome.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MonsterEntity::func_223324_d);
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used through setCustomClientFactory; it ignores the packet and takes the static entity
		 * type, so initElements must already have run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
		}
		@Override protected void func_184651_r() {
			super.func_184651_r();
			// Priorities 1, 2, 4, 5 and 7 go to field_70714_bg and 3 and 6 to field_70715_bh; each
			// selector ranks only its own goals, lower number first, so melee outranks wandering
			// and retaliation outranks the player search.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			// Retaliates against whatever hurt it, while the priority 6 target only ever picks
			// players on its own.
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, true));
			this.field_70714_bg.func_75776_a(7, new RestrictSunGoal(this));
		}
		@Override public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223223_b_;
		}
		@Override protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// After the inherited drops, one Items.field_151078_bh is dropped on every death,
			// whatever the looting level or recentlyHitIn.
			this.func_199701_a_(new ItemStack(Items.field_151078_bh, 1));
		}
		/**
		 * Each sound is looked up by name from the Forge registry on every call rather than
		 * cached, and all three come from the husk entries.
		 */
		@Override public SoundEvent func_184639_G() {
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.husk.ambient"));
		}
		@Override public SoundEvent func_184601_bQ(DamageSource source) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.husk.hurt"));
		}
		@Override public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.husk.death"));
		}
		/**
		 * A constant 1 for every instance.
		 */
		@Override protected float func_70599_aP() {
			return 1;
		}
		/**
		 * super runs first so the inherited attributes exist. The first three are only changed if
		 * present. The last one is registered when missing, so the unconditional set that follows
		 * never sees null.
		 */
		@Override protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(25);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(4);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5);
		}
	}
	/**
	 * Client only; the factory builds one Modelzombie_pulguis per renderer and passes 0.3f as
	 * MobRenderer's shadow size.
	 */
	@SubscribeEvent @OnlyIn(Dist.CLIENT) public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new Modelzombie_pulguis(), 0.3f) {
				// The parameter shadows the static entity field here, and the same texture is
				// returned for any entity.
				@Override public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("calberio:textures/zombie_pulguis.png");
				}
			};
		});
	}
	/**
	 * The constructor builds the six parts once; func_225598_a_ draws them all, and func_225597_a_
	 * moves only the head and the two legs each frame.
	 */
	public static class Modelzombie_pulguis extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer body;
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer right_arm;
		private final ModelRenderer left_arm;
		public Modelzombie_pulguis() {
			field_78090_t = 64;
			field_78089_u = 64;
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -17.0F, 0.0F);
			head.func_78784_a(0, 0)
					.func_228303_a_(-4.0F, -4.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, -11.0F, 0.0F);
			body.func_78784_a(0, 16).func_228303_a_(-4.0F, -2.0F, -2.0F, 8.0F, 16.0F, 4.0F, 0.0F, false);
			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(-2.0F, 5.0F, 0.0F);
			right_leg.func_78784_a(0, 36).func_228303_a_(-1.0F, -2.0F, -1.0F, 2.0F, 21.0F, 2.0F, 0.0F, false);
			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(2.0F, 5.0F, 0.0F);
			left_leg.func_78784_a(32, 0).func_228303_a_(-1.0F, -2.0F, -1.0F, 2.0F, 21.0F, 2.0F, 0.0F, false);
			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-5.0F, -10.0F, 0.0F);
			// -0.5236 radians is about -30 degrees (0.5236 × 180 / π ≈ 30.0); func_225597_a_ never
			// writes the arms' rotation, so this tilt stays fixed while the head and legs move.
			setRotationAngle(right_arm, -0.5236F, 0.0F, 0.0F);
			right_arm.func_78784_a(32, 32)
					.func_228303_a_(-1.0F, -2.3853F, -1.2224F, 2.0F, 23.0F, 2.0F, 0.0F, false);
			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(6.0F, -10.0F, 0.0F);
			setRotationAngle(left_arm, -0.5236F, 0.0F, 0.0F);
			left_arm.func_78784_a(24, 24).func_228303_a_(-2.0F, -2.3853F, -1.2224F, 2.0F, 23.0F, 2.0F, 0.0F, false);
		}
		/**
		 * Draws the parts in declaration order with the same matrix stack, buffer, light and
		 * overlay; the colour arguments are not passed on.
		 */
		@Override public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			right_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			left_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			right_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			left_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
		/**
		 * Writes the three rotation fields directly; the constructor calls it only for the two
		 * arms.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Dividing by 180 / π turns the degree inputs into radians, so a netHeadYaw of 90
			// gives 90 / 57.296 ≈ 1.571.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Both legs take the same MathHelper.func_76134_b value times limbSwingAmount, with
			// opposite signs, so they swing against each other: with that value at 0.8 and
			// limbSwingAmount at 0.5, left gets -0.4 and right 0.4, and a limbSwingAmount of 0
			// leaves both at 0.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * -1F * limbSwingAmount;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * 1F * limbSwingAmount;
		}
	}
}
