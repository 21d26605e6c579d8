/*
 * Drives the Sky Reaper item through the stub game host and checks what each action leaves behind.
 * The mod is loaded once for all tests. Each test builds a fresh host with a stone floor and the
 * item in the main hand. It then runs host commands or calls the item's methods directly, and
 * inspects world blocks, mob and player health, chat messages, tooltips and the stack's custom
 * data. Charging advances the host's game time by one tick per usage tick, so a charge begun at
 * time 0 fires at tick 60, and cooldown times are counted from there.
 */
package zalnovex;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.IntStream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import host.GameHost;
import net.minecraft.*;

class SkyReaperTest {
	/**
	 * Stacks the mod put in the Combat tab, in the order it added them; set once by loadMod and
	 * checked by the registration test.
	 */
	static List<class_1799> combatTab;

	@BeforeAll
	static void loadMod() throws Exception {
		combatTab = GameHost.loadMod();
	}

	/** A player on a stone floor 8 deep, holding a new item, looking at the block under its feet. */
	static GameHost host(String... commands) {
		GameHost host = new GameHost(new class_1799(SkyReaper.SkyReaper_ITEM));
		// Covers x and z from -12 to 12 and y from 56 to 63, so 25 × 25 × 8 = 5000 blocks, the
		// count the tests expect when nothing may be broken.
		host.run("fill -12 56 -12 12 63 12");
		// The player stands at (0.5, 64, 0.5) with eyes at y 65.62, so this look points straight
		// down at the top floor block (0, 63, 0).
		host.run("look 0.5 63 0.5");
		for (String command : commands) {
			host.run(command);
		}
		return host;
	}

	static String customData(GameHost host) {
		// Reads the stack's custom-data component, or the given fallback when none is set, and
		// compares it as text.
		return host.held().method_58695(class_9334.field_49628, class_9279.field_49302).toString();
	}

	static List<String> strings(List<class_2561> texts) {
		return texts.stream().map(class_2561::getString).toList();
	}

	@Test
	void startRegistersTheItemInTheCombatTab() {
		class_1792 item = class_7923.field_41178.entries.get(class_2960.method_60655("sky-reaper-p7hisquh", "zalnovex"));
		assertSame(SkyReaper.SkyReaper_ITEM, item);
		assertEquals(1, item.settings.maxCount);
		assertEquals(1561, item.settings.maxDamage);
		assertSame(item, combatTab.get(0).item);
	}

	@Test
	void tooltipShowsTheModeAndDetailsInEnglish() {
		GameHost host = host();
		// Index 0 is the item name the host puts first; the item's own lines follow it.
		List<class_2561> basic = host.tooltip(false);
		assertEquals(List.of("Sky Reaper", "Calls a beam down from the sky", "Hold use for 3 seconds to charge and fire",
				"Sneak + use to toggle the mode", "Mode: Destructive", "Press F3+H to show advanced details"), strings(basic));
		assertEquals(List.of(class_124.field_1061), basic.get(4).formatting);
		// Uses Remaining is the durability left over the 100 taken per fire: 1561 / 100 = 15.61,
		// shown as 15.
		assertEquals(List.of("Cooldown: 30 seconds", "Range: 55 blocks", "Blast radius: 8 blocks", "Uses Remaining: 15"),
				strings(host.tooltip(true).subList(6, 10)));
	}

	@Test
	void usesRemainingIsColouredByWhatIsLeft() {
		GameHost host = host();
		// Damage accumulates: after 961, 1061, 1261 and 1361 the durability left is 600, 500, 300
		// and 200, which is 6, 5, 3 and 2 uses, expected green, yellow, yellow and red.
		int[] damage = {961, 100, 200, 100};
		class_124[] colour = {class_124.field_1060, class_124.field_1054, class_124.field_1054, class_124.field_1061};
		for (int i = 0; i < damage.length; i++) {
			host.held().method_7970(damage[i], host.player, class_1304.field_6173);
			List<class_2561> lines = host.tooltip(true);
			assertEquals(List.of(colour[i]), lines.get(lines.size() - 1).formatting, lines.get(lines.size() - 1).getString());
		}
	}

	@Test
	void sneakUseTogglesTheModeOnTheServerOnly() {
		GameHost host = host("sneak on");
		assertEquals(class_1269.field_5812, host.use());
		assertEquals("{EntityOnlyMode=true}", customData(host));
		assertEquals("Entity-only mode enabled", host.player.messages.get(0).getString());
		assertEquals("Mode: Entity Only", host.tooltip(false).get(4).getString());
		host.use();
		assertEquals("{EntityOnlyMode=false}", customData(host));
		assertEquals("Destructive mode enabled", host.player.messages.get(1).getString());

		// In a client-side world the use still reports SUCCESS, but it must neither flip the mode
		// nor send a message.
		assertEquals(class_1269.field_5812, host.held().item.method_7836(new class_1937(true), host.player, class_1268.field_5808));
		assertEquals("{EntityOnlyMode=false}", customData(host));
		assertEquals(2, host.player.messages.size());
	}

