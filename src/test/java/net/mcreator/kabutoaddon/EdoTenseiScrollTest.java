/*
 * Checks the Edo Tensei scroll. A tagged scroll seals itself on its first tick in the hotbar. Used
 * on the top face of a block by a player with enough chakra, it opens, spends chakra and leaves
 * one summoning entity, which the Edo mob replaces on the 31st tick. The helpers summoner, tagged,
 * scroll and use set up a player with an exact chakra amount beside a placed block, put a tagged
 * scroll in hotbar slot 0, and call the block-use method, which must return PASS every time.
 */
package net.mcreator.kabutoaddon;

import static net.mcreator.kabutoaddon.KumoTeamTest.all;
import static org.junit.Assert.*;

import java.util.*;

import org.junit.Test;

import net.mcreator.kabutoaddon.entity.*;
import net.mcreator.kabutoaddon.item.*;
import net.minecraft.entity.*;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import net.narutomod.Chakra;
import net.narutomod.entity.EntityNinjaMob;
import net.narutomod.item.*;

public class EdoTenseiScrollTest {
	/**
	 * The far-off fixed position keeps these entities apart from the areas other test classes use.
	 */
	private static final int X = 52000, Y = 63, Z = 52000;
	private static final BlockPos GROUND = new BlockPos(X, Y, Z);

	@Test
	public void aFreshScrollSealsAndThenSummonsItsEdoAfterThirtyTicks() throws Exception {
		// Each row holds the EdoType, the mob class, the expected head item, the expected
		// inventory slot 0 item, the entity's registry name and its network id.
		Object[][] kinds = {{1, EntityEdotenseiNagato.EntityCustom.class, ItemRinnegan.helmet, ItemAsuraCanon.block, "edotensei_nagato", 151},
				{2, EntityEdotenseiItachi.EntityCustom.class, ItemMangekyoSharingan.helmet, ItemKunai.block, "edotensei_itachi", 153}};
		for (Object[] kind : kinds) {
			Boot.clearEntities();
			Class<? extends EntityLivingBase> cls = (Class<? extends EntityLivingBase>) kind[1];
			KumoTeamTest.registered((String) kind[4], (int) kind[5], cls);
			EntityPlayerMP player = summoner("EdoSummoner" + kind[0], 7000.0D);
			ItemStack scroll = scroll(player, (int) kind[0]);
			assertTrue("sealed on its first tick", scroll.func_77978_p().func_74767_n("sealed"));
			use(player, GROUND, EnumFacing.UP);
			assertFalse(scroll.func_77978_p().func_74767_n("sealed"));
			// The player started with 7000, so 500 left means the summon spent 6500.
			assertEquals(500.0D, Chakra.pathway(player).getAmount(), 1e-6);
			assertEquals(1, all(ItemEdoTenseiScroll.RangedItem.EntityEdoSummon.class).size());
			// After 30 ticks the mob is not there yet; one more tick removes the summoning entity
			// and puts the mob in its place.
			Boot.tick(30);
			assertTrue(all(cls).isEmpty());
			Boot.tick(1);
			assertTrue(all(ItemEdoTenseiScroll.RangedItem.EntityEdoSummon.class).isEmpty());
			EntityLivingBase edo = all(cls).get(0);
			// Exact equality: the mob stands at the block's centre, X + 0.5 and Z + 0.5, and Y +
			// 1.1 high.
			assertTrue(edo.field_70165_t == X + 0.5D && edo.field_70163_u == Y + 1.1D && edo.field_70161_v == Z + 0.5D);
			assertSame(player, cls.getMethod("getLeader").invoke(edo));
			ItemStack eyes = edo.func_184582_a(EntityEquipmentSlot.HEAD);
			assertSame(kind[2], eyes.func_77973_b());
			// The head item's OwnerUUID tag holds the summoned mob's own UUID as a string.
			assertEquals(edo.func_110124_au().toString(), eyes.func_77978_p().func_74779_i("OwnerUUID"));
			assertSame(ItemEdoTenseiRobe.body, edo.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b());
			assertSame(kind[3], KumoTeamTest.inventory((EntityNinjaMob.Base) edo, 0).func_77973_b());
		}
	}

	@Test
	public void withoutChakraOrAnEdoTypeOrOffTheTopOfABlockNothingHappens() {
		Boot.clearEntities();
		// 6499 is one short of the 6500 a summon costs, so this use must do nothing.
		EntityPlayerMP poor = summoner("EdoPoor", 6499.0D);
		ItemStack scroll = scroll(poor, 1);
		use(poor, GROUND, EnumFacing.UP);
		EntityPlayerMP blank = summoner("EdoBlank", 7000.0D);
		// EdoType 0 names no summon, so this use does nothing even with 7000 chakra.
		ItemStack empty = scroll(blank, 0);
		use(blank, GROUND, EnumFacing.UP);
		assertTrue(scroll.func_77978_p().func_74767_n("sealed") && empty.func_77978_p().func_74767_n("sealed"));
		// Once it has a type, the blank scroll is tried on a side face and then on the position
		// above the placed block; neither use may act.
		empty.func_77978_p().func_74768_a("EdoType", 1);
		use(blank, GROUND, EnumFacing.NORTH);
		use(blank, GROUND.func_177984_a(), EnumFacing.UP);
		// Unchanged chakra on both players shows that no use spent any.
		assertEquals(6499.0D, Chakra.pathway(poor).getAmount(), 1e-6);
		assertEquals(7000.0D, Chakra.pathway(blank).getAmount(), 1e-6);
		// 31 ticks cover the whole summon delay, so a summon that started late would still show
		// up. Players are not EntityLiving, so only mobs or summoning entities can match.
		Boot.tick(31);
		assertTrue(all(Entity.class).stream().noneMatch(e -> e instanceof ItemEdoTenseiScroll.RangedItem.EntityEdoSummon || e instanceof EntityLiving));
	}

