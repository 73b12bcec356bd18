// Stand-in for Minecraft's MobEffects: the vanilla potions the mod names.
package net.minecraft.init;

import net.minecraft.potion.Potion;

/**
 * Each potion here is a new instance with liquid colour 0, unlike Minecraft, which takes the
 * registered potion, each with its own colour.
 */
public class MobEffects {
	public static final Potion field_76424_c = new Potion(false, 0).setRegistryName("minecraft:speed");
	public static final Potion field_76421_d = new Potion(true, 0).setRegistryName("minecraft:slowness");
	public static final Potion field_76420_g = new Potion(false, 0).setRegistryName("minecraft:strength");
	public static final Potion field_76430_j = new Potion(false, 0).setRegistryName("minecraft:jump_boost");
	public static final Potion field_76431_k = new Potion(true, 0).setRegistryName("minecraft:nausea");
	public static final Potion field_76428_l = new Potion(false, 0).setRegistryName("minecraft:regeneration");
	public static final Potion field_76429_m = new Potion(false, 0).setRegistryName("minecraft:resistance");
	public static final Potion field_76426_n = new Potion(false, 0).setRegistryName("minecraft:fire_resistance");
	public static final Potion field_76441_p = new Potion(false, 0).setRegistryName("minecraft:invisibility");
	public static final Potion field_76440_q = new Potion(true, 0).setRegistryName("minecraft:blindness");
	public static final Potion field_76438_s = new Potion(true, 0).setRegistryName("minecraft:hunger");
	public static final Potion field_76437_t = new Potion(true, 0).setRegistryName("minecraft:weakness");
	public static final Potion field_76436_u = new Potion(true, 0).setRegistryName("minecraft:poison");
	public static final Potion field_82731_v = new Potion(true, 0).setRegistryName("minecraft:wither");
	public static final Potion field_180152_w = new Potion(false, 0).setRegistryName("minecraft:health_boost");
}
