// Stand-in for Minecraft's Potion: a kind of effect, good or bad.
package net.minecraft.potion;

import net.minecraftforge.registries.IForgeRegistryEntry;

public class Potion extends IForgeRegistryEntry.Impl<Potion> {
	private final boolean isBadEffect;
	private final int liquidColor;

	public Potion(boolean isBadEffect, int liquidColor) {
		this.isBadEffect = isBadEffect;
		this.liquidColor = liquidColor;
	}

	public boolean func_76398_f() {
		return isBadEffect;
	}
}
