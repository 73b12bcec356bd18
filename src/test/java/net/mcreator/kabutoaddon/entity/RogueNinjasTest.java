/*
 * Tests five hostile ninja mobs listed in MOBS. Row k of each expected-value array belongs to
 * MOBS.get(k). It covers registration, biome spawn weights, the spawn check, health, gear, chakra
 * and AI tasks, as well as battle XP and loot on death, peaceful removal, fire immunity, renderers
 * and each mob's attacks. Fixed replaces an entity's random so that rolls repeat on every run, and
 * reflection reaches members that are not public.
 */
package net.mcreator.kabutoaddon.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import org.junit.Test;

import net.mcreator.kabutoaddon.Boot;
import net.mcreator.kabutoaddon.KabutoConfig;
import net.mcreator.kabutoaddon.KabutoaddonMod;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.item.EntityFallingBlock;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Biomes;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.narutomod.Chakra;
import net.narutomod.PlayerTracker;
import net.narutomod.entity.EntityEarthSpears;
import net.narutomod.entity.EntityIrukaSensei;
import net.narutomod.entity.EntityMeltingJutsu;
import net.narutomod.entity.EntityMightGuy;
import net.narutomod.entity.EntityNinjaMob;
import net.narutomod.entity.EntitySakuraHaruno;
import net.narutomod.entity.EntityTenten;
import net.narutomod.item.ItemBakuton;
import net.narutomod.item.ItemKaton;
import net.narutomod.item.ItemKunai;
import net.narutomod.item.ItemNinjaArmorOto;
import net.narutomod.item.ItemSenbon;
import net.narutomod.item.ItemShuriken;
import net.narutomod.item.ItemSoundGaunlet;
import net.narutomod.item.ItemYooton;
import net.narutomod.potion.PotionChakraEnhancedStrength;

/** The bandit and the low- and mid-rank rogue ninjas (issue 8). Entities live around x = 88000. */
public class RogueNinjasTest {
	/**
	 * The spawn tests place mob k at X + 1000 * k so that their crowding counts don't mix.
	 */
	private static final double X = 88000, Y = 64, Z = 0;
	/**
	 * The order is fixed: every array in these tests is indexed to match this list.
	 */
	private static final List<Class<? extends EntityNinjaMob.Base>> MOBS = Arrays.asList(EntityNinjabandit.EntityCustom.class,
			EntityRogueNinja.EntityCustom.class, EntitySoundNinja.EntityCustom.class, EntityLavaNinja.EntityCustom.class,
			EntityExplosiveNinja.EntityCustom.class);

	/** nextInt gives min(i, bound - 1), nextFloat f, nextDouble d. */
	private static final class Fixed extends Random {
		final int i;
		final float f;
		final double d;

		Fixed(int i, float f, double d) {
			this.i = i;
			this.f = f;
			this.d = d;
		}

		/**
		 * Capping at bound - 1 keeps the result in range. With i = 2, nextInt(4) gives 2; with i =
		 * 11 it gives 3.
		 */
		public int nextInt(int bound) {
			return Math.min(i, bound - 1);
		}

		public float nextFloat() {
			return f;
		}

		public double nextDouble() {
			return d;
		}

		/**
		 * Returns zero so that any Gaussian spread adds no offset.
		 */
		public double nextGaussian() {
			return 0;
		}
	}

	/**
	 * Swaps the entity's random for r and returns the entity so the call can be chained.
	 */
	private static <T extends Entity> T rand(T e, Random r) throws Exception {
		field(Entity.class, "field_70146_Z").set(e, r);
		return e;
	}

	private static Field field(Class<?> c, String name) throws Exception {
		Field f = c.getDeclaredField(name);
		f.setAccessible(true);
		return f;
	}

	/**
	 * Calls the mob's getItemFromInventory by reflection and returns the item in slot 0, not the
	 * stack.
	 */
	private static Object inventory0(EntityNinjaMob.Base mob) throws Exception {
		Method m = EntityNinjaMob.Base.class.getDeclaredMethod("getItemFromInventory", int.class);
		m.setAccessible(true);
		return ((net.minecraft.item.ItemStack) m.invoke(mob, 0)).func_77973_b();
	}

