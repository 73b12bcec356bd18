package net.mcreator.kabutoaddon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import org.junit.Test;

import net.mcreator.kabutoaddon.entity.EntityAy;
import net.mcreator.kabutoaddon.entity.EntityC;
import net.mcreator.kabutoaddon.entity.EntityDarui;
import net.mcreator.kabutoaddon.entity.EntityEdotenseiNagato;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Biomes;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.narutomod.Chakra;
import net.narutomod.PlayerTracker;
import net.narutomod.entity.EntityFalseDarkness;
import net.narutomod.entity.EntityLaserCircus;
import net.narutomod.entity.EntityNinjaMob;
import net.narutomod.entity.EntityWaterPrison;
import net.narutomod.entity.EntityWaterStream;
import net.narutomod.item.ItemCleaver;
import net.narutomod.item.ItemClothesHokage;
import net.narutomod.item.ItemIryoJutsu;
import net.narutomod.item.ItemKunai;
import net.narutomod.item.ItemScrollLightningChakraMode;
import net.narutomod.item.ItemScrollLightningPanther;
import net.narutomod.potion.PotionChakraEnhancedStrength;
import net.narutomod.potion.PotionParalysis;

public class KumoTeamTest {
	private static final double X = 50000, Y = 64, Z = 50000;

	@Test
	public void ayIsRegisteredAndSpawnsNaturallyByHisRules() throws Exception {
		Boot.clearEntities();
		for (Object[] e : new Object[][]{{"ay", 109, EntityAy.EntityCustom.class}, {"c", 107, EntityC.EntityCustom.class}, {"darui", 111, EntityDarui.EntityCustom.class}}) {
			EntityEntry entry = ForgeRegistries.ENTITIES.getValue(new ResourceLocation("kabutoaddon", (String) e[0]));
			assertSame(e[2], entry.getEntityClass());
			assertEquals(e[1], entry.networkId);
			assertNotNull(RenderingRegistry.getRenderer((Class<? extends Entity>) e[2]));
		}
		Biome.SpawnListEntry spawn = Biomes.field_76767_f.func_76747_a(EnumCreatureType.MONSTER).stream()
				.filter(s -> s.field_76300_b == EntityAy.EntityCustom.class).findFirst().get();
		assertEquals(Math.min(KabutoConfig.AY_SPAWNWEIGHT, 20), spawn.field_76292_a);
		assertEquals(1, spawn.field_76299_d);

		long time = Boot.world().func_72820_D();
		try {
			EntityAy.EntityCustom ay = new EntityAy.EntityCustom(Boot.world());
			ay.func_70107_b(X, Y, Z);
			setRandom(ay, rolls(0));
			Boot.world().func_72877_b(14000);
			assertTrue(ay.func_70601_bi());
			Boot.world().func_72877_b(1000);
			assertFalse("not by day", ay.func_70601_bi());
			Boot.world().func_72877_b(14000);
			setRandom(ay, rolls(1));
			assertFalse("one in five", ay.func_70601_bi());
			setRandom(ay, rolls(0));
			Boot.spawn(EntityAy.EntityCustom.class, X + 200, Y, Z);
			assertFalse("another Ay within 256", ay.func_70601_bi());
		} finally {
			Boot.world().func_72877_b(time);
		}
	}

	@Test
	public void ayGathersDaruiAndCAfterTwentyTicks() throws Exception {
		Boot.clearEntities();
		EntityDarui.EntityCustom darui = Boot.spawn(EntityDarui.EntityCustom.class, X + 20, Y, Z);
		EntityAy.EntityCustom ay = Boot.spawn(EntityAy.EntityCustom.class, X, Y, Z);
		Boot.tick(20);
		assertTrue(all(EntityC.EntityCustom.class).isEmpty());
		Boot.tick(1);
		assertEquals("the Darui near is taken, none made", 1, all(EntityDarui.EntityCustom.class).size());
		assertSame(ay, darui.getLeader());
		EntityC.EntityCustom c = all(EntityC.EntityCustom.class).get(0);
		assertSame(ay, c.getLeader());
		assertEquals(ay.func_110138_aP() * 0.6F, c.func_110138_aP(), 1e-4);
		assertEquals(c.func_110138_aP(), c.func_110143_aJ(), 1e-4);
		ItemStack jutsu = inventory(c, 0);
		assertSame(ItemIryoJutsu.block, jutsu.func_77973_b());
		ItemIryoJutsu.RangedItem iryo = (ItemIryoJutsu.RangedItem) jutsu.func_77973_b();
		assertTrue(iryo.isJutsuEnabled(jutsu, ItemIryoJutsu.HEALING) && iryo.getXpRatio(jutsu, ItemIryoJutsu.HEALING) >= 1.0F);

		Boot.clearEntities();
		EntityAy.EntityCustom ay2 = Boot.spawn(EntityAy.EntityCustom.class, X, Y, Z);
		Boot.tick(21);
		EntityDarui.EntityCustom made = all(EntityDarui.EntityCustom.class).get(0);
		assertSame(ay2, made.getLeader());
		assertEquals(ay2.func_110138_aP() * 0.75F, made.func_110143_aJ(), 1e-4);
		assertEquals(made.func_110138_aP(), made.func_110143_aJ(), 1e-4);
		assertSame(ItemCleaver.block, inventory(made, 0).func_77973_b());
		assertEquals(1, all(EntityC.EntityCustom.class).size());
		Boot.tick(30);
		assertEquals("the team is gathered once", 1, all(EntityDarui.EntityCustom.class).size());
	}

