/*
 * Runs each of the nine travel procedures with a dependency map holding one entity and checks
 * where that entity ends up. procedures() gives one row per procedure: its name, its
 * executeProcedure as a consumer, and its target dimension as a supplier. A player on a server
 * world must arrive in the target world one block above the spawn point and receive five packets
 * in a fixed order. A missing entity must only print an error. A non-player, or a player in a
 * world with field_72995_K set, must stay where it is.
 */
package calberio.procedures;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

import calberio.entity.HufraldEntity;
import calberio.world.dimension.DeimosDimension;
import calberio.world.dimension.Kepler186fDimension;
import calberio.world.dimension.MarsDimension;
import calberio.world.dimension.MercuryDimension;
import calberio.world.dimension.MoonDimension;
import calberio.world.dimension.PhobosDimension;
import calberio.world.dimension.PlutoDimension;
import calberio.world.dimension.VenusDimension;
import launcher.Launcher;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.IPacket;
import net.minecraft.network.play.server.SChangeGameStatePacket;
import net.minecraft.network.play.server.SPlayEntityEffectPacket;
import net.minecraft.network.play.server.SPlaySoundEventPacket;
import net.minecraft.network.play.server.SPlayerAbilitiesPacket;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;

class TravelProcedureTest {
	static Launcher launcher;

	@BeforeAll
	static void load() throws Exception {
		launcher = Launcher.launch();
	}

	/**
	 * Wraps the values in the order the test methods take them; tests that declare only two
	 * parameters leave the target unused.
	 */
	static Arguments row(String name, Consumer<HashMap<String, Object>> procedure, Supplier<DimensionType> target) {
		return Arguments.of(name, procedure, target);
	}

	static Stream<Arguments> procedures() {
		// Each target is a supplier, so its dimension field is read only when a test calls get.
		return Stream.of(row("DeimosTravel", DeimosTravelProcedure::executeProcedure, () -> DeimosDimension.type),
				row("EarthTravel", EarthTravelProcedure::executeProcedure, () -> DimensionType.field_223227_a_),
				row("Kepler186fTravel", Kepler186fTravelProcedure::executeProcedure, () -> Kepler186fDimension.type),
				row("MarsTravel", MarsTravelProcedure::executeProcedure, () -> MarsDimension.type),
				row("MercuryTravel", MercuryTravelProcedure::executeProcedure, () -> MercuryDimension.type),
				row("MoonTravel", MoonTravelProcedure::executeProcedure, () -> MoonDimension.type),
				row("PhobosTravel", PhobosTravelProcedure::executeProcedure, () -> PhobosDimension.type),
				row("PlutoTravel", PlutoTravelProcedure::executeProcedure, () -> PlutoDimension.type),
				row("VenusTravel", VenusTravelProcedure::executeProcedure, () -> VenusDimension.type));
	}

	/** The world a traveller starts in: the overworld, but Mars for the way back to Earth. */
	static ServerWorld start(String name) {
		// EarthTravel starts on Mars so that its target, the overworld, differs from where it
		// begins.
		return launcher.server.func_71218_a(name.equals("EarthTravel") ? MarsDimension.type : DimensionType.field_223227_a_);
	}

	static void run(Consumer<HashMap<String, Object>> procedure, Entity entity) {
		// The procedure finds its entity under the key "entity"; no other dependency is supplied.
		HashMap<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", entity);
		procedure.accept(dependencies);
	}