	/** A spawn candidate as natural spawning makes it: constructed and placed, not yet in the world. */
	private static <T extends EntityLiving> T candidate(Class<T> cls, double x, Random r) throws Exception {
		// The mob class needs a public constructor that takes a World.
		T mob = cls.getConstructor(net.minecraft.world.World.class).newInstance(Boot.world());
		mob.func_70012_b(x, Y, Z, 0, 0);
		return rand(mob, r);
	}

	private static <T extends Entity> List<T> inWorld(Class<T> cls) {
		// Lists the world's loaded entities of the given class.
		return Boot.world().field_72996_f.stream().filter(cls::isInstance).map(cls::cast).collect(Collectors.toList());
	}

	/**
	 * Logs a player in and stands it dz blocks along z from the test point.
	 */
	private static EntityPlayerMP player(String name, double dz) {
		EntityPlayerMP p = Boot.login(name);
		Boot.moveTo(p, X, Y, Z + dz);
		return p;
	}

	/**
	 * Writes each entry as "priority:name ", ending in a space. For nearest-attackable-target
	 * tasks it writes the target class, so that the five such tasks can be told apart. For
	 * example, it gives "3:EntityAIHurtByTarget " for a revenge task.
	 */
	private static String tasks(EntityAITasks tasks) throws Exception {
		StringBuilder sb = new StringBuilder();
		for (EntityAITasks.EntityAITaskEntry e : tasks.field_75782_a) {
			EntityAIBase t = e.field_75733_a;
			sb.append(e.field_75731_b).append(':').append(t instanceof EntityAINearestAttackableTarget
					? ((Class<?>) field(EntityAINearestAttackableTarget.class, "field_75307_b").get(t)).getName() : t.getClass().getSimpleName()).append(' ');
		}
		return sb.toString();
	}

	@Test
	public void registeredWithNameIdTrackingAndEgg() {
		Boot.server();
		// Each row holds the registry name, the network id and the two egg colours.
		Object[][] rows = {{"ninjabandit", 41, -10053376, -6697984}, {"rogue_ninja", 5, -52429, -772854}, {"sound_ninja", 133, -1, -1},
				{"lava_ninja", 99, -772854, -52429}, {"explosive_ninja", 93, -0x33CD, -0x670000}};
		for (int k = 0; k < rows.length; k++) {
			EntityEntry e = ForgeRegistries.ENTITIES.getValue(new ResourceLocation("kabutoaddon", (String) rows[k][0]));
			assertSame(MOBS.get(k), e.getEntityClass());
			assertEquals(rows[k][0], e.getName());
			assertEquals(rows[k][1], e.networkId);
			assertEquals(64, e.trackingRange);
			assertEquals(3, e.updateFrequency);
			assertEquals(Arrays.asList(rows[k][2], rows[k][3]), Arrays.asList(e.egg[0], e.egg[1]));
		}
	}

	private static Biome.SpawnListEntry spawnEntry(Biome biome, Class<?> cls) {
		return biome.func_76747_a(EnumCreatureType.MONSTER).stream().filter(s -> s.field_76300_b == cls).findFirst().orElse(null);
	}