	@Test
	void aFireIsFollowedByA600TickCooldown() {
		// The charge begun at time 0 fires at tick 60; at 510, 450 of the 600 cooldown ticks have
		// passed, which leaves 150 ticks, 7.5 seconds, shown as 7s.
		GameHost host = host("use", "time 510");
		assertEquals(class_1269.field_5814, host.use());
		assertEquals("Sky Reaper is on cooldown: 7s remaining", host.player.messages.get(0).getString());
		// 660 is exactly 600 ticks after the fire, so the cooldown has ended and use starts a new
		// charge (CONSUME).
		host.run("time 660");
		assertEquals(class_1269.field_21466, host.use());
	}

	@Test
	void aNewItemChargesAtTimeZeroAndFiresOnTheGroundBlock() {
		// Adds an unbreakable block (hardness -1) two blocks east of the target, a mob 4 blocks
		// away inside the 8-block blast and a mob 9 blocks away outside it.
		GameHost host = host("fill 2 63 0 2 63 0 -1", "mob near 4.5 64.5 0.5 40", "mob far 9.5 64.5 0.5 40");
		assertEquals(class_1269.field_21466, host.use());
		assertEquals(6, host.world.sounds.stream().filter(s -> s.type().equals(class_3417.field_14891)).count());

		assertFalse(host.world.blocks.containsKey(new class_2338(7, 63, 0)));
		assertTrue(host.world.blocks.containsKey(new class_2338(8, 63, 0)), "beyond the radius");
		// The blast clears 3 blocks below the target at y 63 but not the 4th, far less than its
		// 8-block reach sideways.
		assertFalse(host.world.blocks.containsKey(new class_2338(0, 60, 0)));
		assertTrue(host.world.blocks.containsKey(new class_2338(0, 59, 0)), "below the flattened sphere");
		assertTrue(host.world.blocks.containsKey(new class_2338(2, 63, 0)), "unbreakable");
		// 40 - 15 = 25 damage to the near mob, while the player who fired takes none.
		assertEquals(15, host.mobs.get("near").health);
		assertEquals(40, host.mobs.get("far").health);
		assertEquals(20, host.player.health);
		assertEquals(100, host.held().method_7919());
		// The fire time: 60 ticks after the use began at time 0.
		assertEquals("{LastUsed=60}", customData(host));

		// Beam bursts of 3 come every 2 blocks and ring bursts of 8 every 10 blocks, from the
		// world top at 319 down while the height stays at or above 64.5.
		assertEquals(IntStream.iterate(319, y -> y >= 64.5, y -> y - 2).asDoubleStream().boxed().toList(), particleHeights(host, 3));
		assertEquals(IntStream.iterate(319, y -> y >= 64.5, y -> y - 10).asDoubleStream().boxed().toList(), particleHeights(host, 8));
	}

	/** The heights of the beam's bursts at the target's column with this count: 3 for the beam, 8 for its rings. */
	static List<Double> particleHeights(GameHost host, int count) {
		return host.world.particles.stream().filter(p -> p.count() == count && p.x() == 0.5 && p.z() == 0.5).map(p -> p.y()).toList();
	}

	@Test
	void entityOnlyModeDamagesMobsAndBreaksNoBlock() {
		GameHost host = host("mob near 4.5 64.5 0.5 40", "sneak on", "use", "sneak off", "use");
		assertEquals(15, host.mobs.get("near").health);
		// The mob took the same 25 damage, yet all 5000 floor blocks remain.
		assertEquals(25 * 25 * 8, host.world.blocks.size());
	}

	@Test
	void onlyAServerSidePlayerFires() {
		GameHost host = host();
		class_1799 stack = host.held();
		// Finishes a charge in a client world, then in the server world but for a living entity
		// that is not a player; neither may fire.
		stack.item.method_7861(stack, new class_1937(true), host.player);
		stack.item.method_7861(stack, host.world, new class_1309(0.5, 64, 0.5, 20));
		assertEquals(0, stack.method_7919());
		assertEquals("{}", customData(host));
		assertEquals(25 * 25 * 8, host.world.blocks.size());
	}

	@Test
	void minesAnyBlockFastAndForDrops() {
		class_1799 stack = new class_1799(SkyReaper.SkyReaper_ITEM);
		// Even a hardness-50 block mines at speed 15 and counts as correct for drops.
		assertEquals(15.0f, stack.item.method_58404(stack, new class_2680(50)));
		assertTrue(stack.item.method_58405(stack, new class_2680(50)));
	}
}
