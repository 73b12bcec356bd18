// Stand-in for Minecraft's ModelBase: holds the model's texture size and pose flags; rendering does nothing.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public abstract class ModelBase {
	/** swingProgress */
	public float field_78095_p;
	/** isRiding */
	public boolean field_78093_q;
	/** isChild */
	public boolean field_78091_s = true;
	/** textureWidth, textureHeight */
	public int field_78090_t = 64;
	public int field_78089_u = 32;

	/** render: draws nothing here. */
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
	}

	/** setRotationAngles */
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
	}

	/** copyModelAngles: copies the rotation angles and rotation point of source onto dest. */
	public static void func_178685_a(ModelRenderer source, ModelRenderer dest) {
		dest.field_78795_f = source.field_78795_f;
		dest.field_78796_g = source.field_78796_g;
		dest.field_78808_h = source.field_78808_h;
		dest.field_78800_c = source.field_78800_c;
		dest.field_78797_d = source.field_78797_d;
		dest.field_78798_e = source.field_78798_e;
	}

	/** setModelAttributes */
	public void func_178686_a(ModelBase model) {
		this.field_78095_p = model.field_78095_p;
		this.field_78093_q = model.field_78093_q;
		this.field_78091_s = model.field_78091_s;
	}
}
