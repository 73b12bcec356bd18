// Stand-in for Minecraft's Items: the vanilla items the mod names.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
	/**
	 * Minecraft's air item is an ItemAir tied to the air block; here it is a plain Item.
	 */
	public static final Item field_190931_a = new Item().setRegistryName("minecraft:air");
	public static final Item field_151041_m = new net.minecraft.item.ItemSword(0.0F).setRegistryName("minecraft:wooden_sword");
}
