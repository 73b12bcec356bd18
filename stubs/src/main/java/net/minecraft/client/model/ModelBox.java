// Stand-in for Minecraft's ModelBox: one cuboid of a model part, kept as its width; nothing is drawn.
package net.minecraft.client.model;

public class ModelBox {
	// Stand-in state: the box's width, readable by tests.
	public final int sizeX;

	public ModelBox(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		this(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	public ModelBox(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		this.sizeX = dx;
	}
}
