// Stand-in for Minecraft's SPacketEntityEquipment: the equipment change it would carry.
package net.minecraft.network.play.server;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.Packet;

public class SPacketEntityEquipment implements Packet<Object> {
	public final int entityID;
	public final EntityEquipmentSlot equipmentSlot;
	public final ItemStack itemStack;

	public SPacketEntityEquipment(int entityID, EntityEquipmentSlot slot, ItemStack stack) {
		this.entityID = entityID;
		this.equipmentSlot = slot;
		// Keeps the stack itself, where Minecraft's packet keeps a copy.
		this.itemStack = stack;
	}
}