	@Test
	public void ayInCombatBuffsHimselfAndStrikesWithLightning() throws Exception {
		Boot.clearEntities();
		EntityPlayerMP foe = Boot.login("AyFoe");
		foe.func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_111267_a).func_111128_a(100.0D);
		foe.func_70606_j(100.0F);
		EntityAy.EntityCustom ay = Boot.spawn(EntityAy.EntityCustom.class, X, Y, Z);
		ay.setIsAlone(true);
		Boot.tick(1);
		assertSame(ItemClothesHokage.body, ay.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b());
		ay.func_70624_b(foe);
		Boot.tick(1);
		assertEquals(15, ay.func_70660_b(MobEffects.field_76420_g).func_76458_c());
		assertEquals(3, ay.func_70660_b(MobEffects.field_76429_m).func_76458_c());
		assertEquals(10, ay.func_70660_b(MobEffects.field_76424_c).func_76458_c());
		assertEquals(10, ay.func_70660_b(PotionChakraEnhancedStrength.potion).func_76458_c());
		assertTrue("the cloak comes off in combat", ay.func_184582_a(EntityEquipmentSlot.CHEST).func_190926_b());

		setRandom(ay, rolls(3));
		ay.func_70652_k(foe);
		assertEquals(100.0F, foe.func_110143_aJ(), 1e-4);
		setRandom(ay, rolls(2));
		ay.func_70652_k(foe);
		assertEquals(65.0F, foe.func_110143_aJ(), 1e-4);
		assertSame(ay, foe.func_70643_av());
	}

	@Test
	public void ayIgnoresHisTeamAndRewardsHisKiller() throws Exception {
		Boot.clearEntities();
		EntityPlayerMP killer = Boot.login("AyKiller");
		EntityAy.EntityCustom ay = Boot.spawn(EntityAy.EntityCustom.class, X, Y, Z);
		EntityDarui.EntityCustom darui = Boot.spawn(EntityDarui.EntityCustom.class, X + 3, Y, Z);
		EntityC.EntityCustom c = Boot.spawn(EntityC.EntityCustom.class, X - 3, Y, Z);
		assertFalse(ay.func_70097_a(DamageSource.func_76358_a(darui), 50.0F));
		assertFalse(ay.func_70097_a(DamageSource.func_76358_a(c), 50.0F));
		assertEquals(ay.func_110138_aP(), ay.func_110143_aJ(), 1e-4);

		boolean cloak = KabutoConfig.AY_DROPCLOAK;
		try {
			double xp = PlayerTracker.getBattleXp(killer);
			ay.func_70097_a(DamageSource.func_76365_a(killer), 10000.0F);
			assertFalse(ay.func_70089_S());
			assertEquals(xp + KabutoConfig.AYXP, PlayerTracker.getBattleXp(killer), 1e-6);
			assertEquals(1, count(killer, ItemScrollLightningChakraMode.block));
			assertEquals(1, count(killer, ItemScrollLightningPanther.block));

			KabutoConfig.AY_DROPCLOAK = false;
			EntityAy.EntityCustom ay2 = Boot.spawn(EntityAy.EntityCustom.class, X, Y, Z + 5);
			ay2.func_70097_a(DamageSource.func_76365_a(killer), 10000.0F);
			assertEquals(xp + 2 * KabutoConfig.AYXP, PlayerTracker.getBattleXp(killer), 1e-6);
			assertEquals(1, count(killer, ItemScrollLightningPanther.block));
		} finally {
			KabutoConfig.AY_DROPCLOAK = cloak;
		}
	}

	@Test
	public void cAndDaruiFollowAndDefendTheirLeaderAndCHealsHim() throws Exception {
		Boot.clearEntities();
		EntityPlayerMP enemy = Boot.login("KumoEnemy");
		EntityAy.EntityCustom ay = Boot.spawn(EntityAy.EntityCustom.class, X, Y, Z);
		ay.setIsAlone(true);
		EntityC.EntityCustom c = Boot.spawn(EntityC.EntityCustom.class, X + 10, Y, Z);
		EntityDarui.EntityCustom darui = Boot.spawn(EntityDarui.EntityCustom.class, X - 10, Y, Z);
		c.setLeader(ay);
		darui.setLeader(ay);
		EntityAIBase follow = task(c.field_70714_bg, EntityC.EntityCustom.AIFollowLeader.class);
		assertTrue(follow.func_75250_a());
		assertTrue(task(darui.field_70714_bg, EntityDarui.EntityCustom.AIFollowLeader.class).func_75250_a());
		Boot.moveTo(c, X + 2, Y, Z);
		assertFalse("close enough", follow.func_75250_a());

		ay.func_70097_a(DamageSource.func_76365_a(enemy), 1.0F);
		Boot.tick(1);
		assertSame(enemy, c.func_70638_az());
		assertSame(enemy, darui.func_70638_az());

		EntityAIBase heal = task(c.field_70714_bg, EntityC.EntityCustom.HealLeader.class);
		ay.func_70606_j(ay.func_110138_aP() * 0.35F);
		assertFalse("not below 30 %", heal.func_75250_a());
		ay.func_70606_j(ay.func_110138_aP() * 0.25F);
		assertTrue(heal.func_75250_a());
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
		EntityC.EntityCustom c = Boot.spawn(EntityC.EntityCustom.class, X, Y, Z);
		Boot.moveTo(target, X, Y, Z + 5);
		target.field_70177_z = 180.0F;
		target.field_70125_A = 0.0F;
		c.func_70624_b(target);
		Boot.tick(400);
		assertFalse("cooldown of 400 ticks", target.func_70644_a(PotionParalysis.potion));
		Boot.tick(1);
		assertEquals(1, target.func_70660_b(PotionParalysis.potion).func_76458_c());
		assertTrue(target.func_70644_a(MobEffects.field_76431_k) && target.func_70644_a(MobEffects.field_76440_q));
		assertEquals(7000.0D - 75.0D, Chakra.pathway(c).getAmount(), 1e-6);

		setRandom(c, rolls(4));
		c.func_82196_d(target, 0.5F);
		assertTrue("too close for False Darkness: a kunai", all(EntityFalseDarkness.EC.class).isEmpty() && all(ItemKunai.EntityArrowCustom.class).size() == 1);
		c.func_82196_d(target, 0.6F);
		assertEquals(1, all(EntityFalseDarkness.EC.class).size());
		assertEquals(7000.0D - 375.0D, Chakra.pathway(c).getAmount(), 1e-6);
		c.func_82196_d(target, 0.6F);
		assertEquals("cooldown", 1, all(EntityFalseDarkness.EC.class).size());
	}

	@Test
	public void cTakesNoDamageFromDaruiDiesOfSourcelessDamageAndDropsNothing() throws Exception {
		Boot.clearEntities();
		EntityDarui.EntityCustom darui = Boot.spawn(EntityDarui.EntityCustom.class, X + 3, Y, Z);
		EntityC.EntityCustom c = Boot.spawn(EntityC.EntityCustom.class, X, Y, Z);
		assertFalse(c.func_70097_a(DamageSource.func_76358_a(darui), 10.0F));
		assertEquals(c.func_110138_aP(), c.func_110143_aJ(), 1e-4);
		DropsSeen seen = new DropsSeen();
		MinecraftForge.EVENT_BUS.register(seen);
		try {
			c.func_70097_a(DamageSource.field_76380_i, 1000.0F);
			assertFalse(c.func_70089_S());
			assertSame(c, seen.entity);
			assertTrue("C's drops are cancelled", seen.cancelled);
			assertTrue(all(EntityItem.class).isEmpty());
		} finally {
			MinecraftForge.EVENT_BUS.unregister(seen);
		}
		Boot.clearEntities();
		EntityC.EntityCustom alone = Boot.spawn(EntityC.EntityCustom.class, X, Y, Z);
		alone.func_70097_a(DamageSource.field_76380_i, 1000.0F);
		assertFalse("no Darui near: the void still kills", alone.func_70089_S());
	}

	@Test
	public void daruiCastsHisJutsuAndGivesHalfAyXp() throws Exception {
		Boot.clearEntities();
		EntityPlayerMP target = Boot.login("DaruiTarget");
		EntityAy.EntityCustom ay = Boot.spawn(EntityAy.EntityCustom.class, X, Y, Z);
		ay.setIsAlone(true);
		EntityDarui.EntityCustom darui = Boot.spawn(EntityDarui.EntityCustom.class, X, Y, Z + 2);
		Boot.moveTo(target, X, Y, Z + 8);
		darui.func_82196_d(target, 0.5F);
		assertEquals(1, all(EntityLaserCircus.EC.class).size());
		assertEquals(1, all(EntityWaterStream.EC.class).size());
		assertEquals(10000.0D - 300.0D, Chakra.pathway(darui).getAmount(), 1e-6);

		darui.func_70624_b(target);
		Boot.tick(40);
		assertTrue("no prison before tick 40 nor without a leader", all(EntityWaterPrison.EC.class).isEmpty());
		darui.setLeader(ay);
		Boot.tick(1);
		assertEquals(1, all(EntityWaterPrison.EC.class).size());
		assertEquals(10000.0D - 500.0D, Chakra.pathway(darui).getAmount(), 1e-6);

		double xp = PlayerTracker.getBattleXp(target);
		EntityDarui.EntityCustom other = Boot.spawn(EntityDarui.EntityCustom.class, X + 5, Y, Z);
		other.func_70097_a(DamageSource.func_76365_a(target), 10000.0F);
		assertEquals(xp + Math.min(KabutoConfig.AYXP / 2, 1000.0D), PlayerTracker.getBattleXp(target), 1e-6);
		assertEquals(1, count(target, ItemScrollLightningPanther.block));
	}

	@Test
	public void theKumoNinjasAreOneTeam() {
		Boot.clearEntities();
		EntityLiving[] kumo = {Boot.spawn(EntityAy.EntityCustom.class, X, Y, Z), Boot.spawn(EntityC.EntityCustom.class, X + 2, Y, Z),
				Boot.spawn(EntityDarui.EntityCustom.class, X + 4, Y, Z)};
		EntityEdotenseiNagato.EntityCustom stranger = Boot.spawn(EntityEdotenseiNagato.EntityCustom.class, X + 6, Y, Z);
		EntityPlayerMP player = Boot.login("KumoStranger");
		for (EntityLiving a : kumo) {
			for (EntityLiving b : kumo)
				assertTrue(a + " / " + b, a.func_184191_r(b));
			assertFalse(a.func_184191_r(stranger));
			assertFalse(a.func_184191_r(player));
		}
	}

	public static class DropsSeen {
		Entity entity;
		boolean cancelled;

		@SubscribeEvent(priority = EventPriority.LOWEST, receiveCanceled = true)
		public void onDrops(LivingDropsEvent event) {
			entity = event.getEntity();
			cancelled = event.isCanceled();
		}
	}

	private static <T extends Entity> List<T> all(Class<T> cls) {
		return Boot.world().field_72996_f.stream().filter(cls::isInstance).map(cls::cast).collect(Collectors.toList());
	}

	private static int count(EntityPlayerMP player, Item item) {
		return player.field_71071_by.field_70462_a.stream().filter(s -> s.func_77973_b() == item).mapToInt(ItemStack::func_190916_E).sum();
	}

	private static EntityAIBase task(EntityAITasks tasks, Class<?> cls) {
		return tasks.field_75782_a.stream().map(e -> e.field_75733_a).filter(cls::isInstance).findFirst().get();
	}

	private static ItemStack inventory(EntityNinjaMob.Base mob, int slot) throws Exception {
		Method m = EntityNinjaMob.Base.class.getDeclaredMethod("getItemFromInventory", int.class);
		m.setAccessible(true);
		return (ItemStack) m.invoke(mob, slot);
	}

	private static void setRandom(Entity entity, Random random) throws Exception {
		Field f = Entity.class.getDeclaredField("field_70146_Z");
		f.setAccessible(true);
		f.set(entity, random);
	}

	/** A Random whose int rolls are always n (or the highest the bound allows). */
	private static Random rolls(int n) {
		return new Random() {
			@Override
			public int nextInt(int bound) {
				return Math.min(n, bound - 1);
			}
		};
	}
}
