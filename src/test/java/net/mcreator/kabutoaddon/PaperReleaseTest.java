/*
 * Covers the paper release jutsu: wings that toggle and bill chakra while flying, a storm whose
 * shards hurt and pull mobs, bombs that fly until they meet an entity, and a sneaking use that
 * detonates the caster's nearby bombs. Players are set up through the KarmaSealTest helpers. A
 * stack is held with the three jutsus, one is selected, and then it is used for a given number of
 * held ticks. Chakra costs, cooldowns and explosions recorded by the test world are then checked.
 */
package net.mcreator.kabutoaddon;

import static net.mcreator.kabutoaddon.KarmaSealTest.all;
import static net.mcreator.kabutoaddon.KarmaSealTest.chakra;
import static net.mcreator.kabutoaddon.KarmaSealTest.cooldown;
import static net.mcreator.kabutoaddon.KarmaSealTest.hold;
import static net.mcreator.kabutoaddon.KarmaSealTest.ninja;
import static net.mcreator.kabutoaddon.KarmaSealTest.select;
import static net.mcreator.kabutoaddon.KarmaSealTest.use;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import net.mcreator.kabutoaddon.KarmaSealTest.Target;
import net.mcreator.kabutoaddon.entity.EntityPaperBombBarrage;
import net.mcreator.kabutoaddon.entity.EntityPaperStorm;
import net.mcreator.kabutoaddon.item.ItemPaperRelease;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.narutomod.potion.PotionFlight;

public class PaperReleaseTest {
	/**
	 * Column apart from the other test classes, with each test offset by a further 100 along x.
	 */
	private static final double X = 31000.0D;

	/**
	 * Puts a paper release item carrying the wings, storm and bomb jutsus into the player's hands
	 * and returns that stack so tests can select a jutsu on it.
	 */
	private static ItemStack paper(EntityPlayerMP player) {
		return hold(player, new ItemStack(ItemPaperRelease.block), ItemPaperRelease.PAPERWINGS, ItemPaperRelease.PAPERSTORM,
				ItemPaperRelease.PAPERBOMB);
	}

	/**
	 * Consumes the difference down to the wanted amount; a negative difference adds chakra, e.g.
	 * from 15 to 25 it consumes -10.
	 */
	private static void setChakra(EntityPlayerMP player, double amount) {
		net.narutomod.Chakra.pathway(player).consume(chakra(player) - amount);
	}

	/**
	 * Diffs the bomb list around a single use, so that only the bomb this call threw is returned;
	 * the assertion fails if the use threw none or several.
	 */
	private static EntityPaperBombBarrage.EC throwBomb(EntityPlayerMP player) {
		List<EntityPaperBombBarrage.EC> before = all(EntityPaperBombBarrage.EC.class);
		use(player, 0);
		List<EntityPaperBombBarrage.EC> after = all(EntityPaperBombBarrage.EC.class);
		after.removeAll(before);
		assertEquals(1, after.size());
		return after.get(0);
	}

	/**
	 * Matches a recorded explosion by exploder, size and the exact coordinates of `at`, so the
	 * bomb must explode where it last stood.
	 */
	private static boolean explodedAt(Entity exploder, Entity at, float size) {
		for (Explosion e : Boot.world().explosions)
			if (e.exploder == exploder && e.size == size && e.x == at.field_70165_t && e.y == at.field_70163_u && e.z == at.field_70161_v)
				return true;
		return false;
	}

	@Test
	public void paperWingsToggleAndPay30ChakraEvery20TicksForFlightAndSpeedUntilUnpaid() {
		Boot.clearEntities();
		EntityPlayerMP player = ninja("PaperFlyer", 1000.0D, X);
		paper(player);
		use(player, 0);
		List<ItemPaperRelease.EntityPaperFlight> flights = all(ItemPaperRelease.EntityPaperFlight.class);
		assertEquals(1, flights.size());
		use(player, 0);
		assertTrue(flights.get(0).field_70128_L);
		assertFalse(new ItemPaperRelease.EntityPaperFlight.Jutsu().isActivated(player));

		setChakra(player, 100.0D);
		use(player, 0);
		Entity flight = all(ItemPaperRelease.EntityPaperFlight.class).get(0);
		Boot.tick(2);
		assertEquals(70.0D, chakra(player), 1e-9);
		assertEquals(1, player.func_70660_b(PotionFlight.potion).func_76458_c());
		assertEquals(3, player.func_70660_b(MobEffects.field_76424_c).func_76458_c());
		Boot.tick(40);
		assertEquals(10.0D, chakra(player), 1e-9);
		assertFalse(flight.field_70128_L);
		Boot.tick(20);
		assertTrue(flight.field_70128_L);
		assertEquals(10.0D, chakra(player), 1e-9);
		assertFalse(new ItemPaperRelease.EntityPaperFlight.Jutsu().isActivated(player));
	}