	@Test
	public void onlyTheLeaderSendsHisSummonAwayAndReseals() {
		Boot.clearEntities();
		// The other player has no chakra, so only the leader can have summoned the Itachi.
		EntityPlayerMP leader = summoner("EdoLeader", 7000.0D), other = summoner("EdoOther", 0.0D);
		ItemStack scroll = scroll(leader, 2), otherScroll = scroll(other, 2);
		use(leader, GROUND, EnumFacing.UP);
		Boot.tick(31);
		assertFalse("carried, an open scroll stays open", scroll.func_77978_p().func_74767_n("sealed"));
		EntityEdotenseiItachi.EntityCustom itachi = all(EntityEdotenseiItachi.EntityCustom.class).get(0);
		// The other's scroll is forced open, so its refusal comes from not being the leader rather
		// than from being sealed.
		otherScroll.func_77978_p().func_74757_a("sealed", false);
		assertFalse(ItemEdoTenseiScroll.block.func_111207_a(otherScroll, other, itachi, EnumHand.MAIN_HAND));
		scroll.func_77978_p().func_74768_a("EdoType", 1);
		assertFalse("a Nagato scroll does not send Itachi away", ItemEdoTenseiScroll.block.func_111207_a(scroll, leader, itachi, EnumHand.MAIN_HAND));
		scroll.func_77978_p().func_74768_a("EdoType", 2);
		assertTrue(itachi.func_70089_S());
		// Back on type 2, the leader's interaction succeeds; the Itachi then fails the check it
		// passed just before, and the scroll is sealed again.
		assertTrue(ItemEdoTenseiScroll.block.func_111207_a(scroll, leader, itachi, EnumHand.MAIN_HAND));
		assertFalse(itachi.func_70089_S());
		assertTrue(scroll.func_77978_p().func_74767_n("sealed"));
	}

	@Test
	public void theTooltipNamesTheSummon() {
		Boot.server();
		// Type 0 gives an empty tooltip; types 1 and 2 give one line each.
		String[][] lines = {{}, {"Edo Summoning: Nagato"}, {"Edo Summoning: Itachi"}};
		for (int type = 0; type < 3; type++) {
			List<String> tooltip = new ArrayList<>();
			ItemEdoTenseiScroll.block.func_77624_a(tagged(type), Boot.world(), tooltip, null);
			assertEquals(Arrays.asList(lines[type]), tooltip);
		}
	}

	private static EntityPlayerMP summoner(String name, double chakra) {
		EntityPlayerMP player = Boot.login(name);
		Boot.moveTo(player, X + 2, Y + 1, Z);
		// Places the block that use targets at GROUND; summoner stands the player two blocks along
		// x and one up from it.
		Boot.world().func_175656_a(GROUND, Blocks.field_150364_r.func_176223_P());
		Chakra.Pathway pathway = Chakra.pathway(player);
		pathway.setMax(10000.0D);
		// Consuming the current amount minus the target leaves exactly the target, whatever the
		// starting amount; the max is raised first.
		pathway.consume(pathway.getAmount() - chakra, true);
		return player;
	}

	private static ItemStack tagged(int type) {
		ItemStack scroll = new ItemStack(ItemEdoTenseiScroll.block);
		// A new compound is set first, so getTagCompound is not null when EdoType is written.
		scroll.func_77982_d(new NBTTagCompound());
		scroll.func_77978_p().func_74768_a("EdoType", type);
		return scroll;
	}

	private static ItemStack scroll(EntityPlayerMP player, int type) {
		ItemStack scroll = tagged(type);
		player.field_71071_by.field_70461_c = 0;
		player.field_71071_by.field_70462_a.set(0, scroll);
		// One tick lets the held scroll run its first update, where it seals itself.
		Boot.tick(1);
		return scroll;
	}

	private static void use(EntityPlayerMP player, BlockPos pos, EnumFacing face) {
		// PASS is required even for a use that summons, so every caller goes through this
		// assertion.
		assertSame(EnumActionResult.PASS, ItemEdoTenseiScroll.block.func_180614_a(player, Boot.world(), pos, EnumHand.MAIN_HAND, face, 0.5F, 1.0F, 0.5F));
	}
}
