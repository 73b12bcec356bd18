// Stand-in for Minecraft's CommandException: a command's failure, told to the sender.
package net.minecraft.command;

public class CommandException extends Exception {
	public CommandException(String message, Object... args) {
		// Formats the message at once; Minecraft keeps the key and the arguments for translation.
		super(String.format(message, args));
	}
}
