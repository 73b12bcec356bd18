/*
 * Checks the death, respawn, tick and hurt handlers tied to battle XP, jinchuriki status and
 * defense, mostly through the overworld's game rules. Death tests look at what the body drops and
 * what the player keeps under keepJinchuriki, keepInventory and dropSwords. Respawn tests look at
 * how nerfNinjaXP splits XP with the killer. Tick tests cover armor from XP, regeneration, flight,
 * chakra regen and chakra-paid guarding. Rules are changed inside try blocks and set back to their
 * defaults in finally so the tests don't leak into each other.
 */
package net.mcreator.kabutoaddon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import net.mcreator.kabutoaddon.item.ItemEarthscroll;
import net.mcreator.kabutoaddon.item.ItemHeavenscroll;
import net.mcreator.kabutoaddon.item.ItemKarmaSeal;
import net.mcreator.kabutoaddon.item.ItemPaperRelease;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.GameRules;
import net.narutomod.Chakra;
import net.narutomod.PlayerTracker;
import net.narutomod.block.BlockLightSource;
import net.narutomod.entity.EntityBijuManager;
import net.narutomod.entity.EntitySlug;
import net.narutomod.item.ItemJinton;
import net.narutomod.item.ItemKabutowari;
import net.narutomod.item.ItemNinjutsu;
import net.narutomod.item.ItemSamehada;
import net.narutomod.item.ItemSenjutsu;
import net.narutomod.potion.PotionFlight;
import net.narutomod.procedure.ProcedureUtils;

/** Issue 7: PlayerXpHandler and DefensiveProcedure. */
public class PlayerXpHandlerTest {
	private static final double X = 40000;
	/**
	 * Overworld rules read once at class load, so the test world must already be running when this
	 * class initializes.
	 */
	private static final GameRules RULES = Boot.world().func_82736_K();
	/**
	 * Any item whose use action is BLOCK and whose use lasts 72000 ticks lets a player hold use
	 * and count as blocking without a real shield.
	 */
	private static final Item SHIELD = new Item() {
		@Override
		public EnumAction func_77661_b(ItemStack stack) {
			return EnumAction.BLOCK;
		}

		@Override
		public int func_77626_a(ItemStack stack) {
			return 72000;
		}
	};

	private static EntityPlayerMP at(String name, double z) {
		EntityPlayerMP player = Boot.login(name);
		Boot.moveTo(player, X, 64, z);
		return player;
	}

	private static void give(EntityPlayerMP player, Item... items) {
		for (Item item : items)
			player.field_71071_by.func_70441_a(new ItemStack(item));
	}

	/**
	 * Item types of every dropped item entity within 3 blocks of (X, z) in x and z and between
	 * heights 60 and 70. The order is the world query's, and tests compare it as a list.
	 */
	private static List<Item> dropsAt(double z) {
		List<Item> items = new ArrayList<>();
		for (EntityItem drop : Boot.world().func_72872_a(EntityItem.class, new AxisAlignedBB(X - 3, 60, z - 3, X + 3, 70, z + 3)))
			items.add(drop.func_92059_d().func_77973_b());
		return items;
	}

	private static boolean carries(EntityPlayerMP player, Item item) {
		return ProcedureUtils.getMatchingItemStack(player, item) != null;
	}

	private static void kill(EntityPlayerMP player) {
		// 1000 void damage kills outright regardless of armor.
		player.func_70097_a(DamageSource.field_76380_i, 1000.0F);
	}

	/**
	 * Rules are stored as strings, so the boolean is written as "true" or "false".
	 */
	private static void rule(String name, boolean value) {
		RULES.func_82764_b(name, Boolean.toString(value));
	}

	@Test
	public void aNewWorldGetsTheFourRulesWithTheirDefaults() {
		GameRules fresh = Boot.server().func_71218_a(40).func_82736_K();
		assertEquals(Arrays.asList("false", "true", "false", "true"), Arrays.asList(fresh.func_82767_a("nerfNinjaXP"),
				fresh.func_82767_a("keepJinchuriki"), fresh.func_82767_a("dropSwords"), fresh.func_82767_a("disableInvis")));
	}

