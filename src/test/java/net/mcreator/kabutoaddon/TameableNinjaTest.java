package net.mcreator.kabutoaddon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import org.junit.Test;

import net.mcreator.kabutoaddon.entity.EntityMedicalNinja;
import net.mcreator.kabutoaddon.entity.EntityShinobi;
import net.mcreator.kabutoaddon.entity.EntityTameableNinja;
import net.mcreator.kabutoaddon.item.ItemKatana;
import net.mcreator.kabutoaddon.item.ItemNinjaHeadband;
import net.mcreator.kabutoaddon.item.ItemXPGem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Biomes;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.narutomod.Chakra;
import net.narutomod.entity.EntitySealing;
import net.narutomod.item.ItemIryoJutsu;
import net.narutomod.item.ItemKaton;
import net.narutomod.item.ItemKunai;
import net.narutomod.item.ItemMangekyoSharingan;
import net.narutomod.item.ItemMangekyoSharinganObito;
import net.narutomod.item.ItemScrollGreatFireball;
import net.narutomod.item.ItemScrollSealing4Symbols;
import net.narutomod.item.ItemScrollWaterPrison;
import net.narutomod.item.ItemSharingan;
import net.narutomod.item.ItemShuriken;

public class TameableNinjaTest {
	private static final double X = 54000, Y = 64, Z = 54000;

	@Test
	public void shinobiIsRegisteredAndSpawnsByItsRules() throws Exception {
		Boot.clearEntities();
		EntityEntry entry = ForgeRegistries.ENTITIES.getValue(new ResourceLocation("kabutoaddon", "shinobi"));
		assertSame(EntityShinobi.EntityCustom.class, entry.getEntityClass());
		assertEquals(149, entry.networkId);
		assertNotNull(RenderingRegistry.getRenderer(EntityShinobi.EntityCustom.class));
		assertEquals(Math.min(KabutoConfig.SHINOBI, 20), Biomes.field_76772_c.func_76747_a(EnumCreatureType.MONSTER).stream()
				.filter(s -> s.field_76300_b == EntityShinobi.EntityCustom.class).findFirst().get().field_76292_a);
		long time = Boot.world().func_72820_D();
		try {
			EntityShinobi.EntityCustom ninja = new EntityShinobi.EntityCustom(Boot.world());
			ninja.func_70107_b(X, Y, Z);
			setRandom(ninja, rolls(0));
			Boot.world().func_72877_b(14000);
			assertTrue(ninja.func_70601_bi());
			setRandom(ninja, rolls(1));
			assertFalse("one in three", ninja.func_70601_bi());
			setRandom(ninja, rolls(0));
			Boot.world().func_72877_b(6000);
			assertFalse("not by day", ninja.func_70601_bi());
			Boot.world().func_72877_b(14000);
			for (int i = 0; i < 10; i++)
				Boot.spawn(EntityShinobi.EntityCustom.class, X + 100, Y, Z + 10 * i);
			assertFalse("ten within 128 blocks", ninja.func_70601_bi());
		} finally {
			Boot.world().func_72877_b(time);
		}
	}

	@Test
	public void theTamingItemTamesOneTimeInChanceAndIsUsedUp() throws Exception {
		Boot.clearEntities();
		EntityPlayerMP player = Boot.login("Tamer");
		EntityShinobi.EntityCustom ninja = Boot.spawn(EntityShinobi.EntityCustom.class, X, Y, Z);
		ninja.func_70606_j(10.0F);
		ItemStack katana = hold(player, new ItemStack(ItemKatana.block));
		assertFalse(ninja.func_184230_a(player, EnumHand.MAIN_HAND));
		assertEquals(1, katana.func_190916_E());
		Item ryo = ForgeRegistries.ITEMS.getValue(new ResourceLocation(KabutoConfig.NINJA_TAMING_ITEM));
		ItemStack money = hold(player, new ItemStack(ryo, 3));
		setRandom(ninja, rolls(1));
		ninja.func_184230_a(player, EnumHand.MAIN_HAND);
		assertFalse(ninja.isTamed());
		assertEquals(2, money.func_190916_E());
		setRandom(ninja, rolls(0));
		assertTrue(ninja.func_184230_a(player, EnumHand.MAIN_HAND));
		assertTrue(ninja.isTamed());
		assertSame(player, ninja.getOwner());
		assertEquals(ninja.func_110138_aP(), ninja.func_110143_aJ(), 1e-4);
		assertEquals("The ninja has been recruited!", last(player));
		assertEquals(1, money.func_190916_E());

		EntityShinobi.EntityCustom other = Boot.spawn(EntityShinobi.EntityCustom.class, X + 3, Y, Z);
		player.field_71075_bZ.field_75098_d = true;
		other.func_184230_a(player, EnumHand.MAIN_HAND);
		assertEquals("kept in creative", 1, money.func_190916_E());
	}

