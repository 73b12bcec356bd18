/*
 * Implements the four proxy hooks as empty methods; KabutoaddonMod calls each one after the
 * elements' own hook when Forge picks this class for the server side.
 */
package net.mcreator.kabutoaddon;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

/**
 * Dedicated-server proxy; the server side has nothing to do at any stage.
 */
public class ServerProxyKabutoaddonMod implements IProxyKabutoaddonMod {
	@Override
	public void preInit(FMLPreInitializationEvent event) {
	}

	@Override
	public void init(FMLInitializationEvent event) {
	}

	@Override
	public void postInit(FMLPostInitializationEvent event) {
	}

	@Override
	public void serverLoad(FMLServerStartingEvent event) {
	}
}
