// Stand-in for Forge's FMLPostInitializationEvent lifecycle event.
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent {
}