	@Test
	public void deathEndsTheJinchurikiDropsTheHeavenScrollAndClearsSeals() {
		Boot.clearEntities();
		EntityPlayerMP player = at("Menma", 0);
		player.getEntityData().func_74757_a("narutomod.jinchuriki", true);
		give(player, ItemHeavenscroll.block, ItemEarthscroll.block, ItemKarmaSeal.block, ItemPaperRelease.block);
		rule("keepJinchuriki", false);
		try {
			kill(player);
		} finally {
			rule("keepJinchuriki", true);
		}
		assertFalse(EntityBijuManager.isJinchuriki(player));
		assertEquals(Arrays.asList(ItemHeavenscroll.block), dropsAt(0));
	}

	@Test
	public void withKeepInventoryDropSwordsTakesTheBladesAndSealsStay() {
		Boot.clearEntities();
		EntityPlayerMP swordsman = at("Kisame", 10), keeper = at("Zabuza", 20);
		swordsman.getEntityData().func_74757_a("narutomod.jinchuriki", true);
		give(swordsman, ItemKarmaSeal.block, ItemPaperRelease.block, ItemHeavenscroll.block, ItemEarthscroll.block,
				ItemKabutowari.block, ItemSamehada.block);
		give(keeper, ItemKabutowari.block);
		rule("keepInventory", true);
		try {
			kill(keeper);
			rule("dropSwords", true);
			kill(swordsman);
		} finally {
			rule("dropSwords", false);
			rule("keepInventory", false);
		}
		assertTrue(EntityBijuManager.isJinchuriki(swordsman));
		assertTrue(carries(swordsman, ItemKarmaSeal.block) && carries(swordsman, ItemPaperRelease.block));
		assertFalse(carries(swordsman, ItemHeavenscroll.block) || carries(swordsman, ItemEarthscroll.block)
				|| carries(swordsman, ItemKabutowari.block) || carries(swordsman, ItemSamehada.block));
		assertEquals(Arrays.asList(ItemHeavenscroll.block, ItemKabutowari.block, ItemSamehada.block), dropsAt(10));
		assertTrue(carries(keeper, ItemKabutowari.block));
		assertEquals(Arrays.asList(), dropsAt(20));
	}

	private static EntityPlayerMP killAndRespawn(EntityPlayerMP victim, EntityPlayerMP killer) {
		// Killed by the other player, so the handler can credit the killer; then respawned as a
		// normal death, not an End return.
		victim.func_70097_a(DamageSource.func_76365_a(killer), 1000.0F);
		return Boot.server().func_184103_al().func_72368_a(victim, 0, false);
	}

	private static EntityPlayerMP withXp(String name, double xp) {
		EntityPlayerMP player = Boot.login(name);
		PlayerTracker.addBattleXp(player, xp);
		return player;
	}

	@Test
	public void respawnCarriesBattleXpWholeWhileTheNerfRuleIsOff() {
		EntityPlayerMP killer = withXp("Itachi", 100);
		EntityPlayerMP reborn = killAndRespawn(withXp("Shisui", 5000), killer);
		assertEquals(5000, PlayerTracker.getBattleXp(reborn), 1e-9);
		assertEquals(100, PlayerTracker.getBattleXp(killer), 1e-9);
	}

	@Test
	public void nerfRuleCutsXpAboveTheMinimumAndPaysTheKillerTheRest() {
		EntityPlayerMP killer = withXp("Pain", 100);
		rule("nerfNinjaXP", true);
		try {
			EntityPlayerMP reborn = killAndRespawn(withXp("Jiraiya", 5000), killer);
			assertEquals(5000 * KabutoConfig.XP_NERF_RATE, PlayerTracker.getBattleXp(reborn), 1e-9);
			assertEquals(100 + 5000 * (1 - KabutoConfig.XP_NERF_RATE), PlayerTracker.getBattleXp(killer), 1e-9);
			reborn = killAndRespawn(withXp("Genin", 1500), killer);
			assertEquals(1500, PlayerTracker.getBattleXp(reborn), 1e-9);
			assertEquals(100 + 5000 * (1 - KabutoConfig.XP_NERF_RATE), PlayerTracker.getBattleXp(killer), 1e-9);
		} finally {
			rule("nerfNinjaXP", false);
		}
	}

