/*
 * Registers a server command named setchakra whose handler packs the raw arguments, the sender's
 * world and, for entity senders, the entity and its position into a map passed to
 * ProcedureSetChakraCommand. The mod element registers the handler when the server starts. The
 * handler supplies the command's name, usage text, tab completion and permission check, and its
 * execute method does no argument validation itself.
 */
package net.mcreator.kabutoaddon.command;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.mcreator.kabutoaddon.ElementsKabutoaddonMod;
import net.mcreator.kabutoaddon.procedure.ProcedureSetChakraCommand;
import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

@ElementsKabutoaddonMod.ModElement.Tag
public class CommandSetChakra extends ElementsKabutoaddonMod.ModElement {
	public CommandSetChakra(ElementsKabutoaddonMod instance) {
		super(instance, 107);
	}

	@Override
	public void serverLoad(FMLServerStartingEvent event) {
		// A fresh handler is registered each time a server starts.
		event.registerServerCommand(new CommandHandler());
	}

	public static class CommandHandler implements ICommand {
		@Override
		public int compareTo(ICommand c) {
			// Commands order by name alone.
			return this.func_71517_b().compareTo(c.func_71517_b());
		}

		@Override
		public boolean func_184882_a(MinecraftServer server, ICommandSender sender) {
			// Permission is checked at level 4 against this command's name.
			return sender.func_70003_b(4, this.func_71517_b());
		}

		public List func_71514_a() {
			return new ArrayList();
		}

		@Override
		public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, BlockPos pos) {
			// Only the second argument, the player slot in the usage text, is completed, from the
			// names the server supplies.
			if (args.length == 2)
				return CommandBase.func_71530_a(args, server.func_71213_z());
			return new ArrayList();
		}

		@Override
		public boolean func_82358_a(String[] args, int index) {
			// Reports true for every index, whatever the arguments.
			return true;
		}

		@Override
		public String func_71517_b() {
			return "setchakra";
		}

		@Override
		public String func_71518_a(ICommandSender sender) {
			return "/setchakra [<integer>] [<player>] example: /setchakra 100 <player> sets player's Chakra to max. /setchakra 30 <player> sets the chakra to 30 percent";
		}

		@Override
		public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] cmd) {
			Entity entity = sender.func_174793_f();
			World world = sender.func_130014_f_();
			HashMap<String, String> cmdparams = new HashMap<>();
			// A one-element array lets the lambda advance the counter. Keys are positions as
			// strings, so /setchakra 30 Steve yields 0 to 30 and 1 to Steve.
			int index[] = {0};
			Arrays.stream(cmd).forEach((param) -> {
				cmdparams.put(Integer.toString(index[0]), param);
				index[0]++;
			});
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("cmdparams", cmdparams);
			$_dependencies.put("world", world);
			// Console senders have no entity, so the procedure then receives only cmdparams and
			// world.
			if (entity != null) {
				$_dependencies.put("entity", entity);
				// Coordinates come from the sender's block position, read once per axis.
				$_dependencies.put("x", sender.func_180425_c().func_177958_n());
				$_dependencies.put("y", sender.func_180425_c().func_177956_o());
				$_dependencies.put("z", sender.func_180425_c().func_177952_p());
			} else {
				System.out.println("Command executed by console.");
			}
			ProcedureSetChakraCommand.executeProcedure($_dependencies);
		}
	}
}
