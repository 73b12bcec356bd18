// Stand-in for Minecraft's DefaultVertexFormats: the vertex formats this mod names.
package net.minecraft.client.renderer.vertex;

public class DefaultVertexFormats {
	/** POSITION_TEX_NORMAL */
	public static final VertexFormat field_181710_j = new VertexFormat("POSITION_TEX_NORMAL");
}
