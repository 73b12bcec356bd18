/*
 * Drives the five rogue mob types through registration, natural spawn weight, spawn checks,
 * set-up, kills, difficulty and each one's attacks. MOBS and ELEMENTS are parallel: index i names
 * the same rogue in both. midRank splits them into the first two and the last three for spawn
 * weight, battle XP and loot table. Reflection helpers call and read private members up the class
 * chain, and rig replaces an entity's Random with one that returns a fixed roll. priority reads a
 * task's place in an AI list. Most tests start by clearing entities and then count them through
 * inWorld's box.
 */
package net.mcreator.kabutoaddon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Random;
import java.util.function.Predicate;

import org.junit.Test;

import net.mcreator.kabutoaddon.entity.EntityIwaRogue;
import net.mcreator.kabutoaddon.entity.EntityRogueAnbu;
import net.mcreator.kabutoaddon.entity.EntityRoguePuppetMaster;
import net.mcreator.kabutoaddon.entity.EntitySRankMissingNinja;
import net.mcreator.kabutoaddon.entity.EntityStormRogue;
import net.mcreator.kabutoaddon.item.ItemKatana;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIAvoidEntity;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.item.EntityFallingBlock;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Biomes;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.pathfinding.PathNavigateFlying;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.narutomod.Chakra;
import net.narutomod.PlayerTracker;
import net.narutomod.entity.EntityEarthGolem;
import net.narutomod.entity.EntityFutonVacuum;
import net.narutomod.entity.EntityLaserCircus;
import net.narutomod.entity.EntityNinjaMob;
import net.narutomod.entity.EntityPuppetKarasu;
import net.narutomod.entity.EntityVacuumWave;
import net.narutomod.entity.EntityWaterPrison;
import net.narutomod.item.ItemAnbuSword;
import net.narutomod.item.ItemJinton;
import net.narutomod.item.ItemKaton;
import net.narutomod.item.ItemKunai;
import net.narutomod.item.ItemMaskAnbu1;
import net.narutomod.item.ItemNinjaArmorAnbu;
import net.narutomod.item.ItemNinjaArmorSuna;
import net.narutomod.item.ItemRanton;
import net.narutomod.item.ItemSenbon;
import net.narutomod.potion.PotionParalysis;

/** The ANBU, S-rank, storm, Iwa and puppet-master rogues (issue 9). Entities stand at x = 90000 and beyond. */
public class HighRogueMobsTest {
	/**
	 * Every mob and player here stands at x = 90000 or beyond.
	 */
	private static final double X = 90000, Y = 64;
	/**
	 * Same order as MOBS, so init on ELEMENTS[i] adds the spawn entry that the spawn-weight test
	 * looks up for MOBS[i].
	 */
	private static final Class<?>[] ELEMENTS = {EntityRogueAnbu.class, EntitySRankMissingNinja.class, EntityStormRogue.class,
			EntityIwaRogue.class, EntityRoguePuppetMaster.class};
	@SuppressWarnings("unchecked")
	private static final Class<? extends EntityLiving>[] MOBS = new Class[]{EntityRogueAnbu.EntityCustom.class,
			EntitySRankMissingNinja.EntityCustom.class, EntityStormRogue.EntityCustom.class, EntityIwaRogue.EntityCustom.class,
			EntityRoguePuppetMaster.EntityCustom.class};
	/** The first two are mid-rank (spawn weight, battle XP, loot), the other three high-rank. */
	private static boolean midRank(int i) {
		// For example, i = 1, the S-rank missing ninja, counts as mid-rank, and i = 2, the storm
		// rogue, as high-rank.
		return i < 2;
	}