	@Test
	public void naturalSpawnsTakeTheConfigWeightClampedTo0To20() throws Exception {
		Boot.server();
		// Each row holds the expected weight and the max group size; the min group size is always
		// 1.
		int[][] rows = {{KabutoConfig.BANDIT_SPAWNWEIGHT, 3}, {KabutoConfig.LOWRANK_NINJA_SPAWNWEIGHT, 1},
				{KabutoConfig.LOWRANK_NINJA_SPAWNWEIGHT, 1}, {KabutoConfig.MIDRANK_NINJA_SPAWNWEIGHT, 1}, {KabutoConfig.MIDRANK_NINJA_SPAWNWEIGHT, 1}};
		for (int k = 0; k < rows.length; k++)
			for (Biome biome : new Biome[]{Biomes.field_76767_f, Biomes.field_76787_r}) {
				Biome.SpawnListEntry s = spawnEntry(biome, MOBS.get(k));
				assertEquals(rows[k][0], s.field_76292_a);
				assertEquals(Arrays.asList(1, rows[k][1]), Arrays.asList(s.field_76301_c, s.field_76299_d));
			}
		// the clamp as each file does it, shown with the bandit's element
		EntityNinjabandit element = (EntityNinjabandit) KabutoaddonMod.instance.elements.getElements().stream()
				.filter(e -> e instanceof EntityNinjabandit).findFirst().get();
		int saved = KabutoConfig.BANDIT_SPAWNWEIGHT;
		Biome forest = Biomes.field_76767_f;
		try {
			KabutoConfig.BANDIT_SPAWNWEIGHT = 50;
			// init adds the entry again, and a weight of 50 is clamped down to 20.
			element.init(null);
			assertEquals(20, spawnEntry(forest, MOBS.get(0)).field_76292_a);
			// The old entry is removed so that what the next init adds can be seen on its own; at
			// -5 it adds none.
			forest.func_76747_a(EnumCreatureType.MONSTER).removeIf(s -> s.field_76300_b == MOBS.get(0));
			KabutoConfig.BANDIT_SPAWNWEIGHT = -5;
			element.init(null);
			assertEquals(null, spawnEntry(forest, MOBS.get(0)));
		} finally {
			KabutoConfig.BANDIT_SPAWNWEIGHT = saved;
			// Running init with the saved weight puts the forest entry back for later tests.
			element.init(null);
		}
	}

	@Test
	public void spawnCheckHoldsAtNightAndByDayOnlyWhenConfigAllows() throws Exception {
		Boot.clearEntities();
		long time = Boot.world().func_72820_D();
		try {
			for (int k = 0; k < MOBS.size(); k++) {
				EntityLiving mob = candidate(MOBS.get(k), X + 1000 * k, new Fixed(0, 0, 0));
				// 18000 into a day is midnight and 6000 is noon. Fixed(0, 0, 0) makes any random
				// roll pass.
				Boot.world().func_72877_b(24000 * 3 + 18000);
				assertTrue(mob.func_70601_bi());
				Boot.world().func_72877_b(24000 * 3 + 6000);
				assertFalse(mob.func_70601_bi());
				KabutoConfig.CAN_SPAWN_AT_DAY = true;
				assertTrue(mob.func_70601_bi());
				KabutoConfig.CAN_SPAWN_AT_DAY = false;
			}
		} finally {
			KabutoConfig.CAN_SPAWN_AT_DAY = false;
			Boot.world().func_72877_b(time);
		}
	}

	@Test
	public void spawnCheckFailsWhenCrowdedOnAFailedRollAndForRogueAndLavaInPeaceful() throws Exception {
		Boot.clearEntities();
		long time = Boot.world().func_72820_D();
		EnumDifficulty difficulty = Boot.world().func_175659_aa();
		Boot.world().func_72877_b(18000);
		// Crowding limits per mob. With limit - 1 others 100 blocks away the check passes, and one
		// more makes it fail; for example, the bandit passes with 11 and fails with 12.
		int[] limits = {12, 10, 1, 1, 1};
		try {
			for (int k = 0; k < MOBS.size(); k++) {
				double x = X + 1000 * k;
				EntityLiving mob = candidate(MOBS.get(k), x, new Fixed(0, 0, 0));
				for (int n = 0; n < limits[k] - 1; n++)
					Boot.spawn(MOBS.get(k), x + 100, Y, Z);
				assertTrue(mob.func_70601_bi());
				Boot.spawn(MOBS.get(k), x + 100, Y, Z);
				assertFalse(mob.func_70601_bi());
				Boot.clearEntities();
				// A roll of 1 fails for every mob except the bandit.
				assertEquals(k == 0, candidate(MOBS.get(k), x, new Fixed(1, 0, 0)).func_70601_bi());
			}
			Boot.server().func_147139_a(EnumDifficulty.PEACEFUL);
			// Only the rogue (1) and the lava ninja (3) refuse to spawn in peaceful.
			boolean[] peacefulRefused = {false, true, false, true, false};
			for (int k = 0; k < MOBS.size(); k++)
				assertEquals(peacefulRefused[k], !candidate(MOBS.get(k), X, new Fixed(0, 0, 0)).func_70601_bi());
		} finally {
			Boot.server().func_147139_a(difficulty);
			Boot.world().func_72877_b(time);
		}
	}

