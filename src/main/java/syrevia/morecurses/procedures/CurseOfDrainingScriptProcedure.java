/*
 * Drains a player's experience each time they are hurt, according to their cursed armor. The hurt
 * listener passes the victim to the shared body, which ignores anything that is not a player. It
 * then checks feet, legs, chest and head in that order. Each armor piece bearing the Curse of
 * Draining takes experience points equal to its level, so losses add up across pieces, while held
 * items are never checked.
 */
package syrevia.morecurses.procedures;

import javax.annotation.Nullable;

import syrevia.morecurses.init.MoreCursesModEnchantments;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingHurtEvent;

@EventBusSubscriber
public class CurseOfDrainingScriptProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingHurtEvent event) {
		// Only the hurt entity is passed on; the damage source and amount play no part in the
		// drain.
		if (event.getEntity() != null) {
			execute(event, event.getEntity());
		}
	}

	/**
	 * Event-free entry point; the body never reads the event, so it drains exactly as the hurt
	 * path does.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Only players have experience to drain; any other entity leaves with no change.
		if (entity instanceof Player) {
			// A level of 0 means the boots lack the curse or the slot is empty.
			if (EnchantmentHelper.getItemEnchantmentLevel(MoreCursesModEnchantments.CURSE_OF_DRAINING.get(),
					(entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY)) != 0) {
				// Passes the negated level, so level 2 boots remove 2 points; with level 2 boots
				// and a level 1 helmet, a single hit removes 3 points in total.
				if (entity instanceof Player _player)
					_player.giveExperiencePoints(-(entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY)
							.getEnchantmentLevel(MoreCursesModEnchantments.CURSE_OF_DRAINING.get()));
			}
			if (EnchantmentHelper.getItemEnchantmentLevel(MoreCursesModEnchantments.CURSE_OF_DRAINING.get(),
					(entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY)) != 0) {
				if (entity instanceof Player _player)
					_player.giveExperiencePoints(-(entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY)
							.getEnchantmentLevel(MoreCursesModEnchantments.CURSE_OF_DRAINING.get()));
			}
			if (EnchantmentHelper.getItemEnchantmentLevel(MoreCursesModEnchantments.CURSE_OF_DRAINING.get(),
					(entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY)) != 0) {
				if (entity instanceof Player _player)
					_player.giveExperiencePoints(-(entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY)
							.getEnchantmentLevel(MoreCursesModEnchantments.CURSE_OF_DRAINING.get()));
			}
			if (EnchantmentHelper.getItemEnchantmentLevel(MoreCursesModEnchantments.CURSE_OF_DRAINING.get(),
					(entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY)) != 0) {
				if (entity instanceof Player _player)
					_player.giveExperiencePoints(-(entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY)
							.getEnchantmentLevel(MoreCursesModEnchantments.CURSE_OF_DRAINING.get()));
			}
		}
	}
}
