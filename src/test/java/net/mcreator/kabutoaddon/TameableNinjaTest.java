/*
 * Tests the tameable shinobi and medical ninja. It covers registration, the shinobi's spawn check,
 * taming with the configured item, and what an owner can hand over with a right-click. It also
 * covers following, copying the owner's target, standby, level-ups, teaching jutsu from scrolls,
 * and the Mangekyo unlock when a max-level ninja dies. Most tests first clear the world's entities
 * so that entity counts start empty, and they place mobs around X, Y, Z through shinobi and tamed.
 * Config switches a test changes are restored in finally blocks so they don't leak into later
 * tests.
 */
package net.mcreator.kabutoaddon;

import static net.mcreator.kabutoaddon.KumoTeamTest.*;
import static org.junit.Assert.*;

import java.lang.reflect.Method;
import java.util.UUID;

import org.junit.Test;

import net.mcreator.kabutoaddon.entity.*;
import net.mcreator.kabutoaddon.item.*;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.*;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.*;
import net.minecraftforge.fml.common.registry.*;
import net.narutomod.Chakra;
import net.narutomod.entity.EntityNinjaMob;
import net.narutomod.entity.EntitySealing;
import net.narutomod.item.*;

public class TameableNinjaTest {
	/**
	 * A fixed point where these tests place their entities and where the crowding check counts
	 * nearby shinobi.
	 */
	private static final double X = 54000, Y = 64, Z = 54000;

	@Test
	public void shinobiAndMedicAreRegisteredAndTheShinobiSpawnsByItsRules() throws Exception {
		Boot.clearEntities();
		registered("shinobi", 149, EntityShinobi.EntityCustom.class);
		registered("medical_ninja", 147, EntityMedicalNinja.EntityCustom.class);
		// The biome weight is the SHINOBI config value capped at 20.
		assertEquals(Math.min(KabutoConfig.SHINOBI, 20), Biomes.field_76772_c.func_76747_a(EnumCreatureType.MONSTER).stream()
				.filter(s -> s.field_76300_b == EntityShinobi.EntityCustom.class).findFirst().get().field_76292_a);
		long time = Boot.world().func_72820_D();
		try {
			EntityShinobi.EntityCustom ninja = new EntityShinobi.EntityCustom(Boot.world());
			ninja.func_70107_b(X, Y, Z);
			// 14000 is night and 6000 is day on the world clock, so the spawn check passes only at
			// 14000.
			Boot.world().func_72877_b(14000);
			assertTrue(roll(ninja, 0).func_70601_bi());
			assertFalse("one in three", roll(ninja, 1).func_70601_bi());
			Boot.world().func_72877_b(6000);
			assertFalse("not by day", roll(ninja, 0).func_70601_bi());
			Boot.world().func_72877_b(14000);
			// Ten shinobi 100 blocks east, spread along z, crowd out a further spawn.
			for (int i = 0; i < 10; i++)
				shinobi(100, 10 * i);
			assertFalse("ten within 128 blocks", ninja.func_70601_bi());
		} finally {
			// Restores the clock so later tests see the time they started with.
			Boot.world().func_72877_b(time);
		}
	}

