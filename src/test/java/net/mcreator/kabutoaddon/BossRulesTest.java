/*
 * JUnit tests that check, for each row of MOBS, the mob's entity registry entry and renderer, and
 * its entry in one biome's monster spawn list under changed config weights. They also check its
 * spawn rules under day and night and when another of its kind is near, and the battle XP a player
 * gains from killing it. Config fields are changed through reflection and restored in finally
 * blocks. The element's init is rerun after each change so the spawn list follows the current
 * value. A Random replaced by one with fixed results makes the spawn roll predictable.
 */
package net.mcreator.kabutoaddon;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Random;

import org.junit.Test;

import net.mcreator.kabutoaddon.entity.*;
import net.minecraft.entity.*;
import net.minecraft.entity.ai.*;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Biomes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.narutomod.PlayerTracker;

/** The rules the five boss mobs of issues 11 and 12 share: registration, natural spawn, spawn check, battle XP to the killer. */
public class BossRulesTest {
	/**
	 * Row i's mob is placed at X + 1000 × i, so rows never count one another's mobs as near.
	 */
	private static final double X = 71000;
	/** Mob class, registry name, network id, element, spawn weight field, battle XP field. */
	private static final Object[][] MOBS = {
			{EntityJiraiya.EntityCustom.class, "jiraiya", 21, EntityJiraiya.class, "JIRAIYA_SPAWNWEIGHT", "JIRAIYA_XP"},
			{EntityKimimaro.EntityCustom.class, "kimimaro", 119, EntityKimimaro.class, "KIMIMARO_SPAWNWEIGHT", "KIMIMARO_XP"},
			{EntityUzumakiNaruto.EntityCustom.class, "uzumaki_naruto", 91, EntityUzumakiNaruto.class, "NARUTO_SPAWNWEIGHT", "NARUTOXP"},
			{EntityUchihaObito.EntityCustom.class, "uchiha_obito", 89, EntityUchihaObito.class, "OBITO_SPAWNWEIGHT", "OBITOXP"},
			{EntityOtsutsuki.EntityCustom.class, "otsutsuki", 65, EntityOtsutsuki.class, "OTSUTSUKI_SPAWNRATE", "OTSUTSUKI_XP"}};

	/**
	 * A public static field of KabutoConfig looked up by name; static fields are read and written
	 * with null as the target.
	 */
	private static Field config(Object name) throws Exception {
		return KabutoConfig.class.getField((String) name);
	}

	/**
	 * Reruns init only on the element whose class matches exactly, so it reapplies the current
	 * config value.
	 */
	private static void init(Object elementClass) {
		for (ElementsKabutoaddonMod.ModElement e : KabutoaddonMod.instance.elements.getElements())
			if (e.getClass() == elementClass)
				e.init(new FMLInitializationEvent());
	}

	/**
	 * Looks up the entry by entity class in one vanilla biome's monster list; returns null when
	 * the class is absent.
	 */
	private static Biome.SpawnListEntry spawnEntry(Object cls) {
		for (Biome.SpawnListEntry entry : Biomes.field_76767_f.func_76747_a(EnumCreatureType.MONSTER))
			if (entry.field_76300_b == cls)
				return entry;
		return null;
	}

	/**
	 * nextInt(bound) always returns value, capped at bound - 1: fixed(1).nextInt(5) is 1 and
	 * fixed(0) always gives 0. Other methods stay random.
	 */
	static Random fixed(int value) {
		return new Random() {
			@Override
			public int nextInt(int bound) {
				return Math.min(value, bound - 1);
			}
		};
	}

	/**
	 * Replaces the entity's Random through reflection, so its spawn check uses the fixed roll.
	 */
	static void setRandom(Object entity, Random random) throws Exception {
		Field f = Entity.class.getDeclaredField("field_70146_Z");
		f.setAccessible(true);
		f.set(entity, random);
	}

	@Test
	public void eachBossIsRegisteredRenderedAndSpawnsWithItsWeightClampedTo20() throws Exception {
		Boot.server();
		for (Object[] mob : MOBS) {
			EntityEntry entry = ForgeRegistries.ENTITIES.getValue(new ResourceLocation("kabutoaddon", (String) mob[1]));
			assertSame(mob[0], entry.getEntityClass());
			assertEquals(mob[1], entry.getName());
			assertEquals(mob[2], entry.networkId);
			// Every boss must also have a spawn egg.
			assertNotNull(entry.egg);
			assertNotNull(RenderingRegistry.getRenderer(entry.getEntityClass()));
			Field weight = config(mob[4]);
			int old = weight.getInt(null);
			try {
				Biome.SpawnListEntry spawn = spawnEntry(mob[0]);
				// Before any change, the entry must carry the configured weight and a group size
				// of exactly 1.
				assertEquals(old, spawn.field_76292_a);
				assertEquals(1, spawn.field_76301_c);
				assertEquals(1, spawn.field_76299_d);
				// 50 is over the cap, so init must clamp it to 20.
				weight.setInt(null, 50);
				init(mob[3]);
				assertEquals(20, spawnEntry(mob[0]).field_76292_a);
				// The entry is removed first, so the next lookup sees only what init adds for a
				// weight of 0, which must be nothing.
				Biomes.field_76767_f.func_76747_a(EnumCreatureType.MONSTER).remove(spawnEntry(mob[0]));
				weight.setInt(null, 0);
				init(mob[3]);
				assertNull(spawnEntry(mob[0]));
			} finally {
				// Restores the weight and reruns init, so later rows and tests see the original
				// entry.
				weight.setInt(null, old);
				init(mob[3]);
			}
		}
	}

