// Stand-in for Forge's Loader: answers which mods the launcher loaded, and which mod's code is running (the mod
// whose lifecycle event or event listener is being run), which prefixes registry names given without a domain.
package net.minecraftforge.fml.common;

import java.util.HashSet;
import java.util.Set;

public class Loader {
	public static final Set<String> LOADED = new HashSet<>();
	public static String activeModId = "minecraft";

	public static boolean isModLoaded(String modid) {
		return LOADED.contains(modid);
	}
}