	@Test
	public void madeInTheWorldTheyHaveTheirHealthEquipmentChakraAndTasks() throws Exception {
		Boot.clearEntities();
		List<EntityNinjaMob.Base> mobs = new ArrayList<>();
		for (Class<? extends EntityNinjaMob.Base> cls : MOBS)
			mobs.add(Boot.spawn(cls, X, Y, Z));
		// Each row holds max health and starting chakra; only the lava and explosive ninjas start
		// with 1000.
		double[][] maxHealthChakra = {{15, 0}, {25, 0}, {25, 0}, {25, 1000}, {35, 1000}};
		for (int k = 0; k < MOBS.size(); k++) {
			assertEquals(maxHealthChakra[k][0], mobs.get(k).func_110138_aP(), 1e-6);
			assertEquals(maxHealthChakra[k][1], Chakra.pathway(mobs.get(k)).getAmount(), 1e-6);
		}
		assertEquals(15, mobs.get(0).func_110143_aJ(), 1e-6);
		// Each row holds the main hand, offhand, chest, legs and inventory slot 0, where null
		// means empty.
		Item[][] mainOffChestLegsInv0 = {{Items.field_151041_m, null, null, null, null}, {null, null, null, null, ItemKunai.block},
				{null, ItemSoundGaunlet.block, ItemNinjaArmorOto.body, ItemNinjaArmorOto.legs, ItemKunai.block},
				{null, ItemYooton.block, null, null, null}, {null, ItemBakuton.block, null, null, ItemKunai.block}};
		EntityEquipmentSlot[] slots = {EntityEquipmentSlot.MAINHAND, EntityEquipmentSlot.OFFHAND, EntityEquipmentSlot.CHEST, EntityEquipmentSlot.LEGS};
		for (int k = 0; k < MOBS.size(); k++) {
			for (int s = 0; s < slots.length; s++) {
				net.minecraft.item.ItemStack stack = mobs.get(k).func_184582_a(slots[s]);
				assertEquals(k + " " + slots[s], mainOffChestLegsInv0[k][s], stack.func_190926_b() ? null : stack.func_77973_b());
			}
			Object inv = inventory0(mobs.get(k));
			assertEquals(mainOffChestLegsInv0[k][4] == null ? Items.field_190931_a : mainOffChestLegsInv0[k][4], inv);
		}
		// the bandit targets players and the four narutomod characters at 2, ahead of revenge at 3
		String targets = "2:" + net.minecraft.entity.player.EntityPlayer.class.getName() + " 2:" + EntityMightGuy.EntityCustom.class.getName()
				+ " 2:" + EntityTenten.EntityCustom.class.getName() + " 2:" + EntitySakuraHaruno.EntityCustom.class.getName() + " 2:"
				+ EntityIrukaSensei.EntityCustom.class.getName() + " ";
		// The bandit's target list must match exactly. For the others it is enough that the same
		// five target tasks are present.
		assertEquals("3:EntityAIHurtByTarget " + targets, tasks(mobs.get(0).field_70715_bh));
		assertTrue(tasks(mobs.get(0).field_70714_bg).startsWith("1:EntityAIAttackMelee 2:EntityAIWander"));
		assertTrue(tasks(mobs.get(1).field_70715_bh).endsWith(targets));
		assertTrue(tasks(mobs.get(1).field_70714_bg).contains("2:EntityAIAttackMelee"));
		assertTrue(tasks(mobs.get(2).field_70715_bh).contains(targets));
		assertTrue(tasks(mobs.get(3).field_70714_bg).contains("1:AIAttackRangedJutsu"));
		assertTrue(tasks(mobs.get(4).field_70714_bg).contains("1:AIAttackRangedJutsu"));
	}

