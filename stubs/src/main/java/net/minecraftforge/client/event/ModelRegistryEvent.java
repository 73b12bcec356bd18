// Stand-in for Forge's ModelRegistryEvent, posted once after registration on the client.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class ModelRegistryEvent extends Event {
}
