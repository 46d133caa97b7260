/* Stand-in for Minecraft's Player, not the game: only its experience points. */
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;

public class Player extends LivingEntity {
	public int totalExperience;

	public void giveExperiencePoints(int points) {
		// Only the total moves; the game also updates level and progress.
		totalExperience = Math.max(0, totalExperience + points);
	}
}
