/*
 * Tests that load the mod once through Example.load, then drive the curse procedures by posting
 * player tick and hurt events on the returned game bus. They check item wear and breakage, lost
 * experience and fire ticks. All tests share that bus and the curse holders, which load must fill
 * before any get().
 */
package syrevia.morecurses;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static syrevia.morecurses.init.MoreCursesModEnchantments.CURSE_OF_DETERIORATION;
import static syrevia.morecurses.init.MoreCursesModEnchantments.CURSE_OF_DRAINING;
import static syrevia.morecurses.init.MoreCursesModEnchantments.CURSE_OF_IGNITION;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import syrevia.morecurses.procedures.CurseOfDeteriorationScriptProcedure;
import syrevia.morecurses.procedures.CurseOfDrainingScriptProcedure;
import syrevia.morecurses.procedures.IgnitionCurseSctiptProcedure;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.Example;
import net.neoforged.neoforge.event.entity.living.LivingHurtEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.registries.DeferredHolder;

class MoreCursesModTest {
	/**
	 * Game bus returned by Example.load and shared by every test; the three procedure classes are
	 * registered on it.
	 */
	static IEventBus gameBus;

	@BeforeAll
	static void load() {
		// Runs once before any test, and constructing the mod here is what lets curse.get() work
		// in cursed and the assertions.
		gameBus = Example.load();
	}

	/**
	 * Builds a stack of one item with one curse at the given level. A maxDamage of 0 would make
	 * hurtAndBreak ignore it.
	 */
	static ItemStack cursed(DeferredHolder<Enchantment, Enchantment> curse, int level, int maxDamage) {
		ItemStack stack = new ItemStack(1, maxDamage);
		stack.enchant(curse.get(), level);
		return stack;
	}

	/**
	 * Posts the same hurt event 300 times in a row; the tests that use it check state only after
	 * all of them.
	 */
	static void hit(LivingEntity entity, DamageSource source) {
		for (int i = 0; i < 300; i++)
			gameBus.post(new LivingHurtEvent(entity, source));
	}

	@Test
	void loadingRegistersThreeCurses() {
		// Each get() would throw had load() not filled the holders, so this also checks
		// registration.
		assertTrue(CURSE_OF_DETERIORATION.get().isCurse());
		assertTrue(CURSE_OF_DRAINING.get().isCurse());
		assertTrue(CURSE_OF_IGNITION.get().isCurse());
	}

	@Test
	void deteriorationWearsCursedItemsByLevelAndBreaksThem() {
		Player player = new Player();
		ItemStack sword = cursed(CURSE_OF_DETERIORATION, 2, 1000);
		ItemStack helmet = cursed(CURSE_OF_DETERIORATION, 1, 1000);
		ItemStack worn = cursed(CURSE_OF_DETERIORATION, 1, 5);
		// These boots carry a different curse and act as a control, since deterioration must leave
		// them untouched.
		ItemStack boots = cursed(CURSE_OF_DRAINING, 1, 1000);
		player.setItemSlot(EquipmentSlot.MAINHAND, sword);
		player.setItemSlot(EquipmentSlot.HEAD, helmet);
		player.setItemSlot(EquipmentSlot.OFFHAND, worn);
		player.setItemSlot(EquipmentSlot.FEET, boots);
		for (int i = 0; i < 100; i++)
			gameBus.post(new PlayerTickEvent.Post(player));
		// The level 1 helmet must lose more than 5 durability over the 100 ticks.
		assertTrue(helmet.getDamageValue() > 5);
		// Wear scales with level: if the helmet shows 7, the level 2 sword must show exactly 14.
		assertEquals(2 * helmet.getDamageValue(), sword.getDamageValue());
		// The 5-durability offhand item must have broken, and after that a count of 0 makes
		// getEnchantmentLevel return 0 and hurtAndBreak do nothing, so its damage stays at 0.
		assertEquals(0, worn.getCount());
		assertEquals(0, worn.getDamageValue());
		assertEquals(0, boots.getDamageValue());
	}

	@Test
	void drainingTakesTheArmourLevelsOnEachHit() {
		Player player = new Player();
		// Starts the player at 100 experience points.
		player.giveExperiencePoints(100);
		player.setItemSlot(EquipmentSlot.FEET, cursed(CURSE_OF_DRAINING, 1, 100));
		player.setItemSlot(EquipmentSlot.CHEST, cursed(CURSE_OF_DRAINING, 2, 100));
		player.setItemSlot(EquipmentSlot.MAINHAND, cursed(CURSE_OF_DRAINING, 5, 100));
		gameBus.post(new LivingHurtEvent(player, new DamageSource()));
		// One hit costs the armour levels only: 1 on the feet plus 2 on the chest gives 100 - 3 =
		// 97, and the level 5 main hand item adds nothing.
		assertEquals(97, player.totalExperience);
	}

	@Test
	void ignitionSetsTheWearerOnFireOnlyForNonFireDamage() {
		Player player = new Player();
		LivingEntity zombie = new LivingEntity();
		player.setItemSlot(EquipmentSlot.HEAD, cursed(CURSE_OF_IGNITION, 2, 100));
		zombie.setItemSlot(EquipmentSlot.LEGS, cursed(CURSE_OF_IGNITION, 3, 100));
		// DamageSource.is compares keys by record equality, so this key must equal the one the
		// procedure checks; fire hits must not ignite the wearer.
		hit(player, new DamageSource(TagKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("minecraft:is_fire"))));
		assertEquals(0, player.getRemainingFireTicks());
		hit(player, new DamageSource());
		hit(zombie, new DamageSource());
		// The expected fire is 20 ticks per curse level: level 2 on the player gives 40, and level
		// 3 on a plain LivingEntity gives 60.
		assertEquals(40, player.getRemainingFireTicks());
		assertEquals(60, zombie.getRemainingFireTicks());
	}

	@Test
	void proceduresIgnoreANullEntity() {
		// Each procedure must return quietly on a null entity; the test passes if nothing throws.
		CurseOfDeteriorationScriptProcedure.execute(null);
		CurseOfDrainingScriptProcedure.execute(null);
		IgnitionCurseSctiptProcedure.execute(new DamageSource(), null);
	}
}
