// Stand-in for Minecraft's GlStateManager: every GL state call does nothing here.
package net.minecraft.client.renderer;

public class GlStateManager {
	/** pushMatrix */
	public static void func_179094_E() {
	}

	/** popMatrix */
	public static void func_179121_F() {
	}

	/** translate (double) */
	public static void func_179137_b(double x, double y, double z) {
	}

	/** translate (float) */
	public static void func_179109_b(float x, float y, float z) {
	}

	/** scale (float) */
	public static void func_179152_a(float x, float y, float z) {
	}

	/** rotate */
	public static void func_179114_b(float angle, float x, float y, float z) {
	}

	/** enableRescaleNormal */
	public static void func_179091_B() {
	}

	/** disableRescaleNormal */
	public static void func_179101_C() {
	}

	/** enableBlend */
	public static void func_179147_l() {
	}

	/** disableBlend */
	public static void func_179084_k() {
	}

	/** enableLighting */
	public static void func_179145_e() {
	}

	/** disableLighting */
	public static void func_179140_f() {
	}

	/** enableCull */
	public static void func_179089_o() {
	}

	/** disableCull */
	public static void func_179129_p() {
	}

	/** matrixMode */
	public static void func_179128_n(int mode) {
	}

	/** loadIdentity */
	public static void func_179096_D() {
	}

	/** blendFunc */
	public static void func_187401_a(GlStateManager.SourceFactor src, GlStateManager.DestFactor dst) {
	}

	/**
	 * Unlike Minecraft's enums, these factor constants carry no GL blend value with them.
	 */
	public static enum SourceFactor {
		CONSTANT_ALPHA, CONSTANT_COLOR, DST_ALPHA, DST_COLOR, ONE, ONE_MINUS_CONSTANT_ALPHA, ONE_MINUS_CONSTANT_COLOR, ONE_MINUS_DST_ALPHA, ONE_MINUS_DST_COLOR, ONE_MINUS_SRC_ALPHA, ONE_MINUS_SRC_COLOR, SRC_ALPHA, SRC_ALPHA_SATURATE, SRC_COLOR, ZERO;
	}

	public static enum DestFactor {
		CONSTANT_ALPHA, CONSTANT_COLOR, DST_ALPHA, DST_COLOR, ONE, ONE_MINUS_CONSTANT_ALPHA, ONE_MINUS_CONSTANT_COLOR, ONE_MINUS_DST_ALPHA, ONE_MINUS_DST_COLOR, ONE_MINUS_SRC_ALPHA, ONE_MINUS_SRC_COLOR, SRC_ALPHA, SRC_COLOR, ZERO;
	}
}
