// Stand-in for Minecraft's MinecraftServer: one overworld, the player list, commands and advancements.
package net.minecraft.server;

import java.util.Collection;

import net.minecraft.advancements.AdvancementManager;
import net.minecraft.command.ICommandManager;
import net.minecraft.command.ServerCommandManager;
import net.minecraft.server.management.PlayerList;
import net.minecraft.world.WorldServer;

public class MinecraftServer implements net.minecraft.command.ICommandSender {
	public WorldServer[] field_71305_c;
	private final PlayerList playerList = new PlayerList();
	private final ServerCommandManager commandManager = new ServerCommandManager();
	private final AdvancementManager advancementManager;

	public MinecraftServer(Collection<String> resourceNames) {
		this.advancementManager = new AdvancementManager(resourceNames);
		// Only dimension 0 exists at first, unlike Minecraft, which also loads the nether and the
		// end; other dimensions are made on demand by func_71218_a.
		this.field_71305_c = new WorldServer[] {new WorldServer(this, 0)};
	}

	public WorldServer func_71218_a(int dimension) {
		for (WorldServer world : field_71305_c)
			if (world.dimension == dimension)
				return world;
		WorldServer world = new WorldServer(this, dimension);
		field_71305_c = java.util.Arrays.copyOf(field_71305_c, field_71305_c.length + 1);
		field_71305_c[field_71305_c.length - 1] = world;
		net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.world.WorldEvent.Load(world));
		return world;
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

	/** One server tick, between FML's server tick events: each world updates its entities. */
	public void func_71217_p() {
		net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.fml.common.gameevent.TickEvent.ServerTickEvent(net.minecraftforge.fml.common.gameevent.TickEvent.Phase.START));
		for (WorldServer world : field_71305_c)
			world.func_72835_b();
		net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.fml.common.gameevent.TickEvent.ServerTickEvent(net.minecraftforge.fml.common.gameevent.TickEvent.Phase.END));
	}

	public void func_147139_a(net.minecraft.world.EnumDifficulty difficulty) {
		for (WorldServer world : field_71305_c)
			world.setDifficulty(difficulty);
	}

	@Override
	public String func_70005_c_() {
		return "Server";
	}

	@Override
	public boolean func_70003_b(int permLevel, String commandName) {
		return true;
	}

	@Override
	public net.minecraft.world.World func_130014_f_() {
		return field_71305_c[0];
	}

	@Override
	public MinecraftServer func_184102_h() {
		return this;
	}

	@Override
	public void func_145747_a(net.minecraft.util.text.ITextComponent component) {
		// Printed to standard output, where Minecraft writes to its log.
		System.out.println("[Server] " + component.func_150260_c());
	}

	public AdvancementManager func_191949_aK() {
		return advancementManager;
	}
}
