/*
 * Runs Obito and an Otsutsuki boss in the booted test world and pins down how each one fights,
 * dodges, gears up, picks targets and drops its eye. Tests spawn each mob on column X, each in its
 * own z band. They drive single AI tasks, attack methods or world ticks directly, then count the
 * entities spawned near that band. The mob's random source is fixed through the BossRulesTest
 * helpers, so each jutsu branch is chosen on purpose. Chakra is checked against a start of 10000,
 * with each cast's cost subtracted in turn.
 */
package net.mcreator.kabutoaddon;

import static net.mcreator.kabutoaddon.BossRulesTest.*;
import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;

import com.google.common.base.Predicate;

import net.mcreator.kabutoaddon.entity.*;
import net.mcreator.kabutoaddon.item.ItemCrescentstaff;
import net.mcreator.kabutoaddon.item.ItemRinneSharinganHelmet;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.ai.*;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.*;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.narutomod.Chakra;
import net.narutomod.PlayerTracker;
import net.narutomod.entity.EntityIntonRaiha;
import net.narutomod.entity.EntityNinjaMob;
import net.narutomod.item.*;
import net.narutomod.potion.PotionParalysis;

public class ObitoOtsutsukiTest {
	/**
	 * Column shared by every test in this class; it differs from the columns in the other test
	 * classes shown (31000, 35000, 40000), so position-based searches here only meet this class's
	 * entities.
	 */
	private static final double X = 73000;

	/**
	 * Puts the player on the mob's column, dz blocks along z from it. The 1e6 argument is the
	 * level the staff test compares health against to detect any damage landing on a bystander.
	 */
	private static EntityPlayerMP player(String name, EntityLiving mob, double dz) {
		return BossRulesTest.player(name, X, mob.field_70161_v + dz, 1e6);
	}

	/**
	 * Counts entities of cls within 20 blocks of (X, z). Callers pass the mob's spawn z, and spawn
	 * bands are 100 apart, so leftovers from other tests stay out of the count.
	 */
	private static int count(Class<? extends net.minecraft.entity.Entity> cls, double z) {
		return near(cls, X, z, 20).size();
	}

	/**
	 * Reads the owner UUID string stored in the stack's tag; tests compare it with the mob's own
	 * UUID to show equipment and drops are bound to that mob.
	 */
	private static String owner(ItemStack stack) {
		return stack.func_77978_p().func_74779_i("OwnerUUID");
	}

	private static Item head(EntityLiving mob) {
		return mob.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b();
	}

	/**
	 * With the target 8 blocks away and the random fixed at 0, the ranged task casts one fire wall
	 * for 100 chakra. Two direct ranged attacks, at random 0 and then 5, each add three big
	 * fireballs. Moving the target to 4 blocks brings out six wood attacks on the next tick.
	 */
	@Test
	public void obitoAtRangeCastsTheFireWallOrThreeFireballsAndCloseTheWoodAttack() throws Exception {
		Boot.clearEntities();
		EntityUchihaObito.EntityCustom o = Boot.spawn(EntityUchihaObito.EntityCustom.class, X, 64, 100);
		EntityPlayerMP p = player("ObitoRangedTarget", o, 8);
		o.func_70624_b(p);
		setRandom(o, fixed(0));
		// Runs one update of the ranged jutsu task taken from the task list at index 1, bypassing
		// its own start checks.
		task(o.field_70714_bg, 1, EntityNinjaMob.AIAttackRangedJutsu.class).func_75246_d();
		assertEquals(1, count(EntityBakufuuRanbu.EC.class, 100));
		assertEquals(10000 - 100, chakra(o), 1e-6);
		o.func_82196_d(p, 0.5F);
		assertEquals(3, count(ItemKaton.EntityBigFireball.class, 100));
		setRandom(o, fixed(5));
		o.func_82196_d(p, 1.0F);
		assertEquals(6, count(ItemKaton.EntityBigFireball.class, 100));
		// 700 = 100 for the fire wall + 600 for the two volleys of three fireballs.
		assertEquals(10000 - 700, chakra(o), 1e-6);
		assertEquals(0, count(EntityWoodAttack.EntityCustom.class, 100));
		Boot.moveTo(p, X, 64, 104);
		// Sets the tick counter so that the single tick below falls on the moment the close-range
		// attack is timed for.
		o.field_70173_aa = 41;
		Boot.tick(1);
		assertEquals(6, count(EntityWoodAttack.EntityCustom.class, 100));
	}

