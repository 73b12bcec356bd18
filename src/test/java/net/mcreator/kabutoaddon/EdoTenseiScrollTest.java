package net.mcreator.kabutoaddon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

import net.mcreator.kabutoaddon.entity.EntityEdotenseiItachi;
import net.mcreator.kabutoaddon.entity.EntityEdotenseiNagato;
import net.mcreator.kabutoaddon.item.ItemEdoTenseiRobe;
import net.mcreator.kabutoaddon.item.ItemEdoTenseiScroll;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.narutomod.Chakra;
import net.narutomod.entity.EntityNinjaMob;
import net.narutomod.item.ItemAsuraCanon;
import net.narutomod.item.ItemKunai;
import net.narutomod.item.ItemMangekyoSharingan;
import net.narutomod.item.ItemRinnegan;

public class EdoTenseiScrollTest {
	private static final int X = 52000, Y = 63, Z = 52000;
	private static final BlockPos GROUND = new BlockPos(X, Y, Z);

	@Test
	public void aFreshScrollIsSealedOnItsFirstTick() {
		EntityPlayerMP player = Boot.login("EdoFresh");
		ItemStack scroll = new ItemStack(ItemEdoTenseiScroll.block);
		player.field_71071_by.field_70462_a.set(3, scroll);
		Boot.tick(1);
		assertTrue(scroll.func_77978_p().func_74767_n("sealed"));
		scroll.func_77978_p().func_74757_a("sealed", false);
		Boot.tick(1);
		assertFalse("an open scroll stays open", scroll.func_77978_p().func_74767_n("sealed"));
	}

	@Test
	public void aSealedScrollSummonsItsEdoAfterThirtyTicks() throws Exception {
		Object[][] kinds = {{1, EntityEdotenseiNagato.EntityCustom.class, ItemRinnegan.helmet, ItemAsuraCanon.block, "edotensei_nagato"},
				{2, EntityEdotenseiItachi.EntityCustom.class, ItemMangekyoSharingan.helmet, ItemKunai.block, "edotensei_itachi"}};
		for (Object[] kind : kinds) {
			Boot.clearEntities();
			Class<? extends EntityLivingBase> cls = (Class<? extends EntityLivingBase>) kind[1];
			assertSame(cls, ForgeRegistries.ENTITIES.getValue(new ResourceLocation("kabutoaddon", (String) kind[4])).getEntityClass());
			assertNotNull(RenderingRegistry.getRenderer(cls));
			EntityPlayerMP player = summoner("EdoSummoner" + kind[0], 7000.0D);
			ItemStack scroll = scroll(player, (int) kind[0]);
			assertSame(EnumActionResult.PASS, use(player));
			assertFalse(scroll.func_77978_p().func_74767_n("sealed"));
			assertEquals(500.0D, Chakra.pathway(player).getAmount(), 1e-6);
			assertEquals(1, all(ItemEdoTenseiScroll.RangedItem.EntityEdoSummon.class).size());
			Boot.tick(30);
			assertTrue(all(cls).isEmpty());
			Boot.tick(1);
			assertTrue(all(ItemEdoTenseiScroll.RangedItem.EntityEdoSummon.class).isEmpty());
			EntityLivingBase edo = all(cls).get(0);
			assertEquals(X + 0.5D, edo.field_70165_t, 1e-6);
			assertEquals(Y + 1.1D, edo.field_70163_u, 1e-6);
			assertSame(player, cls.getMethod("getLeader").invoke(edo));
			assertSame(kind[2], edo.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b());
			assertEquals(edo.func_110124_au().toString(), edo.func_184582_a(EntityEquipmentSlot.HEAD).func_77978_p().func_74779_i("OwnerUUID"));
			assertSame(ItemEdoTenseiRobe.body, edo.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b());
			assertSame(kind[3], inventory((EntityNinjaMob.Base) edo, 0).func_77973_b());
		}
	}