	@Test
	public void theOwnerArmsLevelsAndStandsHisNinjaAndNoOneElseCan() throws Exception {
		Boot.clearEntities();
		EntityPlayerMP owner = Boot.login("NinjaOwner");
		EntityPlayerMP stranger = Boot.login("NinjaStranger");
		EntityShinobi.EntityCustom ninja = Boot.spawn(EntityShinobi.EntityCustom.class, X, Y, Z);
		ninja.setTamedBy(owner);
		ItemStack gem = hold(stranger, new ItemStack(ItemXPGem.block));
		ninja.func_184230_a(stranger, EnumHand.MAIN_HAND);
		hold(stranger, new ItemStack(Items.field_151041_m));
		ninja.func_184230_a(stranger, EnumHand.MAIN_HAND);
		hold(stranger, ItemStack.field_190927_a);
		ninja.func_184230_a(stranger, EnumHand.MAIN_HAND);
		assertEquals(0, ninja.getNinjaLevel());
		assertEquals(1, gem.func_190916_E());
		assertTrue(ninja.func_184614_ca().func_190926_b());
		assertFalse(ninja.isStanding());

		ItemStack sword = hold(owner, new ItemStack(Items.field_151041_m));
		assertTrue(ninja.func_184230_a(owner, EnumHand.MAIN_HAND));
		assertSame(Items.field_151041_m, ninja.func_184614_ca().func_77973_b());
		assertTrue(sword.func_190926_b());
		assertSame("the kunai he had is dropped", ItemKunai.block, all(EntityItem.class).get(0).func_92059_d().func_77973_b());

		ItemStack band = hold(owner, new ItemStack(ItemNinjaHeadband.leafheadband));
		ninja.func_184230_a(owner, EnumHand.MAIN_HAND);
		assertSame(ItemNinjaHeadband.leafheadband, ninja.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b());
		assertTrue(band.func_190926_b());

		double chakra = Chakra.pathway(ninja).getMax();
		float health = ninja.func_110138_aP();
		ninja.func_70606_j(1.0F);
		gem = hold(owner, new ItemStack(ItemXPGem.block));
		ninja.func_184230_a(owner, EnumHand.MAIN_HAND);
		assertEquals(1, ninja.getNinjaLevel());
		assertEquals(chakra + 10.0D, Chakra.pathway(ninja).getMax(), 1e-6);
		assertEquals(health + 10.0F, ninja.func_110138_aP(), 1e-4);
		assertEquals(health + 10.0F, ninja.func_110143_aJ(), 1e-4);
		assertEquals("Ninja level increased to 1!", last(owner));
		assertTrue(gem.func_190926_b());
		ninja.setNinjaLevel(KabutoConfig.SHINOBI_MAXLVL);
		gem = hold(owner, new ItemStack(ItemXPGem.block));
		ninja.func_184230_a(owner, EnumHand.MAIN_HAND);
		assertEquals(KabutoConfig.SHINOBI_MAXLVL, ninja.getNinjaLevel());
		assertEquals(1, gem.func_190916_E());
		assertEquals("The ninja is already at the maximum level!", last(owner));

		hold(owner, ItemStack.field_190927_a);
		ninja.func_184230_a(owner, EnumHand.MAIN_HAND);
		assertTrue(ninja.isStanding());
		assertEquals("On Standby", last(owner));
		ninja.func_184230_a(owner, EnumHand.MAIN_HAND);
		assertFalse(ninja.isStanding());
		assertEquals("Following.", last(owner));
	}

