// Stand-in for Minecraft's Packet: nothing is sent over a network.
package net.minecraft.network;

/**
 * Declares no read, write or process methods, unlike Minecraft's Packet.
 */
public interface Packet<T> {
}
