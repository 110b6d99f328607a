/*
 * Checks two of the mod's creatures end to end against one live overworld: registration, spawn
 * egg, placement, biome spawn entries, AI goals by priority, attributes, sounds, drops and
 * renderer model. Each test builds one entity from its EntityType in the shared world and passes
 * it to static helpers. The helpers turn registry and goal data into strings or lists, so a single
 * assertEquals shows the whole expected shape at once. Drops land in overworld.droppedItems, which
 * both tests share, so the zombie test clears it on both sides of its own drop and neither test
 * sees the other's items.
 */
package calberio.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import calberio.itemgroup.ExoMiscItemGroup;
import launcher.Launcher;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.BreakDoorGoal;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.MoveTowardsVillageGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.OpenDoorGoal;
import net.minecraft.entity.ai.goal.PrioritizedGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.RestrictSunGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;

class CreaturesTest {
	private static ServerWorld overworld;

	@BeforeAll
	static void load() throws Exception {
		// Kept for all tests: every entity below is created in this world, and its droppedItems
		// list collects their drops.
		overworld = Launcher.launch().server.func_71218_a(DimensionType.field_223227_a_);
	}

	@Test
	void hufraldSpawnsInItsSixBiomesAndBehavesAsSet() throws Exception {
		EntityType<?> type = HufraldEntity.entity;
		assertType(type, "hufrald", EntityClassification.CREATURE, 0.7f, 2.04f);
		// Weight 26 and group size 7 to 15 must appear in exactly these six biomes and no others,
		// whatever order the registry lists them in.
		assertSpawns(type, EntityClassification.CREATURE, 26, 7, 15, "swampy_valley", "high_field", "alive_ocean", "alive_remoteness",
				"frolda", "red_jungle");
		HufraldEntity.CustomEntity hufrald = (HufraldEntity.CustomEntity) type.func_200721_a(overworld);
		// goals renders a selector as a map sorted by priority, so two goals of one class at
		// different priorities, like OpenDoorGoal at 5 and 7, both appear.
		assertEquals("{1=RandomWalkingGoal, 2=LookRandomlyGoal, 3=SwimGoal, 4=BreakDoorGoal, 5=OpenDoorGoal, 6=MoveTowardsVillageGoal, "
				+ "7=OpenDoorGoal, 8=AvoidEntityGoal, 13=MeleeAttackGoal}", goals(hufrald.field_70714_bg).toString());
		// The expected target priorities, 9 to 12, do not overlap those of the goal selector
		// above, and 13 returns to the goal selector.
		assertEquals("{9=NearestAttackableTargetGoal, 10=NearestAttackableTargetGoal, 11=NearestAttackableTargetGoal, 12=HurtByTargetGoal}",
				goals(hufrald.field_70715_bh).toString());
		// Priority 8 is fetched directly to check which class the avoid goal runs from.
		assertSame(ThornakeEntity.CustomEntity.class, ((AvoidEntityGoal<?>) goal(hufrald.field_70714_bg, 8)).classToAvoid);
		// The three attack targets are compared in priority order 9, 10, 11.
		assertEquals(Arrays.asList(SirretaEntity.CustomEntity.class, ThornakeEntity.CustomEntity.class, BrrongEntity.CustomEntity.class),
				Arrays.asList(target(hufrald, 9), target(hufrald, 10), target(hufrald, 11)));
		// The hurt-by-target goal's reinforcement types must be exactly Hufrald's own class.
		assertEquals(Arrays.asList(HufraldEntity.CustomEntity.class),
				Arrays.asList(((HurtByTargetGoal) goal(hufrald.field_70715_bh, 12)).getReinforcementTypes()));
		// attack damage is no creature's attribute: Hufrald registers it before setting it
		assertAttributes(hufrald, 0.3, 20, 0, 2);
		assertSame(CreatureAttribute.field_223222_a_, hufrald.func_70668_bt());
		assertSounds("zombie_pigman", hufrald.func_184639_G(), hufrald.func_184601_bQ(new DamageSource()), hufrald.func_184615_bR());
		assertEquals(1.0f, hufrald.func_70599_aP());
		// Calls func_213333_a with 0 and true and expects the shared drop list to stay empty, so
		// Hufrald must add nothing to it.
		hufrald.func_213333_a(new DamageSource(), 0, true);
		assertTrue(overworld.droppedItems.isEmpty());
		// After the pose set in assertRenderer, the head yaw of 90 degrees must read as PI/2
		// radians within 1e-5. Each limb's field_78795_f must be exactly -1 or 1, with right arm
		// and left leg negative.
		EntityModel<?> model = assertRenderer(hufrald, "hufrald");
		assertEquals((float) (Math.PI / 2), part(model, "head").field_78796_g, 1e-5);
		assertEquals(Arrays.asList(-1f, 1f, -1f, 1f), Arrays.asList(part(model, "right_arm").field_78795_f, part(model, "left_arm").field_78795_f,
				part(model, "left_leg").field_78795_f, part(model, "right_leg").field_78795_f));
	}

