// Stand-in for Minecraft's ModelRenderer: a model part holding its boxes, children, rotation point and angles, texture offset, mirror and visibility; rendering does nothing.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

public class ModelRenderer {
	/** textureOffsetX, textureOffsetY */
	public int field_78803_o;
	public int field_78813_p;
	/** rotationPointX, Y, Z */
	public float field_78800_c;
	public float field_78797_d;
	public float field_78798_e;
	/** rotateAngleX, Y, Z */
	public float field_78795_f;
	public float field_78796_g;
	public float field_78808_h;
	/** mirror */
	public boolean field_78809_i;
	/** showModel */
	public boolean field_78806_j = true;
	/** cubeList */
	public List<ModelBox> field_78804_l = new ArrayList<>();
	/** childModels (an empty list here until a child is added, where the real one starts null) */
	public List<ModelRenderer> field_78805_m = new ArrayList<>();

	/**
	 * The model is ignored here, while Minecraft adds the part to the model's box list and takes
	 * its texture size.
	 */
	public ModelRenderer(ModelBase model) {
	}

	public ModelRenderer(ModelBase model, int texOffX, int texOffY) {
		this(model);
		this.func_78784_a(texOffX, texOffY);
	}

	/** addChild */
	public void func_78792_a(ModelRenderer renderer) {
		if (this.field_78805_m == null)
			this.field_78805_m = new ArrayList<>();
		this.field_78805_m.add(renderer);
	}

	/** setTextureOffset */
	public ModelRenderer func_78784_a(int x, int y) {
		this.field_78803_o = x;
		this.field_78813_p = y;
		return this;
	}

	/** addBox with inflation */
	public void func_78790_a(float x, float y, float z, int dx, int dy, int dz, float delta) {
		this.field_78804_l.add(new ModelBox(this, this.field_78803_o, this.field_78813_p, x, y, z, dx, dy, dz, delta));
	}

	/** setRotationPoint */
	public void func_78793_a(float x, float y, float z) {
		this.field_78800_c = x;
		this.field_78797_d = y;
		this.field_78798_e = z;
	}

	/** render: draws nothing here. */
	public void func_78785_a(float scale) {
	}
}