	@Test
	public void withoutChakraOrWithTypeZeroNothingHappens() {
		Boot.clearEntities();
		EntityPlayerMP poor = summoner("EdoPoor", 6499.0D);
		ItemStack scroll = scroll(poor, 1);
		use(poor);
		assertTrue(scroll.func_77978_p().func_74767_n("sealed"));
		assertEquals(6499.0D, Chakra.pathway(poor).getAmount(), 1e-6);
		EntityPlayerMP blank = summoner("EdoBlank", 7000.0D);
		ItemStack empty = scroll(blank, 0);
		use(blank);
		assertTrue(empty.func_77978_p().func_74767_n("sealed"));
		empty.func_77978_p().func_74768_a("EdoType", 1);
		ItemEdoTenseiScroll.block.func_180614_a(blank, Boot.world(), GROUND, EnumHand.MAIN_HAND, EnumFacing.NORTH, 0.5F, 0.5F, 0.0F);
		ItemEdoTenseiScroll.block.func_180614_a(blank, Boot.world(), GROUND.func_177984_a(), EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
		assertTrue(empty.func_77978_p().func_74767_n("sealed"));
		assertEquals(7000.0D, Chakra.pathway(blank).getAmount(), 1e-6);
		Boot.tick(31);
		assertTrue(all(Entity.class).stream().noneMatch(e -> e instanceof ItemEdoTenseiScroll.RangedItem.EntityEdoSummon
				|| e instanceof EntityEdotenseiNagato.EntityCustom));
	}

	@Test
	public void onlyTheLeaderSendsHisSummonAwayAndReseals() {
		Boot.clearEntities();
		EntityPlayerMP leader = summoner("EdoLeader", 7000.0D);
		EntityPlayerMP other = summoner("EdoOther", 0.0D);
		ItemStack scroll = scroll(leader, 2);
		ItemStack otherScroll = scroll(other, 2);
		use(leader);
		Boot.tick(31);
		EntityEdotenseiItachi.EntityCustom itachi = all(EntityEdotenseiItachi.EntityCustom.class).get(0);
		otherScroll.func_77978_p().func_74757_a("sealed", false);
		assertFalse(otherScroll.func_77973_b().func_111207_a(otherScroll, other, itachi, EnumHand.MAIN_HAND));
		Item nagatoScroll = ItemEdoTenseiScroll.block;
		scroll.func_77978_p().func_74768_a("EdoType", 1);
		assertFalse("a Nagato scroll does not send Itachi away", nagatoScroll.func_111207_a(scroll, leader, itachi, EnumHand.MAIN_HAND));
		scroll.func_77978_p().func_74768_a("EdoType", 2);
		assertTrue(itachi.func_70089_S());
		assertTrue(nagatoScroll.func_111207_a(scroll, leader, itachi, EnumHand.MAIN_HAND));
		assertFalse(itachi.func_70089_S());
		assertTrue(scroll.func_77978_p().func_74767_n("sealed"));
	}

	@Test
	public void theTooltipNamesTheSummon() {
		Boot.server();
		String[] lines = {null, "Edo Summoning: Nagato", "Edo Summoning: Itachi"};
		for (int type = 0; type < 3; type++) {
			ItemStack scroll = new ItemStack(ItemEdoTenseiScroll.block);
			scroll.func_77982_d(new NBTTagCompound());
			scroll.func_77978_p().func_74768_a("EdoType", type);
			List<String> tooltip = new ArrayList<>();
			ItemEdoTenseiScroll.block.func_77624_a(scroll, Boot.world(), tooltip, null);
			assertEquals(lines[type] == null ? 0 : 1, tooltip.size());
			if (lines[type] != null)
				assertEquals(lines[type], tooltip.get(0));
		}
	}

	/** A player at the summoning spot, over solid ground, with that much chakra. */
	private static EntityPlayerMP summoner(String name, double chakra) {
		EntityPlayerMP player = Boot.login(name);
		Boot.moveTo(player, X + 2, Y + 1, Z);
		Boot.world().func_175656_a(GROUND, Blocks.field_150364_r.func_176223_P());
		Chakra.Pathway pathway = Chakra.pathway(player);
		pathway.setMax(10000.0D);
		pathway.consume(pathway.getAmount() - chakra, true);
		return player;
	}

	/** Puts a scroll of that EdoType (as /give with a tag would) in the player's hand and lets it seal on its first tick. */
	private static ItemStack scroll(EntityPlayerMP player, int type) {
		ItemStack scroll = new ItemStack(ItemEdoTenseiScroll.block);
		scroll.func_77982_d(new NBTTagCompound());
		scroll.func_77978_p().func_74768_a("EdoType", type);
		player.field_71071_by.field_70461_c = 0;
		player.field_71071_by.field_70462_a.set(0, scroll);
		Boot.tick(1);
		return scroll;
	}

	private static EnumActionResult use(EntityPlayerMP player) {
		return ItemEdoTenseiScroll.block.func_180614_a(player, Boot.world(), GROUND, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
	}

	private static <T extends Entity> List<T> all(Class<T> cls) {
		return Boot.world().field_72996_f.stream().filter(cls::isInstance).map(cls::cast).collect(Collectors.toList());
	}

	private static ItemStack inventory(EntityNinjaMob.Base mob, int slot) throws Exception {
		Method m = EntityNinjaMob.Base.class.getDeclaredMethod("getItemFromInventory", int.class);
		m.setAccessible(true);
		return (ItemStack) m.invoke(mob, slot);
	}
}
