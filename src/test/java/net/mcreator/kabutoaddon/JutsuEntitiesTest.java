/*
 * JUnit tests that create the addon's jutsu entities straight through their static create methods,
 * with no boss, and tick the shared Boot world to check their lifetimes, damage and chakra use.
 * Each test works at its own z along x 74000 and finds entities with around, a 30-block search.
 * Casters get 20 health and targets 1000, so each hit reads off as an exact loss.
 */
package net.mcreator.kabutoaddon;

import static net.mcreator.kabutoaddon.BossRulesTest.*;
import static org.junit.Assert.*;

import java.util.List;

import org.junit.Test;

import net.mcreator.kabutoaddon.entity.*;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.narutomod.item.ItemNinjutsu;

public class JutsuEntitiesTest {
	private static final double X = 74000;

	private static List<?> around(Class<? extends Entity> cls, double z) {
		return near(cls, X, z, 30);
	}

	@Test
	public void punchesGrowEachTickEndAfterTenTicksAndHitTheFirstLivingEntityFor130JutsuDamage() {
		Boot.clearEntities();
		EntityPlayerMP caster = player("PunchCaster", X, 0, 20);
		// One call makes three punches. They reach scale 3.0 after their first tick, last through
		// tick 10 and are gone at tick 11.
		EntityNineTailsPunch.EntityCustom.createPunch(caster, 3);
		List<?> punches = around(EntityNineTailsPunch.EntityCustom.class, 0);
		assertEquals(3, punches.size());
		Boot.tick(1);
		for (Object punch : punches)
			assertEquals(3.0F, ((EntityNineTailsPunch.EntityCustom) punch).getEntityScale(), 0);
		Boot.tick(9);
		assertEquals(3, around(EntityNineTailsPunch.EntityCustom.class, 0).size());
		Boot.tick(1);
		assertEquals(0, around(EntityNineTailsPunch.EntityCustom.class, 0).size());
		EntityPlayerMP target = player("PunchTarget", X, 5, 1000);
		// raised half a block, so the punch's random start height (up to 0.9 above or below the caster's
		// chest) always meets it
		Boot.moveTo(target, X, 64.5, 5);
		// A single punch hits the target 5 blocks away for 130 of its 1000 health and leaves the
		// caster untouched.
		EntityNineTailsPunch.EntityCustom.createPunch(caster, 1);
		Boot.tick(11);
		assertEquals(1000 - 130, target.func_110143_aJ(), 1e-3);
		assertEquals(20, caster.func_110143_aJ(), 0);
	}

	@Test
	public void raikiriIsMadeOnItsSummonerBurnsItsChakraAndEndsAfterItsDurationClearingItsKey() {
		Boot.clearEntities();
		EntityPlayerMP user = player("RaikiriUser", X, 100, 20);
		ItemStack stack = new ItemStack(ItemNinjutsu.block);
		// The stack needs a tag, because createChidori stores the Raikiri's entity id in it under
		// ChidoriEntityIdKey.
		stack.func_77982_d(new NBTTagCompound());
		user.func_184611_a(EnumHand.OFF_HAND, stack);
		EntityRaikiri.EC.createChidori(user, 10, 40, stack);
		List<?> made = around(EntityRaikiri.EC.class, 100);
		assertEquals(1, made.size());
		Entity raikiri = (Entity) made.get(0);
		assertEquals(raikiri.func_145782_y(), stack.func_77978_p().func_74762_e("ChidoriEntityIdKey"));
		double chakra = chakra(user);
		// After 21 ticks the user has 20 less chakra. The Raikiri lives through tick 39 and on
		// tick 40, matching the 40 passed in, dies and removes the key from the stack.
		Boot.tick(21);
		assertEquals(chakra - 20, chakra(user), 1e-6);
		Boot.tick(18);
		assertTrue(raikiri.func_70089_S());
		assertTrue(stack.func_77978_p().func_74764_b("ChidoriEntityIdKey"));
		Boot.tick(1);
		assertFalse(raikiri.func_70089_S());
		assertFalse(stack.func_77978_p().func_74764_b("ChidoriEntityIdKey"));
		assertEquals(0, around(EntityRaikiri.EC.class, 100).size());
	}

