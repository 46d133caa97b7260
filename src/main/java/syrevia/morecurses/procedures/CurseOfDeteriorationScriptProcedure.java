/*
 * Wears down gear carrying the Curse of Deterioration while a player holds or wears it, on every
 * player tick. The tick listener hands the player to a shared body. That body makes one 50% roll,
 * then checks six slots in a fixed order: main hand, off hand, feet, legs, chest, head. Each slot
 * whose item has the curse loses durability equal to that item's curse level, and a stack that
 * breaks shrinks by one.
 */
package syrevia.morecurses.procedures;

import javax.annotation.Nullable;

import syrevia.morecurses.init.MoreCursesModEnchantments;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class CurseOfDeteriorationScriptProcedure {
	/**
	 * Subscribed through the class-level annotation; only the Post phase of the player tick event
	 * reaches this method.
	 */
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity());
	}

	/**
	 * Entry point that applies the same wear without an event; the body never reads the event
	 * argument, so both entry points behave alike.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity ends the call before the random roll is made.
		if (entity == null)
			return;
		// One roll covers all six slots, so either every cursed slot is worn down this tick or
		// none is; each slot takes damage on about half of all ticks.
		if (Math.random() < 0.5) {
			// A non-living entity yields ItemStack.EMPTY here, whose level is 0, so the block is
			// skipped; an empty hand or an uncursed item is skipped the same way.
			if (EnchantmentHelper.getItemEnchantmentLevel(MoreCursesModEnchantments.CURSE_OF_DETERIORATION.get(),
					(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)) != 0) {
				// Keeps a reference to the stack in the slot so the break callback below changes
				// that same stack.
				ItemStack _setstack = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY);
				// The damage amount is the curse level read again from the same slot. At level 3
				// the item loses 3 points per successful roll, which averages about 1.5 points per
				// tick. No player is passed, and a fresh RandomSource is built on each call.
				_setstack.hurtAndBreak(
						(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
								.getEnchantmentLevel(MoreCursesModEnchantments.CURSE_OF_DETERIORATION.get()),
						RandomSource.create(), null, () -> {
							// Runs only when this damage breaks the item: the stack loses one item
							// and its damage is reset to 0, so a single item becomes an empty
							// stack.
							_setstack.shrink(1);
							_setstack.setDamageValue(0);
						});
			}
			// Same steps for the off-hand item, checked on its own, so both hands can be worn down
			// on one roll.
			if (EnchantmentHelper.getItemEnchantmentLevel(MoreCursesModEnchantments.CURSE_OF_DETERIORATION.get(),
					(entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY)) != 0) {
				ItemStack _setstack = (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY);
				_setstack.hurtAndBreak(
						(entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY)
								.getEnchantmentLevel(MoreCursesModEnchantments.CURSE_OF_DETERIORATION.get()),
						RandomSource.create(), null, () -> {
							_setstack.shrink(1);
							_setstack.setDamageValue(0);
						});
			}
			// The four armor slots follow in the order feet, legs, chest, head, each with the same
			// check, damage and break handling as the hands.
			if (EnchantmentHelper.getItemEnchantmentLevel(MoreCursesModEnchantments.CURSE_OF_DETERIORATION.get(),
					(entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY)) != 0) {
				ItemStack _setstack = (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY);
				_setstack.hurtAndBreak(
						(entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY)
								.getEnchantmentLevel(MoreCursesModEnchantments.CURSE_OF_DETERIORATION.get()),
						RandomSource.create(), null, () -> {
							_setstack.shrink(1);
							_setstack.setDamageValue(0);
						});
			}
			if (EnchantmentHelper.getItemEnchantmentLevel(MoreCursesModEnchantments.CURSE_OF_DETERIORATION.get(),
					(entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY)) != 0) {
				ItemStack _setstack = (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY);
				_setstack.hurtAndBreak(
						(entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY)
								.getEnchantmentLevel(MoreCursesModEnchantments.CURSE_OF_DETERIORATION.get()),
						RandomSource.create(), null, () -> {
							_setstack.shrink(1);
							_setstack.setDamageValue(0);
						});
			}
			if (EnchantmentHelper.getItemEnchantmentLevel(MoreCursesModEnchantments.CURSE_OF_DETERIORATION.get(),
					(entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY)) != 0) {
				ItemStack _setstack = (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY);
				_setstack.hurtAndBreak(
						(entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY)
								.getEnchantmentLevel(MoreCursesModEnchantments.CURSE_OF_DETERIORATION.get()),
						RandomSource.create(), null, () -> {
							_setstack.shrink(1);
							_setstack.setDamageValue(0);
						});
			}
			if (EnchantmentHelper.getItemEnchantmentLevel(MoreCursesModEnchantments.CURSE_OF_DETERIORATION.get(),
					(entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY)) != 0) {
				ItemStack _setstack = (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY);
				_setstack.hurtAndBreak(
						(entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY)
								.getEnchantmentLevel(MoreCursesModEnchantments.CURSE_OF_DETERIORATION.get()),
						RandomSource.create(), null, () -> {
							_setstack.shrink(1);
							_setstack.setDamageValue(0);
						});
			}
		}
	}
}
