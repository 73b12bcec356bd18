/*
 * Adds a given amount of chakra to a player when a command runs. The amount comes from command
 * parameter "0" and an optional username from parameter "1". With a username, the named player is
 * looked up and changed only if they pass the ninja check; without one, the entity that ran the
 * command is changed. The parsed amount is negated and passed to the chakra pathway's two-argument
 * consume. Every failure prints to standard error and returns without touching any chakra.
 */
package net.mcreator.kabutoaddon.procedure;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.kabutoaddon.ElementsKabutoaddonMod;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.narutomod.Chakra;

@ElementsKabutoaddonMod.ModElement.Tag
public class ProcedureAddChakraCommand extends ElementsKabutoaddonMod.ModElement {
	public ProcedureAddChakraCommand(ElementsKabutoaddonMod instance) {
		super(instance, 110);
	}

	/**
	 * Expects "cmdparams" to be a HashMap keyed by position strings such as "0" and "1"; "entity"
	 * is only read when no username is given.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("cmdparams") == null) {
			System.err.println("Failed to load dependency cmdparams for procedure AddChakraCommandExecuted!");
			return;
		}
		HashMap cmdparams = (HashMap) dependencies.get("cmdparams");
		// A missing key gives null, so a missing amount ends the command just below, while a
		// missing username selects the sender branch.
		String parameter = cmdparams.containsKey("0") ? (String) cmdparams.get("0") : null;
		String username = cmdparams.containsKey("1") ? (String) cmdparams.get("1") : null;
		double chakra;

		if (parameter == null) {
			System.err.println("No chakra value provided.");
			return;
		}

		try {
			// For example "25" becomes 25.0 and then consume(-25.0), while "-10" becomes
			// consume(10.0), the opposite direction; text such as "abc" ends the command here.
			chakra = Double.parseDouble(parameter);
		} catch (NumberFormatException e) {
			System.err.println("Invalid chakra value: " + parameter);
			return;
		}

		if (username != null) {
			// The command prints an error below if this lookup returns null.
			EntityPlayerMP player = FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al().func_152612_a(username);
			if (player != null) {
				if (isNinja(player)) {
					// Consuming a negative amount adds chakra
					Chakra.pathway(player).consume(-chakra, true);
					System.out.println("Added " + chakra + " chakra to player " + username);
				} else {
					System.err.println(username + " is not a ninja.");
				}
			} else {
				System.err.println("No player found with username " + username);
			}
		} else {
			// Unlike the username branch, this path skips the ninja check; console and other
			// non-player senders only get an error.
			if (dependencies.get("entity") instanceof EntityPlayerMP) {
				EntityPlayerMP sender = (EntityPlayerMP) dependencies.get("entity");
				Chakra.pathway(sender).consume(-chakra, true);
				System.out.println("Added " + chakra + " chakra to sender.");
			} else {
				System.err.println("No player specified and command executed from console.");
			}
		}
	}

	// A player counts as a ninja once the narutomod ninja advancement is done
	private static boolean isNinja(EntityPlayerMP player) {
		// Returns false when the player's world is not a WorldServer, so no advancement lookup
		// happens in that case.
		return player.field_70170_p instanceof WorldServer ? player.func_192039_O()
				.func_192747_a(((WorldServer) player.field_70170_p).func_191952_z().func_192778_a(new ResourceLocation("narutomod:ninjaachievement")))
				.func_192105_a() : false;
	}
}
