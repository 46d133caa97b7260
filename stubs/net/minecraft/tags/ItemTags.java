/* Stand-in for Minecraft's ItemTags, not the game. */
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

public class ItemTags {
	public static final TagKey DURABILITY_ENCHANTABLE = TagKey.create("item", new ResourceLocation("minecraft:enchantable/durability"));
	public static final TagKey ARMOR_ENCHANTABLE = TagKey.create("item", new ResourceLocation("minecraft:enchantable/armor"));
}