	@Test
	public void spawnedTheyStartAtTheirMaxHealth() {
		Boot.clearEntities();
		// Seven of these classes are outside MOBS; each must spawn with its health equal to its
		// max.
		for (Class<? extends EntityLiving> cls : Arrays.asList(EntityRogueNinja.EntityCustom.class, EntitySoundNinja.EntityCustom.class,
				EntityLavaNinja.EntityCustom.class, EntityRogueAnbu.EntityCustom.class, EntitySRankMissingNinja.EntityCustom.class,
				EntityStormRogue.EntityCustom.class, EntityRoguePuppetMaster.EntityCustom.class, EntityUchihaObito.EntityCustom.class,
				EntityMedicalNinja.EntityCustom.class, EntityShinobi.EntityCustom.class)) {
			EntityLiving mob = Boot.spawn(cls, X, Y, Z);
			assertEquals(cls.getName(), mob.func_110138_aP(), mob.func_110143_aJ(), 0);
		}
	}

	@Test
	public void killedByAPlayerTheyGiveThatPlayerBattleXpAndDropNoGear() throws Exception {
		Boot.clearEntities();
		EntityPlayerMP killer = player("RogueKiller", 5);
		double[] xp = {KabutoConfig.BANDIT_NINJAXP, KabutoConfig.LOWRANK_NINJAXP, KabutoConfig.LOWRANK_NINJAXP, KabutoConfig.MIDRANK_NINJAXP,
				KabutoConfig.MIDRANK_NINJAXP};
		// the rogue ninja's file names no loot table
		String[] loot = {"kabutoaddon:bandit_loot", null, "kabutoaddon:lowrankloot", "kabutoaddon:midrankloot", "kabutoaddon:midrankloot"};
		for (int k = 0; k < MOBS.size(); k++) {
			// The 1000 damage from the player kills the mob at once, so battle XP rises by exactly
			// that rank's config amount.
			EntityLiving mob = rand(Boot.spawn(MOBS.get(k), X, Y, Z), new Fixed(11, 0, 0.5));
			double before = PlayerTracker.getBattleXp(killer);
			mob.func_70097_a(DamageSource.func_76365_a(killer), 1000);
			assertFalse(mob.func_70089_S());
			assertEquals(xp[k], PlayerTracker.getBattleXp(killer) - before, 1e-9);
			// Reads the loot table by reflection, since it is not public.
			assertEquals(loot[k] == null ? null : new ResourceLocation(loot[k]), invokeLoot(mob));
			assertTrue(inWorld(EntityItem.class).isEmpty());
			// hit by the player but killed by another mob: no battle XP
			EntityLiving other = Boot.spawn(MOBS.get(k), X, Y, Z);
			// The player lands a hit first, but another mob deals the killing blow, so the player
			// gets no battle XP.
			other.func_70097_a(DamageSource.func_76365_a(killer), 1);
			before = PlayerTracker.getBattleXp(killer);
			other.func_70097_a(DamageSource.func_76358_a(mob), 1000);
			assertFalse(other.func_70089_S());
			assertEquals(before, PlayerTracker.getBattleXp(killer), 1e-9);
		}
	}

	private static ResourceLocation invokeLoot(EntityLiving mob) throws Exception {
		Method m = EntityLiving.class.getDeclaredMethod("func_184647_J");
		m.setAccessible(true);
		return (ResourceLocation) m.invoke(mob);
	}

	@Test
	public void inPeacefulEachRemovesItselfOnItsNextTick() {
		Boot.clearEntities();
		List<EntityNinjaMob.Base> mobs = new ArrayList<>();
		for (Class<? extends EntityNinjaMob.Base> cls : MOBS)
			mobs.add(Boot.spawn(cls, X, Y, Z));
		// The mobs survive a tick in the current difficulty; after the switch to peaceful, one
		// more tick removes each of them.
		Boot.tick(1);
		mobs.forEach(m -> assertTrue(m.func_70089_S()));
		EnumDifficulty difficulty = Boot.world().func_175659_aa();
		try {
			Boot.server().func_147139_a(EnumDifficulty.PEACEFUL);
			Boot.tick(1);
			mobs.forEach(m -> assertFalse(m.getClass().getName(), m.func_70089_S()));
		} finally {
			Boot.server().func_147139_a(difficulty);
		}
	}

