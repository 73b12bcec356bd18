/*
 * Exercises player handlers: the shadow clone life timer and the rule that stops it, cloak
 * immunity to harmful effects, dropping the mind transfer tag next to a custom NPC, revoking the
 * sharingan advancement on death, and the Rinne Sharingan check. Tests that flip global state
 * restore it in finally blocks. That state is a game rule, a config flag and the Forge loaded-mod
 * set, and later tests need to see the defaults.
 */
package net.mcreator.kabutoaddon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

import net.mcreator.kabutoaddon.item.ItemRinneSharinganHelmet;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.DamageSource;
import net.minecraft.world.GameRules;
import net.minecraftforge.fml.common.Loader;
import net.narutomod.item.ItemJinton;
import noppes.npcs.api.entity.EntityCustomNPC;

/** Issue 3: ShadowcloneHandler, PlayerTBDefender, DisableCustomNPCInteraction, AdvancementRevoker. */
public class PlayerHandlersTest {
	/**
	 * Column for this class; tests use distinct z values along it.
	 */
	private static final double X = 35000;
	/**
	 * Advancement id granted and checked in the death test.
	 */
	private static final String SHARINGAN = "narutomod:sharinganopened";
	/**
	 * Player-data key the mind transfer handler removes.
	 */
	private static final String MIND = "MindTransferEntityIdKey";

	private static EntityPlayerMP at(String name, double z) {
		EntityPlayerMP player = Boot.login(name);
		Boot.moveTo(player, X, 64, z);
		return player;
	}

	/**
	 * Latest chat message sent to the player; the log must not be empty.
	 */
	private static String last(EntityPlayerMP player) {
		return player.chatLog.get(player.chatLog.size() - 1);
	}

	@Test
	public void cloneCountsOncePerTickWarnsAndDiesAt36000() {
		Boot.clearEntities();
		EntityPlayerMP clone = at("Clone", 0);
		NBTTagCompound data = clone.getEntityData();
		data.func_74768_a(ShadowcloneHandler.OGCLONE_KEY, 1);
		Boot.tick(3);
		assertEquals(3, data.func_74762_e("CloneKillTimer"));
		assertEquals("30 minutes left as a shadow clone", last(clone));
		data.func_74768_a("CloneKillTimer", 35998);
		Boot.tick(1);
		assertEquals("Time shadow clone has left: 0", last(clone));
		Boot.tick(1);
		assertEquals(0.0F, clone.func_110143_aJ(), 0.0F);
		assertEquals("You were killed as a clone.", last(clone));
		assertFalse(data.func_74764_b(ShadowcloneHandler.OGCLONE_KEY));
		assertFalse(data.func_74764_b("CloneKillTimer"));
	}

	@Test
	public void keepShadowcloneRuleStopsTheTimerAndANewWorldGetsItOff() {
		Boot.clearEntities();
		EntityPlayerMP clone = at("KeptClone", 10);
		clone.getEntityData().func_74768_a(ShadowcloneHandler.OGCLONE_KEY, 1);
		GameRules rules = Boot.world().func_82736_K();
		rules.func_82764_b("keepShadowclone", "true");
		try {
			Boot.tick(5);
			assertFalse(clone.getEntityData().func_74764_b("CloneKillTimer"));
		} finally {
			rules.func_82764_b("keepShadowclone", "false");
		}
		GameRules fresh = Boot.server().func_71218_a(35).func_82736_K();
		assertTrue(fresh.func_82765_e("keepShadowclone"));
		assertFalse(fresh.func_82766_b("keepShadowclone"));
	}

	/**
	 * Gives cloak level 1 with the given cloak XP, then afflicts the player.
	 */
	private static EntityPlayerMP cloaked(String name, int cloakXp) {
		EntityPlayerMP player = at(name, 20);
		player.getEntityData().func_74768_a("narutomod.cloakLevel", 1);
		player.getEntityData().func_74768_a("narutomod.cloakXp1", cloakXp);
		afflict(player);
		return player;
	}

