// Stand-in for Minecraft's ServerCommandManager: the server's commands, starting with the vanilla ones this mod runs.
package net.minecraft.command;

public class ServerCommandManager extends CommandHandler {
	public ServerCommandManager() {
		// Registers only /advancement, while Minecraft's registers every vanilla command.
		this.func_71560_a(new net.minecraft.command.advancements.CommandAdvancement());
	}
}
