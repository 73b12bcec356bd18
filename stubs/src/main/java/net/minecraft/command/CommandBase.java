// Stand-in for Minecraft's CommandBase: its argument-completion helper.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public abstract class CommandBase {
	public static List<String> func_71530_a(String[] args, String... possibilities) {
		return func_175762_a(args, Arrays.asList(possibilities));
	}

	/**
	 * Unlike Minecraft's, this has no fallback that matches a ResourceLocation by its path alone.
	 */
	public static List<String> func_175762_a(String[] args, Collection<?> possibilities) {
		String last = args[args.length - 1].toLowerCase();
		List<String> matches = new ArrayList<>();
		for (Object o : possibilities)
			if (o.toString().toLowerCase().startsWith(last))
				matches.add(o.toString());
		return matches;
	}
}
