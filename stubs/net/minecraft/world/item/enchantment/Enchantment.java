/* Stand-in for Minecraft's Enchantment, not the game: only what the curses call. */
package net.minecraft.world.item.enchantment;

import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EquipmentSlot;

public class Enchantment {
	/**
	 * Ignores the definition, unlike the game, which keeps it for levels, costs and slots.
	 */
	protected Enchantment(Definition definition) {
	}

	public static Definition definition(TagKey supportedItems, int weight, int maxLevel, Cost minCost, Cost maxCost, int anvilCost, EquipmentSlot... slots) {
		return new Definition(supportedItems, weight, maxLevel, minCost, maxCost, anvilCost, slots);
	}

	public static Cost dynamicCost(int base, int perLevelAboveFirst) {
		return new Cost(base, perLevelAboveFirst);
	}

	public boolean isCurse() {
		return false;
	}

	public record Cost(int base, int perLevelAboveFirst) {
	}

	public record Definition(TagKey supportedItems, int weight, int maxLevel, Cost minCost, Cost maxCost, int anvilCost, EquipmentSlot... slots) {
	}
}
