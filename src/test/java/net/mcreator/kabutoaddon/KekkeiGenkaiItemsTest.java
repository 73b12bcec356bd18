/*
 * Tests drive the addon's consumable and tool items through the Boot harness and check the
 * player's health, effects, advancements, inventory and the entities created. Most tests build a
 * player with `player` or `yotonUser`, eat an item through `eat` (hotbar slot 8 in the main hand),
 * then inspect the result with `stacks`, `amplifier` and `Boot.done`. `rolls` replaces an entity's
 * `Random` so a weighted roll lands on a chosen branch. Tests that count wings or coffin entities
 * call `Boot.clearEntities` first, so only entities they make are seen. A test that changes
 * `KabutoConfig.CAPTURE_TIME` restores it in a finally block so later tests see the usual value.
 */
package net.mcreator.kabutoaddon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.junit.Test;

import net.mcreator.kabutoaddon.item.ItemChojiWings;
import net.mcreator.kabutoaddon.item.ItemCoffin;
import net.mcreator.kabutoaddon.item.ItemDNA;
import net.mcreator.kabutoaddon.item.ItemKGRemover;
import net.mcreator.kabutoaddon.item.ItemKGReroll;
import net.mcreator.kabutoaddon.item.ItemRedChakraPill;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.narutomod.Chakra;
import net.narutomod.NarutomodModVariables;
import net.narutomod.PlayerTracker;
import net.narutomod.item.*;
import net.narutomod.potion.PotionFeatherFalling;
import net.narutomod.potion.PotionParalysis;

public class KekkeiGenkaiItemsTest {
	/**
	 * Eleven advancement ids, without the "narutomod:" prefix that callers add; the remover test
	 * grants all of them to two players and expects only the eater to lose them.
	 */
	private static final String[] KEKKEI_GENKAI = {"shakuton_acquired", "bakuton_acquired", "ranton_acquired", "jiton_acquired",
			"futton_acquired", "yooton_acquired", "hyoton_acquired", "kekkei_tota_awakened", "shikotsumyaku_acquired", "sharinganopened",
			"byakuganopened"};