	@Test
	public void aTamedNinjaFollowsTakesOnTheOwnersFoesAndIgnoresHisHits() throws Exception {
		Boot.clearEntities();
		EntityPlayerMP owner = Boot.login("FollowedOwner");
		EntityPlayerMP stranger = Boot.login("FollowStranger");
		Boot.moveTo(owner, X, Y, Z);
		EntityShinobi.EntityCustom ninja = Boot.spawn(EntityShinobi.EntityCustom.class, X + 10, Y, Z);
		EntityShinobi.EntityCustom foe = Boot.spawn(EntityShinobi.EntityCustom.class, X - 5, Y, Z);
		EntityAIBase follow = task(ninja.field_70714_bg, EntityTameableNinja.Base.AIFollowOwner.class);
		assertFalse("untamed", follow.func_75250_a());
		ninja.setTamedBy(owner);
		assertTrue(follow.func_75250_a());
		Boot.moveTo(ninja, X + 40, Y, Z);
		follow.func_75246_d();
		assertEquals("far away, he comes to the owner", X, ninja.field_70165_t, 1e-6);
		assertFalse(follow.func_75250_a());

		EntityAIBase copy = task(ninja.field_70715_bh, EntityTameableNinja.Base.AICopyOwnerTarget.class);
		assertFalse(copy.func_75250_a());
		owner.func_70097_a(DamageSource.func_76358_a(foe), 1.0F);
		assertTrue(copy.func_75250_a());
		copy.func_75249_e();
		assertSame(foe, ninja.func_70638_az());

		ninja.setStanding(true);
		float health = ninja.func_110143_aJ();
		assertFalse(ninja.func_70097_a(DamageSource.func_76365_a(owner), 5.0F));
		assertEquals(health, ninja.func_110143_aJ(), 1e-4);
		assertTrue(ninja.isStanding());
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
		boolean ms = KabutoConfig.SINGLEPLAYER_MS;
		try {
			killTamed(owner, 19);
			KabutoConfig.SINGLEPLAYER_MS = false;
			killTamed(owner, 20);
			assertSame("below level 20 or switched off: no Mangekyo", eye, owner.func_184582_a(EntityEquipmentSlot.HEAD));
			assertFalse(Boot.done(owner, "narutomod:mangekyosharinganopened"));
			KabutoConfig.SINGLEPLAYER_MS = true;
			killTamed(owner, 20);
		} finally {
			KabutoConfig.SINGLEPLAYER_MS = ms;
		}
		ItemStack mangekyo = owner.func_184582_a(EntityEquipmentSlot.HEAD);
		assertTrue(mangekyo.func_77973_b() == ItemMangekyoSharingan.helmet || mangekyo.func_77973_b() == ItemMangekyoSharinganObito.helmet);
		assertEquals(owner.func_110124_au().toString(), mangekyo.func_77978_p().func_74779_i("OwnerUUID"));
		assertTrue(Boot.done(owner, "narutomod:mangekyosharinganopened"));
	}

	@Test
	public void aShinobiTaughtAJutsuByItsOwnerCastsIt() throws Exception {
		Boot.clearEntities();
		EntityPlayerMP owner = Boot.login("Teacher");
		EntityPlayerMP stranger = Boot.login("NotTeacher");
		EntityShinobi.EntityCustom ninja = Boot.spawn(EntityShinobi.EntityCustom.class, X, Y, Z);
		ninja.setTamedBy(owner);
		ItemStack prison = hold(stranger, new ItemStack(ItemScrollWaterPrison.block));
		ninja.func_184230_a(stranger, EnumHand.MAIN_HAND);
		assertEquals(0, ninja.getJutsu());
		assertEquals(1, prison.func_190916_E());
		ItemStack scroll = hold(owner, new ItemStack(ItemScrollGreatFireball.block));
		assertTrue(ninja.func_184230_a(owner, EnumHand.MAIN_HAND));
		assertEquals(1, ninja.getJutsu());
		assertTrue(scroll.func_190926_b());
		assertEquals("You taught your Shinobi Great Fireball Jutsu!", last(owner));

		EntityShinobi.EntityCustom target = Boot.spawn(EntityShinobi.EntityCustom.class, X + 10, Y, Z);
		Boot.tick(90);
		ninja.func_82196_d(target, 0.5F);
		assertTrue("a shuriken while the fireball cools down", all(ItemKaton.EntityBigFireball.class).isEmpty());
		assertEquals(1, all(ItemShuriken.EntityArrowCustom.class).size());
		Boot.tick(1);
		double chakra = Chakra.pathway(ninja).getAmount();
		ninja.func_82196_d(target, 0.5F);
		assertEquals(3, all(ItemKaton.EntityBigFireball.class).size());
		assertEquals(chakra - 300.0D, Chakra.pathway(ninja).getAmount(), 1e-6);
	}

