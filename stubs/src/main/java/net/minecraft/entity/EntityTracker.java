// Stand-in for Minecraft's EntityTracker: nothing is sent to clients.
package net.minecraft.entity;

import net.minecraft.network.Packet;

public class EntityTracker {
	public void func_151247_a(Entity entity, Packet<?> packet) {
	}
}
