// Stand-in for Minecraft's Blocks: the vanilla blocks the mod names.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class Blocks {
	public static final Block field_150350_a = new Block(Material.field_151579_a).setRegistryName("minecraft:air");
	public static final Block field_150358_i = new Block(Material.field_151586_h).setRegistryName("minecraft:water");
	public static final Block field_150364_r = new Block(Material.field_151575_d).setRegistryName("minecraft:log");
	/**
	 * Fire gets air's material here; Minecraft gives fire its own.
	 */
	public static final Block field_150480_ab = new Block(Material.field_151579_a).setRegistryName("minecraft:fire");
}
