// Stand-in for Minecraft's ModelBox: one cuboid of a model part, kept as its corners, size, texture offset, inflation and mirror flag; nothing is drawn.
package net.minecraft.client.model;

public class ModelBox {
	/** The box's lower corner (posX1, posY1, posZ1) and upper corner (posX2, posY2, posZ2), before inflation. */
	public final float field_78252_a;
	public final float field_78250_b;
	public final float field_78251_c;
	public final float field_78248_d;
	public final float field_78249_e;
	public final float field_78246_f;
	public String field_78247_g;
	// Stand-in state: the constructor's arguments, readable by tests.
	public final int texU;
	public final int texV;
	public final int sizeX;
	public final int sizeY;
	public final int sizeZ;
	public final float delta;
	public final boolean mirror;

	public ModelBox(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		this(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	public ModelBox(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		this.field_78252_a = x;
		this.field_78250_b = y;
		this.field_78251_c = z;
		this.field_78248_d = x + (float) dx;
		this.field_78249_e = y + (float) dy;
		this.field_78246_f = z + (float) dz;
		this.texU = texU;
		this.texV = texV;
		this.sizeX = dx;
		this.sizeY = dy;
		this.sizeZ = dz;
		this.delta = delta;
		this.mirror = mirror;
	}
}
