// Stand-in for Minecraft's OpenGlHelper: the texture unit ids and a lightmap call that does nothing.
package net.minecraft.client.renderer;

public class OpenGlHelper {
	/** lightmapTexUnit (GL_TEXTURE1) */
	public static int field_77476_b = 33985;

	/** setLightmapTextureCoords: does nothing here. */
	public static void func_77475_a(int target, float x, float y) {
	}
}
