/*
 * JUnit tests of the Karma seal item, driven the way a player would drive it. ninja logs in a
 * player with a set chakra pool, hold and select put the seal in hand with chosen jutsus learned
 * and picked, and use performs a right-click with an optional release. The stack's tag links the
 * item to its Karma entity through KarmaEntityIDKey, holds the absorbed-damage store and keeps
 * per-jutsu cooldowns, which the helpers read back. The tests cover the per-tick cost and effects,
 * each way Karma ends, what it absorbs, and Karma Blast spending the store.
 */
package net.mcreator.kabutoaddon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import net.mcreator.kabutoaddon.item.ItemKarmaSeal;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.narutomod.Chakra;
import net.narutomod.item.ItemJutsu;

public class KarmaSealTest {
	private static final double X = 30000.0D;
	private static final String ID_KEY = "KarmaEntityIDKey";

	/** A plain living target. */
	public static class Target extends EntityCreature {
		public Target(World world) {
			super(world);
			// Max and current health both 100, so damage reads straight off as 100 minus health.
			func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100.0D);
			func_70606_j(100.0F);
		}
	}

	static EntityPlayerMP ninja(String name, double chakra, double x) {
		EntityPlayerMP player = Boot.login(name);
		Boot.moveTo(player, x, 64.0D, 0.0D);
		// setMax, then consume the excess, leaving exactly chakra in the pool.
		Chakra.Pathway pathway = Chakra.pathway(player);
		pathway.setMax(chakra);
		pathway.consume(pathway.getAmount() - chakra);
		return player;
	}

	/** Puts a jutsu item in the player's main hand with those jutsus enabled and learned. */
	static ItemStack hold(EntityPlayerMP player, ItemStack stack, ItemJutsu.JutsuEnum... jutsus) {
		// Experience is kept per jutsu index in a 16-slot array. Each enabled jutsu gets 1000, and
		// the whole array is rewritten on each pass.
		int[] xp = new int[16];
		for (ItemJutsu.JutsuEnum jutsu : jutsus) {
			((ItemJutsu.Base) stack.func_77973_b()).enableJutsu(stack, jutsu, true);
			xp[jutsu.index] = 1000;
			stack.func_77978_p().func_74783_a("JutsuExperienceMapKey", xp);
		}
		player.func_184611_a(EnumHand.MAIN_HAND, stack);
		return stack;
	}

	/** The player picks that jutsu of the held item, as narutomod's jutsu key does. */
	static void select(ItemStack stack, ItemJutsu.JutsuEnum jutsu) {
		stack.func_77978_p().func_74768_a("CurrentJutsu", jutsu.index);
	}

	/** The engine's right-click with the main hand and, if the item started being used, its release after held ticks. */
	static EnumActionResult use(EntityPlayerMP player, int held) {
		ItemStack stack = player.func_184614_ca();
		// func_77615_a takes the ticks left, so use duration minus held makes the item see held
		// ticks of charging. The hand is then reset so the next use starts fresh.
		EnumActionResult result = stack.func_77973_b().func_77659_a(player.field_70170_p, player, EnumHand.MAIN_HAND).func_188397_a();
		if (player.func_184587_cr()) {
			stack.func_77973_b().func_77615_a(stack, player.field_70170_p, player, stack.func_77988_m() - held);
			player.func_184602_cy();
		}
		return result;
	}

	static double chakra(EntityPlayerMP player) {
		return Chakra.pathway(player).getAmount();
	}

	static long cooldown(ItemStack stack, ItemJutsu.JutsuEnum jutsu) {
		return stack.func_77978_p().func_74763_f("JutsuCDMapKey" + jutsu.index);
	}

	static <T extends Entity> List<T> all(Class<T> cls) {
		List<T> list = new ArrayList<>();
		// Scans every loaded entity, with no range, keeping live instances of cls.
		for (Entity entity : Boot.world().field_72996_f)
			if (cls.isInstance(entity) && !entity.field_70128_L)
				list.add(cls.cast(entity));
		return list;
	}

	private static ItemStack seal(EntityPlayerMP player, ItemJutsu.JutsuEnum... jutsus) {
		return hold(player, new ItemStack(ItemKarmaSeal.block), jutsus);
	}

	private static Entity karma(ItemStack stack) {
		// Returns null when the stack holds no Karma id, otherwise whatever entity the world has
		// for that id.
		return stack.func_77978_p().func_74764_b(ID_KEY) ? Boot.world().func_73045_a(stack.func_77978_p().func_74762_e(ID_KEY)) : null;
	}

	private static float absorbed(ItemStack stack) {
		return stack.func_77978_p().func_74760_g("AbsorptionJutsuAmount");
	}

	@Test
	public void karmaTogglesCostsChakraEachTickGivesItsEffectsAndPurgesHarmfulOnes() {
		Boot.clearEntities();
		EntityPlayerMP player = ninja("KarmaUser", 1000.0D, X);
		ItemStack stack = seal(player, ItemKarmaSeal.KARMA);
		// Poison given before activation must be gone after the first tick.
		player.func_70690_d(new PotionEffect(MobEffects.field_76436_u, 200, 0));
		assertEquals(EnumActionResult.SUCCESS, use(player, 0));
		Entity karma = karma(stack);
		assertTrue(karma instanceof ItemKarmaSeal.EntityKarma);
		// One tick costs 3 chakra, 1000 to 997, and five cost 15, to 985. Karma gives resistance
		// at amplifier 3, strength 2 and jump boost 5.
		Boot.tick(1);
		assertEquals(997.0D, chakra(player), 1e-9);
		assertEquals(3, player.func_70660_b(MobEffects.field_76429_m).func_76458_c());
		assertEquals(2, player.func_70660_b(MobEffects.field_76420_g).func_76458_c());
		assertEquals(5, player.func_70660_b(MobEffects.field_76430_j).func_76458_c());
		assertFalse(player.func_70644_a(MobEffects.field_76436_u));
		Boot.tick(4);
		assertEquals(985.0D, chakra(player), 1e-9);
		// Using the seal again ends Karma. The cooldown is the 5 active ticks plus 70, and no
		// chakra is taken afterwards.
		use(player, 0);
		assertTrue(karma.field_70128_L);
		assertFalse(new ItemKarmaSeal.EntityKarma.Jutsu().isActivated(player));
		assertEquals(5L + 70L, cooldown(stack, ItemKarmaSeal.KARMA));
		Boot.tick(1);
		assertEquals(985.0D, chakra(player), 1e-9);
	}

	@Test
	public void karmaEndsWhenChakraRunsOutUnderABeastCloakAndOnDeath() {
		Boot.clearEntities();
		EntityPlayerMP poor = ninja("KarmaPoor", 10.0D, X + 100.0D);
		ItemStack poorSeal = seal(poor, ItemKarmaSeal.KARMA);
		use(poor, 0);
		Entity poorKarma = karma(poorSeal);
		// With 10 chakra, three ticks leave 1, less than the 3 a tick needs. The fourth tick ends
		// Karma, drops the id and sets the cooldown to 4 plus 70.
		Boot.tick(3);
		assertFalse(poorKarma.field_70128_L);
		assertEquals(1.0D, chakra(poor), 1e-9);
		Boot.tick(1);
		assertTrue(poorKarma.field_70128_L);
		assertFalse(poorSeal.func_77978_p().func_74764_b(ID_KEY));
		assertEquals(4L + 70L, cooldown(poorSeal, ItemKarmaSeal.KARMA));

		EntityPlayerMP host = ninja("KarmaHost", 1000.0D, X + 150.0D);
		ItemStack hostSeal = seal(host, ItemKarmaSeal.KARMA);
		use(host, 0);
		Entity hostKarma = karma(hostSeal);
		Boot.tick(1);
		// Cloak level 1 ends Karma on the next tick with a chat warning, after 2 active ticks.
		host.getEntityData().func_74768_a("narutomod.cloakLevel", 1);
		Boot.tick(1);
		assertTrue(hostKarma.field_70128_L);
		assertTrue(host.chatLog.contains("The beast within you has disabled your Karma"));
		assertFalse(hostSeal.func_77978_p().func_74764_b(ID_KEY));
		assertEquals(2L + 70L, cooldown(hostSeal, ItemKarmaSeal.KARMA));

		EntityPlayerMP mortal = ninja("KarmaMortal", 1000.0D, X + 200.0D);
		ItemStack mortalSeal = seal(mortal, ItemKarmaSeal.KARMA);
		use(mortal, 0);
		Entity mortalKarma = karma(mortalSeal);
		Boot.tick(1);
		// The user's death ends Karma by the following tick.
		mortal.func_70097_a(DamageSource.field_76380_i, 1000.0F);
		Boot.tick(1);
		assertTrue(mortalKarma.field_70128_L);

		// with the seal dropped, Karma still ends for lack of chakra or under a cloak
		for (int i = 0; i < 2; i++) {
			// Pass 0 has 4 chakra and no cloak, so its second tick cannot pay. Pass 1 has ample
			// chakra but cloak level 1. Both run with the seal out of the hand.
			EntityPlayerMP dropper = ninja("KarmaDropper" + i, 4.0D + 1000.0D * i, X + 250.0D);
			ItemStack dropped = seal(dropper, ItemKarmaSeal.KARMA);
			use(dropper, 0);
			Entity karma = karma(dropped);
			dropper.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
			dropper.getEntityData().func_74768_a("narutomod.cloakLevel", i);
			Boot.tick(2);
			assertTrue(karma.field_70128_L);
		}
		// a Karma reloaded from a save, with no summoner, ends on its first tick
		Entity reloaded = new ItemKarmaSeal.EntityKarma(Boot.world());
		Boot.world().func_72838_d(reloaded);
		Boot.tick(1);
		assertTrue(reloaded.field_70128_L);
	}

	@Test
	public void karmaAbsorbsNinjutsuAndSenjutsuIntoTheSealButNotOtherDamage() {
		Boot.clearEntities();
		EntityPlayerMP player = ninja("KarmaSponge", 1000.0D, X + 300.0D);
		ItemStack stack = seal(player, ItemKarmaSeal.KARMA);
		Target mob = Boot.spawn(Target.class, X + 300.0D, 64.0D, 3.0D);
		float health = player.func_110143_aJ();
		use(player, 0);
		player.func_70097_a(ItemJutsu.causeJutsuDamage(mob, mob), 8.0F);
		assertEquals(health, player.func_110143_aJ(), 1e-6);
		assertTrue(player.chatLog.contains("Damage absorbed: 8.0"));
		// Resets the player's hurt timer so the next hit is not ignored as too soon.
		player.field_70172_ad = 0;
		// Senjutsu damage is absorbed too, taking the store from 8 to 13.
		player.func_70097_a(new DamageSource("senjutsu_damage"), 5.0F);
		assertEquals(health, player.func_110143_aJ(), 1e-6);
		assertEquals(13.0F, absorbed(stack), 1e-6);
		List<String> tooltip = new ArrayList<>();
		stack.func_77973_b().func_77624_a(stack, Boot.world(), tooltip, ITooltipFlag.TooltipFlags.NORMAL);
		assertTrue(tooltip.toString().contains("Absorption Amount: 13"));
		player.field_70172_ad = 0;
		// Plain mob damage hurts the player, and the store stays at 13.
		player.func_70097_a(DamageSource.func_76358_a(mob), 5.0F);
		assertTrue(player.func_110143_aJ() < health);
		assertEquals(13.0F, absorbed(stack), 1e-6);
		// the store fills up to 300; past that, ninjutsu hurts again
		player.field_70172_ad = 0;
		// 400 more fills the store only to 300. Once it is full, a 5-point jutsu hit hurts and the
		// player is told.
		player.func_70097_a(ItemJutsu.causeJutsuDamage(mob, mob), 400.0F);
		assertEquals(300.0F, absorbed(stack), 1e-6);
		health = player.func_110143_aJ();
		player.field_70172_ad = 0;
		player.func_70097_a(ItemJutsu.causeJutsuDamage(mob, mob), 5.0F);
		assertTrue(player.func_110143_aJ() < health);
		assertTrue(player.chatLog.contains("can't absorb anymore"));
	}

	@Test
	public void karmaBlastSpendsItsShareOfTheStoreHitsTheFirstLivingEntityAndEndsInTheAir() {
		Boot.clearEntities();
		EntityPlayerMP player = ninja("KarmaBlaster", 5000.0D, X + 400.0D);
		ItemStack stack = seal(player, ItemKarmaSeal.KARMA, ItemKarmaSeal.KARMA_BLAST);
		select(stack, ItemKarmaSeal.KARMA_BLAST);
		// Karma Blast fails while Karma is off, and again with Karma on but nothing stored. The
		// second failure gives a chat message, and no blast entity exists.
		assertEquals(EnumActionResult.FAIL, use(player, 600));
		select(stack, ItemKarmaSeal.KARMA);
		use(player, 0);
		select(stack, ItemKarmaSeal.KARMA_BLAST);
		assertEquals(EnumActionResult.FAIL, use(player, 600));
		assertTrue(player.chatLog.contains("You need to absorb more chakra"));
		assertTrue(all(ItemKarmaSeal.EntityKarmaBlast.class).isEmpty());

		Target mob = Boot.spawn(Target.class, X + 400.0D, 64.0D, 8.0D);
		player.func_70097_a(ItemJutsu.causeJutsuDamage(mob, mob), 40.0F);
		float health = player.func_110143_aJ();
		// 600 ticks held: power 1 + 600 / 150 = 5, so the blast takes 5 / 10 of the 40 stored.
		assertEquals(EnumActionResult.SUCCESS, use(player, 600));
		assertEquals(20.0F, absorbed(stack), 1e-4);
		List<ItemKarmaSeal.EntityKarmaBlast> blasts = all(ItemKarmaSeal.EntityKarmaBlast.class);
		assertEquals(1, blasts.size());
		int ticks = 0;
		// Ticks until the mob is first hurt, at most 20. It takes 20, the same as the share spent
		// from the store, and the player takes nothing.
		while (mob.func_110143_aJ() == 100.0F && ticks < 20) {
			Boot.tick(1);
			ticks++;
		}
		assertEquals(80.0F, mob.func_110143_aJ(), 1e-3);
		assertEquals(health, player.func_110143_aJ(), 1e-6);
		// With the mob gone the blast flies on. It lives 300 ticks after firing, counting the
		// ticks already spent, while Karma stays active.
		mob.func_70106_y();
		Boot.tick(300 - ticks);
		assertFalse(blasts.get(0).field_70128_L);
		Boot.tick(1);
		assertTrue(blasts.get(0).field_70128_L);
		assertNotNull(karma(stack));
	}
}