	@Test
	public void bakufuuRanbuBurnsWhatItsFireHitsFromTick51AndEndsAfterItsLifetimeOrInWater() {
		Boot.clearEntities();
		EntityPlayerMP caster = player("FireCaster", X, 200, 20);
		EntityPlayerMP target = player("FireTarget", X, 201.8, 1000);
		// The fire starts one block from the caster in z, at 201. The target 1.8 blocks out is
		// unhurt through tick 51 and burning by tick 61. The fire lives through tick 110 and is
		// dead at 111.
		EntityBakufuuRanbu.EC.createFire(caster, 2);
		Entity fire = (Entity) around(EntityBakufuuRanbu.EC.class, 200).get(0);
		assertEquals(201.0, fire.field_70161_v, 1e-6);
		Boot.tick(51);
		assertEquals(1000, target.func_110143_aJ(), 0);
		Boot.tick(10);
		assertFalse(around(EntityBakufuuRanbu.FireParticle.class, 200).isEmpty());
		assertTrue(target.func_110143_aJ() < 1000);
		assertTrue(target.func_70027_ad());
		assertEquals(20, caster.func_110143_aJ(), 0);
		Boot.tick(49);
		assertTrue(fire.func_70089_S());
		Boot.tick(1);
		assertFalse(fire.func_70089_S());
		EntityBakufuuRanbu.EC.createFire(caster, 2);
		fire = (Entity) around(EntityBakufuuRanbu.EC.class, 200).get(0);
		Boot.tick(1);
		assertTrue(fire.func_70089_S());
		// Water in the fire's block ends it on the next tick. The finally block removes the water
		// so later tests never meet it.
		Boot.world().func_175656_a(new BlockPos(fire), Blocks.field_150358_i.func_176223_P());
		try {
			Boot.tick(1);
			assertFalse(fire.func_70089_S());
		} finally {
			Boot.world().func_175698_g(new BlockPos(fire));
		}
		// Yaw 90 faces west and -90 east. The east caster stands 100 blocks away, beyond the
		// 30-block search, so every flame found comes from the west-facing caster and lies below
		// X.
		EntityPlayerMP west = player("FireCasterWest", X, 500, 20);
		west.field_70177_z = 90.0F;
		EntityBakufuuRanbu.EC.createFire(west, 2);
		EntityPlayerMP east = player("FireCasterEast", X + 100, 500, 20);
		east.field_70177_z = -90.0F;
		EntityBakufuuRanbu.EC.createFire(east, 2);
		Boot.tick(60);
		List<?> flames = around(EntityBakufuuRanbu.FireParticle.class, 500);
		assertFalse(flames.isEmpty());
		for (Object flame : flames)
			assertTrue("ahead of a caster facing west", ((Entity) flame).field_70165_t < X);
		// a small fire's spiral passes through this spot between two of its ticks, away from where any tick ends
		EntityPlayerMP crossed = player("FireCrossed", X, 602, 1000);
		Boot.moveTo(crossed, X + 1.3, 63.7, 601.8);
		EntityBakufuuRanbu.EC.createFire(player("FireCasterSmall", X, 600, 20), 0.2F);
		Boot.tick(55);
		assertTrue(crossed.func_110143_aJ() < 1000);
	}

	@Test
	public void woodRootsGrowFromTheUserHurtAndPushWhatTheirTipsTouchAndGoWithTheParentOrTheirLifetime() throws Exception {
		Boot.clearEntities();
		EntityPlayerMP user = player("WoodUser", X, 300, 20);
		EntityPlayerMP target = player("WoodTarget", X, 300.5, 1000);
		Boot.moveTo(target, X - 0.4, 64, 300.5);
		// Two roots at once. The target 0.4 blocks off the user's line takes the 7 damage on the
		// first tick and is pushed, while the user is not hurt.
		EntityWoodAttack.EntityCustom.createWood(user, 2, 7);
		assertEquals(2, around(EntityWoodAttack.EntityCustom.class, 300).size());
		Boot.tick(1);
		assertEquals(1000 - 7, target.func_110143_aJ(), 1e-3);
		assertTrue(target.field_70179_y != 0 || target.field_70159_w != 0);
		assertEquals(20, user.func_110143_aJ(), 0);
		Boot.tick(19);
		// By tick 20 each root has 16 segments. All are gone at tick 120, or on the tick after the
		// user is removed.
		assertEquals(2 * 16, around(EntityWoodAttack.EntityCustom.class, 300).size());
		Boot.tick(99);
		assertFalse(around(EntityWoodAttack.EntityCustom.class, 300).isEmpty());
		Boot.tick(1);
		assertEquals(0, around(EntityWoodAttack.EntityCustom.class, 300).size());
		EntityWoodAttack.EntityCustom.createWood(user, 1, 7);
		Boot.tick(5);
		user.func_70106_y();
		Boot.tick(1);
		assertEquals(0, around(EntityWoodAttack.EntityCustom.class, 300).size());
		// as the client builds an entity from its registration
		Class<?> registered = ForgeRegistries.ENTITIES.getValue(new ResourceLocation("kabutoaddon", "wood_jutsu")).getEntityClass();
		assertTrue(registered.getConstructor(World.class).newInstance(Boot.world()) instanceof EntityWoodJutsu.EntityCustom);
	}
}