	@Test
	public void aShinobiTaughtSealingSitsInANearbySealingCircle() throws Exception {
		Boot.clearEntities();
		EntityPlayerMP owner = Boot.login("Sealer");
		EntityShinobi.EntityCustom ninja = Boot.spawn(EntityShinobi.EntityCustom.class, X, Y, Z);
		ninja.setTamedBy(owner);
		hold(owner, new ItemStack(ItemScrollSealing4Symbols.block));
		ninja.func_184230_a(owner, EnumHand.MAIN_HAND);
		assertEquals("You taught your Shinobi sealing Jutsu!", last(owner));
		assertTrue(owner.func_184614_ca().func_190926_b());
		assertFalse("teaching does not put him on standby", ninja.isStanding());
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
	public void aTamedMedicalNinjaHealsAlliesAndRegeneratesInCombat() throws Exception {
		Boot.clearEntities();
		EntityEntry entry = ForgeRegistries.ENTITIES.getValue(new ResourceLocation("kabutoaddon", "medical_ninja"));
		assertSame(EntityMedicalNinja.EntityCustom.class, entry.getEntityClass());
		assertEquals(147, entry.networkId);
		assertNotNull(RenderingRegistry.getRenderer(EntityMedicalNinja.EntityCustom.class));
		EntityPlayerMP owner = Boot.login("Patient");
		Boot.moveTo(owner, X + 5, Y, Z);
		EntityMedicalNinja.EntityCustom medic = Boot.spawn(EntityMedicalNinja.EntityCustom.class, X, Y, Z);
		EntityAIBase heal = task(medic.field_70714_bg, EntityTameableNinja.Base.HealTeammates.class);
		owner.func_70606_j(5.0F);
		assertFalse("only allies", heal.func_75250_a());
		medic.setTamedBy(owner);
		owner.func_70606_j(7.0F);
		assertFalse("not below 30 %", heal.func_75250_a());
		owner.func_70606_j(5.0F);
		assertTrue(heal.func_75250_a());
		heal.func_75249_e();
		assertSame(ItemIryoJutsu.block, medic.func_184614_ca().func_77973_b());
		Boot.moveTo(medic, X + 4.5D, Y, Z);
		heal.func_75246_d();
		assertTrue("he uses the healing jutsu on his owner", medic.func_184587_cr());

		medic.func_70624_b(Boot.spawn(EntityShinobi.EntityCustom.class, X - 10, Y, Z));
		Boot.tick(60);
		assertFalse(medic.func_70644_a(MobEffects.field_76428_l));
		Boot.tick(1);
		assertEquals(2, medic.func_70660_b(MobEffects.field_76428_l).func_76458_c());
		medic.func_184589_d(MobEffects.field_76428_l);
		Boot.tick(400);
		assertFalse("once every 400 ticks", medic.func_70644_a(MobEffects.field_76428_l));
		Boot.tick(1);
		assertTrue(medic.func_70644_a(MobEffects.field_76428_l));
	}

	private static void killTamed(EntityPlayerMP owner, int level) {
		EntityShinobi.EntityCustom ninja = Boot.spawn(EntityShinobi.EntityCustom.class, X, Y, Z);
		ninja.setTamedBy(owner);
		ninja.setNinjaLevel(level);
		ninja.func_70097_a(DamageSource.field_76380_i, 1000.0F);
		assertFalse(ninja.func_70089_S());
	}

	private static ItemStack hold(EntityPlayerMP player, ItemStack stack) {
		player.field_71071_by.field_70461_c = 0;
		player.field_71071_by.field_70462_a.set(0, stack);
		return stack;
	}

	private static String last(EntityPlayerMP player) {
		return player.chatLog.get(player.chatLog.size() - 1);
	}

	private static <T extends Entity> List<T> all(Class<T> cls) {
		return Boot.world().field_72996_f.stream().filter(cls::isInstance).map(cls::cast).collect(Collectors.toList());
	}

	private static EntityAIBase task(EntityAITasks tasks, Class<?> cls) {
		return tasks.field_75782_a.stream().map(e -> e.field_75733_a).filter(cls::isInstance).findFirst().get();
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
