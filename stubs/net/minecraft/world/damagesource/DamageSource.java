/* Stand-in for Minecraft's DamageSource, not the game: a hit that carries damage type tags. */
package net.minecraft.world.damagesource;

import java.util.List;

import net.minecraft.tags.TagKey;

public class DamageSource {
	private final List<TagKey> tags;

	public DamageSource(TagKey... tags) {
		this.tags = List.of(tags);
	}

	public boolean is(TagKey tag) {
		return tags.contains(tag);
	}
}