	@Test
	public void obitoCastsGenjutsuOnATargetThatLooksAtHimForFiveTicks() throws Exception {
		Boot.clearEntities();
		EntityUchihaObito.EntityCustom o = Boot.spawn(EntityUchihaObito.EntityCustom.class, X, 64, 200);
		EntityPlayerMP p = player("ObitoGenjutsuTarget", o, 8);
		// Yaw 180 faces negative z, and Obito stands 8 blocks toward negative z, so the player is
		// looking straight at him.
		p.func_70012_b(p.field_70165_t, 64, p.field_70161_v, 180, 0);
		o.func_70624_b(p);
		// Counter value the genjutsu timing is tested from; the staring count then starts with the
		// ticks below.
		o.field_70173_aa = 401;
		Boot.tick(5);
		assertFalse(p.func_70644_a(PotionParalysis.potion));
		Boot.tick(1);
		assertTrue(p.func_70644_a(PotionParalysis.potion));
		assertTrue(p.func_70644_a(MobEffects.field_76431_k) && p.func_70644_a(MobEffects.field_76440_q));
		assertEquals(10000 - 100, chakra(o), 1e-6);
	}

	@Test
	public void obitoGoesIntoKamuiWhenHurtAsHisFileRules() throws Exception {
		EntityUchihaObito.EntityCustom o = Boot.spawn(EntityUchihaObito.EntityCustom.class, X, 64, 300);
		EntityPlayerMP p = player("ObitoHitter", o, 2);
		setRandom(o, fixed(0));
		o.field_70173_aa = 61;
		float health = o.func_110143_aJ();
		o.func_70097_a(DamageSource.func_76365_a(p), 10);
		assertFalse(o.useKamui());
		assertSame(ItemGunbai.block, o.func_184614_ca().func_77973_b());
		// Health is read again after the first hit, which did land, so the refused hit below must
		// leave exactly this value.
		health = o.func_110143_aJ();
		o.func_70624_b(p);
		assertFalse(o.func_70097_a(DamageSource.func_76365_a(p), 10));
		assertTrue(o.useKamui());
		assertEquals(health, o.func_110143_aJ(), 0);
		o.func_70652_k(p);
		assertFalse(o.useKamui());
		assertFalse(o.func_70097_a(DamageSource.field_76368_d, 10));
		assertTrue(o.useKamui());
	}

