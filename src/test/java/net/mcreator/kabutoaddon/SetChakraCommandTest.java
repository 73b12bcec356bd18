/*
 * Runs /setchakra through the server's command manager, both as opped players and as a plain one.
 * It checks chakra amounts, the chat replies to the sender, and tab completion. The first argument
 * is a percentage of the target's max. The optional second argument names the target; without it,
 * the sender is the target.
 */
package net.mcreator.kabutoaddon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import net.minecraft.command.CommandHandler;
import net.minecraft.command.ICommand;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.narutomod.Chakra;

public class SetChakraCommandTest {
	/**
	 * Returns the command manager's result, which is 0 when the sender lacks the needed
	 * permission.
	 */
	private static int run(EntityPlayerMP sender, String line) {
		return Boot.server().func_71187_D().func_71556_a(sender, line);
	}

	/**
	 * Logs in a player and ops it so that it passes the command's permission check.
	 */
	private static EntityPlayerMP op(String name) {
		EntityPlayerMP player = Boot.login(name);
		Boot.server().func_184103_al().func_152605_a(player.func_146103_bH());
		return player;
	}

	@Test
	public void setsANinjaPlayersChakraToAPercentOfTheMax() {
		EntityPlayerMP sender = op("Setter");
		EntityPlayerMP target = Boot.login("Naruto");
		Boot.grant(target, "narutomod:ninjaachievement");
		// With a max of 300, 50 % gives 150 and 100 % gives 300.
		Chakra.pathway(target).setMax(300.0D);
		run(sender, "/setchakra 50 Naruto");
		assertEquals(150.0D, Chakra.pathway(target).getAmount(), 1e-9);
		run(sender, "/setchakra 100 Naruto");
		assertEquals(300.0D, Chakra.pathway(target).getAmount(), 1e-9);
	}

	@Test
	public void tellsTheSenderOfATargetThatIsNoNinjaAndOfAnUnknownName() {
		EntityPlayerMP sender = op("Setter2");
		EntityPlayerMP target = Boot.login("Civilian");
		double before = Chakra.pathway(target).getAmount();
		// A target without the ninja achievement keeps its chakra, and the sender is told why.
		run(sender, "/setchakra 10 Civilian");
		assertEquals(before, Chakra.pathway(target).getAmount(), 1e-9);
		assertTrue(sender.chatLog.contains("Civilian is not a ninja."));
		run(sender, "/setchakra 10 Nobody");
		assertTrue(sender.chatLog.contains("No player found with username Nobody"));
	}

	@Test
	public void setsTheSendersOwnChakraOrRejectsANonNumber() {
		EntityPlayerMP sender = op("Self");
		run(sender, "/setchakra 25");
		assertEquals(25.0D, Chakra.pathway(sender).getAmount(), 1e-9);
		// A value that is not a number is rejected and leaves the earlier 25 in place.
		run(sender, "/setchakra lots");
		assertTrue(sender.chatLog.contains("Invalid chakra value provided."));
		assertEquals(25.0D, Chakra.pathway(sender).getAmount(), 1e-9);
	}

	@Test
	public void needsPermissionLevelFour() {
		// The player is not opped, so the command returns 0 and chakra keeps its starting 100.
		EntityPlayerMP sender = Boot.login("NotOp");
		assertEquals(0, run(sender, "/setchakra 10"));
		assertEquals(100.0D, Chakra.pathway(sender).getAmount(), 1e-9);
	}

	@Test
	public void completesPlayerNamesAsTheSecondArgument() {
		MinecraftServer server = Boot.server();
		EntityPlayerMP sender = op("Completer");
		Boot.login("Sakura");
		ICommand command = ((CommandHandler) server.func_71187_D()).func_71555_a().get("setchakra");
		// Names complete only in the second position; "Sak" as the first argument completes to
		// nothing.
		assertEquals(Arrays.asList("Sakura"), command.func_184883_a(server, sender, new String[]{"50", "Sak"}, null));
		assertTrue(command.func_184883_a(server, sender, new String[]{"Sak"}, null).isEmpty());
	}
}
