/*
 * Tests for the three Kumo ninja entities: their registration and natural spawning, Ay gathering C
 * and Darui, their combat moves, team rules, drops and the XP they give. Every entity is spawned
 * through `at` around one far point (X, Y, Z), so distances in the tests are offsets from it and
 * `Boot.clearEntities` at the start of each test empties the area. `roll` fixes an entity's
 * `nextInt` result so a chance branch is chosen, `task` pulls one AI task out of a task list, and
 * `inventory` reads a mob's item slot through reflection. Config flags and world time that a test
 * changes are restored in finally blocks.
 */
package net.mcreator.kabutoaddon;

import static org.junit.Assert.*;

import java.lang.reflect.*;
import java.util.*;
import java.util.stream.Collectors;

import org.junit.Test;

import net.mcreator.kabutoaddon.entity.*;
import net.minecraft.entity.*;
import net.minecraft.entity.ai.*;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.*;
import net.minecraft.item.*;
import net.minecraft.potion.Potion;
import net.minecraft.util.*;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.eventhandler.*;
import net.minecraftforge.fml.common.registry.*;
import net.narutomod.*;
import net.narutomod.entity.*;
import net.narutomod.item.*;
import net.narutomod.potion.*;

public class KumoTeamTest {
	private static final double X = 50000, Y = 64, Z = 50000;
	private static final Class<EntityAy.EntityCustom> AY = EntityAy.EntityCustom.class;
	private static final Class<EntityC.EntityCustom> C = EntityC.EntityCustom.class;
	private static final Class<EntityDarui.EntityCustom> DARUI = EntityDarui.EntityCustom.class;

	@Test
	public void ayIsRegisteredAndSpawnsNaturallyByHisRules() throws Exception {
		Boot.clearEntities();
		// Each entity needs its registry name, its network id and a renderer.
		registered("ay", 109, AY);
		registered("c", 107, C);
		registered("darui", 111, DARUI);
		Biome.SpawnListEntry spawn = Biomes.field_76767_f.func_76747_a(EnumCreatureType.MONSTER).stream()
				.filter(s -> s.field_76300_b == AY).findFirst().get();
		// The spawn weight is the configured Ay weight capped at 20, and the group size is one.
		assertTrue(spawn.field_76292_a == Math.min(KabutoConfig.AY_SPAWNWEIGHT, 20) && spawn.field_76299_d == 1);
		// World time is saved because the checks below set it to night and day, and later tests
		// should see it unchanged.
		long time = Boot.world().func_72820_D();
		try {
			EntityAy.EntityCustom ay = new EntityAy.EntityCustom(Boot.world());
			ay.func_70107_b(X, Y, Z);
			Boot.world().func_72877_b(14000);
			// At time 14000 a roll of 0 lets Ay spawn; a roll of 1 fails the one-in-five chance.
			assertTrue(roll(ay, 0).func_70601_bi());
			assertFalse("one in five", roll(ay, 1).func_70601_bi());
			Boot.world().func_72877_b(1000);
			assertFalse("not by day", roll(ay, 0).func_70601_bi());
			Boot.world().func_72877_b(14000);
			// A second Ay 200 blocks away stops the spawn, being inside the 256-block range.
			at(AY, 200, 0);
			assertFalse("another Ay within 256", ay.func_70601_bi());
		} finally {
			Boot.world().func_72877_b(time);
		}
	}

	@Test
	public void ayGathersDaruiAndCAfterTwentyTicks() throws Exception {
		Boot.clearEntities();
		EntityDarui.EntityCustom darui = at(DARUI, 20, 0);
		EntityAy.EntityCustom ay = at(AY, 0, 0);
		// Darui is 20 blocks from Ay; nothing is gathered through tick 20, and on tick 21 the
		// nearby Darui is taken as a follower and a C is made.
		Boot.tick(20);
		assertTrue(all(C).isEmpty());
		Boot.tick(1);
		assertEquals("the Darui near is taken, none made", 1, all(DARUI).size());
		assertSame(ay, darui.getLeader());
		EntityC.EntityCustom c = all(C).get(0);
		assertSame(ay, c.getLeader());
		// The new C's health is 0.6 of Ay's max health, and his first slot holds a healing jutsu
		// with full XP.
		assertEquals(ay.func_110138_aP() * 0.6F, c.func_110143_aJ(), 1e-4);
		ItemStack jutsu = inventory(c, 0);
		assertTrue(((ItemIryoJutsu.RangedItem) jutsu.func_77973_b()).getXpRatio(jutsu, ItemIryoJutsu.HEALING) >= 1.0F);

		Boot.clearEntities();
		EntityAy.EntityCustom ay2 = at(AY, 0, 0);
		// Without a Darui nearby one is made, with 0.75 of Ay's max health and a cleaver in slot
		// 0.
		Boot.tick(21);
		EntityDarui.EntityCustom made = all(DARUI).get(0);
		assertSame(ay2, made.getLeader());
		assertEquals(ay2.func_110138_aP() * 0.75F, made.func_110138_aP(), 1e-4);
		assertSame(ItemCleaver.block, inventory(made, 0).func_77973_b());
		assertEquals(1, all(C).size());
	}