	@Test
	public void obitoIsGearedKeepsATargetNearHisSpawnPointAndDriftsBackUnderKamuiFrom30BlocksAwayAlsoOnceReloaded() throws Exception {
		Boot.clearEntities();
		EntityUchihaObito.EntityCustom o = Boot.spawn(EntityUchihaObito.EntityCustom.class, X, 64, 400);
		assertEquals(o.func_110124_au().toString(), owner(o.func_184582_a(EntityEquipmentSlot.HEAD)));
		assertSame(ItemNinjaArmorObitoWar.body, o.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b());
		Boot.tick(1);
		assertSame(ItemMaskObitoWar.helmet, head(o));
		EntityPlayerMP p = player("ObitoSpawnTarget", o, 10);
		o.func_70624_b(p);
		Boot.tick(2);
		assertSame(ItemRinneSharinganHelmet.helmet, head(o));
		assertSame(p, o.func_70638_az());
		assertFalse(o.useKamui());
		assertEquals(400, o.field_70161_v, 0);
		// 431 is 31 blocks from the spawn z of 400, just past the 30-block leash named in the
		// test.
		Boot.moveTo(o, X, 64, 431);
		Boot.moveTo(p, X, 64, 433);
		Boot.tick(1);
		assertNull(o.func_70638_az());
		assertTrue(o.useKamui());
		// One tick of drift: 431 - 0.1 = 430.9.
		assertEquals(430.9, o.field_70161_v, 1e-3);
		EntityUchihaObito.EntityCustom r = new EntityUchihaObito.EntityCustom(Boot.world());
		r.func_70020_e(o.func_189511_e(new NBTTagCompound()));
		// The living entity's helper field has no public accessor here, so reflection reads it to
		// see which helper the reloaded entity built.
		Field helper = EntityLiving.class.getDeclaredField("field_70765_h");
		helper.setAccessible(true);
		assertTrue("flies as spawned", helper.get(r) instanceof EntityUchihaObito.EntityCustom.FlyHelper);
		Boot.clearEntities();
		Boot.world().func_72838_d(r);
		Boot.moveTo(r, X, 64, 432);
		r.func_70624_b(p);
		Boot.tick(1);
		// Moved to 432 with no spawn of its own in this world, it still steps 0.1 toward 400,
		// which can only come from the spawn point saved in NBT.
		assertEquals("back toward the saved spawn point", 431.9, r.field_70161_v, 1e-3);
	}

	@SuppressWarnings("unchecked")
	@Test
	public void otsutsukiTargetsOnlyJinchurikiTheNamedEyesAndOver70000BattleXp() throws Exception {
		EntityOtsutsuki.EntityCustom t = Boot.spawn(EntityOtsutsuki.EntityCustom.class, X, 64, 500);
		assertSame(ItemByakugan.helmet, head(t));
		assertEquals(t.func_110124_au().toString(), owner(t.func_184582_a(EntityEquipmentSlot.HEAD)));
		Field f = EntityAINearestAttackableTarget.class.getDeclaredField("field_82643_g");
		f.setAccessible(true);
		// The field holds a raw Guava Predicate, hence the unchecked cast at the method
		// annotation.
		Predicate<EntityPlayer> wanted = (Predicate<EntityPlayer>) f.get(task(t.field_70715_bh, 2, EntityAINearestAttackableTarget.class));
		EntityPlayerMP p = Boot.login("OtsutsukiPlain");
		assertFalse(wanted.apply(p));
		PlayerTracker.addBattleXp(p, 70000);
		assertFalse(wanted.apply(p));
		PlayerTracker.addBattleXp(p, 1);
		assertTrue(wanted.apply(p));
		EntityPlayerMP j = Boot.login("OtsutsukiJinchuriki");
		j.getEntityData().func_74757_a("narutomod.jinchuriki", true);
		assertTrue(wanted.apply(j));
		Item[] eyes = {ItemMangekyoSharinganEternal.helmet, ItemRinnegan.helmet, ItemTenseigan.helmet};
		for (int i = 0; i < 3; i++) {
			EntityPlayerMP e = Boot.login("OtsutsukiEyes" + i);
			e.field_71071_by.func_70441_a(new ItemStack(eyes[i]));
			assertTrue(wanted.apply(e));
		}
	}

	@Test
	public void otsutsukiDrainsChakraInMeleePullsAtRangeAndCastsHisJutsu() throws Exception {
		Boot.clearEntities();
		EntityOtsutsuki.EntityCustom t = Boot.spawn(EntityOtsutsuki.EntityCustom.class, X, 64, 600);
		EntityPlayerMP p = player("OtsutsukiPulled", t, 10);
		Chakra.pathway(p).setMax(5000);
		Chakra.pathway(p).consume(-5000);
		t.func_70652_k(p);
		assertEquals(5000 - 15, chakra(p), 1e-6);
		t.func_70624_b(p);
		setRandom(t, fixed(0));
		t.field_70173_aa = 161;
		EntityAIBase ranged = task(t.field_70714_bg, 1, EntityNinjaMob.AIAttackRangedTactical.class);
		assertTrue(ranged.func_75250_a());
		ranged.func_75246_d();
		// The player is 10 blocks toward positive z, so a negative z motion is a pull toward the
		// mob.
		assertTrue(p.field_70179_y < 0);
		assertEquals(5000 - 15 - 3000, chakra(p), 1e-6);
		assertEquals(10000 - 300, chakra(t), 1e-6);
		setRandom(t, fixed(11));
		t.func_82196_d(p, 1.0F);
		assertEquals(1, count(ItemKekkeiMora.Entity80Gods.class, 600));
		assertSame(ItemCrescentstaff.block, t.func_184592_cb().func_77973_b());
		Boot.tick(1);
		assertEquals(1, count(EntityIntonRaiha.EC.class, 600));
		assertEquals(10000 - 600, chakra(t), 1e-6);
	}

