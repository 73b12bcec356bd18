/*
 * Lifecycle contract for side-specific proxies. Pre-initialization, initialization,
 * post-initialization and server start each get one method that receives the matching Forge event,
 * and ClientProxyKabutoaddonMod implements it.
 */
package net.mcreator.kabutoaddon;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

public interface IProxyKabutoaddonMod {
	void preInit(FMLPreInitializationEvent event);

	void init(FMLInitializationEvent event);

	void postInit(FMLPostInitializationEvent event);

	void serverLoad(FMLServerStartingEvent event);
}
