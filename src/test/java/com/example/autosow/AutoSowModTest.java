/*
 * Checks the mod through the stub world. Breaking a ripe crop with matching seeds in the inventory
 * leaves an age-0 crop after one server tick, spends one seed, and blocks that player's breaks at
 * the spot until 20 ticks have passed. An unripe crop, or a ripe one whose seed is not held, is
 * just removed, and no seed is used.
 */
package com.example.autosow;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.*;

public class AutoSowModTest {
	/**
	 * JUnit builds a new instance for each test, so each test gets its own world and player, while
	 * start() runs once for the whole class.
	 */
	private final class_1937 world = new class_1937();
	private final class_1657 player = new class_1657();

	@BeforeClass
	public static void start() {
		new AutoSowMod().onInitialize();
	}

	/**
	 * Puts the given state at pos and breaks it through the break listeners. It then ticks the
	 * server once so any queued task runs, and returns whatever sits at pos afterwards, or null if
	 * nothing was put back.
	 */
	private class_2680 breakAndTick(class_2338 pos, class_2248 crop, int age) {
		world.blocks.put(pos, new class_2680(crop, age));
		assertTrue(world.breakBlock(player, pos));
		world.server.tick();
		return world.blocks.get(pos);
	}

	@Test
	public void ripeCropIsReplantedFromInventoryAndProtectedFor20Ticks() {
		class_1799 seeds = new class_1799(class_1802.field_8179, 5);
		player.method_31548().field_7547.add(seeds);
		class_2338 pos = new class_2338(1, 0, 0);
		assertEquals(new class_2680(class_2246.field_10609, 0), breakAndTick(pos, class_2246.field_10609, 7));
		assertEquals(4, seeds.count);
		// Counting the tick inside breakAndTick, the refused breaks here fall after ticks 1 to 19,
		// and the final break succeeds after tick 20.
		for (int tick = 1; tick < 20; tick++) {
			assertFalse(world.breakBlock(player, pos));
			world.server.tick();
		}
		assertTrue(world.breakBlock(player, pos));
	}

	@Test
	public void unripeCropOrMissingSeedBreaksNormally() {
		class_1799 seeds = new class_1799(class_1802.field_8317, 5);
		player.mainHand = seeds;
		assertNull(breakAndTick(new class_2338(2, 0, 0), class_2246.field_10293, 6));
		assertNull(breakAndTick(new class_2338(3, 0, 0), class_2246.field_10341, 7));
		assertEquals(5, seeds.count);
	}
}