	@Test
	public void spawnCheckWantsNightNoOtherOfItsKindNearAndTheOneInFiveRoll() throws Exception {
		// Starts empty, so no leftover mob counts as one of its kind nearby.
		Boot.clearEntities();
		long time = Boot.world().func_72820_D();
		try {
			for (int i = 0; i < MOBS.length; i++) {
				@SuppressWarnings("unchecked")
				Class<? extends EntityLiving> cls = (Class<? extends EntityLiving>) MOBS[i][0];
				// The Naruto mob ignores time of day and passes at 200 blocks, where the others
				// refuse.
				boolean naruto = cls == EntityUzumakiNaruto.EntityCustom.class;
				EntityLiving mob = cls.getConstructor(net.minecraft.world.World.class).newInstance(Boot.world());
				mob.func_70012_b(X + 1000 * i, 64, 0, 0, 0);
				// A roll of 0 passes, so the time of day alone decides the next four checks.
				setRandom(mob, fixed(0));
				for (boolean day : new boolean[]{false, true})
					for (long t : new long[]{18000, 30000}) {
						KabutoConfig.CAN_SPAWN_AT_DAY = day;
						Boot.world().func_72877_b(t);
						// 18000 is night and 30000 is day (30000 mod 24000 = 6000). So day
						// spawning off passes only at 18000, day spawning on passes at both, and
						// Naruto passes in all four cases.
						assertEquals(day || t == 18000 || naruto, mob.func_70601_bi());
					}
				KabutoConfig.CAN_SPAWN_AT_DAY = false;
				Boot.world().func_72877_b(18000);
				// The same night with a roll of 1 must fail, so the check passes only on a zero
				// roll.
				setRandom(mob, fixed(1));
				assertFalse(mob.func_70601_bi());
				setRandom(mob, fixed(0));
				// Another of its kind 200 blocks away: every mob but Naruto must refuse.
				Boot.spawn(cls, X + 1000 * i + 200, 64, 0);
				assertEquals(naruto, mob.func_70601_bi());
				// With a second one 100 blocks away, every mob refuses, Naruto included.
				Boot.spawn(cls, X + 1000 * i + 100, 64, 0);
				assertFalse(mob.func_70601_bi());
			}
		} finally {
			// Puts back day spawning off, the world's original time and an empty world.
			KabutoConfig.CAN_SPAWN_AT_DAY = false;
			Boot.world().func_72877_b(time);
			Boot.clearEntities();
		}
	}

	@Test
	public void killedByAPlayerEachGivesItsBattleXpClampedTo30000() throws Exception {
		Boot.clearEntities();
		EntityPlayerMP player = Boot.login("BossXpKiller");
		for (Object[] mob : MOBS) {
			Field xp = config(mob[5]);
			double old = xp.getDouble(null);
			try {
				// The configured value, one under the cap and one over: 40000 must pay only 30000.
				for (double value : new double[]{old, 25000, 40000}) {
					xp.setDouble(null, value);
					@SuppressWarnings("unchecked")
					EntityLiving boss = Boot.spawn((Class<? extends EntityLiving>) mob[0], X, 64, 0);
					double before = PlayerTracker.getBattleXp(player);
					// 1.0E7 damage with the player as source kills in one hit and credits the kill
					// to that player.
					boss.func_70097_a(DamageSource.func_76365_a(player), 1.0E7F);
					assertFalse(boss.func_70089_S());
					// Compares the XP gained, not the total, against min(value, 30000); the
					// message names the failing mob and value.
					assertEquals(mob[1] + " " + value, Math.min(value, 30000), PlayerTracker.getBattleXp(player) - before, 1e-6);
				}
			} finally {
				xp.setDouble(null, old);
			}
		}
		Boot.clearEntities();
	}

	/**
	 * Entities of the class within r blocks of (x, z) on both horizontal axes, at heights 0 to
	 * 256.
	 */
	static List<?> near(Class<? extends Entity> cls, double x, double z, double r) {
		return Boot.world().func_72872_a(cls, new AxisAlignedBB(x - r, 0, z - r, x + r, 256, z + r));
	}

	/**
	 * Returns the task of the given type at the given priority; when none matches, it throws an
	 * AssertionError naming both, so the failure reads clearly.
	 */
	static EntityAIBase task(EntityAITasks tasks, int priority, Class<?> cls) {
		for (EntityAITasks.EntityAITaskEntry e : tasks.field_75782_a)
			if (e.field_75731_b == priority && cls.isInstance(e.field_75733_a))
				return e.field_75733_a;
		throw new AssertionError("no " + cls.getSimpleName() + " at " + priority);
	}

	/**
	 * Logs in a player at (x, 64, z) and sets both maximum and current health to the given value.
	 */
	static EntityPlayerMP player(String name, double x, double z, double health) {
		EntityPlayerMP p = Boot.login(name);
		Boot.moveTo(p, x, 64, z);
		p.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(health);
		p.func_70606_j((float) health);
		return p;
	}

	/**
	 * The current amount in the entity's chakra pathway.
	 */
	static double chakra(EntityLivingBase entity) {
		return net.narutomod.Chakra.pathway(entity).getAmount();
	}
}
