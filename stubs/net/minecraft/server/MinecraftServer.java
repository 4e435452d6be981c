// Stand-in for MinecraftServer.
package net.minecraft.server;

import java.util.ArrayDeque;
import java.util.Queue;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;

public class MinecraftServer {
	private final Queue<Runnable> tasks = new ArrayDeque<>();

	public void execute(Runnable task) { tasks.add(task); }

	/**
	 * Only drains queued tasks, including tasks they queue, and then fires the end-tick listeners;
	 * no world updates happen, unlike the game.
	 */
	public void tick() {
		while (!tasks.isEmpty()) {
			tasks.poll().run();
		}
		for (ServerTickEvents.EndTick listener : ServerTickEvents.END_SERVER_TICK.listeners) {
			listener.onEndTick(this);
		}
	}
}
