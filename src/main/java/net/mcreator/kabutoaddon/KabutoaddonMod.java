/*
 * Forge's entry point for the mod. At each lifecycle event it runs the matching hook on every
 * element in sortid order, then the proxy chosen for the running side. The registry handlers below
 * turn the suppliers collected in pre-init into items and entity entries, and pass on the sound
 * map.
 */
package net.mcreator.kabutoaddon;

import java.util.function.Supplier;

import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Mod(modid = KabutoaddonMod.MODID, version = KabutoaddonMod.VERSION)
public class KabutoaddonMod {
	public static final String MODID = "kabutoaddon";
	public static final String VERSION = "1.0.0";
	/**
	 * Forge sets this to an instance of the class named for the running side.
	 */
	@SidedProxy(clientSide = "net.mcreator.kabutoaddon.ClientProxyKabutoaddonMod", serverSide = "net.mcreator.kabutoaddon.ServerProxyKabutoaddonMod")
	public static IProxyKabutoaddonMod proxy;
	@Mod.Instance(MODID)
	public static KabutoaddonMod instance;
	public ElementsKabutoaddonMod elements = new ElementsKabutoaddonMod();

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		// Subscribes the @SubscribeEvent handlers below, so the item, entity, sound and model
		// events reach this object.
		MinecraftForge.EVENT_BUS.register(this);
		// Discovery and initElements must finish before any element's own preInit runs; entities
		// register their renderers in that later hook.
		elements.preInit(event);
		elements.getElements().forEach(element -> element.preInit(event));
		proxy.preInit(event);
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		elements.getElements().forEach(element -> element.init(event));
		proxy.init(event);
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event) {
		proxy.postInit(event);
	}

	@Mod.EventHandler
	public void serverLoad(FMLServerStartingEvent event) {
		elements.getElements().forEach(element -> element.serverLoad(event));
		proxy.serverLoad(event);
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		// Each element's item is created here and not before, so ObjectHolder fields read in
		// registerModels depend on this registration having taken place.
		event.getRegistry().registerAll(elements.getItems().stream().map(Supplier::get).toArray(Item[]::new));
	}

	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityEntry> event) {
		event.getRegistry().registerAll(elements.getEntities().stream().map(Supplier::get).toArray(EntityEntry[]::new));
	}

	@SubscribeEvent
	public void registerSounds(RegistryEvent.Register<net.minecraft.util.SoundEvent> event) {
		elements.registerSounds(event);
	}

	@SubscribeEvent
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client only; elements tie their registered items to inventory models here.
		elements.getElements().forEach(element -> element.registerModels(event));
	}
}
