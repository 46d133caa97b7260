/*
 * Defines a curse enchantment for durability-enchantable items in either hand or any armour slot,
 * with weight 2, levels 1 to 3, and costs from 1 to 6 plus 10 per level above the first, so level
 * 3 costs 21 to 26.
 */
package syrevia.morecurses.enchantment;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.tags.ItemTags;

public class CurseOfDeteriorationEnchantment extends Enchantment {
	public CurseOfDeteriorationEnchantment() {
		super(Enchantment.definition(ItemTags.DURABILITY_ENCHANTABLE, 2, 3, Enchantment.dynamicCost(1, 10), Enchantment.dynamicCost(6, 10), 4, EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND, EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD));
	}

	@Override
	public boolean isCurse() {
		return true;
	}
}
