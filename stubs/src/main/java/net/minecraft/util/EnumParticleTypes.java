// Stand-in for Minecraft's EnumParticleTypes.
package net.minecraft.util;

public enum EnumParticleTypes {
	EXPLOSION_NORMAL, BLOCK_DUST
}
