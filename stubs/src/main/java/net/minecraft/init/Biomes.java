// Stand-in for Minecraft's Biomes: the vanilla biomes the mod names, each named by its field.
package net.minecraft.init;

import net.minecraft.world.biome.Biome;

public class Biomes {
	/**
	 * Unlike Minecraft, where these fields are read from the biome registry, each is a new Biome
	 * built from its own field name.
	 */
	public static final Biome field_150574_L = new Biome("field_150574_L");
	public static final Biome field_150576_N = new Biome("field_150576_N");
	public static final Biome field_150580_W = new Biome("field_150580_W");
	public static final Biome field_150582_Q = new Biome("field_150582_Q");
	public static final Biome field_150583_P = new Biome("field_150583_P");
	public static final Biome field_150585_R = new Biome("field_150585_R");
	public static final Biome field_150588_X = new Biome("field_150588_X");
	public static final Biome field_150590_f = new Biome("field_150590_f");
	public static final Biome field_150599_m = new Biome("field_150599_m");
	public static final Biome field_185429_aa = new Biome("field_185429_aa");
	public static final Biome field_185430_ab = new Biome("field_185430_ab");
	public static final Biome field_185434_af = new Biome("field_185434_af");
	public static final Biome field_185435_ag = new Biome("field_185435_ag");
	public static final Biome field_185441_Q = new Biome("field_185441_Q");
	public static final Biome field_185443_S = new Biome("field_185443_S");
	public static final Biome field_185444_T = new Biome("field_185444_T");
	public static final Biome field_185446_X = new Biome("field_185446_X");
	public static final Biome field_185447_Y = new Biome("field_185447_Y");
	public static final Biome field_185448_Z = new Biome("field_185448_Z");
	public static final Biome field_76767_f = new Biome("field_76767_f");
	public static final Biome field_76768_g = new Biome("field_76768_g");
	public static final Biome field_76769_d = new Biome("field_76769_d");
	public static final Biome field_76770_e = new Biome("field_76770_e");
	public static final Biome field_76772_c = new Biome("field_76772_c");
	public static final Biome field_76774_n = new Biome("field_76774_n");
	public static final Biome field_76775_o = new Biome("field_76775_o");
	public static final Biome field_76780_h = new Biome("field_76780_h");
	public static final Biome field_76781_i = new Biome("field_76781_i");
	public static final Biome field_76782_w = new Biome("field_76782_w");
	public static final Biome field_76784_u = new Biome("field_76784_u");
	public static final Biome field_76785_t = new Biome("field_76785_t");
	public static final Biome field_76787_r = new Biome("field_76787_r");
	public static final Biome field_76792_x = new Biome("field_76792_x");
}
