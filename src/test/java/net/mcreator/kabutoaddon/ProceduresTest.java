/*
 * Tests the addon's jutsu helpers and two procedures through logged-in server players.
 * JutsuTools.setXP and jutsuKey read positional parameter maps built by params.
 * ProcedureAddChakraCommand reads the same kind of map under the "cmdparams" key of a dependency
 * map, with an optional "entity" sender. ProcedureSwapDojutsu takes only the entity and moves
 * stacks between its armor and main inventory.
 */
package net.mcreator.kabutoaddon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import net.mcreator.kabutoaddon.procedure.ProcedureAddChakraCommand;
import net.mcreator.kabutoaddon.procedure.ProcedureSwapDojutsu;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumActionResult;
import net.narutomod.Chakra;
import net.narutomod.item.ItemDojutsu;
import net.narutomod.item.ItemJutsu;
import net.narutomod.item.ItemSenjutsu;

public class ProceduresTest {
	/**
	 * Builds the positional map the helpers read, keyed "0", "1" and so on. For example,
	 * params("x", "setJutsuXpMax") gives {0=x, 1=setJutsuXpMax}, and the setXP test relies on the
	 * keyword being found at key 1.
	 */
	private static HashMap<String, String> params(String... values) {
		HashMap<String, String> map = new HashMap<>();
		for (int i = 0; i < values.length; i++)
			map.put(Integer.toString(i), values[i]);
		return map;
	}

	@Test
	public void setXpMaxesEveryJutsuAndBindsTheStackOnlyWhenAsked() {
		EntityPlayerMP player = Boot.login("Kabuto");
		ItemJutsu.Base sage = (ItemJutsu.Base) ItemSenjutsu.block;
		ItemStack stack = new ItemStack(sage);
		String name = stack.func_82833_r();
		// Without a setJutsuXpMax entry, setXP leaves the stack with no compound at all.
		JutsuTools.setXP(stack, params("other"), player);
		assertNull(stack.func_77978_p());
		JutsuTools.setXP(stack, params("x", "setJutsuXpMax"), player);
		// Maxed XP reads as a ratio of 10000 / 1000 = 10 for sage mode.
		assertEquals(10000.0F / 1000, sage.getXpRatio(stack, ItemSenjutsu.SAGEMODE), 0);
		assertTrue(JutsuTools.isJutsuOwner(stack, player));
		assertFalse(JutsuTools.isJutsuOwner(stack, Boot.login("Orochimaru")));
		// Binding the stack appends the owner's name in parentheses to its old name.
		assertEquals(name + " (Kabuto)", stack.func_82833_r());
	}

	@Test
	public void jutsuKeyResetsTheNamedCooldownsOrAllOfThem() {
		EntityPlayerMP player = KarmaSealTest.ninja("Keyholder", 1000, 0);
		ItemJutsu.Base sage = (ItemJutsu.Base) ItemSenjutsu.block;
		ItemStack stack = new ItemStack(sage);
		sage.enableJutsu(stack, ItemSenjutsu.SAGEMODE, true);
		JutsuTools.setXP(stack, params("setJutsuXpMax"), player);
		NBTTagCompound tag = stack.func_77978_p();
		// Cooldown keys 0 through 11 are all set to 99, so sage mode starts out blocked.
		for (int i = 0; i <= 11; i++)
			tag.func_74772_a("JutsuCDMapKey" + i, 99);
		assertSame(EnumActionResult.FAIL, sage.canActivateJutsu(stack, ItemSenjutsu.SAGEMODE, player));
		// Only the named keys are cleared: key 10 drops to 0 while key 1 keeps its 99.
		JutsuTools.jutsuKey(stack, params("Jutsu0", "Jutsu10"), player);
		assertSame(EnumActionResult.SUCCESS, sage.canActivateJutsu(stack, ItemSenjutsu.SAGEMODE, player));
		assertEquals(0, tag.func_74763_f("JutsuCDMapKey10"));
		assertEquals(99, tag.func_74763_f("JutsuCDMapKey1"));
		// The ownership given by setXP survives the key reset.
		assertTrue(JutsuTools.isJutsuOwner(stack, player));
		// "allJutsu" clears every key from 0 to 11.
		JutsuTools.jutsuKey(stack, params("allJutsu"), player);
		for (int i = 0; i <= 11; i++)
			assertEquals(0, tag.func_74763_f("JutsuCDMapKey" + i));
	}

	@Test
	public void addChakraAddsPastTheMaxToANinjaOrTheSender() {
		EntityPlayerMP ninja = Boot.login("Hinata");
		Boot.grant(ninja, "narutomod:ninjaachievement");
		EntityPlayerMP civilian = Boot.login("Tazuna");
		Map<String, Object> deps = new HashMap<>();
		// Hinata holds the ninja achievement, so 100 + 50 gives 150 even though that is past the
		// max.
		deps.put("cmdparams", params("50", "Hinata"));
		ProcedureAddChakraCommand.executeProcedure(deps);
		assertEquals(150.0D, Chakra.pathway(ninja).getAmount(), 1e-9);
		// Tazuna lacks the achievement, so the same command leaves the amount at 100.
		deps.put("cmdparams", params("50", "Tazuna"));
		ProcedureAddChakraCommand.executeProcedure(deps);
		assertEquals(100.0D, Chakra.pathway(civilian).getAmount(), 1e-9);
		// With no name given, the amount goes to the "entity" sender, and 100 - 30 = 70 even
		// though this sender is no ninja.
		deps.put("cmdparams", params("-30"));
		deps.put("entity", civilian);
		ProcedureAddChakraCommand.executeProcedure(deps);
		assertEquals(70.0D, Chakra.pathway(civilian).getAmount(), 1e-9);
	}

	@Test
	public void swapDojutsuSwapsTheWornEyeWithTheNextSlotsEye() {
		EntityPlayerMP player = Boot.login("Sasuke");
		ItemStack worn = new ItemStack(new ItemDojutsu.Base());
		ItemStack spare = new ItemStack(new ItemDojutsu.Base());
		// The worn eye is in armor index 3 and the spare in main inventory index 4. The swap must
		// exchange these very stack objects, which is why assertSame is used.
		player.field_71071_by.field_70460_b.set(3, worn);
		player.field_71071_by.field_70462_a.set(4, spare);
		Map<String, Object> deps = new HashMap<>();
		deps.put("entity", player);
		ProcedureSwapDojutsu.executeProcedure(deps);
		assertSame(spare, player.field_71071_by.field_70460_b.get(3));
		assertSame(worn, player.field_71071_by.field_70462_a.get(4));
	}
}
