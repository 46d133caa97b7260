/*
 * Entry point for the more_curses mod: its constructor hands the curse enchantment register to the
 * mod event bus, which fills the curse holders.
 */
package syrevia.morecurses;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

import syrevia.morecurses.init.MoreCursesModEnchantments;

@Mod("more_curses")
public class MoreCursesMod {
	public static final String MODID = "more_curses";

	public MoreCursesMod(IEventBus modEventBus) {
		MoreCursesModEnchantments.REGISTRY.register(modEventBus);
	}
}
