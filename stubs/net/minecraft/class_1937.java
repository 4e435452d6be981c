// Stand-in for World, with the host's part of a player's break.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.server.MinecraftServer;

public class class_1937 {
	public final Map<class_2338, class_2680> blocks = new HashMap<>();
	public final MinecraftServer server = new MinecraftServer();

	/**
	 * Ignores the drop flag and the breaker, and only removes the entry, with no drops or effects.
	 */
	public boolean method_8651(class_2338 pos, boolean drop, class_1657 breaker) { return blocks.remove(pos) != null; }
	public void method_8652(class_2338 pos, class_2680 state, int flags) { blocks.put(pos, state); }
	public MinecraftServer method_8503() { return server; }

	/**
	 * Fires only the BEFORE listeners, then removes the block; no AFTER or CANCELED event follows,
	 * unlike Fabric API.
	 */
	public boolean breakBlock(class_1657 player, class_2338 pos) {
		for (PlayerBlockBreakEvents.Before listener : PlayerBlockBreakEvents.BEFORE.listeners) {
			if (!listener.beforeBlockBreak(this, player, pos, blocks.get(pos), null)) {
				return false;
			}
		}
		blocks.remove(pos);
		return true;
	}
}