	@Test
	public void ayInCombatBuffsHimselfAndStrikesWithLightning() throws Exception {
		Boot.clearEntities();
		EntityPlayerMP foe = Boot.login("AyFoe");
		foe.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100.0D);
		foe.func_70606_j(100.0F);
		EntityAy.EntityCustom ay = at(AY, 0, 0);
		ay.setIsAlone(true);
		ay.func_70624_b(foe);
		Boot.tick(1);
		int[] amplifiers = {15, 3, 10, 10};
		Potion[] buffs = {MobEffects.field_76420_g, MobEffects.field_76429_m, MobEffects.field_76424_c, PotionChakraEnhancedStrength.potion};
		for (int i = 0; i < 4; i++)
			assertEquals(amplifiers[i], ay.func_70660_b(buffs[i]).func_76458_c());
		// A roll of 3 gives a plain hit equal to Ay's attack damage.
		roll(ay, 3).func_70652_k(foe);
		assertEquals(100.0F - ay.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e(), foe.func_110143_aJ(), 1e-4);
		foe.func_70606_j(100.0F);
		// Clearing the foe's hurt time lets the next attack land at once.
		foe.field_70172_ad = 0;
		// A roll of 2 chooses the lightning strike.
		roll(ay, 2).func_70652_k(foe);
		// the 35 of the lightning; the melee after it falls within the hurt time it leaves
		assertEquals(65.0F, foe.func_110143_aJ(), 1e-4);
		// The foe records Ay as its attacker.
		assertSame(ay, foe.func_70643_av());
	}

	@Test
	public void theKumoNinjasAreOneTeamAyIgnoresThemAndRewardsHisKiller() throws Exception {
		Boot.clearEntities();
		EntityPlayerMP killer = Boot.login("AyKiller");
		EntityAy.EntityCustom ay = at(AY, 0, 0);
		EntityLiving[] kumo = {ay, at(C, -3, 0), at(DARUI, 3, 0)};
		Entity stranger = at(EntityEdotenseiNagato.EntityCustom.class, 6, 0);
		for (EntityLiving a : kumo) {
			for (EntityLiving b : kumo)
				assertTrue(a + " / " + b, a.func_184191_r(b));
			assertFalse(a.func_184191_r(stranger) || a.func_184191_r(killer));
		}
		// Hits from C and Darui are refused and Ay's health stays full.
		assertFalse(ay.func_70097_a(DamageSource.func_76358_a(kumo[1]), 50.0F));
		assertFalse(ay.func_70097_a(DamageSource.func_76358_a(kumo[2]), 50.0F));
		assertEquals(ay.func_110138_aP(), ay.func_110143_aJ(), 1e-4);
		boolean cloak = KabutoConfig.AY_DROPCLOAK;
		try {
			double xp = PlayerTracker.getBattleXp(killer);
			ay.func_70097_a(DamageSource.func_76365_a(killer), 10000.0F);
			assertFalse(ay.func_70089_S());
			// A kill gives the killer AYXP plus one chakra-mode scroll and one panther scroll.
			assertEquals(xp + KabutoConfig.AYXP, PlayerTracker.getBattleXp(killer), 1e-6);
			assertEquals(1, count(killer, ItemScrollLightningChakraMode.block));
			assertEquals(1, count(killer, ItemScrollLightningPanther.block));
			KabutoConfig.AY_DROPCLOAK = false;
			at(AY, 0, 5).func_70097_a(DamageSource.func_76365_a(killer), 10000.0F);
			assertEquals(xp + 2 * KabutoConfig.AYXP, PlayerTracker.getBattleXp(killer), 1e-6);
			// With AY_DROPCLOAK off, a second kill still gives the XP, but the panther scroll
			// count stays at one.
			assertEquals(1, count(killer, ItemScrollLightningPanther.block));
		} finally {
			KabutoConfig.AY_DROPCLOAK = cloak;
		}
	}

	@Test
	public void cAndDaruiFollowAndDefendTheirLeaderAndCHealsHim() throws Exception {
		Boot.clearEntities();
		EntityPlayerMP enemy = Boot.login("KumoEnemy");
		EntityAy.EntityCustom ay = at(AY, 0, 0);
		ay.setIsAlone(true);
		EntityC.EntityCustom c = at(C, 10, 0);
		EntityDarui.EntityCustom darui = at(DARUI, -10, 0);
		c.setLeader(ay);
		darui.setLeader(ay);
		EntityAIBase follow = task(c.field_70714_bg, EntityC.EntityCustom.AIFollowLeader.class);
		// Following starts while C is 10 blocks from Ay; at 2 blocks it does not.
		assertTrue(follow.func_75250_a());
		assertTrue(task(darui.field_70714_bg, EntityDarui.EntityCustom.AIFollowLeader.class).func_75250_a());
		Boot.moveTo(c, X + 2, Y, Z);
		assertFalse("close enough", follow.func_75250_a());
		// One point of damage to Ay from a player is enough for both followers to target that
		// player on the next tick.
		ay.func_70097_a(DamageSource.func_76365_a(enemy), 1.0F);
		Boot.tick(1);
		assertSame(enemy, c.func_70638_az());
		assertSame(enemy, darui.func_70638_az());

		EntityAIBase heal = task(c.field_70714_bg, EntityC.EntityCustom.HealLeader.class);
		ay.func_70606_j(ay.func_110138_aP() * 0.35F);
		// 35 % of max health does not trigger healing; 25 % does, being below the 30 % limit.
		assertFalse("not below 30 %", heal.func_75250_a());
		ay.func_70606_j(ay.func_110138_aP() * 0.25F);
		assertTrue(heal.func_75250_a());
		// Starting the heal task puts the healing jutsu in C's main hand, and an update within
		// half a block makes him use it.
		heal.func_75249_e();
		assertSame(ItemIryoJutsu.block, c.func_184614_ca().func_77973_b());
		Boot.moveTo(c, X + 0.5, Y, Z);
		heal.func_75246_d();
		assertTrue("C uses his healing jutsu on Ay", c.func_184587_cr());
	}

	@Test
	public void cCastsGenjutsuAndFalseDarknessAsHisFileRules() throws Exception {
		Boot.clearEntities();
		EntityPlayerMP target = Boot.login("CTarget");
		EntityC.EntityCustom c = at(C, 0, 0);
		Boot.moveTo(target, X, Y, Z + 5);
		// The target stands 5 blocks south of C, turned to yaw 180, which faces back toward C.
		target.field_70177_z = 180.0F;
		c.func_70624_b(target);
		Boot.tick(400);
		// After 400 ticks nothing is cast; tick 401 gives paralysis at amplifier 1 plus the two
		// other effects, costing 75 chakra.
		assertFalse("cooldown of 400 ticks", target.func_70644_a(PotionParalysis.potion));
		Boot.tick(1);
		assertEquals(1, target.func_70660_b(PotionParalysis.potion).func_76458_c());
		assertTrue(target.func_70644_a(MobEffects.field_76431_k) && target.func_70644_a(MobEffects.field_76440_q));
		assertEquals(7000.0D - 75.0D, Chakra.pathway(c).getAmount(), 1e-6);

		// A roll of 4 with a distance factor of 0.5 gives a kunai; 0.6 gives False Darkness for
		// another 300 chakra, 375 in all.
		roll(c, 4).func_82196_d(target, 0.5F);
		assertTrue("too close for False Darkness: a kunai", all(EntityFalseDarkness.EC.class).isEmpty() && all(ItemKunai.EntityArrowCustom.class).size() == 1);
		c.func_82196_d(target, 0.6F);
		assertEquals(1, all(EntityFalseDarkness.EC.class).size());
		assertEquals(7000.0D - 375.0D, Chakra.pathway(c).getAmount(), 1e-6);
	}

	@Test
	public void cTakesNoDamageFromDaruiDiesOfSourcelessDamageAndDropsNothing() throws Exception {
		Boot.clearEntities();
		EntityC.EntityCustom c = at(C, 0, 0);
		DropsSeen seen = new DropsSeen();
		MinecraftForge.EVENT_BUS.register(seen);
		try {
			// The listener is unregistered in finally so it does not stay on the bus for later
			// tests.
			c.func_70097_a(DamageSource.field_76380_i, 1000.0F);
		} finally {
			MinecraftForge.EVENT_BUS.unregister(seen);
		}
		assertFalse("no Darui near: the void still kills", c.func_70089_S());
		assertTrue("C's drops are cancelled", seen.cancelled);
		c = at(C, 0, 0);
		// A hit from a Darui is refused and C keeps full health.
		assertFalse(c.func_70097_a(DamageSource.func_76358_a(at(DARUI, 3, 0)), 10.0F));
		assertEquals(c.func_110138_aP(), c.func_110143_aJ(), 1e-4);
	}

	@Test
	public void daruiCastsHisJutsuAndGivesHalfAyXp() throws Exception {
		Boot.clearEntities();
		EntityPlayerMP target = Boot.login("DaruiTarget");
		EntityAy.EntityCustom ay = at(AY, 0, 0);
		ay.setIsAlone(true);
		EntityDarui.EntityCustom darui = at(DARUI, 0, 2);
		Boot.moveTo(target, X, Y, Z + 8);
		// One ranged attack at distance factor 0.5 casts both the laser circus and the water
		// stream for 300 chakra together.
		darui.func_82196_d(target, 0.5F);
		assertEquals(1, all(EntityLaserCircus.EC.class).size());
		assertEquals(1, all(EntityWaterStream.EC.class).size());
		assertEquals(10000.0D - 300.0D, Chakra.pathway(darui).getAmount(), 1e-6);
		darui.func_70624_b(target);
		Boot.tick(40);
		// Through tick 40 without a leader there is no prison; once a leader is set the next tick
		// casts it for another 200 chakra.
		assertTrue("no prison before tick 40 nor without a leader", all(EntityWaterPrison.EC.class).isEmpty());
		darui.setLeader(ay);
		Boot.tick(1);
		assertEquals(1, all(EntityWaterPrison.EC.class).size());
		assertEquals(10000.0D - 500.0D, Chakra.pathway(darui).getAmount(), 1e-6);

		double xp = PlayerTracker.getBattleXp(target);
		at(DARUI, 5, 0).func_70097_a(DamageSource.func_76365_a(target), 10000.0F);
		// Killing a Darui gives half of AYXP, capped at 1000, and a panther scroll.
		assertEquals(xp + Math.min(KabutoConfig.AYXP / 2, 1000.0D), PlayerTracker.getBattleXp(target), 1e-6);
		assertEquals(1, count(target, ItemScrollLightningPanther.block));
	}

	/**
	 * Lowest priority with cancelled events received lets it see the final state of each drops
	 * event after all other handlers.
	 */
	public static class DropsSeen {
		boolean cancelled;

		@SubscribeEvent(priority = EventPriority.LOWEST, receiveCanceled = true)
		public void onDrops(LivingDropsEvent event) {
			// Every drops event overwrites the flag, so any other entity's drops reset it to
			// false; it reflects only the last event.
			cancelled = event.getEntity() instanceof EntityC.EntityCustom && event.isCanceled();
		}
	}

	static void registered(String name, int id, Class<? extends Entity> cls) {
		EntityEntry entry = ForgeRegistries.ENTITIES.getValue(new ResourceLocation("kabutoaddon", name));
		assertSame(cls, entry.getEntityClass());
		assertEquals(id, entry.networkId);
		assertNotNull(RenderingRegistry.getRenderer(cls));
	}

	static <T extends EntityLiving> T at(Class<T> cls, double dx, double dz) {
		return Boot.spawn(cls, X + dx, Y, Z + dz);
	}

	static <T extends Entity> List<T> all(Class<T> cls) {
		return Boot.world().field_72996_f.stream().filter(cls::isInstance).map(cls::cast).collect(Collectors.toList());
	}

	static int count(EntityPlayerMP player, Item item) {
		return player.field_71071_by.field_70462_a.stream().filter(s -> s.func_77973_b() == item).mapToInt(ItemStack::func_190916_E).sum();
	}

	static EntityAIBase task(EntityAITasks tasks, Class<?> cls) {
		// Takes the first entry of the task list whose action is of the class; `get()` throws if
		// the task is missing.
		return tasks.field_75782_a.stream().map(e -> e.field_75733_a).filter(cls::isInstance).findFirst().get();
	}

	static ItemStack inventory(EntityNinjaMob.Base mob, int slot) throws Exception {
		// The slot reader is not public, so it is reached by reflection.
		Method m = EntityNinjaMob.Base.class.getDeclaredMethod("getItemFromInventory", int.class);
		m.setAccessible(true);
		return (ItemStack) m.invoke(mob, slot);
	}

	/** Gives the entity a Random whose int rolls are always n (or the highest the bound allows). */
	static <T extends Entity> T roll(T entity, int n) throws Exception {
		Field f = Entity.class.getDeclaredField("field_70146_Z");
		f.setAccessible(true);
		f.set(entity, new Random() {
			@Override
			public int nextInt(int bound) {
				// Only `nextInt(int)` is fixed; n is capped to bound - 1 so the result stays
				// inside the requested range.
				return Math.min(n, bound - 1);
			}
		});
		return entity;
	}
}
