/*
 * Sets a hurt entity on fire, by chance, when its armor carries the Curse of Ignition. The hurt
 * listener passes both the damage source and the victim to the shared body. Damage tagged as fire
 * is skipped, so burning never sets off a new ignition. Otherwise a single 10% roll decides
 * whether feet, legs, chest and head are checked in turn, and every cursed piece ignites the
 * wearer for as many seconds as its level.
 */
package syrevia.morecurses.procedures;

import javax.annotation.Nullable;

import syrevia.morecurses.init.MoreCursesModEnchantments;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingHurtEvent;

@EventBusSubscriber
public class IgnitionCurseSctiptProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingHurtEvent event) {
		// The source is forwarded along with the victim because it drives the fire-type filter
		// below.
		if (event.getEntity() != null) {
			execute(event, event.getSource(), event.getEntity());
		}
	}

	/**
	 * Event-free entry point; the event parameter is unused in the body, so results match the
	 * listener path.
	 */
	public static void execute(DamageSource damagesource, Entity entity) {
		execute(null, damagesource, entity);
	}

	private static void execute(@Nullable Event event, DamageSource damagesource, Entity entity) {
		// A null source or entity returns at once, before any roll.
		if (damagesource == null || entity == null)
			return;
		// Membership in the is_fire damage-type tag ends the call without a roll, so burning and
		// other fire-tagged sources never trigger the curse.
		if (!damagesource.is(TagKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("minecraft:is_fire")))) {
			// One roll covers all four slots: on a 10% hit every cursed piece acts, and on a miss
			// none does.
			if (Math.random() < 0.1) {
				// From the listener the entity is always living; through the public overload, a
				// non-living entity reads as ItemStack.EMPTY with level 0 and is skipped.
				if (EnchantmentHelper.getItemEnchantmentLevel(MoreCursesModEnchantments.CURSE_OF_IGNITION.get(),
						(entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY)) != 0) {
					// Burn time in seconds equals the curse level, so level 2 boots give 2
					// seconds; when several pieces are cursed, each one calls ignite in turn from
					// feet to head.
					entity.igniteForSeconds((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY)
							.getEnchantmentLevel(MoreCursesModEnchantments.CURSE_OF_IGNITION.get()));
				}
				if (EnchantmentHelper.getItemEnchantmentLevel(MoreCursesModEnchantments.CURSE_OF_IGNITION.get(),
						(entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY)) != 0) {
					entity.igniteForSeconds((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY)
							.getEnchantmentLevel(MoreCursesModEnchantments.CURSE_OF_IGNITION.get()));
				}
				if (EnchantmentHelper.getItemEnchantmentLevel(MoreCursesModEnchantments.CURSE_OF_IGNITION.get(),
						(entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY)) != 0) {
					entity.igniteForSeconds((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY)
							.getEnchantmentLevel(MoreCursesModEnchantments.CURSE_OF_IGNITION.get()));
				}
				if (EnchantmentHelper.getItemEnchantmentLevel(MoreCursesModEnchantments.CURSE_OF_IGNITION.get(),
						(entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY)) != 0) {
					entity.igniteForSeconds((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY)
							.getEnchantmentLevel(MoreCursesModEnchantments.CURSE_OF_IGNITION.get()));
				}
			}
		}
	}
}
