// Stand-in for Minecraft's ServerCommandManager.
package net.minecraft.command;

public class ServerCommandManager extends CommandHandler {
}
