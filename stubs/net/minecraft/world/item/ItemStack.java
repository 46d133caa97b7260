/* Stand-in for Minecraft's ItemStack, not the game: a count, wear up to a maximum damage, and enchantment levels. */
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.Enchantment;

public class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(0, 0);
	private final Map<Enchantment, Integer> enchantments = new HashMap<>();
	private final int maxDamage;
	private int count;
	private int damage;

	public ItemStack(int count, int maxDamage) {
		this.count = count;
		this.maxDamage = maxDamage;
	}

	public void enchant(Enchantment enchantment, int level) {
		enchantments.put(enchantment, level);
	}

	public int getEnchantmentLevel(Enchantment enchantment) {
		return count > 0 ? enchantments.getOrDefault(enchantment, 0) : 0;
	}

	/**
	 * Unlike the game, this stub skips Unbreaking and never shrinks the stack or resets its damage
	 * when it breaks.
	 */
	public void hurtAndBreak(int amount, RandomSource random, Player player, Runnable onBroken) {
		if (count > 0 && maxDamage > 0 && (damage += amount) >= maxDamage)
			onBroken.run();
	}

	public void shrink(int amount) {
		count -= amount;
	}

	public void setDamageValue(int damage) {
		this.damage = damage;
	}

	public int getCount() {
		return count;
	}

	public int getDamageValue() {
		return damage;
	}
}