	/**
	 * One effect the cloak should strip, one it should keep, both 200 ticks long, plus 10 seconds
	 * of fire.
	 */
	private static void afflict(EntityPlayerMP player) {
		player.func_70690_d(new PotionEffect(MobEffects.field_76436_u, 200));
		player.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 200));
		player.func_70015_d(10);
	}

	@Test
	public void strongCloakShedsHarmfulEffectsAndFireOnlyAbove5600WhileEnabled() {
		Boot.clearEntities();
		EntityPlayerMP strong = cloaked("Kurama", 5601), weak = cloaked("Shukaku", 5600);
		Boot.tick(1);
		assertFalse(strong.func_70644_a(MobEffects.field_76436_u) || strong.func_70027_ad());
		assertTrue(strong.func_70644_a(MobEffects.field_76424_c));
		assertTrue(weak.func_70644_a(MobEffects.field_76436_u) && weak.func_70027_ad());
		KabutoConfig.JINCHURIKIIMMNUE = false;
		try {
			afflict(strong);
			Boot.tick(1);
			assertTrue(strong.func_70644_a(MobEffects.field_76436_u) && strong.func_70027_ad());
		} finally {
			KabutoConfig.JINCHURIKIIMMNUE = true;
		}
	}

	/**
	 * Captures standard output while the mod check runs and restores it even if the check throws,
	 * returning the printed text trimmed.
	 */
	private static String initLog() {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true));
		try {
			DisableCustomNPCInteraction.ModChecker.customnpcs();
		} finally {
			System.setOut(out);
		}
		return buffer.toString().trim();
	}

	@Test
	public void mindTransferTagIsDroppedNextToACustomNpcOnlyWithThatMod() {
		Boot.clearEntities();
		EntityPlayerMP near = at("Ino", 30), far = at("Inoichi", 40);
		near.getEntityData().func_74768_a(MIND, 7);
		far.getEntityData().func_74768_a(MIND, 7);
		Boot.spawn(EntityCustomNPC.class, X + 1.2, 64, 30);
		Boot.tick(1);
		assertTrue(near.getEntityData().func_74764_b(MIND));
		assertEquals("CustomNPCs mod is not loaded.", initLog());
		Loader.LOADED.add("customnpcs");
		try {
			Boot.tick(1);
			assertFalse(near.getEntityData().func_74764_b(MIND));
			assertTrue(far.getEntityData().func_74764_b(MIND));
			assertEquals("CustomNPCs mod is loaded!", initLog());
		} finally {
			Loader.LOADED.remove("customnpcs");
		}
	}

	@Test
	public void deathRevokesTheSharinganButReturningFromTheEndKeepsIt() {
		EntityPlayerMP player = Boot.login("Izuna");
		Boot.grant(player, SHARINGAN);
		player.func_70097_a(DamageSource.field_76380_i, 1000.0F);
		PlayerList list = Boot.server().func_184103_al();
		EntityPlayerMP reborn = list.func_72368_a(player, 0, false);
		assertFalse(Boot.done(reborn, SHARINGAN));
		Boot.grant(reborn, SHARINGAN);
		assertTrue(Boot.done(list.func_72368_a(reborn, 0, true), SHARINGAN));
	}

	@Test
	public void rinneSharinganCountsOnlyInTheMainHand() {
		EntityPlayerMP player = Boot.login("Madara");
		ItemStack eye = new ItemStack(ItemRinneSharinganHelmet.helmet);
		player.func_184201_a(EntityEquipmentSlot.HEAD, eye);
		assertFalse(PlayerTBDefender.hasRinneSharingan(player));
		player.func_184201_a(EntityEquipmentSlot.MAINHAND, eye);
		assertTrue(PlayerTBDefender.hasRinneSharingan(player));
		player.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(ItemJinton.block));
		assertFalse(PlayerTBDefender.hasRinneSharingan(player));
	}
}
