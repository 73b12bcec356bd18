// Stand-in for Minecraft's MinecraftServer: one overworld, the player list, commands and advancements.
package net.minecraft.server;

import java.util.Collection;

import net.minecraft.advancements.AdvancementManager;
import net.minecraft.command.ICommandManager;
import net.minecraft.command.ServerCommandManager;
import net.minecraft.server.management.PlayerList;
import net.minecraft.world.WorldServer;

public class MinecraftServer {
	public final WorldServer[] field_71305_c;
	private final PlayerList playerList = new PlayerList();
	private final ServerCommandManager commandManager = new ServerCommandManager();
	private final AdvancementManager advancementManager;

	public MinecraftServer(Collection<String> resourceNames) {
		this.advancementManager = new AdvancementManager(resourceNames);
		this.field_71305_c = new WorldServer[] {new WorldServer(this, 0)};
	}

	public WorldServer func_71218_a(int dimension) {
		for (WorldServer world : field_71305_c)
			if (world.dimension == dimension)
				return world;
		return field_71305_c[0];
	}

	public PlayerList func_184103_al() {
		return playerList;
	}

	public ICommandManager func_71187_D() {
		return commandManager;
	}

	public String[] func_71213_z() {
		return playerList.func_72369_d();
	}

	/** One server tick: each world updates its entities. */
	public void func_71217_p() {
		for (WorldServer world : field_71305_c)
			world.func_72835_b();
	}

	public AdvancementManager func_191949_aK() {
		return advancementManager;
	}
}
