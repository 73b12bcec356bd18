/*
 * JUnit tests that spawn the Jiraiya, Kimimaro and Naruto bosses in the shared Boot world and
 * check what each one casts, what it costs and what its killer receives. A typical test spawns the
 * mob, gives it a player target, sets field_70173_aa to the value a timed attack waits for, ticks
 * the world, then counts nearby jutsu entities and reads the mob's chakra. Kill tests deal 1e7
 * damage from a logged-in player and then read that player's first inventory slots.
 */
package net.mcreator.kabutoaddon;

import static net.mcreator.kabutoaddon.BossRulesTest.*;
import static org.junit.Assert.*;

import java.lang.reflect.Field;

import org.junit.Test;

import net.mcreator.kabutoaddon.entity.*;
import net.mcreator.kabutoaddon.item.ItemTBArmor;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.narutomod.entity.*;
import net.narutomod.item.*;
import net.narutomod.potion.PotionChakraEnhancedStrength;

public class JiraiyaKimimaroNarutoTest {
	private static final double X = 72000;

	/**
	 * Places the player dz blocks along z from the mob and makes it the mob's attack target. The
	 * 1e6 health means repeated hits never kill it.
	 */
	private static EntityPlayerMP target(String name, EntityLiving mob, double dz) {
		EntityPlayerMP p = player(name, X, mob.field_70161_v + dz, 1e6);
		mob.func_70624_b(p);
		return p;
	}

	private static int count(Class<? extends Entity> cls, double z) {
		return near(cls, X, z, 20).size();
	}

	@Test
	public void jiraiyaThrowsThreeFireballsAtRangeAndSubstitutesForAHitOffCooldown() throws Exception {
		Boot.clearEntities();
		EntityJiraiya.EntityCustom j = Boot.spawn(EntityJiraiya.EntityCustom.class, X, 64, 0);
		EntityPlayerMP p = target("JiraiyaFireballTarget", j, 5);
		EntityAIBase ranged = task(j.field_70714_bg, 1, EntityNinjaMob.AIAttackRangedTactical.class);
		// At 5 blocks the ranged task refuses to start, and at 10 it starts. The task therefore
		// has a minimum distance somewhere between the two.
		assertFalse(ranged.func_75250_a());
		Boot.moveTo(p, X, 64, 10);
		assertTrue(ranged.func_75250_a());
		// At field_70173_aa 90 a direct ranged attack throws nothing. One later, the task's update
		// throws three fireballs at once for 300 chakra, taking 20000 to 19700.
		j.field_70173_aa = 90;
		j.func_82196_d(p, 0.6F);
		assertEquals(0, count(ItemKaton.EntityBigFireball.class, 0));
		j.field_70173_aa = 91;
		ranged.func_75246_d();
		assertEquals(3, count(ItemKaton.EntityBigFireball.class, 0));
		assertEquals(20000 - 300, chakra(j), 1e-6);
		// With the random fixed at 0 the first hit is dodged: the call reports no damage, health
		// stays the same, the attacker becomes the revenge target and Jiraiya has moved off X. The
		// second hit then lands.
		setRandom(j, fixed(0));
		float health = j.func_110143_aJ();
		assertFalse(j.func_70097_a(DamageSource.func_76365_a(p), 10));
		assertEquals(health, j.func_110143_aJ(), 0);
		assertSame(p, j.func_70643_av());
		assertNotEquals(X, j.field_70165_t);
		j.func_70097_a(DamageSource.func_76365_a(p), 10);
		assertTrue(j.func_110143_aJ() < health);
	}