	/** A player with 100 health (so that the DNA's 20 to 40 damage can be seen), carrying the items. */
	private static EntityPlayerMP player(String name, Item... carried) {
		EntityPlayerMP player = Boot.login(name);
		// The max-health attribute is raised before health is set, because setting health is
		// clamped to the current maximum, so 100 would otherwise be cut down.
		player.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100.0D);
		player.func_70606_j(100.0F);
		for (int i = 0; i < carried.length; i++)
			player.field_71071_by.field_70462_a.set(10 + i, new ItemStack(carried[i]));
		return player;
	}

	/** Right-click starts eating from the main hand (the last hotbar slot); finishing eating puts what is left back in the hand. */
	private static ItemStack eat(EntityPlayerMP player, ItemStack food) {
		// Selecting hotbar slot 8 makes the food the main-hand item, which the right-click and the
		// active-hand checks below read.
		player.field_71071_by.field_70461_c = 8;
		player.field_71071_by.field_70462_a.set(8, food);
		// Right-click must report SUCCESS and leave the hand active; if either fails, eating never
		// starts and the finish call below would run on a stack that was not in use.
		assertEquals(EnumActionResult.SUCCESS, food.func_77973_b().func_77659_a(Boot.world(), player, EnumHand.MAIN_HAND).func_188397_a());
		assertTrue(player.func_184587_cr());
		// Finishing the use hands back the leftover stack, e.g. a stack of 2 pills returns a stack
		// of 1; it is put back in the main hand after the active hand is cleared so the slot
		// matches what the item returned.
		ItemStack left = food.func_77973_b().func_77654_b(player.func_184607_cu(), Boot.world(), player);
		player.func_184602_cy();
		player.func_184611_a(EnumHand.MAIN_HAND, left);
		return left;
	}

	/**
	 * Searches the main inventory and the armour slots (not the off hand), skipping empty stacks,
	 * and returns the live stacks so callers can read their NBT.
	 */
	private static List<ItemStack> stacks(EntityPlayerMP player, Item item) {
		List<ItemStack> found = new ArrayList<>();
		for (List<ItemStack> list : Arrays.asList(player.field_71071_by.field_70462_a, player.field_71071_by.field_70460_b))
			for (ItemStack stack : list)
				if (!stack.func_190926_b() && stack.func_77973_b() == item)
					found.add(stack);
		return found;
	}

	private static boolean affinity(EntityPlayerMP player, Item item) {
		// Uses the first matching stack; if the player holds none, `get(0)` throws and the test
		// fails there instead of at the assert.
		ItemStack stack = stacks(player, item).get(0);
		// Affinity is read as a modifier of exactly 0.5F for that player, compared without
		// tolerance.
		return ((ItemJutsu.Base) item).getModifier(stack, player) == 0.5F;
	}

	private static int amplifier(EntityLivingBase entity, Potion potion) {
		// Returns -1 when the effect is absent, so comparing against a real amplifier (which
		// starts at 0) also proves the effect is present.
		return entity.func_70644_a(potion) ? entity.func_70660_b(potion).func_76458_c() : -1;
	}

	/** The entity's rolls (field_70146_Z.nextDouble) come in this order, then 0.99. */
	private static void rolls(Entity entity, Double... values) throws Exception {
		ArrayDeque<Double> queue = new ArrayDeque<>(Arrays.asList(values));
		// The private random field is swapped by reflection; only `nextDouble` is overridden, so
		// `nextInt` and other draws remain random.
		Field random = Entity.class.getDeclaredField("field_70146_Z");
		random.setAccessible(true);
		random.set(entity, new Random() {
			@Override
			public double nextDouble() {
				// Once the scripted values run out every further roll is 0.99, a high value that
				// the reroll test relies on to make later weighted rolls fail.
				return queue.isEmpty() ? 0.99D : queue.poll();
			}
		});
	}

	private static ItemStack dna(String type) {
		ItemStack stack = new ItemStack(ItemDNA.block);
		// The tag is created before writing DnaType, so the eaten stack's type is fixed by the
		// test rather than picked on a tick.
		stack.func_77982_d(new NBTTagCompound());
		stack.func_77978_p().func_74778_a("DnaType", type);
		return stack;
	}

	@Test
	public void dnaGetsARandomTypeOnItsFirstTick() {
		EntityPlayerMP player = Boot.login("DnaCarrier");
		ItemStack dna = new ItemStack(ItemDNA.block);
		player.field_71071_by.field_70462_a.set(7, dna);
		// One tick assigns the type; the second tick below checks it is not picked again once set.
		Boot.tick(1);
		String type = dna.func_77978_p().func_74779_i("DnaType");
		assertTrue(type, Arrays.asList("byakugan", "sharingan", "skeletal", "dust", "ice", "lava").contains(type));
		Boot.tick(1);
		assertEquals(type, dna.func_77978_p().func_74779_i("DnaType"));
	}

	@Test
	public void eatingDnaHurtsWeakensAndAwakensItsType() {
		// The genjutsu item is looked up by registry name rather than through a static field.
		Item genjutsu = ForgeRegistries.ITEMS.getValue(new ResourceLocation("narutomod:genjutsu"));
		// type, item carried before, advancement, items given, of which affinity items
		Object[][] cases = {
				{"byakugan", null, "byakuganopened", new Item[]{ItemByakugan.helmet}, new Item[0]},
				{"sharingan", null, "sharinganopened", new Item[]{ItemSharingan.helmet, genjutsu}, new Item[0]},
				{"skeletal", null, "shikotsumyaku_acquired", new Item[]{ItemShikotsumyaku.block}, new Item[0]},
				{"dust", ItemKaton.block, "kekkei_tota_awakened", new Item[]{ItemJinton.block, ItemDoton.block, ItemFuton.block},
						new Item[]{ItemDoton.block, ItemFuton.block}},
				{"ice", ItemSuiton.block, "hyoton_acquired", new Item[]{ItemHyoton.block, ItemFuton.block}, new Item[]{ItemFuton.block}},
				{"lava", ItemKaton.block, "yooton_acquired", new Item[]{ItemYooton.block, ItemDoton.block}, new Item[]{ItemDoton.block}}};
		for (Object[] c : cases) {
			EntityPlayerMP player = c[1] == null ? player("Dna_" + c[0]) : player("Dna_" + c[0], (Item) c[1]);
			// Eating the single DNA leaves an empty stack in the hand.
			assertTrue(eat(player, dna((String) c[0])).func_190926_b());
			// From 100 health, a hit of more than 20 but under 40 gives a value in (60, 80]; 20
			// exactly is allowed by the `<=`, 40 is not.
			assertTrue(player.func_110143_aJ() <= 80.0F && player.func_110143_aJ() > 60.0F);
			assertEquals(20, amplifier(player, MobEffects.field_82731_v));
			assertEquals(5, amplifier(player, MobEffects.field_76437_t));
			assertTrue((String) c[2], Boot.done(player, "narutomod:" + c[2]));
			for (Item given : (Item[]) c[3])
				assertEquals(c[0] + " " + given.getRegistryName(), 1, stacks(player, given).size());
			for (Item given : (Item[]) c[4])
				assertTrue(affinity(player, given));
			if (c[1] != null)
				assertEquals(1, stacks(player, (Item) c[1]).size());
			if (c[0].equals("lava"))
				assertTrue(((ItemJutsu.Base) ItemYooton.block).isJutsuEnabled(stacks(player, ItemYooton.block).get(0), ItemYooton.CHAKRAMODE));
		}
		// An element type needs one of its base elements at hand; without one it only hurts.
		EntityPlayerMP plain = player("Dna_dust_alone");
		eat(plain, dna("dust"));
		assertTrue(plain.func_110143_aJ() <= 80.0F);
		assertFalse(Boot.done(plain, "narutomod:kekkei_tota_awakened"));
		assertTrue(stacks(plain, ItemJinton.block).isEmpty());
	}

	@Test
	public void rerollGrantsAKekkeiGenkaiByTheWeightedRoll() throws Exception {
		EntityPlayerMP eyes = player("RerollEyes");
		// 300 battle XP and level 10 are the smallest values that pass the gate, as the gate test
		// below shows with 299 XP and level 9.
		PlayerTracker.addBattleXp(eyes, 300.0D);
		eyes.field_71068_ca = 10;
		// A first roll of 0.0 passes the first weighted check, which gives the byakugan.
		rolls(eyes, 0.0D);
		assertTrue(eat(eyes, new ItemStack(ItemKGReroll.block)).func_190926_b());
		assertTrue(Boot.done(eyes, "narutomod:byakuganopened"));
		ItemStack eye = stacks(eyes, ItemByakugan.helmet).get(0);
		assertEquals(eyes.func_110124_au().toString(), eye.func_77978_p().func_74779_i("OwnerUUID"));
		// The dojutsu time in the player's entity data must equal the world's total time at the
		// moment of eating.
		assertEquals(Boot.world().func_82737_E(), eyes.getEntityData().func_74763_f(NarutomodModVariables.MostRecentWornDojutsuTime));
		// byakugan, sharingan and shikotsumyaku fail their rolls; lava's roll is (10 / 75) / 0.4 and passes with a katon at hand
		EntityPlayerMP lava = player("RerollLava", ItemKaton.block);
		PlayerTracker.addBattleXp(lava, 500.0D);
		lava.field_71068_ca = 30;
		// The three 0.5 rolls fail the byakugan, sharingan and shikotsumyaku checks; 0.3 is below
		// 10 / 75 / 0.4 ≈ 0.333, so lava passes.
		rolls(lava, 0.5D, 0.5D, 0.5D, 0.3D);
		eat(lava, new ItemStack(ItemKGReroll.block));
		assertTrue(Boot.done(lava, "narutomod:yooton_acquired"));
		ItemStack yooton = stacks(lava, ItemYooton.block).get(0);
		assertTrue(JutsuTools.isJutsuOwner(yooton, lava));
		assertTrue(affinity(lava, ItemYooton.block) && affinity(lava, ItemDoton.block));
		// The katon the player carried stays as one stack, and no byakugan is added by the failed
		// first roll.
		assertEquals(1, stacks(lava, ItemKaton.block).size());
		assertTrue(stacks(lava, ItemByakugan.helmet).isEmpty());
	}

	@Test
	public void rerollBelowItsGateDoesNothingButIsUsedUp() throws Exception {
		// Three gate cases: 299 XP at level 10, 300 XP at level 9, and both met but the player
		// already holds the hyoton advancement.
		double[] xp = {299.0D, 300.0D, 300.0D};
		int[] level = {10, 9, 10};
		for (int i = 0; i < 3; i++) {
			EntityPlayerMP player = player("RerollGate" + i);
			PlayerTracker.addBattleXp(player, xp[i]);
			player.field_71068_ca = level[i];
			if (i == 2)
				Boot.grant(player, "narutomod:hyoton_acquired");
			rolls(player, 0.0D);
			// Even when the gate blocks the reroll, the item is consumed and the hand is left
			// empty.
			assertTrue(eat(player, new ItemStack(ItemKGReroll.block)).func_190926_b());
			assertFalse(Boot.done(player, "narutomod:byakuganopened"));
			assertTrue(stacks(player, ItemByakugan.helmet).isEmpty());
		}
	}

	@Test
	public void removerRevokesTheElevenAdvancementsAndClearsTheItems() {
		EntityPlayerMP player = player("Removed", ItemJinton.block, ItemByakugan.helmet, ItemShikotsumyaku.block, ItemKaton.block);
		EntityPlayerMP bystander = Boot.login("NotRemoved");
		// Head and chest armour are set so that clearing has to reach the armour slots as well as
		// the main inventory.
		player.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemSharingan.helmet));
		player.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemGourd.body));
		for (String id : KEKKEI_GENKAI) {
			Boot.grant(player, "narutomod:" + id);
			Boot.grant(bystander, "narutomod:" + id);
		}
		assertTrue(eat(player, new ItemStack(ItemKGRemover.block)).func_190926_b());
		for (String id : KEKKEI_GENKAI) {
			assertFalse(id, Boot.done(player, "narutomod:" + id));
			assertTrue(id, Boot.done(bystander, "narutomod:" + id));
		}
		for (Item item : new Item[]{ItemJinton.block, ItemByakugan.helmet, ItemShikotsumyaku.block, ItemSharingan.helmet, ItemGourd.body})
			assertTrue(stacks(player, item).isEmpty());
		// The katon is an ordinary element and must survive the clearing, while the five kekkei
		// genkai items above are removed.
		assertEquals(1, stacks(player, ItemKaton.block).size());
	}

	/** A player with 500 of 1000 chakra and a yoton stack with the multi-size jutsu enabled and learned, owned by owner. */
	private static EntityPlayerMP yotonUser(String name, String owner) {
		EntityPlayerMP player = Boot.login(name);
		Chakra.pathway(player).setMax(1000.0D);
		// A negative consume adds chakra, raising the pathway to the 500 the doc comment
		// describes.
		Chakra.pathway(player).consume(-400.0D);
		ItemStack yoton = new ItemStack(ItemYoton.block);
		ItemYoton.RangedItem item = (ItemYoton.RangedItem) ItemYoton.block;
		item.enableJutsu(yoton, ItemYoton.MULTISIZE, true);
		// 250 XP on the current jutsu together with the enable flag is what this helper uses to
		// make multi-size count as learned.
		item.addCurrentJutsuXp(yoton, 250);
		// With a null owner the stack belongs to the player; otherwise another login owns it,
		// which the pill test uses for the refusal case.
		item.setOwner(yoton, owner == null ? player : Boot.login(owner));
		player.field_71071_by.field_70462_a.set(20, yoton);
		return player;
	}

	@Test
	public void redChakraPillHurtsAndGivesChojiWingsAndChakraToTheYotonOwner() {
		EntityPlayerMP choji = yotonUser("Choji", null);
		ItemStack pills = new ItemStack(ItemRedChakraPill.block, 2);
		// Eating one of two pills leaves a stack of 1 in the hand.
		assertEquals(1, eat(choji, pills).func_190916_E());
		assertEquals(11.5F, choji.func_110143_aJ(), 1e-4);
		ItemStack wings = choji.func_184582_a(EntityEquipmentSlot.CHEST);
		assertSame(ItemChojiWings.body, wings.func_77973_b());
		assertEquals(500.0D, wings.func_77978_p().func_74769_h("ChakraAmount"), 1e-6);
		// The pathway goes from 500 to 800 while the new wings store 500 in their ChakraAmount
		// tag.
		assertEquals(800.0D, Chakra.pathway(choji).getAmount(), 1e-3);
		// a stack owned by someone else: only the damage
		EntityPlayerMP other = yotonUser("NotChoji", "ChojiFather");
		eat(other, new ItemStack(ItemRedChakraPill.block));
		assertEquals(11.5F, other.func_110143_aJ(), 1e-4);
		assertTrue(other.func_184582_a(EntityEquipmentSlot.CHEST).func_190926_b());
		// The stack owned by someone else gives the same damage but no wings, and the chakra stays
		// at 500.
		assertEquals(500.0D, Chakra.pathway(other).getAmount(), 1e-6);
	}

	private static ItemStack wings(EntityPlayerMP player, int timer, boolean worn) {
		ItemStack wings = new ItemStack(ItemChojiWings.body);
		wings.func_77982_d(new NBTTagCompound());
		// Tagged wings start with 400 chakra and the given timer; the worn copy goes in the chest
		// slot, the carried one in main slot 3.
		wings.func_77978_p().func_74780_a("ChakraAmount", 400.0D);
		wings.func_77978_p().func_74768_a("timer", timer);
		if (worn)
			player.func_184201_a(EntityEquipmentSlot.CHEST, wings);
		else
			player.field_71071_by.field_70462_a.set(3, wings);
		return wings;
	}

	@Test
	public void chojiWingsWornGiveTheirEffectsAndShowTheTimeLeft() {
		Boot.clearEntities();
		EntityPlayerMP player = yotonUser("Butterfly", null);
		ItemStack wings = wings(player, 0, true);
		// The player is made airborne and falling at -1.0 so the one-tick check below can see the
		// fall slowed to -0.75.
		player.field_70122_E = false;
		player.field_70181_x = -1.0D;
		Boot.tick(1);
		// Each tick adds one to the timer, from 0 to 1 here.
		assertEquals(1, wings.func_77978_p().func_74762_e("timer"));
		assertEquals(5, amplifier(player, MobEffects.field_76420_g));
		assertEquals(3, amplifier(player, MobEffects.field_76429_m));
		assertEquals(3, amplifier(player, MobEffects.field_76424_c));
		assertEquals(6, amplifier(player, MobEffects.field_76430_j));
		assertEquals(6, amplifier(player, MobEffects.field_180152_w));
		assertEquals(5, amplifier(player, PotionFeatherFalling.potion));
		assertEquals(-0.75D, player.field_70181_x, 1e-9);
		// The wings end at timer 6000 (5999 plus one tick ends them in the next test), so 4790
		// leaves 1210 ticks, about 60.5 s, shown as "1m 0s".
		wings.func_77978_p().func_74768_a("timer", 4790);
		List<String> tooltip = new ArrayList<>();
		ItemChojiWings.body.func_77624_a(wings, Boot.world(), tooltip, null);
		assertEquals(Arrays.asList("Timer: 1m 0s"), tooltip);
		ItemYoton.EntityBiggerMe mount = new ItemYoton.EntityBiggerMe(Boot.world());
		mount.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4.0D);
		Boot.world().func_72838_d(mount);
		player.func_184220_m(mount);
		Boot.tick(2);
		// The mount's attack goes from 4 to 44 and its max health reaches 120 after two ticks with
		// the wearer riding.
		assertEquals(44.0D, mount.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e(), 1e-9);
		assertEquals(120.0D, mount.func_110138_aP(), 1e-9);
	}

	@Test
	public void chojiWingsEndAfterTheirTimeOnLowChakraOrOffTheChestWithPenalties() {
		Boot.clearEntities();
		EntityPlayerMP expired = yotonUser("WingsExpired", null);
		EntityPlayerMP drained = yotonUser("WingsDrained", null);
		EntityPlayerMP carried = yotonUser("WingsCarried", null);
		// The drained player falls to 300 chakra, which ends the wings even though their timer is
		// only at 10.
		Chakra.pathway(drained).consume(200.0D);
		// Three ways to end: expired timer, low chakra, and wings carried instead of worn.
		ItemStack[] stacks = {wings(expired, 5999, true), wings(drained, 10, true), wings(carried, 10, false)};
		Boot.tick(1);
		// The expired wearer ends at 400 chakra after the tick and the drained one stays at 300.
		assertEquals(400.0D, Chakra.pathway(expired).getAmount(), 1e-6);
		assertEquals(300.0D, Chakra.pathway(drained).getAmount(), 1e-6);
		EntityPlayerMP[] players = {expired, drained, carried};
		for (int i = 0; i < 3; i++) {
			// An ended stack is emptied in place, so the same object reads as empty.
			assertTrue(stacks[i].func_190926_b());
			assertEquals(3, amplifier(players[i], MobEffects.field_76437_t));
			assertEquals(1, amplifier(players[i], MobEffects.field_76421_d));
			assertEquals(10, amplifier(players[i], MobEffects.field_76438_s));
			assertEquals(4, amplifier(players[i], MobEffects.field_76436_u));
		}
	}

	private static List<ItemCoffin.EC> coffins() {
		List<ItemCoffin.EC> found = new ArrayList<>();
		// Scans the world's loaded entity list, so it sees only coffins still in the world.
		for (Entity entity : Boot.world().field_72996_f)
			if (entity instanceof ItemCoffin.EC)
				found.add((ItemCoffin.EC) entity);
		return found;
	}

	/** The user right-clicks the target with a coffin in the main hand; returns the coffin stack. */
	private static ItemStack capture(EntityPlayerMP user, EntityLivingBase target, boolean captured) {
		ItemStack coffin = new ItemStack(ItemCoffin.block);
		user.field_71071_by.field_70461_c = 0;
		user.field_71071_by.field_70462_a.set(0, coffin);
		// The boolean from the entity interaction is whether the capture happened; the caller
		// states which outcome it expects.
		assertEquals(captured, ItemCoffin.block.func_111207_a(coffin, user, target, EnumHand.MAIN_HAND));
		return coffin;
	}

	@Test
	public void coffinCapturesAWeakEntityAndTheUserKeepsItHeld() {
		Boot.clearEntities();
		EntityPlayerMP user = Boot.login("Kabuto_Coffin");
		EntityPlayerMP target = Boot.login("Captive");
		// User and target are 10 blocks apart on x, so the coffin's position and the target's
		// later move can be told apart.
		Boot.moveTo(user, 9000.0D, 64.0D, 0.0D);
		Boot.moveTo(target, 9010.0D, 64.0D, 0.0D);
		target.func_70606_j(5.0F);
		ItemStack coffin = capture(user, target, true);
		assertTrue(user.chatLog.contains("You have captured Captive"));
		assertTrue(target.chatLog.contains("You have been captured"));
		assertEquals(1, coffins().size());
		// The coffin entity is placed at the target's x, 9010, not the user's.
		assertEquals(9010.0D, coffins().get(0).field_70165_t, 1e-9);
		// A capture sets the held coffin's damage to 1.
		assertEquals(1, coffin.func_77952_i());
		Boot.tick(1);
		// After one tick the captive is at the user's x, 9000.
		assertEquals(9000.0D, target.field_70165_t, 1e-9);
		for (Potion potion : new Potion[]{MobEffects.field_76441_p, PotionParalysis.potion, MobEffects.field_76440_q, MobEffects.field_76437_t,
				MobEffects.field_76421_d})
			assertTrue(target.func_70644_a(potion));
		assertEquals(10.0D, target.getEntityData().func_74769_h(NarutomodModVariables.InvulnerableTime), 1e-9);
		assertEquals(1, coffin.func_190916_E());
		// once the user no longer carries the coffin the capture ends
		user.field_71071_by.field_70462_a.set(0, ItemStack.field_190927_a);
		Boot.tick(1);
		assertTrue(coffins().isEmpty());
	}

	@Test
	public void coffinOfAStackCapturesAloneAndTheOthersStay() {
		Boot.clearEntities();
		EntityPlayerMP user = Boot.login("Kabuto_Stack");
		user.field_71071_by.field_70461_c = 4;
		// A stack of 3 in slot 4 is used for two captures in a row against two targets below 8
		// health.
		user.field_71071_by.field_70462_a.set(4, new ItemStack(ItemCoffin.block, 3));
		for (String name : new String[]{"Captive_A", "Captive_B"}) {
			EntityPlayerMP target = Boot.login(name);
			target.func_70606_j(5.0F);
			assertTrue(ItemCoffin.block.func_111207_a(user.func_184614_ca(), user, target, EnumHand.MAIN_HAND));
			Boot.tick(3);
			if (name.equals("Captive_A"))
				assertEquals(1, coffins().size());
		}
		// After both captures the user still holds 2 coffins in total across all stacks.
		assertEquals(2, stacks(user, ItemCoffin.block).stream().mapToInt(ItemStack::func_190916_E).sum());
	}

	@Test
	public void coffinCaptureEndsAfterCaptureTimeMinutes() {
		int captureTime = KabutoConfig.CAPTURE_TIME;
		try {
			// One minute of capture is 1200 ticks; the coffin stays through tick 1200 and is gone
			// on tick 1201.
			KabutoConfig.CAPTURE_TIME = 1;
			Boot.clearEntities();
			EntityPlayerMP user = Boot.login("Kabuto_Timed");
			EntityPlayerMP target = Boot.login("Captive_Timed");
			target.func_70606_j(7.5F);
			ItemStack coffin = capture(user, target, true);
			Boot.tick(1200);
			assertEquals(1, coffins().size());
			Boot.tick(1);
			assertTrue(coffins().isEmpty());
			// The CoffinEntity tag on the held coffin is removed one tick after the coffin entity
			// goes.
			Boot.tick(1);
			assertFalse(coffin.func_77978_p().func_74764_b("CoffinEntity"));
		} finally {
			KabutoConfig.CAPTURE_TIME = captureTime;
		}
	}

	@Test
	public void coffinLeavesAnEntityAtEightHealthOrMore() {
		Boot.clearEntities();
		EntityPlayerMP user = Boot.login("Kabuto_Failed");
		EntityPlayerMP target = Boot.login("Healthy");
		// 8 health is the first value that resists; the 5 and 7.5 used in other tests are
		// captured.
		target.func_70606_j(8.0F);
		ItemStack coffin = capture(user, target, false);
		assertTrue(coffins().isEmpty());
		// A failed capture adds no tag to the stack and sends the target no chat.
		assertNull(coffin.func_77978_p());
		assertTrue(target.chatLog.isEmpty());
	}
}
