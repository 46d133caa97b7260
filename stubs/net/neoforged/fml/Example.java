/* Stand-in host, not NeoForge: loads More Curses as NeoForge does, then shows each curse at work on a player. */
package net.neoforged.fml;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.entity.living.LivingHurtEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

import syrevia.morecurses.MoreCursesMod;
import syrevia.morecurses.init.MoreCursesModEnchantments;
import syrevia.morecurses.procedures.CurseOfDeteriorationScriptProcedure;
import syrevia.morecurses.procedures.CurseOfDrainingScriptProcedure;
import syrevia.morecurses.procedures.IgnitionCurseSctiptProcedure;

public class Example {
	/** Gives back the game bus, as NeoForge has it once the mod is loaded. */
	public static IEventBus load() {
		new MoreCursesMod(BusBuilder.builder().build());
		// Each call builds a new game bus, unlike NeoForge, whose game events all go through the
		// single NeoForge.EVENT_BUS.
		IEventBus gameBus = BusBuilder.builder().build();
		gameBus.register(CurseOfDeteriorationScriptProcedure.class);
		gameBus.register(CurseOfDrainingScriptProcedure.class);
		gameBus.register(IgnitionCurseSctiptProcedure.class);
		return gameBus;
	}

	public static void main(String[] args) {
		IEventBus gameBus = load();
		Player player = new Player();
		ItemStack sword = new ItemStack(1, 250);
		ItemStack chestplate = new ItemStack(1, 250);
		sword.enchant(MoreCursesModEnchantments.CURSE_OF_DETERIORATION.get(), 2);
		chestplate.enchant(MoreCursesModEnchantments.CURSE_OF_DRAINING.get(), 1);
		chestplate.enchant(MoreCursesModEnchantments.CURSE_OF_IGNITION.get(), 3);
		player.setItemSlot(EquipmentSlot.MAINHAND, sword);
		player.setItemSlot(EquipmentSlot.CHEST, chestplate);
		player.giveExperiencePoints(150);
		print("Before", player);
		for (int i = 0; i < 100; i++) {
			gameBus.post(new PlayerTickEvent.Post(player));
			gameBus.post(new LivingHurtEvent(player, new DamageSource()));
		}
		print("After 100 ticks and 100 hits", player);
	}

	private static void print(String when, Player player) {
		ItemStack sword = player.getMainHandItem();
		System.out.println(when + ": sword damage " + sword.getDamageValue() + ", count " + sword.getCount() + "; experience "
				+ player.totalExperience + "; fire ticks " + player.getRemainingFireTicks());
	}
}