	@Test
	public void rogueSoundAndLavaNinjasTakeNoBurnDamage() {
		Boot.clearEntities();
		List<EntityNinjaMob.Base> mobs = new ArrayList<>();
		for (Class<? extends EntityNinjaMob.Base> cls : MOBS) {
			EntityNinjaMob.Base mob = Boot.spawn(cls, X, Y, Z);
			// Each mob is set burning; after 60 ticks, only immune mobs still have their starting
			// health.
			mob.func_70015_d(3);
			mobs.add(mob);
		}
		float[] before = new float[MOBS.size()];
		for (int k = 0; k < MOBS.size(); k++)
			before[k] = mobs.get(k).func_110143_aJ();
		Boot.tick(60);
		boolean[] immune = {false, true, true, true, false};
		for (int k = 0; k < MOBS.size(); k++)
			assertEquals(MOBS.get(k).getName(), immune[k], mobs.get(k).func_110143_aJ() == before[k]);
	}

	@Test
	public void rendererRegisteredForEachWithItsModel() {
		Boot.server();
		for (int k = 0; k < MOBS.size(); k++) {
			// Each mob's renderer must extend EntityNinjaMob.RenderBase and use a ModelBiped.
			RenderLivingBase<?> render = (RenderLivingBase<?>) RenderingRegistry.getRenderer(MOBS.get(k));
			assertTrue(render instanceof EntityNinjaMob.RenderBase);
			ModelBiped model = (ModelBiped) render.func_177087_b();
			assertEquals(2, model.field_78115_e.field_78804_l.size());
			// the bandit's arms are 4 wide, the others' slim 3
			assertEquals(k == 0 ? 4 : 3, model.field_178723_h.field_78804_l.get(0).sizeX);
			assertEquals(2, model.field_178722_k.field_78804_l.size());
		}
	}

	@Test
	public void banditMeleeHitsWithItsWoodenSword() {
		Boot.clearEntities();
		EntityPlayerMP target = player("BanditTarget", 1);
		EntityNinjaMob.Base bandit = Boot.spawn(EntityNinjabandit.EntityCustom.class, X, Y, Z);
		Boot.tick(1);
		assertTrue(bandit.func_70652_k(target));
		// 1.5 attack damage and the wooden sword's 3
		assertEquals(20 - 4.5, target.func_110143_aJ(), 1e-4);
	}

	@Test
	public void rogueThrowsAFireballFromAfarOnHalfTheRollsElseAShuriken() throws Exception {
		Boot.clearEntities();
		EntityPlayerMP target = player("RogueTarget", 10);
		// With a roll of 5, a factor of 0.6 throws a fireball while 0.5 throws a shuriken. A roll
		// of 6 throws a shuriken even at 0.9, so there is one fireball and two shuriken in total.
		EntityRogueNinja.EntityCustom rogue = rand(Boot.spawn(EntityRogueNinja.EntityCustom.class, X, Y, Z), new Fixed(5, 0, 0));
		rogue.func_82196_d(target, 0.6F);
		assertEquals(1, inWorld(ItemKaton.EntityBigFireball.class).size());
		rogue.func_82196_d(target, 0.5F);
		rand(rogue, new Fixed(6, 0, 0)).func_82196_d(target, 0.9F);
		assertEquals(1, inWorld(ItemKaton.EntityBigFireball.class).size());
		List<ItemShuriken.EntityArrowCustom> shuriken = inWorld(ItemShuriken.EntityArrowCustom.class);
		assertEquals(2, shuriken.size());
		// The shuriken can't be picked up and head toward +z, where the target stands.
		assertEquals(EntityArrow.PickupStatus.DISALLOWED, shuriken.get(0).field_70251_a);
		assertTrue(shuriken.get(0).field_70179_y > 0);
		// its ranged task runs only with a target at least 6 blocks away
		EntityAIBase ranged = rogue.field_70714_bg.field_75782_a.stream().filter(e -> e.field_75733_a instanceof EntityNinjaMob.AIAttackRangedTactical)
				.findFirst().get().field_75733_a;
		assertFalse(ranged.func_75250_a());
		rogue.func_70624_b(target);
		assertTrue(ranged.func_75250_a());
		// At 3 blocks the target is too close for the ranged task.
		Boot.moveTo(target, X, Y, Z + 3);
		assertFalse(ranged.func_75250_a());
	}