	@Test
	public void paperStormSpawnsAStormWhoseShardsDamageAndPullLivingEntities() {
		Boot.clearEntities();
		EntityPlayerMP player = ninja("PaperStormer", 1000.0D, X + 100.0D);
		ItemStack stack = paper(player);
		select(stack, ItemPaperRelease.PAPERSTORM);
		use(player, 0);
		assertEquals(1000.0D, chakra(player), 1e-4);
		// 150 ticks held: power 0.1 + 150 / 150 = 1.1, paid as 100 * power, with a cooldown of 250 * (int) power.
		use(player, 150);
		assertEquals(890.0D, chakra(player), 1e-4);
		assertEquals(250L, cooldown(stack, ItemPaperRelease.PAPERSTORM));
		List<EntityPaperStorm.EC> storms = all(EntityPaperStorm.EC.class);
		assertEquals(1, storms.size());
		EntityPaperStorm.EC storm = storms.get(0);
		// Spawned 0.2 blocks from the storm's centre so its shards reach the mob right away.
		Target mob = Boot.spawn(Target.class, storm.field_70165_t, 64.0D, storm.field_70161_v + 0.2D);
		float health = player.func_110143_aJ();
		Boot.tick(1);
		assertEquals(3, all(EntityPaperStorm.PaperShard.class).size());
		for (EntityPaperStorm.PaperShard shard : all(EntityPaperStorm.PaperShard.class))
			assertTrue("headed where the caster looks", shard.field_70179_y > 0.9D);
		assertEquals(100.0F, mob.func_110143_aJ(), 0.0F);
		Boot.tick(1);
		float lost = 100.0F - mob.func_110143_aJ();
		assertTrue(lost > 0.0F);
		// Shard damage comes in units of 2.2, so the loss divided by 2.2 must be a whole number,
		// e.g. two hits lose 4.4.
		assertEquals(Math.round(lost / 2.2F), lost / 2.2F, 1e-3F);
		assertTrue(mob.field_70181_x > 0.0D);
		assertTrue(Math.abs(mob.field_70159_w) + Math.abs(mob.field_70179_y) > 0.0D);
		assertEquals(health, player.func_110143_aJ(), 0.0F);
	}

	@Test
	public void paperBombIsThrownTaggedWithItsCasterAndExplodesOnTheEntityItMeets() {
		Boot.clearEntities();
		EntityPlayerMP player = ninja("PaperBomber", 1000.0D, X + 200.0D);
		ItemStack stack = paper(player);
		select(stack, ItemPaperRelease.PAPERBOMB);
		EntityPaperBombBarrage.EC bomb = throwBomb(player);
		assertEquals(975.0D, chakra(player), 1e-9);
		assertEquals(player.func_145782_y(), bomb.getEntityData().func_74762_e("entityID"));
		Boot.spawn(Target.class, X + 200.0D, 64.0D, 6.0D);
		Boot.tick(4);
		assertFalse(bomb.field_70128_L);
		Boot.tick(1);
		assertTrue(bomb.field_70128_L);
		assertTrue(explodedAt(player, bomb, 2.0F) || explodedAt(player, bomb, 3.0F));
		BlockPos wall = new BlockPos(bomb.field_70165_t, bomb.field_70163_u, 3.0D);
		Boot.world().func_175656_a(wall, Blocks.field_150364_r.func_176223_P());
		EntityPaperBombBarrage.EC stuck = throwBomb(player);
		Boot.tick(5);
		Boot.world().func_175698_g(wall);
		assertFalse(stuck.field_70128_L);
		Boot.spawn(Target.class, stuck.field_70165_t + 1.0D, 64.0D, stuck.field_70161_v);
		Boot.tick(1);
		assertTrue(explodedAt(player, stuck, 3.0F));
	}

	@Test
	public void sneakUseDetonatesTheCastersBombsWithin30BlocksFor10ChakraEachOrNoneWithoutTheChakra() {
		Boot.clearEntities();
		EntityPlayerMP player = ninja("PaperDetonator", 1000.0D, X + 300.0D);
		EntityPlayerMP other = ninja("PaperOther", 1000.0D, X + 300.0D);
		Boot.moveTo(other, X + 300.0D, 64.0D, -20.0D);
		select(paper(player), ItemPaperRelease.PAPERBOMB);
		select(paper(other), ItemPaperRelease.PAPERBOMB);
		EntityPaperBombBarrage.EC first = throwBomb(player);
		// The first bomb flies for 5 ticks before the others are thrown, so the bombs sit at
		// different spots when detonated.
		Boot.tick(5);
		EntityPaperBombBarrage.EC second = throwBomb(player);
		EntityPaperBombBarrage.EC far = throwBomb(player);
		Boot.moveTo(far, X + 300.0D, 64.0D, 40.0D);
		EntityPaperBombBarrage.EC others = throwBomb(other);
		player.func_70095_a(true);

		setChakra(player, 15.0D);
		use(player, 0);
		assertEquals(15.0D, chakra(player), 1e-9);
		assertFalse(first.field_70128_L || second.field_70128_L);
		assertTrue(Boot.world().explosions.stream().noneMatch(e -> e.exploder == player));

		setChakra(player, 25.0D);
		use(player, 0);
		assertEquals(5.0D, chakra(player), 1e-9);
		assertTrue(first.field_70128_L && second.field_70128_L);
		assertTrue(explodedAt(player, first, 3.0F) && explodedAt(player, second, 3.0F));
		assertFalse(far.field_70128_L || others.field_70128_L);
	}
}
