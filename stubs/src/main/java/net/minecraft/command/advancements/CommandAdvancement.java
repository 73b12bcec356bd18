// Stand-in for Minecraft's CommandAdvancement: /advancement grant|revoke <player> only <advancement> [criterion], run against
// the named player's PlayerAdvancements (the other modes, until/from/through/everything, are not taken here).
package net.minecraft.command.advancements;

import java.util.Collections;
import java.util.List;

import net.minecraft.advancements.Advancement;
import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;

public class CommandAdvancement extends CommandBase implements ICommand {
	@Override
	public String func_71517_b() {
		return "advancement";
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "commands.advancement.usage";
	}

	@Override
	public List<String> func_71514_a() {
		return Collections.emptyList();
	}

	@Override
	public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
		if (args.length < 4 || !("grant".equals(args[0]) || "revoke".equals(args[0])) || !"only".equals(args[2]))
			throw new CommandException("Usage: /advancement <grant|revoke> <player> only <advancement> [<criterion>]");
		boolean grant = "grant".equals(args[0]);
		// The player is found by exact name only; Minecraft's command also takes selectors such as
		// @p.
		EntityPlayerMP player = server.func_184103_al().func_152612_a(args[1]);
		if (player == null)
			throw new CommandException("The player '%s' cannot be found", args[1]);
		Advancement advancement = server.func_191949_aK().func_192778_a(new ResourceLocation(args[3]));
		if (advancement == null)
			throw new CommandException("Unknown advancement '%s'", args[3]);
		// A given criterion is passed on unchecked, where Minecraft's command rejects one the
		// advancement lacks.
		Iterable<String> criteria = args.length > 4 ? Collections.singletonList(args[4]) : advancement.criteriaNames();
		for (String criterion : criteria) {
			if (grant)
				player.func_192039_O().func_192750_a(advancement, criterion);
			else
				player.func_192039_O().func_192744_b(advancement, criterion);
		}
	}

	/** Needs permission level 2, as the real command does. */
	@Override
	public boolean func_184882_a(MinecraftServer server, ICommandSender sender) {
		return sender.func_70003_b(2, func_71517_b());
	}

	@Override
	public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, BlockPos targetPos) {
		// No completions here; Minecraft's suggests modes, players and advancement ids.
		return Collections.emptyList();
	}

	@Override
	public boolean func_82358_a(String[] args, int index) {
		return index == 1;
	}

	@Override
	public int compareTo(ICommand other) {
		return func_71517_b().compareTo(other.func_71517_b());
	}
}
