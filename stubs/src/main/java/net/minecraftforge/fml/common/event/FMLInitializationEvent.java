// Stand-in for Forge's FMLInitializationEvent lifecycle event.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