	@Test
	public void armorFollowsBattleXpInStepsOfTwoAndHoldsUnderACloak() {
		Boot.clearEntities();
		EntityPlayerMP player = withXp("Kakashi", 4000);
		Boot.tick(1);
		// the modifier alone is xp / 100000 * MAXARMOR
		assertEquals(4000 / 100000D * KabutoConfig.MAXARMOR, player.func_70658_aO(), 0);
		PlayerTracker.addBattleXp(player, 4000);
		Boot.tick(1);
		assertEquals(8000 / 100000D * KabutoConfig.MAXARMOR, player.func_70658_aO(), 0);
		PlayerTracker.addBattleXp(player, 100);
		Boot.tick(1);
		assertEquals(6, player.func_70658_aO());
		player.getEntityData().func_74768_a("narutomod.cloakLevel", 1);
		PlayerTracker.addBattleXp(player, 20000);
		Boot.tick(1);
		assertEquals(6, player.func_70658_aO());
	}

	/**
	 * Fresh stack whose new tag holds just one boolean.
	 */
	private static ItemStack tagged(Item item, String key, boolean flag) {
		ItemStack stack = new ItemStack(item);
		stack.func_77982_d(new NBTTagCompound());
		stack.func_77978_p().func_74757_a(key, flag);
		return stack;
	}

	/**
	 * Amplifier of the regeneration effect, or -1 when the player has none.
	 */
	private static int regeneration(EntityPlayerMP player) {
		PotionEffect effect = player.func_70660_b(MobEffects.field_76428_l);
		return effect == null ? -1 : effect.func_76458_c();
	}

	@Test
	public void tickGivesRegenerationFlightAndChakraAsTheTagsSay() {
		Boot.clearEntities();
		EntityPlayerMP sage = at("Sage", 30), toad = at("ToadSage", 31), rider = at("Tsunade", 32), immortal = at("Hashirama", 33);
		EntityPlayerMP flyer = at("Onoki", 34), tired = at("Mu", 35), regen = at("Kushina", 36);
		ItemStack senjutsu = tagged(ItemSenjutsu.block, "SageModeActivated", true);
		senjutsu.func_77978_p().func_74768_a("SageType", 3);
		sage.field_71071_by.func_70441_a(senjutsu);
		ItemStack toadSenjutsu = tagged(ItemSenjutsu.block, "SageModeActivated", true);
		toadSenjutsu.func_77978_p().func_74768_a("SageType", 1);
		toad.field_71071_by.func_70441_a(toadSenjutsu);
		Boot.spawn(EntitySlug.EntityCustom.class, X, 64, 32).func_184220_m(rider);
		immortal.getEntityData().func_74757_a("immortality", true);
		flyer.field_71071_by.func_70441_a(tagged(ItemJinton.block, "flight", true));
		tired.field_71071_by.func_70441_a(tagged(ItemJinton.block, "flight", true));
		// Leaves 0.5 of the 100, below the 0.75 a tick of flight costs.
		Chakra.pathway(tired).consume(99.5);
		regen.getEntityData().func_74757_a("chakra_regen", true);
		Chakra.pathway(regen).consume(50);
		Boot.tick(1);
		assertEquals(Arrays.asList(0, -1, 1, 3), Arrays.asList(regeneration(sage), regeneration(toad), regeneration(rider), regeneration(immortal)));
		assertTrue(flyer.func_70644_a(PotionFlight.potion));
		assertEquals(100 - 0.75, Chakra.pathway(flyer).getAmount(), 1e-9);
		assertFalse(tired.func_70644_a(PotionFlight.potion));
		assertEquals(0.5, Chakra.pathway(tired).getAmount(), 1e-9);
		assertEquals(50 + KabutoConfig.INFINITE_REGEN_AMOUNT, Chakra.pathway(regen).getAmount(), 1e-9);
		// the renewed effects run down to their heal interval: Regeneration I once, II twice in 60 ticks
		sage.func_70606_j(10.0F);
		rider.func_70606_j(10.0F);
		Boot.tick(60);
		assertEquals(Arrays.asList(11.0F, 12.0F), Arrays.asList(sage.func_110143_aJ(), rider.func_110143_aJ()));
	}