	@Test
	public void jiraiyaCastsRasenganSummonsAToadAndEntersSageModeBelowHalfHealthUntil200PeacefulTicks() throws Exception {
		Boot.clearEntities();
		EntityJiraiya.EntityCustom j = Boot.spawn(EntityJiraiya.EntityCustom.class, X, 64, 100);
		target("JiraiyaRasenganTarget", j, 3);
		// Random fixed at 9 and field_70173_aa 500 make the next tick cast both a Rasengan and the
		// toad summon, each for 500 chakra.
		setRandom(j, fixed(9));
		j.field_70173_aa = 500;
		Boot.tick(1);
		assertEquals(1, count(EntityRasengan.EC.class, 100));
		assertEquals(1, count(ItemSummoningContract.EntityGenericToad.class, 100));
		assertEquals(20000 - 500 - 500, chakra(j), 1e-6);
		assertFalse(j.useAltTexture());
		// At 40% health, Sage Mode starts within two ticks and another Rasengan follows. Entry
		// scales health by 1.2 and adds 0.2, so 40 of 100 would become 48.2.
		float health = j.func_110138_aP() * 0.4F;
		j.func_70606_j(health);
		Boot.tick(2);
		assertTrue(j.useAltTexture());
		assertEquals(health * 1.2F + 0.2F, j.func_110143_aJ(), 1e-3);
		assertEquals(2, count(EntityRasengan.EC.class, 100));
		assertEquals(20000 - 2 * 500 - 500, chakra(j), 1e-6);
		ItemStack held = j.func_184614_ca();
		assertSame(ItemSenjutsu.block, held.func_77973_b());
		assertEquals(1, held.func_77978_p().func_74762_e("SageType"));
		assertTrue(j.getEntityData().func_74767_n("narutomod.sage_mode"));
		assertEquals(4, j.func_70660_b(MobEffects.field_76420_g).func_76458_c());
		assertEquals(1, j.func_70660_b(MobEffects.field_76429_m).func_76458_c());
		// Sage Mode is still on 190 ticks later and off 10 ticks after that, and the attack target
		// is cleared by then.
		Boot.tick(190);
		assertTrue(j.useAltTexture());
		Boot.tick(10);
		assertFalse("Sage Mode ends after 200 peaceful ticks", j.useAltTexture());
		assertNull(j.func_70638_az());
	}

	@Test
	public void jiraiyaKillerLearnsSageModeWithTheMatchingContractWhenTheConfigAllows() throws Exception {
		EntityPlayerMP p = Boot.login("JiraiyaKiller");
		Boot.spawn(EntityJiraiya.EntityCustom.class, X, 64, 300).func_70097_a(DamageSource.func_76365_a(p), 1e7F);
		ItemStack senjutsu = p.field_71071_by.field_70462_a.get(0), contract = p.field_71071_by.field_70462_a.get(1);
		assertSame(ItemSenjutsu.block, senjutsu.func_77973_b());
		assertTrue(((net.narutomod.item.ItemJutsu.Base) ItemSenjutsu.block).isJutsuEnabled(senjutsu, ItemSenjutsu.SAGEMODE));
		assertSame(ItemSummoningContract.block, contract.func_77973_b());
		// SageType counts from 1, so SageType 2 picks index 1, snake, and the contract's Type must
		// name that same animal.
		String type = new String[]{"toad", "snake", "slug"}[senjutsu.func_77978_p().func_74762_e("SageType") - 1];
		assertEquals(type, contract.func_77978_p().func_74779_i("Type"));
		EntityPlayerMP other = Boot.login("JiraiyaKillerNoDrop");
		// The flag is static shared state. The finally block restores it so later tests see the
		// default even if the kill throws.
		KabutoConfig.JIRAIYA_DROPSAGE = false;
		try {
			Boot.spawn(EntityJiraiya.EntityCustom.class, X, 64, 300).func_70097_a(DamageSource.func_76365_a(other), 1e7F);
		} finally {
			KabutoConfig.JIRAIYA_DROPSAGE = true;
		}
		assertTrue(other.field_71071_by.field_70462_a.get(0).func_190926_b());
	}