	@Test
	public void rogueSubstitutesOnAQuarterOfHitsAfterItsCooldownAndIgnoresFallAndWalls() throws Exception {
		Boot.clearEntities();
		EntityPlayerMP hitter = player("RogueHitter", 2);
		// A roll of 2 at tick 61 substitutes: the hit does no harm, and the rogue shifts to X +
		// 0.5 and remembers the hitter.
		EntityRogueNinja.EntityCustom rogue = rand(Boot.spawn(EntityRogueNinja.EntityCustom.class, X, Y, Z), new Fixed(2, 0, 0.75));
		rogue.field_70173_aa = 61;
		float health = rogue.func_110143_aJ();
		assertFalse(rogue.func_70097_a(DamageSource.func_76365_a(hitter), 5));
		assertEquals(health, rogue.func_110143_aJ(), 0);
		assertEquals(X + 0.5, rogue.field_70165_t, 1e-9);
		assertSame(hitter, rogue.func_70643_av());
		// The substitution leaves a log one block above its new position, along with one falling
		// block.
		assertSame(Blocks.field_150364_r, Boot.world().func_180495_p(new BlockPos(rogue).func_177984_a()).func_177230_c());
		assertEquals(1, inWorld(EntityFallingBlock.class).size());
		Boot.tick(1);
		// within the cooldown, or on a roll of 3 or more, the hit lands
		rogue.field_70173_aa = 61 + 150;
		assertTrue(rogue.func_70097_a(DamageSource.func_76365_a(hitter), 5));
		rogue.field_70172_ad = 0;
		rogue.field_70173_aa = 61 + 151;
		rand(rogue, new Fixed(3, 0, 0.75));
		assertTrue(rogue.func_70097_a(DamageSource.func_76365_a(hitter), 5));
		health = rogue.func_110143_aJ();
		rogue.field_70172_ad = 0;
		// Neither of these two damage sources hurts it; by now the rogue stands at X + 1.0.
		assertFalse(rogue.func_70097_a(DamageSource.field_76379_h, 5));
		assertFalse(rogue.func_70097_a(DamageSource.field_76368_d, 5));
		assertEquals(health, rogue.func_110143_aJ(), 0);
		assertEquals(X + 1.0, rogue.field_70165_t, 1e-9);
		// no log when mob griefing is off
		Boot.world().func_82736_K().func_82764_b("mobGriefing", "false");
		try {
			rogue.field_70173_aa = 1000;
			// The cooldown is over and the roll passes, so it still substitutes, but it places no
			// block.
			rand(rogue, new Fixed(0, 0, 0.5));
			Boot.clearEntities();
			assertFalse(rogue.func_70097_a(DamageSource.func_76365_a(hitter), 5));
			assertTrue(inWorld(EntityFallingBlock.class).isEmpty());
		} finally {
			Boot.world().func_82736_K().func_82764_b("mobGriefing", "true");
		}
	}