	@Test
	public void loginFlagsStrengthAndDamageDebugReportsEachHit() {
		EntityPlayerMP player = Boot.login("Shino");
		assertTrue(player.getEntityData().func_74767_n("NinjaStrength"));
		player.getEntityData().func_74757_a("damage_debug", true);
		player.func_70097_a(DamageSource.func_76365_a(Boot.login("Kiba")), 2.0F);
		assertEquals("You are taking 2.0 damage of type player damage from Kiba", player.chatLog.get(player.chatLog.size() - 1));
	}

	@Test
	public void anAttackEndsCamouflageOnlyWhileDisableInvisIsOn() {
		EntityPlayerMP player = Boot.login("Sai");
		ItemStack ninjutsu = tagged(ItemNinjutsu.block, "HidingWithCamouflageActive", true);
		player.field_71071_by.func_70441_a(ninjutsu);
		player.func_70097_a(DamageSource.field_76377_j, 1.0F);
		assertFalse(ninjutsu.func_77978_p().func_74767_n("HidingWithCamouflageActive"));
		ninjutsu.func_77978_p().func_74757_a("HidingWithCamouflageActive", true);
		rule("disableInvis", false);
		try {
			player.func_70097_a(DamageSource.field_76377_j, 1.0F);
		} finally {
			rule("disableInvis", true);
		}
		assertTrue(ninjutsu.func_77978_p().func_74767_n("HidingWithCamouflageActive"));
	}

	/** A player raising a shield while sneaking, logged in last so that its tick comes after every other player's. */
	private static EntityPlayerMP guard(String name, double z) {
		// Holds the blocking item, starts using it and sneaks, the three conditions the guard
		// handler looks for.
		EntityPlayerMP player = at(name, z);
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(SHIELD));
		player.func_184598_c(EnumHand.MAIN_HAND);
		player.func_70095_a(true);
		return player;
	}

	@Test
	public void sneakingGuardPaysChakraForResistanceFourOrGivesNothing() {
		Boot.clearEntities();
		EntityPlayerMP poor = guard("Tenten", 50), rich = guard("Lee", 51);
		Chakra.pathway(poor).consume(100 - KabutoConfig.CHAKRA_GUARD + 1);
		Boot.tick(1);
		PotionEffect resistance = rich.func_70660_b(MobEffects.field_76429_m);
		assertEquals(Arrays.asList(3, 20), Arrays.asList(resistance.func_76458_c(), resistance.func_76459_b()));
		assertEquals(100 - KabutoConfig.CHAKRA_GUARD, Chakra.pathway(rich).getAmount(), 1e-9);
		assertNull(poor.func_70660_b(MobEffects.field_76429_m));
		assertEquals(KabutoConfig.CHAKRA_GUARD - 1, Chakra.pathway(poor).getAmount(), 1e-9);
	}

	@Test
	public void aHitOnABlockingPlayerClashesAndLeavesALightWithoutBeingCancelled() {
		Boot.clearEntities();
		EntityPlayerMP guard = guard("Gai", 60);
		at("Neji", 61);
		Boot.tick(1);
		guard.func_70097_a(DamageSource.field_76377_j, 10.0F);
		assertTrue(guard.func_110143_aJ() < 20.0F);
		assertSame(BlockLightSource.block, Boot.world().func_180495_p(guard.func_180425_c()).func_177230_c());
	}
}