	@Test
	void zombiePulguisSpawnsOnMarsAsAnUndeadMonsterThatDropsRottenFlesh() throws Exception {
		EntityType<?> type = ZombiePulguisEntity.entity;
		assertType(type, "zombie_pulguis", EntityClassification.MONSTER, 0.8f, 2.8f);
		// Zombie Pulguis is a monster entry with weight 10 and group 2 to 3, found only in the
		// three Mars biomes.
		assertSpawns(type, EntityClassification.MONSTER, 10, 2, 3, "martian_heights", "mars_wastes", "martian_depths");
		ZombiePulguisEntity.CustomEntity zombie = (ZombiePulguisEntity.CustomEntity) type.func_200721_a(overworld);
		// Priorities 3 and 6 are absent here because they belong to the target selector checked
		// next.
		assertEquals("{1=MeleeAttackGoal, 2=RandomWalkingGoal, 4=LookRandomlyGoal, 5=SwimGoal, 7=RestrictSunGoal}",
				goals(zombie.field_70714_bg).toString());
		assertEquals("{3=HurtByTargetGoal, 6=NearestAttackableTargetGoal}", goals(zombie.field_70715_bh).toString());
		// The nearest-target goal at priority 6 targets players only.
		assertSame(PlayerEntity.class, ((NearestAttackableTargetGoal<?>) goal(zombie.field_70715_bh, 6)).targetClass);
		// Speed 0.4, health 25, armor 4 and attack 5, in the order assertAttributes reads them.
		assertAttributes(zombie, 0.4, 25, 4, 5);
		assertSame(CreatureAttribute.field_223223_b_, zombie.func_70668_bt());
		assertSounds("husk", zombie.func_184639_G(), zombie.func_184601_bQ(new DamageSource()), zombie.func_184615_bR());
		// Clearing first makes the count below hold only this zombie's drops.
		overworld.droppedItems.clear();
		// With 2 and false the drop must be exactly one stack, of count 1, of
		// Items.field_151078_bh.
		zombie.func_213333_a(new DamageSource(), 2, false);
		assertEquals(1, overworld.droppedItems.size());
		assertSame(Items.field_151078_bh, overworld.droppedItems.get(0).func_77973_b());
		assertEquals(1, overworld.droppedItems.get(0).func_190916_E());
		// Clearing again keeps this drop out of the Hufrald test's empty check if that runs later.
		overworld.droppedItems.clear();
		EntityModel<?> model = assertRenderer(zombie, "zombie_pulguis");
		// Under the same pose the legs swing to -1 and 1 while both arms sit at -0.5236; boxed
		// floats are compared exactly, with no tolerance.
		assertEquals(Arrays.asList(-1f, 1f, -0.5236f, -0.5236f), Arrays.asList(part(model, "left_leg").field_78795_f,
				part(model, "right_leg").field_78795_f, part(model, "right_arm").field_78795_f, part(model, "left_arm").field_78795_f));
	}

	/**
	 * Checks the registry name, classification and size, with width and height compared as boxed
	 * floats and so exactly. It then checks the spawn egg registered under the same name: the egg
	 * must point at this type and sit in ExoMiscItemGroup's tab. Finally the type must place
	 * ON_GROUND with the MOTION_BLOCKING_NO_LEAVES heightmap.
	 */
	private static void assertType(EntityType<?> type, String name, EntityClassification classification, float width, float height) {
		assertSame(type, ForgeRegistries.ENTITIES.getValue(new ResourceLocation("calberio", name)));
		assertEquals(Arrays.asList(classification, width, height), Arrays.asList(type.func_220339_d(), type.getWidth(), type.getHeight()));
		// The egg shares the entity's name; if the item under that name is not a SpawnEggItem, the
		// cast fails the test.
		SpawnEggItem egg = (SpawnEggItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("calberio", name));
		assertSame(type, egg.typeIn);
		assertSame(ExoMiscItemGroup.tab, egg.func_77640_w());
		assertEquals(EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, EntitySpawnPlacementRegistry.func_209344_a(type));
		assertEquals(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, EntitySpawnPlacementRegistry.func_209342_b(type));
	}

