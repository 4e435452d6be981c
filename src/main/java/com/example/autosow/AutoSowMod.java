/*
 * Replants certain crops when a player breaks them. A Fabric before-break callback first refuses
 * any position still in recentlyPlanted. For a class_2302 block where method_9825 holds and the
 * map has the block, it finds a matching seed stack on the player, breaks via method_8651, takes
 * one seed unless method_7337 holds, and queues a server task that restores the block's
 * method_9564 state and protects the position. An end-of-tick handler counts each protection down,
 * and the map is filled in onInitialize before either handler is registered.
 */
package com.example.autosow;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

public class AutoSowMod implements ModInitializer {
	private static final Map<class_2248, class_1792> CROP_TO_SEED_MAP = new HashMap<>();
	/**
	 * Keyed by position alone, so a protected position blocks breaks at those coordinates in any
	 * world.
	 */
	private final Map<class_2338, Integer> recentlyPlanted = new ConcurrentHashMap<>();
	private static final int PROTECTION_TICKS = 20; // 1 segundo de proteção

	@Override
	public void onInitialize() {
		initializeCropMapping();

		// Registra o evento antes da quebra do bloco
		PlayerBlockBreakEvents.BEFORE.register((world, player, pos, state, blockEntity) -> {
			// Verifica se o bloco está protegido
			if (recentlyPlanted.containsKey(pos)) {
				// Returning false from the BEFORE callback cancels the break.
				return false;
			}
			return onBlockBreak(world, player, pos, state);
		});

		// Atualiza o tempo de proteção a cada tick
		ServerTickEvents.END_SERVER_TICK.register(server -> {
			Iterator<Map.Entry<class_2338, Integer>> it = recentlyPlanted.entrySet().iterator();
			while (it.hasNext()) {
				Map.Entry<class_2338, Integer> entry = it.next();
				int timeLeft = entry.getValue() - 1;
				// An entry put at 20 reaches 0 on the twentieth end-of-tick pass and is removed
				// then.
				if (timeLeft <= 0) {
					it.remove();
				} else {
					// Replacing a value while iterating is allowed here because ConcurrentHashMap
					// iterators do not throw ConcurrentModificationException.
					recentlyPlanted.put(entry.getKey(), timeLeft);
				}
			}
		});
	}

	private void initializeCropMapping() {
		CROP_TO_SEED_MAP.put(class_2246.field_10293, class_1802.field_8317);
		CROP_TO_SEED_MAP.put(class_2246.field_10609, class_1802.field_8179);
		CROP_TO_SEED_MAP.put(class_2246.field_10247, class_1802.field_8567);
		CROP_TO_SEED_MAP.put(class_2246.field_10341, class_1802.field_8309);
	}

	private boolean onBlockBreak(class_1937 world, class_1657 player, class_2338 pos, class_2680 state) {
		if (state.method_26204() instanceof class_2302 cropBlock && cropBlock.method_9825(state)) {
			// Verifica se é a planta certa
			if (!CROP_TO_SEED_MAP.containsKey(state.method_26204())) {
				return true;
			}

			// Verifica se tem sementes antes de continuar
			class_1799 seeds = findSeedsForCrop(player, cropBlock);
			// No matching seed means no replant and no protection, and the normal break goes
			// ahead.
			if (seeds.method_7960()) {
				return true;
			}

			// Quebra o bloco normalmente e drop os items
			world.method_8651(pos, true, player);

			// Remove uma semente do inventário
			if (!player.method_7337()) {
				seeds.method_7934(1);
			}

			// Agenda o replante no servidor
			world.method_8503().execute(() -> {
				class_2680 newCropState = cropBlock.method_9564();
				world.method_8652(pos, newCropState, 3);

				// Protege imediatamente após o replante
				recentlyPlanted.put(pos, PROTECTION_TICKS);
			});
		}

		return true;
	}

	private class_1799 findSeedsForCrop(class_1657 player, class_2302 crop) {
		class_1792 seedItem = CROP_TO_SEED_MAP.get(crop);
		if (seedItem == null) {
			return class_1799.field_8037;
		}

		class_1799 mainHand = player.method_6047();
		// Both hands are checked before the inventory, so a held matching stack is used first.
		if (!mainHand.method_7960() && mainHand.method_7909() == seedItem) {
			return mainHand;
		}

		class_1799 offHand = player.method_6079();
		if (!offHand.method_7960() && offHand.method_7909() == seedItem) {
			return offHand;
		}

		for (class_1799 stack : player.method_31548().field_7547) {
			if (!stack.method_7960() && stack.method_7909() == seedItem) {
				return stack;
			}
		}

		return class_1799.field_8037;
	}
}
