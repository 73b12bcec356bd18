// Stand-in for Forge's FMLCommonHandler: the FML event bus (since 1.8 the same bus as MinecraftForge.EVENT_BUS)
// and the running server.
package net.minecraftforge.fml.common;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.EventBus;

public class FMLCommonHandler {
	private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
	public MinecraftServer server;

	public static FMLCommonHandler instance() {
		return INSTANCE;
	}

	public EventBus bus() {
		return MinecraftForge.EVENT_BUS;
	}

	public MinecraftServer getMinecraftServerInstance() {
		return server;
	}
}