	@Test
	public void theTamingItemTamesOneTimeInChanceAndIsUsedUp() throws Exception {
		Boot.clearEntities();
		EntityPlayerMP player = Boot.login("Tamer");
		EntityShinobi.EntityCustom ninja = shinobi(0, 0);
		// Health is lowered to 10 so the full heal on taming can be seen.
		ninja.func_70606_j(10.0F);
		// A katana is not the taming item, so the click is not handled.
		assertFalse(click(ninja, player, new ItemStack(ItemKatana.block)));
		ItemStack money = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(KabutoConfig.NINJA_TAMING_ITEM)), 3);
		// A failed roll still uses up one item, taking the count from 3 to 2.
		click(roll(ninja, 1), player, money);
		assertFalse(ninja.isTamed());
		assertEquals(2, money.func_190916_E());
		// A successful roll tames the ninja, heals it to max and uses one more item, from 2 to 1.
		assertTrue(click(roll(ninja, 0), player, money));
		assertSame(player, ninja.getOwner());
		assertEquals(ninja.func_110138_aP(), ninja.func_110143_aJ(), 1e-4);
		assertEquals("The ninja has been recruited!", last(player));
		assertEquals(1, money.func_190916_E());
		// In creative mode the taming item is not consumed.
		player.field_71075_bZ.field_75098_d = true;
		click(shinobi(3, 0), player, money);
		assertEquals("kept in creative", 1, money.func_190916_E());
		// The despawn check is reached by reflection because it is not public.
		Method despawn = EntityTameableNinja.Base.class.getDeclaredMethod("func_70692_ba");
		despawn.setAccessible(true);
		assertTrue("untamed", (Boolean) despawn.invoke(shinobi(6, 0)));
		// A random owner UUID matches no online player, yet the tamed ninja is still kept.
		ninja.setOwnerId(UUID.randomUUID());
		assertFalse("kept while its owner is offline", (Boolean) despawn.invoke(ninja));
	}

	@Test
	public void theOwnerArmsLevelsAndStandsHisNinjaAndNoOneElseCan() throws Exception {
		Boot.clearEntities();
		EntityPlayerMP owner = Boot.login("NinjaOwner"), stranger = Boot.login("NinjaStranger");
		EntityShinobi.EntityCustom ninja = tamed(owner);
		ItemStack gem = new ItemStack(ItemXPGem.block);
		// A stranger's gem, sword or empty hand changes nothing on another player's ninja.
		click(ninja, stranger, gem);
		click(ninja, stranger, new ItemStack(Items.field_151041_m));
		click(ninja, stranger, ItemStack.field_190927_a);
		assertTrue(ninja.getNinjaLevel() == 0 && gem.func_190916_E() == 1 && ninja.func_184614_ca().func_190926_b() && !ninja.isStanding());

		ItemStack sword = new ItemStack(Items.field_151041_m);
		// The owner's sword moves into the main hand, emptying the stack, and the kunai it held
		// drops as an item.
		assertTrue(click(ninja, owner, sword));
		assertSame(Items.field_151041_m, ninja.func_184614_ca().func_77973_b());
		assertTrue(sword.func_190926_b());
		assertSame("his kunai is dropped", ItemKunai.block, all(EntityItem.class).get(0).func_92059_d().func_77973_b());
		ItemStack band = new ItemStack(ItemNinjaHeadband.leafheadband);
		click(ninja, owner, band);
		assertSame(ItemNinjaHeadband.leafheadband, ninja.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b());
		assertTrue(band.func_190926_b());
		ItemStack swords = new ItemStack(Items.field_151041_m, 2);
		// From a stack of two, only one sword moves, leaving one in the owner's hand.
		click(ninja, owner, swords);
		assertTrue("one of two swords changes hands", swords.func_190916_E() == 1 && ninja.func_184614_ca().func_190916_E() == 1);

		double chakra = Chakra.pathway(ninja).getMax();
		float health = ninja.func_110138_aP();
		// Health is set to 1 to show that a level-up raises max chakra and max health by 10 and
		// also heals to the new max.
		ninja.func_70606_j(1.0F);
		click(ninja, owner, gem);
		assertEquals(1, ninja.getNinjaLevel());
		assertEquals(chakra + 10.0D, Chakra.pathway(ninja).getMax(), 1e-6);
		assertEquals(health + 10.0F, ninja.func_110138_aP(), 1e-4);
		assertEquals(health + 10.0F, ninja.func_110143_aJ(), 1e-4);
		assertEquals("Ninja level increased to 1!", last(owner));
		assertTrue(gem.func_190926_b());
		// At SHINOBI_MAXLVL the gem is refused and the stack keeps its one item.
		ninja.setNinjaLevel(KabutoConfig.SHINOBI_MAXLVL);
		gem = new ItemStack(ItemXPGem.block);
		click(ninja, owner, gem);
		assertEquals(KabutoConfig.SHINOBI_MAXLVL, ninja.getNinjaLevel());
		assertEquals(1, gem.func_190916_E());
		assertEquals("The ninja is already at the maximum level!", last(owner));

		// Empty-hand clicks by the owner switch between standby and following.
		click(ninja, owner, ItemStack.field_190927_a);
		assertTrue(ninja.isStanding());
		assertEquals("On Standby", last(owner));
		click(ninja, owner, ItemStack.field_190927_a);
		assertFalse(ninja.isStanding());
		assertEquals("Following.", last(owner));
	}

	@Test
	public void aTamedNinjaFollowsTakesOnTheOwnersFoesAndIgnoresHisHits() throws Exception {
		Boot.clearEntities();
		EntityPlayerMP owner = Boot.login("FollowedOwner"), stranger = Boot.login("FollowStranger");
		Boot.moveTo(owner, X, Y, Z);
		EntityShinobi.EntityCustom ninja = shinobi(10, 0), foe = shinobi(-5, 0);
		EntityAIBase follow = task(ninja.field_70714_bg, EntityTameableNinja.Base.AIFollowOwner.class);
		assertFalse("untamed", follow.func_75250_a());
		// Taming makes the follow task ready to run.
		ninja.setTamedBy(owner);
		assertTrue(follow.func_75250_a());
		// From 40 blocks away, one update moves the ninja to the owner's x, after which the task
		// no longer needs to run.
		Boot.moveTo(ninja, X + 40, Y, Z);
		follow.func_75246_d();
		assertEquals("far away, he comes to the owner", X, ninja.field_70165_t, 1e-6);
		assertFalse(follow.func_75250_a());

		EntityAIBase copy = task(ninja.field_70715_bh, EntityTameableNinja.Base.AICopyOwnerTarget.class);
		assertFalse(copy.func_75250_a());
		// Once the owner is hurt by foe, the copy-target task can start and takes foe as its
		// target.
		owner.func_70097_a(DamageSource.func_76358_a(foe), 1.0F);
		assertTrue(copy.func_75250_a());
		copy.func_75249_e();
		assertSame(foe, ninja.func_70638_az());

		// On standby, the owner's hit is refused and the ninja stays standing. A stranger's hit
		// lands and ends standby.
		ninja.setStanding(true);
		float health = ninja.func_110143_aJ();
		assertFalse(ninja.func_70097_a(DamageSource.func_76365_a(owner), 5.0F));
		assertTrue(ninja.func_110143_aJ() == health && ninja.isStanding());
		ninja.func_70097_a(DamageSource.func_76365_a(stranger), 5.0F);
		assertTrue(ninja.func_110143_aJ() < health);
		assertFalse("a hit ends the standby", ninja.isStanding());
	}

	@Test
	public void aMaxLevelNinjaDyingOpensItsOwnersMangekyo() throws Exception {
		Boot.clearEntities();
		EntityPlayerMP owner = Boot.login("SharinganOwner");
		ItemStack eye = new ItemStack(ItemSharingan.helmet);
		((ItemSharingan.Base) eye.func_77973_b()).setOwner(eye, owner);
		owner.func_184201_a(EntityEquipmentSlot.HEAD, eye);
		// Saved and restored in finally so the switch doesn't leak into other tests.
		boolean ms = KabutoConfig.SINGLEPLAYER_MS;
		try {
			// Round 0 is at level 19 and round 1 has the switch off, so both leave the Sharingan
			// in place. Round 2, at level 20 with the switch on, opens the Mangekyo, which is
			// checked after the loop.
			for (int i = 0; i < 3; i++) {
				assertSame("below level 20 or switched off: no Mangekyo", eye, owner.func_184582_a(EntityEquipmentSlot.HEAD));
				assertFalse(Boot.done(owner, "narutomod:mangekyosharinganopened"));
				KabutoConfig.SINGLEPLAYER_MS = i != 1;
				EntityShinobi.EntityCustom ninja = tamed(owner);
				ninja.setNinjaLevel(i == 0 ? 19 : 20);
				ninja.func_70097_a(DamageSource.field_76380_i, 1000.0F);
				assertFalse(ninja.func_70089_S());
			}
		} finally {
			KabutoConfig.SINGLEPLAYER_MS = ms;
		}
		ItemStack mangekyo = owner.func_184582_a(EntityEquipmentSlot.HEAD);
		// Either Mangekyo helmet may result, but it must carry the owner's UUID.
		assertTrue(mangekyo.func_77973_b() == ItemMangekyoSharingan.helmet || mangekyo.func_77973_b() == ItemMangekyoSharinganObito.helmet);
		assertEquals(owner.func_110124_au().toString(), mangekyo.func_77978_p().func_74779_i("OwnerUUID"));
		assertTrue(Boot.done(owner, "narutomod:mangekyosharinganopened"));
	}

	@Test
	public void aShinobiTaughtByItsOwnerCastsItsJutsuAndSitsInASealingCircle() throws Exception {
		Boot.clearEntities();
		EntityPlayerMP owner = Boot.login("Teacher");
		EntityShinobi.EntityCustom ninja = tamed(owner), target = shinobi(10, 0);
		ItemStack prison = new ItemStack(ItemScrollWaterPrison.block), scroll = new ItemStack(ItemScrollGreatFireball.block);
		// A scroll offered by someone other than the owner is refused and kept.
		click(ninja, Boot.login("NotTeacher"), prison);
		assertTrue(ninja.getJutsu() == 0 && prison.func_190916_E() == 1);
		assertTrue(click(ninja, owner, scroll));
		assertEquals(1, ninja.getJutsu());
		assertTrue(scroll.func_190926_b());
		assertEquals("You taught your Shinobi Great Fireball Jutsu!", last(owner));

		// After 90 ticks the first attack throws a shuriken because the fireball is still cooling
		// down. One tick later the attack makes 3 fireballs for 300 chakra.
		Boot.tick(90);
		ninja.func_82196_d(target, 0.5F);
		assertTrue("a shuriken while the fireball cools down", all(ItemKaton.EntityBigFireball.class).isEmpty());
		assertEquals(1, all(ItemShuriken.EntityArrowCustom.class).size());
		Boot.tick(1);
		double chakra = Chakra.pathway(ninja).getAmount();
		ninja.func_82196_d(target, 0.5F);
		assertEquals(3, all(ItemKaton.EntityBigFireball.class).size());
		assertEquals(chakra - 300.0D, Chakra.pathway(ninja).getAmount(), 1e-6);

		scroll = new ItemStack(ItemScrollSealing4Symbols.block);
		click(ninja, owner, scroll);
		assertEquals("You taught your Shinobi sealing Jutsu!", last(owner));
		assertTrue(scroll.func_190926_b());
		assertFalse("teaching does not put him on standby", ninja.isStanding());
		// The sealing entity stands 1.2 blocks west of X. With the switch off the ninja stays
		// unmounted; with it on he sits in a circle at X + 0.8.
		EntitySealing.EC sealing = new EntitySealing.EC(Boot.world());
		sealing.func_70107_b(X - 1.2D, Y, Z);
		Boot.world().func_72838_d(sealing);
		boolean allowed = KabutoConfig.SINGLEPLAYER_SEALING;
		try {
			KabutoConfig.SINGLEPLAYER_SEALING = false;
			Boot.tick(1);
			assertNull(ninja.func_184187_bx());
			KabutoConfig.SINGLEPLAYER_SEALING = true;
			Boot.tick(1);
		} finally {
			KabutoConfig.SINGLEPLAYER_SEALING = allowed;
		}
		assertTrue(ninja.func_184187_bx() instanceof EntitySealing.EntitySittingCircle);
		assertEquals(X + 0.8D, ninja.func_184187_bx().field_70165_t, 1e-6);
	}

	@Test
	public void aShinobiTaughtTheFutonChakraFlowCastsItOnThePlainSwordItsOwnerHandsOver() {
		Boot.clearEntities();
		EntityPlayerMP owner = Boot.login("FlowTeacher");
		EntityShinobi.EntityCustom ninja = tamed(owner);
		// With no target, the ranged task doesn't start.
		assertFalse("no ranged attack without a target", task(ninja.field_70714_bg, EntityNinjaMob.AIAttackRangedTactical.class).func_75250_a());
		click(ninja, owner, new ItemStack(ItemScrollFutonChakraFlow.block));
		click(ninja, owner, new ItemStack(Items.field_151041_m));
		// After 41 ticks with a target, one chakra flow exists, and its entity id is stored in the
		// tag of the sword the owner handed over.
		ninja.func_70624_b(shinobi(5, 0));
		Boot.tick(41);
		assertEquals(1, all(ItemFuton.ChakraFlow.class).size());
		assertEquals(all(ItemFuton.ChakraFlow.class).get(0).func_145782_y(), ninja.func_184614_ca().func_77978_p().func_74762_e("FutonChakraFlowEntityIdKey"));
	}

	@Test
	public void aShinobiTaughtTheWaterPrisonMakesACloneWithFiveHealth() {
		Boot.clearEntities();
		EntityPlayerMP owner = Boot.login("PrisonTeacher");
		EntityShinobi.EntityCustom ninja = tamed(owner);
		click(ninja, owner, new ItemStack(ItemScrollWaterPrison.block));
		ninja.func_70624_b(shinobi(5, 0));
		Boot.tick(41);
		// The water prison makes a clone whose health is exactly 5.
		assertEquals(5.0F, all(EntityShinobi.EntityCustom.class).stream().filter(EntityShinobi.EntityCustom::isClone).findFirst().get().func_110143_aJ(), 0);
	}

	@Test
	public void aTamedMedicalNinjaHealsAlliesAndRegeneratesInCombat() throws Exception {
		Boot.clearEntities();
		EntityPlayerMP owner = Boot.login("Patient");
		Boot.moveTo(owner, X + 5, Y, Z);
		EntityMedicalNinja.EntityCustom medic = Boot.spawn(EntityMedicalNinja.EntityCustom.class, X, Y, Z);
		EntityAIBase heal = task(medic.field_70714_bg, EntityTameableNinja.Base.HealTeammates.class);
		owner.func_70606_j(5.0F);
		// The owner is at 5 health but not yet an ally. After taming, 7 is above 30 % of 20 (that
		// is, 6), while 5 is below it.
		assertFalse("only allies", heal.func_75250_a());
		medic.setTamedBy(owner);
		owner.func_70606_j(7.0F);
		assertFalse("not below 30 %", heal.func_75250_a());
		owner.func_70606_j(5.0F);
		assertTrue(heal.func_75250_a());
		// Starting the task puts the healing jutsu in the medic's main hand; at 0.5 blocks from
		// the owner, the update starts using it.
		heal.func_75249_e();
		assertSame(ItemIryoJutsu.block, medic.func_184614_ca().func_77973_b());
		Boot.moveTo(medic, X + 4.5D, Y, Z);
		heal.func_75246_d();
		assertTrue("he uses the healing jutsu on his owner", medic.func_184587_cr());

		EntityShinobi.EntityCustom foe = shinobi(-10, 0);
		medic.func_70624_b(foe);
		// Each round clears regeneration and keeps the medic in combat with a hit every 100 ticks.
		// Regeneration at amplifier 2 appears only one tick after the wait: 60 ticks in the first
		// round, then a full 400 for the next cycle.
		for (int wait : new int[]{60, 400}) {
			medic.func_184589_d(MobEffects.field_76428_l);
			for (int t = 0; t < wait; t += 100) {
				medic.func_70097_a(DamageSource.func_76358_a(foe), 1.0F);
				Boot.tick(Math.min(100, wait - t));
			}
			assertFalse("once every 400 ticks", medic.func_70644_a(MobEffects.field_76428_l));
			Boot.tick(1);
			assertEquals(2, medic.func_70660_b(MobEffects.field_76428_l).func_76458_c());
		}
	}

	/**
	 * Spawns a shinobi at the test point, offset by dx and dz.
	 */
	private static EntityShinobi.EntityCustom shinobi(double dx, double dz) {
		return Boot.spawn(EntityShinobi.EntityCustom.class, X + dx, Y, Z + dz);
	}

	private static EntityShinobi.EntityCustom tamed(EntityPlayerMP owner) {
		EntityShinobi.EntityCustom ninja = shinobi(0, 0);
		ninja.setTamedBy(owner);
		return ninja;
	}

	/**
	 * Puts the stack in hotbar slot 0, selects that slot and right-clicks with the main hand. The
	 * tests then read counts off the same stack object, because the ninja shrinks or empties it.
	 */
	private static boolean click(EntityTameableNinja.Base ninja, EntityPlayerMP player, ItemStack stack) {
		player.field_71071_by.field_70461_c = 0;
		player.field_71071_by.field_70462_a.set(0, stack);
		return ninja.func_184230_a(player, EnumHand.MAIN_HAND);
	}

	/**
	 * Returns the latest chat line the player received.
	 */
	private static String last(EntityPlayerMP player) {
		return player.chatLog.get(player.chatLog.size() - 1);
	}
}
