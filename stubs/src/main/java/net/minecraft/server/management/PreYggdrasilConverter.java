// Stand-in for Minecraft's PreYggdrasilConverter: turns an old owner name into the UUID string of that player.
package net.minecraft.server.management;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public class PreYggdrasilConverter {
	public static String func_187473_a(MinecraftServer server, String username) {
		if (username == null || username.isEmpty() || server == null)
			return username == null ? "" : username;
		// Only online players are found here; Minecraft also checks its profile cache and can
		// return a name unchanged.
		EntityPlayerMP player = server.func_184103_al().func_152612_a(username);
		return player != null ? player.func_110124_au().toString() : "";
	}
}
