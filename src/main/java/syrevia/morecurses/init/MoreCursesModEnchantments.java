/*
 *    MCreator note: This file will be REGENERATED on each build.
 */
package syrevia.morecurses.init;

import syrevia.morecurses.enchantment.CurseOfIgnitionEnchantment;
import syrevia.morecurses.enchantment.CurseOfDrainingEnchantment;
import syrevia.morecurses.enchantment.CurseOfDeteriorationEnchantment;
import syrevia.morecurses.MoreCursesMod;

import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.DeferredHolder;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.core.registries.Registries;

/**
 * Holds the mod's enchantment register and one holder per curse. A holder's get() fails until
 * REGISTRY has been registered on the mod bus, which MoreCursesMod's constructor does.
 */
public class MoreCursesModEnchantments {
	/**
	 * Entries are namespaced by MODID, so the first id becomes more_curses:curse_of_deterioration.
	 */
	public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(Registries.ENCHANTMENT, MoreCursesMod.MODID);
	/**
	 * The supplier is stored here, not called, and each enchantment is built once when the
	 * register fires.
	 */
	public static final DeferredHolder<Enchantment, Enchantment> CURSE_OF_DETERIORATION = REGISTRY.register("curse_of_deterioration", () -> new CurseOfDeteriorationEnchantment());
	public static final DeferredHolder<Enchantment, Enchantment> CURSE_OF_DRAINING = REGISTRY.register("curse_of_draining", () -> new CurseOfDrainingEnchantment());
	public static final DeferredHolder<Enchantment, Enchantment> CURSE_OF_IGNITION = REGISTRY.register("curse_of_ignition", () -> new CurseOfIgnitionEnchantment());
}