	@ParameterizedTest(name = "{0}")
	@MethodSource("procedures")
	void movesThePlayerAboveTheSpawnOfItsWorldAndTellsIt(String name, Consumer<HashMap<String, Object>> procedure,
			Supplier<DimensionType> target) {
		// The shared server's spawn point is saved and replaced so the arrival is known, and
		// finally restores it even when an assertion fails.
		BlockPos spawn = launcher.server.spawnPoint;
		launcher.server.spawnPoint = new BlockPos(12, 70, -5);
		try {
			ServerPlayerEntity player = new ServerPlayerEntity(launcher.server, start(name));
			// Two effects are added before travel so that packets 2 and 3 can be checked to carry
			// them, speed before haste.
			EffectInstance speed = new EffectInstance(new Effect(), 100), haste = new EffectInstance(new Effect(), 100);
			player.func_195064_c(speed);
			player.func_195064_c(haste);
			// field_70177_z and field_70125_A are set beforehand so the test can check the move
			// keeps them at 30 and -10.
			player.field_70177_z = 30;
			player.field_70125_A = -10;
			run(procedure, player);
			// The player's world must be the very instance the server returns for the target type.
			assertSame(launcher.server.func_71218_a(target.get()), player.field_70170_p);
			// Arrival is one block above the spawn: y 70 becomes 71, while x and z stay 12 and -5.
			assertArrayEquals(new double[] {12, 71, -5},
					new double[] {player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_()});
			assertEquals(30, player.field_70177_z);
			assertEquals(-10, player.field_70125_A);
			List<IPacket<?>> packets = player.field_71135_a.sentPackets;
			// Exactly five packets in order: a game state change with 4 and 0, the abilities, two
			// effect packets, then a sound event; any extra or missing packet fails here.
			assertEquals(5, packets.size());
			SChangeGameStatePacket state = (SChangeGameStatePacket) packets.get(0);
			assertEquals(4, state.state);
			assertEquals(0, state.value);
			// The abilities packet must carry the player's own field_71075_bZ object.
			assertSame(player.field_71075_bZ, ((SPlayerAbilitiesPacket) packets.get(1)).abilities);
			for (int i = 0; i < 2; i++) {
				SPlayEntityEffectPacket effect = (SPlayEntityEffectPacket) packets.get(2 + i);
				assertEquals(player.func_145782_y(), effect.entityId);
				assertSame(i == 0 ? speed : haste, effect.effect);
			}
			SPlaySoundEventPacket sound = (SPlaySoundEventPacket) packets.get(4);
			// The sound event must be 1032 at BlockPos.field_177992_a with data 0, and not flagged
			// as server-wide.
			assertEquals(1032, sound.soundType);
			assertSame(BlockPos.field_177992_a, sound.pos);
			assertEquals(0, sound.soundData);
			assertFalse(sound.isSoundServerwide);
		} finally {
			launcher.server.spawnPoint = spawn;
		}
	}

	@ParameterizedTest(name = "{0}")
	@MethodSource("procedures")
	void withoutAnEntityPrintsWhatIsMissingAndReturns(String name, Consumer<HashMap<String, Object>> procedure) {
		// System.err is swapped for a capturing stream and restored in finally, so a failing
		// procedure cannot leave it redirected for later tests.
		PrintStream err = System.err;
		ByteArrayOutputStream captured = new ByteArrayOutputStream();
		System.setErr(new PrintStream(captured, true));
		try {
			procedure.accept(new HashMap<>());
		} finally {
			System.setErr(err);
		}
		// The captured text must be exactly one line, such as "Failed to load dependency entity
		// for procedure MarsTravel!" and a line separator, so the procedure may print nothing
		// else.
		assertEquals("Failed to load dependency entity for procedure " + name + "!" + System.lineSeparator(), captured.toString());
	}

	@ParameterizedTest(name = "{0}")
	@MethodSource("procedures")
	void leavesANonPlayerInItsWorld(String name, Consumer<HashMap<String, Object>> procedure) {
		ServerWorld world = start(name);
		// A Hufrald serves as the non-player, placed at 3, 80, 4 in the same world a player of
		// this row would start in.
		Entity hufrald = HufraldEntity.entity.func_200721_a(world);
		hufrald.func_70634_a(3, 80, 4);
		run(procedure, hufrald);
		assertSame(world, hufrald.field_70170_p);
		assertArrayEquals(new double[] {3, 80, 4}, new double[] {hufrald.func_226277_ct_(), hufrald.func_226278_cu_(), hufrald.func_226281_cx_()});
	}

	@ParameterizedTest(name = "{0}")
	@MethodSource("procedures")
	void leavesAPlayerOnAClientWorldWhereItIs(String name, Consumer<HashMap<String, Object>> procedure) {
		// A new overworld with field_72995_K set to true; a player built in it must keep its world
		// and height and receive no packets.
		ServerWorld client = new ServerWorld(launcher.server, DimensionType.field_223227_a_);
		client.field_72995_K = true;
		ServerPlayerEntity player = new ServerPlayerEntity(launcher.server, client);
		player.func_70634_a(3, 80, 4);
		run(procedure, player);
		assertSame(client, player.field_70170_p);
		assertEquals(80, player.func_226278_cu_());
		assertTrue(player.field_71135_a.sentPackets.isEmpty());
	}
}
