/*
 * Defines a curse enchantment with the same definition as the draining curse, for
 * armour-enchantable items in the four armour slots, so the two classes differ only in name.
 */
package syrevia.morecurses.enchantment;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.tags.ItemTags;

public class CurseOfIgnitionEnchantment extends Enchantment {
	public CurseOfIgnitionEnchantment() {
		super(Enchantment.definition(ItemTags.ARMOR_ENCHANTABLE, 2, 3, Enchantment.dynamicCost(1, 10), Enchantment.dynamicCost(6, 10), 4, EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD));
	}

	@Override
	public boolean isCurse() {
		return true;
	}
}