	private static Object call(Object target, String name, Object... args) {
		// Walks from the runtime class up to Object and invokes the first method with this name
		// and argument count. Parameter types are not compared, so overloads with the same count
		// go to whichever is listed first.
		for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass())
			for (Method m : c.getDeclaredMethods())
				if (m.getName().equals(name) && m.getParameterCount() == args.length)
					try {
						// Needed so private and protected methods, such as the loot table getter,
						// can be invoked.
						m.setAccessible(true);
						return m.invoke(target, args);
					} catch (ReflectiveOperationException e) {
						// Any reflective failure, including an exception thrown inside the invoked
						// method, is rethrown unchecked.
						throw new RuntimeException(e);
					}
		// Reached only when no class in the chain declares a matching method.
		throw new IllegalArgumentException(name);
	}

	private static Field field(Class<?> c, String name) {
		// getDeclaredField sees only a class's own fields, so each superclass is tried in turn
		// until one declares the name.
		for (; c != null; c = c.getSuperclass())
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f;
			} catch (NoSuchFieldException e) {
			}
		throw new IllegalArgumentException(name);
	}

	private static Object get(Object target, String name) {
		try {
			return field(target.getClass(), name).get(target);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	/** Makes the entity's rolls fixed: nextInt(n) gives min(roll, n - 1). */
	private static <T extends Entity> T rig(T entity, int roll) {
		try {
			// The new Random is written into the field declared on Entity, so every nextInt(int)
			// the entity makes returns the fixed roll; the Random's other methods keep their usual
			// behaviour.
			field(Entity.class, "field_70146_Z").set(entity, new Random() {
				@Override
				public int nextInt(int bound) {
					// For example, rig(mob, 11) makes nextInt(5) return 4, and rig(mob, 0) makes
					// every nextInt return 0.
					return Math.min(roll, bound - 1);
				}
			});
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
		return entity;
	}

	private static ElementsKabutoaddonMod.ModElement element(Class<?> cls) {
		// Matches the exact class only; it throws if no element of that class was created.
		for (ElementsKabutoaddonMod.ModElement element : KabutoaddonMod.instance.elements.getElements())
			if (element.getClass() == cls)
				return element;
		throw new IllegalArgumentException(cls.getName());
	}

	private static int priority(EntityAITasks tasks, Class<?> type) {
		// Returns the priority of the first entry whose action is an instance of type, or -1 when
		// there is none; the tests read -1 as the task being absent.
		for (EntityAITasks.EntityAITaskEntry entry : tasks.field_75782_a)
			if (type.isInstance(entry.field_75733_a))
				return entry.field_75731_b;
		return -1;
	}

	private static <T extends Entity> List<T> inWorld(Class<T> cls) {
		// The box spans x from X − 10 to X + 10000 at full height and z from −1000 to 1000.
		return Boot.world().func_72872_a(cls, new net.minecraft.util.math.AxisAlignedBB(X - 10, 0, -1000, X + 10000, 256, 1000));
	}

	private static double chakra(Entity mob) {
		return Chakra.pathway((net.minecraft.entity.EntityLivingBase) mob).getAmount();
	}

	private static EntityPlayerMP player(String name, double x, double z) {
		// Logs the player in and places it at standing height Y at the given x and z.
		EntityPlayerMP player = Boot.login(name);
		Boot.moveTo(player, x, Y, z);
		return player;
	}

	@Test
	public void eachIsRegisteredWithItsRendererAndModel() {
		Boot.server();
		// These arrays run parallel to MOBS; the Anbu's registry id and its entry name differ.
		String[] ids = {"anbu", "s_rank_missing_ninja", "storm_rogue", "iwa_rogue", "rogue_puppet_master"};
		String[] names = {"rogue_anbu", "s_rank_missing_ninja", "storm_rogue", "iwa_rogue", "rogue_puppet_master"};
		int[] netIds = {49, 23, 37, 29, 143};
		String[] textures = {"anbu", "s_rank_missing_ninja", "storm_rogue", "iwa_rogue", "puppetninja"};
		for (int i = 0; i < MOBS.length; i++) {
			EntityEntry entry = ForgeRegistries.ENTITIES.getValue(new ResourceLocation("kabutoaddon", ids[i]));
			assertSame(MOBS[i], entry.getEntityClass());
			assertEquals(names[i], entry.getName());
			assertEquals(netIds[i], entry.networkId);
			assertEquals(64, entry.trackingRange);
			@SuppressWarnings("unchecked")
			Render<Entity> render = (Render<Entity>) RenderingRegistry.getRenderer(MOBS[i]);
			assertTrue(render instanceof EntityNinjaMob.RenderBase);
			// The texture must be resolvable without an entity; the puppet master's, for example,
			// is kabutoaddon:textures/puppetninja.png.
			assertEquals(new ResourceLocation("kabutoaddon", "textures/" + textures[i] + ".png"), render.getTextureFor(null));
			ModelBiped model = (ModelBiped) ((RenderLivingBase<?>) render).func_177087_b();
			assertEquals(64, model.field_78089_u);
			assertEquals(1, model.field_78116_c.field_78804_l.size());
			assertEquals(2, model.field_178722_k.field_78804_l.size());
		}
	}

	@Test
	public void naturalSpawnWeightIsTheClampedConfigWeightAndZeroAddsNone() {
		Boot.server();
		int mid = KabutoConfig.MIDRANK_NINJA_SPAWNWEIGHT, high = KabutoConfig.HIGHRANK_NINJA_SPAWNWEIGHT;
		// The plains monster list is edited in place, and each init call adds the mob's entry
		// back.
		List<Biome.SpawnListEntry> plains = Biomes.field_76767_f.func_76747_a(EnumCreatureType.MONSTER);
		// Each row gives the mid and high weights. 50 clamps to 20, while 0 and −3 clamp to 0 and
		// add no entry. 9 and 7 stay as they are.
		int[][] settings = {{50, 7}, {0, -3}, {9, 0}};
		try {
			for (int[] setting : settings) {
				KabutoConfig.MIDRANK_NINJA_SPAWNWEIGHT = setting[0];
				KabutoConfig.HIGHRANK_NINJA_SPAWNWEIGHT = setting[1];
				for (int i = 0; i < MOBS.length; i++) {
					Class<?> mob = MOBS[i];
					// The old entry is removed first, so the lookup below can only find the entry
					// this init added.
					plains.removeIf(entry -> entry.field_76300_b == mob);
					element(ELEMENTS[i]).init(null);
					// Traced: row {50, 7} expects 20 for i = 0 and 7 for i = 3; row {0, -3}
					// expects 0, and so no entry, for every i.
					int expected = Math.max(0, Math.min(20, setting[midRank(i) ? 0 : 1]));
					Biome.SpawnListEntry added = plains.stream().filter(entry -> entry.field_76300_b == mob).findFirst().orElse(null);
					if (expected == 0) {
						assertNull(mob.getName(), added);
					} else {
						assertEquals(mob.getName(), expected, added.field_76292_a);
						assertEquals(1, added.field_76301_c);
						assertEquals(1, added.field_76299_d);
					}
				}
			}
		} finally {
			// Restoring the config and running every init again leaves plains with the normal
			// entries for other tests.
			KabutoConfig.MIDRANK_NINJA_SPAWNWEIGHT = mid;
			KabutoConfig.HIGHRANK_NINJA_SPAWNWEIGHT = high;
			for (Class<?> cls : ELEMENTS)
				element(cls).init(null);
		}
	}

	@Test
	public void spawnCheckNeedsNightOrDaySpawnsNoOtherNearbyAndTheOneInFiveRoll() throws Exception {
		Boot.clearEntities();
		World world = Boot.world();
		// The world time is saved because the test moves it, and finally puts it back.
		long time = world.func_72820_D();
		try {
			for (int i = 0; i < MOBS.length; i++) {
				// Built but never added to the world, and rigged to roll 0, so only time, config
				// and neighbours change the outcome below.
				EntityLiving mob = rig(MOBS[i].getConstructor(World.class).newInstance(world), 0);
				// Each type checks at its own x, 1000 apart, so one type's neighbour test does not
				// reach the next.
				mob.func_70012_b(X + 1000 * i, Y, 0, 0, 0);
				// Time 6000 is daytime, so the check fails until CAN_SPAWN_AT_DAY is set.
				world.func_72877_b(6000);
				assertFalse(mob.func_70601_bi());
				KabutoConfig.CAN_SPAWN_AT_DAY = true;
				assertTrue(mob.func_70601_bi());
				KabutoConfig.CAN_SPAWN_AT_DAY = false;
				// 24000 * 3 + 18000 = 90000, that is 18000 ticks into the fourth day, which is
				// night, so the check passes with the day flag off.
				world.func_72877_b(24000 * 3 + 18000);
				assertTrue(mob.func_70601_bi());
				// Roll 1 fails where roll 0 passed, so the one-in-five roll succeeds only when
				// nextInt gives 0.
				rig(mob, 1);
				assertFalse(mob.func_70601_bi());
				rig(mob, 0);
				// A second mob of the same type 200 blocks away stops the spawn, and moved to 300
				// it does not, so the checked radius lies between those distances.
				EntityLiving other = Boot.spawn(MOBS[i], X + 1000 * i + 200, Y, 0);
				assertFalse(mob.func_70601_bi());
				Boot.moveTo(other, X + 1000 * i + 300, Y, 0);
				assertTrue(mob.func_70601_bi());
			}
		} finally {
			KabutoConfig.CAN_SPAWN_AT_DAY = false;
			world.func_72877_b(time);
			Boot.clearEntities();
		}
	}

	@Test
	public void setUpGivesHealthChakraItemsAttributesAndTasks() {
		Boot.clearEntities();
		// The values are indexed as in MOBS; for example, the Iwa rogue at index 3 has 20 health,
		// 5500 chakra, 50 armor and 10 attack.
		double[] maxHealth = {35, 35, 50, 20, 40}, chakra = {3000, 2000, 3000, 5500, 3000}, armor = {25, 20, 40, 50, 30},
				attack = {5, 3, 3, 10, 3};
		// The Iwa rogue's slot 0 holds the empty item, and its kunai is checked in a held hand
		// below instead.
		Item[] slot0 = {ItemAnbuSword.block, ItemKatana.block, ItemKatana.block, net.minecraft.init.Items.field_190931_a, ItemKunai.block};
		EntityLiving[] mobs = new EntityLiving[MOBS.length];
		for (int i = 0; i < MOBS.length; i++) {
			EntityLiving mob = mobs[i] = Boot.spawn(MOBS[i], X + 100 * i, Y, 100);
			assertEquals(maxHealth[i], mob.func_110138_aP(), 1e-9);
			assertEquals(chakra[i], chakra(mob), 1e-9);
			// Chakra starts full, equal to its max.
			assertEquals(chakra[i], Chakra.pathway(mob).getMax(), 1e-9);
			assertEquals(armor[i], mob.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111126_e(), 1e-9);
			assertEquals(attack[i], mob.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e(), 1e-9);
			assertEquals(0.3D, mob.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e(), 1e-9);
			assertSame(slot0[i], ((ItemStack) call(mob, "getItemFromInventory", 0)).func_77973_b());
			assertTrue(mob.func_104002_bU());
			// Every rogue's nearest-target task sits at priority 2 in the target list.
			assertEquals(2, priority(mob.field_70715_bh, EntityAINearestAttackableTarget.class));
		}
		assertSame(ItemMaskAnbu1.helmet, mobs[0].func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b());
		assertSame(ItemRanton.block, mobs[2].func_184592_cb().func_77973_b());
		assertSame(ItemKunai.block, mobs[3].func_184614_ca().func_77973_b());
		assertSame(ItemNinjaArmorAnbu.body, mobs[4].func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b());
		assertSame(ItemNinjaArmorSuna.legs, mobs[4].func_184582_a(EntityEquipmentSlot.LEGS).func_77973_b());
		// Only the Iwa rogue is checked for a flying navigator and the extra 0.3 attribute.
		assertTrue(mobs[3].func_70661_as() instanceof PathNavigateFlying);
		assertEquals(0.3D, mobs[3].func_110148_a(SharedMonsterAttributes.field_193334_e).func_111126_e(), 1e-9);
		// Priorities by index, with -1 meaning absent. The storm rogue has no tactical ranged task
		// and uses the jutsu task at 1 instead. The puppet master has no leap task and puts its
		// avoid task at 1.
		int[] ranged = {1, 1, -1, 1, 1}, melee = {3, 3, 2, 3, 1}, leap = {2, 2, 7, 2, -1}, hurt = {7, 7, 7, 5, 1};
		for (int i = 0; i < MOBS.length; i++) {
			assertEquals(ranged[i], priority(mobs[i].field_70714_bg, EntityNinjaMob.AIAttackRangedTactical.class));
			assertEquals(melee[i], priority(mobs[i].field_70714_bg, EntityAIAttackMelee.class));
			assertEquals(leap[i], priority(mobs[i].field_70714_bg, EntityNinjaMob.AILeapAtTarget.class));
			assertEquals(hurt[i], priority(mobs[i].field_70715_bh, EntityAIHurtByTarget.class));
		}
		assertEquals(1, priority(mobs[2].field_70714_bg, EntityNinjaMob.AIAttackRangedJutsu.class));
		assertEquals(1, priority(mobs[4].field_70714_bg, EntityAIAvoidEntity.class));
	}

	@Test
	public void killingPlayerGetsBattleXpAndTheLootTableIsNamed() {
		Boot.clearEntities();
		for (int i = 0; i < MOBS.length; i++) {
			EntityPlayerMP player = player("RogueHunter" + i, X + 100 * i, 201);
			// Roll 0 is what lets the substituting rogues dodge a hit in the substitution test, so
			// rolls are rigged to 11 here for the full damage to kill.
			EntityLiving mob = rig(Boot.spawn(MOBS[i], X + 100 * i, Y, 200), 11);
			assertTrue(mob.func_70097_a(DamageSource.func_76365_a(player), 1000));
			assertFalse(mob.func_70089_S());
			assertEquals(midRank(i) ? KabutoConfig.MIDRANK_NINJAXP : KabutoConfig.HIGHRANK_NINJAXP, PlayerTracker.getBattleXp(player), 1e-9);
			// The loot table getter is reached through call, since it is not public.
			assertEquals(new ResourceLocation("kabutoaddon", midRank(i) ? "midrankloot" : "highrankloot"), call(mob, "func_184647_J"));
			EntityLiving other = rig(Boot.spawn(MOBS[i], X + 100 * i, Y, 210), 11);
			// A second mob killed by a damage source that names no player must not add XP, so the
			// total stays at one kill's worth.
			other.func_70097_a(DamageSource.field_76380_i, 1000);
			assertFalse(other.func_70089_S());
			assertEquals(midRank(i) ? KabutoConfig.MIDRANK_NINJAXP : KabutoConfig.HIGHRANK_NINJAXP, PlayerTracker.getBattleXp(player), 1e-9);
		}
	}

	@Test
	public void peacefulRemovesThemAndTheyStayOtherwise() {
		Boot.clearEntities();
		// The difficulty is saved so finally can restore it for later tests.
		EnumDifficulty difficulty = Boot.world().func_175659_aa();
		try {
			for (int i = 0; i < MOBS.length; i++)
				Boot.spawn(MOBS[i], X + 100 * i, Y, 300);
			Boot.tick(1);
			// All five are still present after a tick on the current difficulty, so the removal
			// below comes from the switch to peaceful.
			assertEquals(MOBS.length, inWorld(EntityNinjaMob.Base.class).size());
			Boot.server().func_147139_a(EnumDifficulty.PEACEFUL);
			Boot.tick(1);
			assertTrue(inWorld(EntityNinjaMob.Base.class).isEmpty());
		} finally {
			Boot.server().func_147139_a(difficulty);
		}
	}

	@Test
	public void anbuCastsGenjutsuOnAPlayerWhoLooksAtItAndShootsSenbon() {
		Boot.clearEntities();
		EntityPlayerMP player = player("AnbuWatcher", X, 400);
		// Yaw and pitch of 0 face the player along +z, toward the Anbu five blocks away at z 405.
		player.field_70177_z = 0;
		player.field_70125_A = 0;
		EntityRogueAnbu.EntityCustom anbu = Boot.spawn(EntityRogueAnbu.EntityCustom.class, X, Y, 405);
		anbu.func_70624_b(player);
		anbu.field_70173_aa = 500;
		// Five ticks are not enough for the paralysis; the sixth tick applies it for 100 ticks,
		// together with a 140-tick effect and a third effect.
		Boot.tick(5);
		assertFalse(player.func_70644_a(PotionParalysis.potion));
		assertTrue(anbu.func_70644_a(MobEffects.field_76441_p));
		Boot.tick(1);
		assertEquals(100, player.func_70660_b(PotionParalysis.potion).func_76459_b());
		assertEquals(140, player.func_70660_b(MobEffects.field_76431_k).func_76459_b());
		assertTrue(player.func_70644_a(MobEffects.field_76440_q));
		// From the 3000 starting chakra, 100 was spent, leaving 2900.
		assertEquals(2900, chakra(anbu), 1e-9);
		anbu.func_82196_d(player, 0.5F);
		ItemSenbon.EntityArrowCustom senbon = inWorld(ItemSenbon.EntityArrowCustom.class).get(0);
		assertSame(anbu, senbon.field_70250_c);
		// The senbon fired by the attack belongs to the Anbu and carries a damage value of 7.
		assertEquals(7.0D, senbon.func_70242_d(), 1e-9);
	}

	@Test
	public void substitutionDodgesAHitLeavesALogAndWaitsItsCooldownAndFallsHurtNothing() {
		Boot.clearEntities();
		Class<?>[] substituters = {EntityRogueAnbu.EntityCustom.class, EntitySRankMissingNinja.EntityCustom.class};
		for (int i = 0; i < substituters.length; i++) {
			EntityPlayerMP player = player("Substituted" + i, X + 100 * i, 505);
			@SuppressWarnings("unchecked")
			EntityLiving mob = rig(Boot.spawn((Class<? extends EntityLiving>) substituters[i], X + 100 * i, Y, 500), 0);
			float health = mob.func_110143_aJ();
			// The fall damage source is refused before any substitution is tested.
			assertFalse(mob.func_70097_a(DamageSource.field_76379_h, 5));
			mob.field_70173_aa = 300;
			assertFalse(mob.func_70097_a(DamageSource.func_76365_a(player), 5));
			// The player's hit is dodged: health stays the same and the player becomes the revenge
			// target.
			assertEquals(health, mob.func_110143_aJ(), 1e-6);
			assertSame(player, mob.func_70643_av());
			BlockPos above = new BlockPos(mob).func_177984_a();
			// The dodge leaves a log block just above the mob and one falling-block entity.
			assertSame(Blocks.field_150364_r, Boot.world().func_180495_p(above).func_177230_c());
			assertEquals(1, inWorld(EntityFallingBlock.class).size());
			// One tick later the same hit lands, so a substitution does not fire again straight
			// away.
			Boot.tick(1);
			assertTrue(mob.func_70097_a(DamageSource.func_76365_a(player), 5));
			assertTrue(mob.func_110143_aJ() < health);
			// The log and all entities are cleared, so the next substituter starts in an empty
			// area.
			Boot.world().func_175698_g(above);
			Boot.clearEntities();
		}
		EntityLiving sRank = Boot.spawn(EntitySRankMissingNinja.EntityCustom.class, X, Y, 520);
		float health = sRank.func_110143_aJ();
		// An unrigged S-rank also takes no health from this third damage source.
		assertFalse(sRank.func_70097_a(DamageSource.field_76368_d, 5));
		assertEquals(health, sRank.func_110143_aJ(), 1e-6);
	}

	@Test
	public void sRankHitsWithItsAttackAndCastsVacuumWaveSwappingInTheKatana() {
		Boot.clearEntities();
		EntityPlayerMP player = player("KatanaTarget", X, 606);
		EntitySRankMissingNinja.EntityCustom ninja = Boot.spawn(EntitySRankMissingNinja.EntityCustom.class, X, Y, 600);
		assertTrue(ninja.func_70652_k(player));
		// The player's 20 starting health drops to 17, a hit of 3, which matches the S-rank's
		// attack value.
		assertEquals(17.0F, player.func_110143_aJ(), 1e-6);
		// At age 100 the vacuum wave is not cast; at age 200 it is.
		rig(ninja, 0).field_70173_aa = 100;
		ninja.func_82196_d(player, 0.4F);
		assertTrue(inWorld(EntityVacuumWave.EC.class).isEmpty());
		ninja.field_70173_aa = 200;
		ninja.func_82196_d(player, 0.4F);
		assertEquals(1, inWorld(EntityVacuumWave.EC.class).size());
		assertSame(ItemKatana.block, ninja.func_184592_cb().func_77973_b());
		// 2000 chakra minus 300 for the wave leaves 1700.
		assertEquals(1700, chakra(ninja), 1e-9);
		// A second attack at the same age does not cast another wave; it throws a senbon with
		// value 3 instead.
		ninja.func_82196_d(player, 0.4F);
		assertEquals(1, inWorld(EntityVacuumWave.EC.class).size());
		ItemSenbon.EntityArrowCustom senbon = inWorld(ItemSenbon.EntityArrowCustom.class).get(0);
		assertEquals(3.0D, senbon.func_70242_d(), 1e-9);
	}

	@Test
	public void stormRogueMakesAWaterCloneThatPrisonsAndUsesLaserAndStorm() {
		Boot.clearEntities();
		EntityPlayerMP player = player("StormTarget", X, 706);
		EntityStormRogue.EntityCustom storm = Boot.spawn(EntityStormRogue.EntityCustom.class, X, Y, 700);
		storm.func_70624_b(player);
		storm.field_70173_aa = 500;
		Boot.tick(1);
		// The clone comes second in the query result; it has 5 health.
		List<EntityStormRogue.EntityCustom> rogues = inWorld(EntityStormRogue.EntityCustom.class);
		assertEquals(2, rogues.size());
		EntityStormRogue.EntityCustom clone = rogues.get(1);
		assertTrue(clone.isClone());
		assertEquals(5.0D, clone.func_110138_aP(), 1e-9);
		assertEquals(5.0F, clone.func_110143_aJ(), 1e-6);
		// 3000 chakra minus 500 for the clone leaves 2500, and the private clones counter reads 1.
		assertEquals(2500, chakra(storm), 1e-9);
		assertEquals(1, get(storm, "clones"));
		clone.func_70624_b(player);
		// After a tick with its own target and an age of 100, the clone traps the player in a
		// water prison and holds a katana.
		clone.field_70173_aa = 100;
		Boot.tick(1);
		assertTrue(EntityWaterPrison.isEntityTrapped(player));
		assertSame(ItemKatana.block, clone.func_184614_ca().func_77973_b());
		assertEquals(2800, chakra(clone), 1e-9);
		clone.func_82196_d(player, 0.5F);
		// The clone's attack makes no laser, while the original's does, costing 300 (2500 to
		// 2200).
		assertTrue(inWorld(EntityLaserCircus.EC.class).isEmpty());
		storm.func_82196_d(player, 0.5F);
		assertEquals(1, inWorld(EntityLaserCircus.EC.class).size());
		assertEquals(2200, chakra(storm), 1e-9);
		// With health set to 15 of 50, a tick later useStorm returns true and one storm entity
		// exists.
		storm.func_70606_j(15);
		Boot.tick(1);
		assertTrue(storm.useStorm());
		assertEquals(1, inWorld(ItemRanton.EntityRaiunkuha.class).size());
	}

	@Test
	public void stormCloneDiesWithItsOriginalAndEarnsNothing() {
		Boot.clearEntities();
		EntityPlayerMP player = player("CloneBreaker", X, 806);
		EntityStormRogue.EntityCustom storm = Boot.spawn(EntityStormRogue.EntityCustom.class, X, Y, 800);
		EntityStormRogue.EntityCustom clone = new EntityStormRogue.EntityCustom(storm);
		// The clone is built from the original and added by hand, without the summon step.
		Boot.world().func_72838_d(clone);
		clone.func_70624_b(player);
		storm.func_70624_b(player);
		Boot.tick(1);
		assertTrue(clone.func_70089_S());
		// The clone has no loot table.
		assertNull(call(clone, "func_184647_J"));
		storm.func_70097_a(DamageSource.func_76365_a(player), 1000);
		Boot.tick(2);
		// Two ticks after the original dies, the clone is gone and the counter reads 0. The XP
		// equals one high-rank kill, so the clone added none.
		assertFalse(inWorld(EntityStormRogue.EntityCustom.class).contains(clone));
		assertEquals(0, get(storm, "clones"));
		assertEquals(KabutoConfig.HIGHRANK_NINJAXP, PlayerTracker.getBattleXp(player), 1e-9);
	}

	@Test
	public void iwaRogueRaisesAGolemPaidOnceAndThrowsCubeOrFireball() {
		Boot.clearEntities();
		EntityPlayerMP player = player("IwaTarget", X, 903);
		EntityIwaRogue.EntityCustom iwa = Boot.spawn(EntityIwaRogue.EntityCustom.class, X, Y, 900);
		iwa.func_70624_b(player);
		// At age 30 no golem appears and no chakra is spent.
		iwa.field_70173_aa = 30;
		Boot.tick(1);
		assertTrue(inWorld(EntityEarthGolem.EC.class).isEmpty());
		assertEquals(5500, chakra(iwa), 1e-9);
		iwa.field_70173_aa = 100;
		// At age 100 one golem appears, costing 100 (5500 to 5400).
		Boot.tick(1);
		assertEquals(1, inWorld(EntityEarthGolem.EC.class).size());
		assertEquals(5400, chakra(iwa), 1e-9);
		// Five more ticks keep one golem and the same chakra, so the golem is raised and paid for
		// only once.
		Boot.tick(5);
		assertEquals(1, inWorld(EntityEarthGolem.EC.class).size());
		assertEquals(5400, chakra(iwa), 1e-9);
		// With the roll fixed at 0, the 0.8 attack throws a cube and lifts the mob to Y + 1.5; the
		// 0.5 attack, still rigged, throws a big fireball.
		rig(iwa, 0).func_82196_d(player, 0.8F);
		assertEquals(1, inWorld(ItemJinton.EntityCube.class).size());
		assertEquals(Y + 1.5D, iwa.field_70163_u, 1e-9);
		iwa.func_82196_d(player, 0.5F);
		assertEquals(1, inWorld(ItemKaton.EntityBigFireball.class).size());
	}

	@Test
	public void puppetMasterFightsThroughKarasuAndFleesItsAttackerWithoutIt() {
		Boot.clearEntities();
		EntityPlayerMP player = player("PuppetTarget", X, 1006);
		EntityRoguePuppetMaster.EntityCustom master = Boot.spawn(EntityRoguePuppetMaster.EntityCustom.class, X, Y, 1000);
		master.func_70624_b(player);
		// A tick after targeting, exactly one Karasu exists, at full 80 health and aimed at the
		// same player.
		Boot.tick(1);
		List<EntityPuppetKarasu.EntityCustom> puppets = inWorld(EntityPuppetKarasu.EntityCustom.class);
		assertEquals(1, puppets.size());
		EntityPuppetKarasu.EntityCustom karasu = puppets.get(0);
		assertEquals(80.0D, karasu.func_110138_aP(), 1e-9);
		assertEquals(80.0F, karasu.func_110143_aJ(), 1e-6);
		assertSame(player, karasu.func_70638_az());
		// The melee task is found by scanning the task list; while Karasu lives it must refuse to
		// start.
		EntityAIBase melee = null;
		for (EntityAITasks.EntityAITaskEntry entry : master.field_70714_bg.field_75782_a)
			if (entry.field_75733_a instanceof EntityAIAttackMelee)
				melee = entry.field_75733_a;
		assertFalse(melee.func_75250_a());
		// a killed puppet no longer holds the mob back from melee
		karasu.func_70097_a(DamageSource.field_76380_i, 1000);
		Boot.tick(1);
		assertTrue(melee.func_75250_a());
		// At age 400 the attack casts a vacuum, swaps in a kunai and spends 300 (3000 to 2700).
		master.field_70173_aa = 400;
		master.func_82196_d(player, 0.5F);
		assertEquals(1, inWorld(EntityFutonVacuum.EC.class).size());
		assertSame(ItemKunai.block, master.func_184592_cb().func_77973_b());
		assertEquals(2700, chakra(master), 1e-9);
		// A hit from the player, with the attack target cleared, removes the nearest-target task
		// after a tick. The avoid task's private predicate then matches the attacker.
		master.func_70097_a(DamageSource.func_76365_a(player), 1);
		master.func_70624_b(null);
		Boot.tick(1);
		assertEquals(-1, priority(master.field_70715_bh, EntityAINearestAttackableTarget.class));
		@SuppressWarnings("unchecked")
		Predicate<Entity> avoid = e -> ((com.google.common.base.Predicate<Entity>) get(avoidTask(master), "field_179510_i")).apply(e);
		assertTrue(avoid.test(player));
		// it keeps fleeing, with no targeting, while the attacker stays its revenge target
		Boot.tick(1);
		assertTrue(avoid.test(player));
		assertEquals(-1, priority(master.field_70715_bh, EntityAINearestAttackableTarget.class));
		// After 100 more ticks the revenge target has lapsed, the predicate no longer matches, and
		// targeting returns: nearest-target at 2, hurt-by at 1.
		Boot.tick(100);
		assertNull(master.func_70643_av());
		assertFalse(avoid.test(player));
		assertEquals(2, priority(master.field_70715_bh, EntityAINearestAttackableTarget.class));
		assertEquals(1, priority(master.field_70715_bh, EntityAIHurtByTarget.class));
	}

	private static EntityAIBase avoidTask(EntityLiving mob) {
		// Returns the first avoid task in the task list, or null when there is none.
		for (EntityAITasks.EntityAITaskEntry entry : mob.field_70714_bg.field_75782_a)
			if (entry.field_75733_a instanceof EntityAIAvoidEntity)
				return entry.field_75733_a;
		return null;
	}
}