	@Test
	public void otsutsukiSubstitutesOrBlocksAFrontHitWithHisStaff() throws Exception {
		Boot.clearEntities();
		EntityOtsutsuki.EntityCustom t = Boot.spawn(EntityOtsutsuki.EntityCustom.class, X, 64, 700);
		EntityPlayerMP hitter = player("OtsutsukiHitter", t, 2);
		// Stands 5 blocks on the opposite side of the hitter, i.e. behind the mob relative to the
		// attack.
		EntityPlayerMP behind = player("OtsutsukiBehind", t, -5);
		setRandom(t, fixed(0));
		t.field_70173_aa = 61;
		float health = t.func_110143_aJ();
		assertFalse(t.func_70097_a(DamageSource.func_76365_a(hitter), 10));
		assertEquals(health, t.func_110143_aJ(), 0);
		assertSame(hitter, t.func_70643_av());
		assertNotEquals(X, t.field_70165_t);
		assertTrue(behind.func_110143_aJ() < 1e6F);
		// Puts him back at spawn after the substitution so that front and back are measured from
		// the same place again.
		Boot.moveTo(t, X, 64, 700);
		setRandom(t, fixed(11));
		t.field_70173_aa = 81;
		t.func_70097_a(DamageSource.func_76365_a(hitter), 10);
		assertSame(ItemCrescentstaff.block, t.func_184614_ca().func_77973_b());
		assertTrue(t.func_184585_cz());
		assertEquals(health, t.func_110143_aJ(), 0);
		t.func_70097_a(DamageSource.func_76365_a(behind), 10);
		assertTrue(t.func_110143_aJ() < health);
		Boot.tick(20);
		assertTrue(t.func_184585_cz());
		Boot.tick(1);
		assertFalse(t.func_184585_cz());
	}

	@Test
	public void obitoDropsHisMangekyoAndTheOtsutsukiAByakuganOneTimeInDojutsuDropRate() throws Exception {
		Boot.clearEntities();
		EntityPlayerMP p = Boot.login("DojutsuKiller");
		Object[][] mobs = {{EntityUchihaObito.EntityCustom.class, ItemMangekyoSharinganObito.helmet}, {EntityOtsutsuki.EntityCustom.class, ItemByakugan.helmet}};
		for (int i = 0; i < 2; i++)
			for (int roll = 0; roll < 2; roll++) {
				@SuppressWarnings("unchecked")
				EntityLiving mob = Boot.spawn((Class<? extends EntityLiving>) mobs[i][0], X, 64, 800 + 100 * i + 50 * roll);
				setRandom(mob, fixed(roll));
				// 1e7 damage kills at once, so the drop roll happens within this call.
				mob.func_70097_a(DamageSource.func_76365_a(p), 1e7F);
				List<?> drops = near(EntityItem.class, X, 800 + 100 * i + 50 * roll, 5);
				assertEquals(1 - roll, drops.size());
				if (roll == 0) {
					ItemStack eye = ((EntityItem) drops.get(0)).func_92059_d();
					assertSame(mobs[i][1], eye.func_77973_b());
					assertEquals(mob.func_110124_au().toString(), owner(eye));
				}
			}
	}
}
