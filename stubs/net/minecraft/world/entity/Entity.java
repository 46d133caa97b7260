/* Stand-in for Minecraft's Entity, not the game: only its fire. */
package net.minecraft.world.entity;

public class Entity {
	private int remainingFireTicks;

	public void igniteForSeconds(int seconds) {
		// Overwrites here; the game keeps the longer burn.
		remainingFireTicks = seconds * 20;
	}

	public int getRemainingFireTicks() {
		return remainingFireTicks;
	}
}