	/** The one entry of the type is in the named biomes, and in no other biome. */
	private static void assertSpawns(EntityType<?> type, EntityClassification classification, int weight, int min, int max, String... names) {
		// Each expected entry becomes a string such as calberio:frolda=26 7-15, and the list is
		// sorted, so registry order does not matter.
		List<String> expected = Arrays.stream(names).map(name -> "calberio:" + name + "=" + weight + " " + min + "-" + max).sorted()
				.collect(Collectors.toList());
		// Builds the same strings from the registry for every biome that holds at least one entry
		// of this type. If a biome lists the type twice, its entries join with "; " and no longer
		// match, so duplicates fail. A matching biome outside the named set, such as a minecraft
		// one, also fails.
		List<String> found = ForgeRegistries.BIOMES.getValues().stream()
				.filter(biome -> biome.func_76747_a(classification).stream().anyMatch(entry -> entry.field_200702_b == type))
				.map(biome -> biome.getRegistryName() + "=" + biome.func_76747_a(classification).stream().filter(entry -> entry.field_200702_b == type)
						.map(entry -> entry.field_76292_a + " " + entry.field_76301_c + "-" + entry.field_76299_d).collect(Collectors.joining("; ")))
				.sorted().collect(Collectors.toList());
		assertEquals(expected, found);
	}

	/**
	 * Maps priority to the goal's simple class name in a TreeMap, so toString lists ascending
	 * priorities; two goals sharing a priority collapse into one key, and the later one wins.
	 */
	private static Map<Integer, String> goals(GoalSelector selector) {
		Map<Integer, String> goals = new TreeMap<>();
		for (PrioritizedGoal goal : selector.getGoals())
			goals.put(goal.func_220771_h(), goal.func_220772_j().getClass().getSimpleName());
		return goals;
	}

	private static Object goal(GoalSelector selector, int priority) {
		// Returns the first goal at that priority; when none exists, findFirst().get() throws
		// NoSuchElementException, which fails the calling test.
		return selector.getGoals().stream().filter(goal -> goal.func_220771_h() == priority).findFirst().get().func_220772_j();
	}

	private static Class<?> target(MobEntity entity, int priority) {
		// The cast fails if the goal at that priority is not a NearestAttackableTargetGoal.
		return ((NearestAttackableTargetGoal<?>) goal(entity.field_70715_bh, priority)).targetClass;
	}

	private static void assertAttributes(MobEntity entity, double speed, double health, double armor, double attack) {
		// Reads the func_111125_b value of four attributes, in the same order as the parameters,
		// and compares the boxed doubles exactly.
		assertEquals(Arrays.asList(speed, health, armor, attack), Arrays.asList(
				entity.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111125_b(),
				entity.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111125_b(),
				entity.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111125_b(),
				entity.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111125_b()));
	}

	private static void assertSounds(String mob, SoundEvent ambient, SoundEvent hurt, SoundEvent death) {
		// Only the path is compared, so entity.zombie_pigman.ambient matches under any namespace.
		assertEquals(Arrays.asList("entity." + mob + ".ambient", "entity." + mob + ".hurt", "entity." + mob + ".death"),
				Arrays.asList(ambient.getRegistryName().getPath(), hurt.getRegistryName().getPath(), death.getRegistryName().getPath()));
	}

	/** The renderer's texture is shipped, and its model turns for a head yaw of 90 at limb swing 0, amount 1. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	private static EntityModel<?> assertRenderer(MobEntity entity, String name) {
		// A fresh renderer is created from the factory registered for the entity's type, using a
		// new EntityRendererManager.
		MobRenderer renderer = (MobRenderer) RenderingRegistry.getRenderFactory(entity.func_200600_R()).createRenderFor(new EntityRendererManager());
		ResourceLocation texture = renderer.func_110775_a(entity);
		assertEquals(new ResourceLocation("calberio:textures/" + name + ".png"), texture);
		// The png must also exist as a classpath resource, so a renamed file fails even when the
		// location string matches.
		assertTrue(CreaturesTest.class.getResource("/assets/calberio/textures/" + name + ".png") != null);
		// Raw types let the model take this entity regardless of its generic bound; the pose call
		// changes the model's parts, which part then reads.
		EntityModel model = renderer.func_217764_d();
		model.func_225597_a_(entity, 0f, 1f, 0f, 90f, 0f);
		return model;
	}

	private static ModelRenderer part(EntityModel<?> model, String name) throws ReflectiveOperationException {
		// getDeclaredField sees only fields declared on the model's own class, not inherited ones;
		// setAccessible reaches private parts.
		Field field = model.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return (ModelRenderer) field.get(model);
	}
}