	@Test
	public void soundNinjaShootsSenbonAndBlastsNearTargetsOnItsCooldown() throws Exception {
		Boot.clearEntities();
		EntityPlayerMP target = player("SoundTarget", 3);
		EntitySoundNinja.EntityCustom ninja = Boot.spawn(EntitySoundNinja.EntityCustom.class, X, Y, Z);
		ninja.func_82196_d(target, 0.5F);
		List<ItemSenbon.EntityArrowCustom> senbon = inWorld(ItemSenbon.EntityArrowCustom.class);
		assertEquals(1, senbon.size());
		assertEquals(EntityArrow.PickupStatus.DISALLOWED, senbon.get(0).field_70251_a);
		ninja.func_70624_b(target);
		// The blast comes on the 41st tick; after a heal it doesn't come again until 300 ticks
		// have passed.
		Boot.tick(40);
		assertEquals(20, target.func_110143_aJ(), 0);
		Boot.tick(1);
		assertTrue(target.func_110143_aJ() < 15);
		target.func_70606_j(20);
		Boot.tick(300);
		assertEquals(20, target.func_110143_aJ(), 0);
		Boot.tick(1);
		assertTrue(target.func_110143_aJ() < 15);
	}

	@Test
	public void lavaNinjaMeltsFromItsChakraSpearsCloseTargetsAndSetsItsMeleeTargetOnFire() {
		Boot.clearEntities();
		EntityPlayerMP target = player("LavaTarget", 3);
		EntityLavaNinja.EntityCustom ninja = Boot.spawn(EntityLavaNinja.EntityCustom.class, X, Y, Z);
		// The first melt costs 300 of 1000, leaving 700. With 250 left after consuming 450, no
		// second melt is cast and the chakra stays the same.
		ninja.func_82196_d(target, 0.5F);
		assertEquals(1, inWorld(EntityMeltingJutsu.EC.class).size());
		assertEquals(700, Chakra.pathway(ninja).getAmount(), 1e-9);
		Chakra.pathway(ninja).consume(450);
		ninja.func_82196_d(target, 0.5F);
		assertEquals(1, inWorld(EntityMeltingJutsu.EC.class).size());
		assertEquals(250, Chakra.pathway(ninja).getAmount(), 1e-9);
		// earth spears: at least 400 chakra, a grounded target under 5 blocks, past its cooldown
		Chakra.pathway(ninja).consume(-750);
		ninja.func_70624_b(target);
		target.field_70122_E = true;
		Boot.tick(40);
		assertTrue(inWorld(EntityEarthSpears.EC.class).isEmpty());
		Boot.tick(1);
		assertEquals(1, inWorld(EntityEarthSpears.EC.class).size());
		assertEquals(600, Chakra.pathway(ninja).getAmount(), 1e-9);
		assertTrue(ninja.field_70125_A > 0);
		// The melee hit sets the target on fire and takes it from 20 to 17.
		assertTrue(ninja.func_70652_k(target));
		assertTrue(target.func_70027_ad());
		assertEquals(17, target.func_110143_aJ(), 1e-4);
	}

	@Test
	public void explosiveNinjaCastsClayFromItsChakraEmpowersAgainstATargetAndPushesWhatItHits() throws Exception {
		Boot.clearEntities();
		EntityPlayerMP target = player("ExplosiveTarget", 1);
		EntityExplosiveNinja.EntityCustom ninja = Boot.spawn(EntityExplosiveNinja.EntityCustom.class, X, Y, Z);
		for (int n = 0; n < 4; n++)
			ninja.func_82196_d(target, 0.5F);
		// Three casts at 300 each take 1000 down to 100, which is too little for a fourth.
		assertEquals(3, inWorld(ItemBakuton.ExplosiveClay.class).size());
		assertEquals(100, Chakra.pathway(ninja).getAmount(), 1e-9);
		// each cast reads the clay item, which stays in the offhand with the kunai in slot 0
		assertSame(ItemBakuton.block, ninja.func_184592_cb().func_77973_b());
		assertSame(ItemKunai.block, inventory0(ninja));
		ninja.func_70624_b(target);
		Boot.tick(1);
		// One tick with a target gives it chakra-enhanced strength at amplifier 10.
		assertEquals(10, ninja.func_70660_b(PotionChakraEnhancedStrength.potion).func_76458_c());
		target.field_70179_y = 0;
		// A hit pushes the target toward +z, away from the ninja.
		assertTrue(ninja.func_70652_k(target));
		assertTrue(target.field_70179_y > 0);
	}
}