	@Test
	public void kimimaroRaisesFortyBoneSpikesAroundAGroundedTargetAndShootsFingerBones() throws Exception {
		Boot.clearEntities();
		// Lays a 17 by 21 floor at y 63 under the spawn, and the target is flagged on ground,
		// since the spikes are aimed at a grounded target.
		for (int x = -8; x <= 8; x++)
			for (int z = -6; z <= 14; z++)
				Boot.world().func_175656_a(new BlockPos(X + x, 63, 400 + z), Blocks.field_150364_r.func_176223_P());
		EntityKimimaro.EntityCustom k = Boot.spawn(EntityKimimaro.EntityCustom.class, X, 64, 400);
		EntityPlayerMP p = target("KimimaroTarget", k, 3);
		p.field_70122_E = true;
		k.field_70173_aa = 41;
		Boot.tick(1);
		assertEquals(40, count(ItemShikotsumyaku.EntityBrackenDance.class, 400));
		assertEquals(2000 - 400, chakra(k), 1e-6);
		ItemStack chest = k.func_184582_a(EntityEquipmentSlot.CHEST);
		assertSame(ItemBoneArmor.body, chest.func_77973_b());
		assertTrue(chest.func_77978_p().func_74767_n("LarchActive") && chest.func_77978_p().func_74767_n("WillowActive"));
		assertTrue(k.func_184614_ca().func_190926_b());
		assertEquals(4, k.func_70660_b(MobEffects.field_76420_g).func_76458_c());
		k.func_70606_j(k.func_110138_aP() * 0.4F);
		Boot.tick(1);
		assertSame(ItemBoneDrill.block, k.func_184614_ca().func_77973_b());
		k.func_82196_d(p, 1.0F);
		assertEquals(1, count(EntityFingerBone.EC.class, 400));
	}

	@Test
	public void narutoMakesShadowClonesAndCastsRasenganAndRasenshurikenFromHisChakra() throws Exception {
		Boot.clearEntities();
		EntityUzumakiNaruto.EntityCustom n = Boot.spawn(EntityUzumakiNaruto.EntityCustom.class, X, 64, 500);
		target("NarutoTarget", n, 8);
		// At field_70173_aa 300 one tick makes one shadow clone and one Rasengan, 500 chakra each.
		// The loop checks that only the original reports no clone.
		n.field_70173_aa = 300;
		Boot.tick(1);
		assertEquals(2, count(EntityUzumakiNaruto.EntityCustom.class, 500));
		for (Object o : near(EntityUzumakiNaruto.EntityCustom.class, X, 500, 20))
			assertEquals(o != n, ((EntityUzumakiNaruto.EntityCustom) o).isClone());
		assertEquals(1, count(EntityRasengan.EC.class, 500));
		assertEquals(10000 - 500 - 500, chakra(n), 1e-6);
		// At 8 blocks the ranged task starts and throws a Rasenshuriken. Total spent goes from
		// 1000 to 1100, so the Rasenshuriken costs 100.
		EntityAIBase ranged = task(n.field_70714_bg, 1, EntityNinjaMob.AIAttackRangedTactical.class);
		assertTrue(ranged.func_75250_a());
		ranged.func_75246_d();
		assertEquals(1, count(EntityRasenshuriken.EC.class, 500));
		assertEquals(10000 - 1100, chakra(n), 1e-6);
	}

