/* Stand-in for Minecraft's Registries, not the game: registry keys as names. */
package net.minecraft.core.registries;

public class Registries {
	public static final String DAMAGE_TYPE = "damage_type";
	/**
	 * Plain strings here, unlike the game's ResourceKey.
	 */
	public static final String ENCHANTMENT = "enchantment";
}