	@Test
	public void narutoCountsAReloadedCloneAgainSoItsDeathLeavesHisCountAtZero() throws Exception {
		Boot.clearEntities();
		EntityUzumakiNaruto.EntityCustom n = Boot.spawn(EntityUzumakiNaruto.EntityCustom.class, X, 64, 900);
		// Saves the original and a copy-constructed clone, then clears the world, so both come
		// back only through NBT loading.
		NBTTagCompound[] saved = {n.func_189511_e(new NBTTagCompound()), new EntityUzumakiNaruto.EntityCustom(n).func_189511_e(new NBTTagCompound())};
		Boot.clearEntities();
		EntityUzumakiNaruto.EntityCustom[] loaded = new EntityUzumakiNaruto.EntityCustom[2];
		for (int i = 0; i < 2; i++) {
			loaded[i] = new EntityUzumakiNaruto.EntityCustom(Boot.world());
			loaded[i].func_70020_e(saved[i]);
			Boot.world().func_72838_d(loaded[i]);
		}
		// clones is private and is read by reflection. The reloaded original counts the reloaded
		// clone once, and removing that clone brings the count back to exactly 0.
		Field clones = EntityUzumakiNaruto.EntityCustom.class.getDeclaredField("clones");
		clones.setAccessible(true);
		assertTrue(loaded[1].isClone());
		assertEquals(1, clones.getInt(loaded[0]));
		loaded[1].func_70106_y();
		assertEquals(0, clones.getInt(loaded[0]));
	}

	@Test
	public void narutoBelowTwoThirdsHealthPutsOnTheNineTailsCloakAndThrowsSixPunches() throws Exception {
		Boot.clearEntities();
		EntityUzumakiNaruto.EntityCustom n = Boot.spawn(EntityUzumakiNaruto.EntityCustom.class, X, 64, 600);
		target("NarutoCloakTarget", n, 3);
		// 60% health is below two thirds. With field_70173_aa 41 the next tick puts on the cloak
		// and throws six punches without making a clone.
		n.func_70606_j(n.func_110138_aP() * 0.6F);
		n.field_70173_aa = 41;
		Boot.tick(1);
		assertTrue(n.useAltTexture());
		assertEquals(6, count(EntityNineTailsPunch.EntityCustom.class, 600));
		assertEquals(1, count(EntityUzumakiNaruto.EntityCustom.class, 600));
		Item[] cloak = {ItemTBArmor.helmet, ItemTBArmor.body, ItemTBArmor.legs};
		EntityEquipmentSlot[] slots = {EntityEquipmentSlot.HEAD, EntityEquipmentSlot.CHEST, EntityEquipmentSlot.LEGS};
		for (int i = 0; i < 3; i++) {
			ItemStack stack = n.func_184582_a(slots[i]);
			assertSame(cloak[i], stack.func_77973_b());
			assertEquals(9, stack.func_77978_p().func_74762_e("Tails"));
			assertEquals(2, stack.func_77978_p().func_74762_e("CloakType"));
		}
		assertEquals(1, n.func_184614_ca().func_77978_p().func_74762_e("SageType"));
		Boot.tick(1);
		assertEquals(10, n.func_70660_b(MobEffects.field_76420_g).func_76458_c());
		assertTrue(n.func_70644_a(PotionChakraEnhancedStrength.potion));
	}

	@Test
	public void narutoKeepsATargetTakenAfterIdlingAndDropsOneHeldOver200TicksWithoutAHit() {
		Boot.clearEntities();
		EntityUzumakiNaruto.EntityCustom n = Boot.spawn(EntityUzumakiNaruto.EntityCustom.class, X, 64, 800);
		// The 300 idle ticks come first, so the limit must count from when the target was taken.
		// The target, 30 blocks off, is still held at 150 ticks and dropped by 210.
		Boot.tick(300);
		EntityPlayerMP p = target("NarutoIdleTarget", n, 30);
		Boot.tick(150);
		assertSame(p, n.func_70638_az());
		Boot.tick(60);
		assertNull(n.func_70638_az());
	}

	@Test
	public void narutoKillerGetsTheFlyingRaijinAndRasenganScrolls() throws Exception {
		EntityPlayerMP p = Boot.login("NarutoKiller");
		Boot.spawn(EntityUzumakiNaruto.EntityCustom.class, X, 64, 700).func_70097_a(DamageSource.func_76365_a(p), 1e7F);
		assertSame(ItemScrollHiraishin.block, p.field_71071_by.field_70462_a.get(0).func_77973_b());
		assertSame(ItemScrollRasengan.block, p.field_71071_by.field_70462_a.get(1).func_77973_b());
	}
}
