// Stand-in for Minecraft's ModelBiped: builds the seven biped parts as the real constructors do and poses them in setRotationAngles (the head turn and the plain limb swing); rendering does nothing.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public class ModelBiped extends ModelBase {
	/** bipedHead */
	public ModelRenderer field_78116_c;
	/** bipedHeadwear */
	public ModelRenderer field_178720_f;
	/** bipedBody */
	public ModelRenderer field_78115_e;
	/** bipedRightArm */
	public ModelRenderer field_178723_h;
	/** bipedLeftArm */
	public ModelRenderer field_178724_i;
	/** bipedRightLeg */
	public ModelRenderer field_178721_j;
	/** bipedLeftLeg */
	public ModelRenderer field_178722_k;
	/** leftArmPose */
	public ModelBiped.ArmPose field_187075_l;
	/** rightArmPose */
	public ModelBiped.ArmPose field_187076_m;
	/** isSneak */
	public boolean field_78117_n;

	public ModelBiped() {
		this(0.0F);
	}

	public ModelBiped(float modelSize) {
		this(modelSize, 0.0F, 64, 32);
	}

	public ModelBiped(float modelSize, float yOffset, int textureWidth, int textureHeight) {
		this.field_187075_l = ModelBiped.ArmPose.EMPTY;
		this.field_187076_m = ModelBiped.ArmPose.EMPTY;
		this.field_78090_t = textureWidth;
		this.field_78089_u = textureHeight;
		this.field_78116_c = new ModelRenderer(this, 0, 0);
		this.field_78116_c.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, modelSize);
		this.field_78116_c.func_78793_a(0.0F, 0.0F + yOffset, 0.0F);
		this.field_178720_f = new ModelRenderer(this, 32, 0);
		this.field_178720_f.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, modelSize + 0.5F);
		this.field_178720_f.func_78793_a(0.0F, 0.0F + yOffset, 0.0F);
		this.field_78115_e = new ModelRenderer(this, 16, 16);
		this.field_78115_e.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, modelSize);
		this.field_78115_e.func_78793_a(0.0F, 0.0F + yOffset, 0.0F);
		this.field_178723_h = new ModelRenderer(this, 40, 16);
		this.field_178723_h.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, modelSize);
		this.field_178723_h.func_78793_a(-5.0F, 2.0F + yOffset, 0.0F);
		this.field_178724_i = new ModelRenderer(this, 40, 16);
		this.field_178724_i.field_78809_i = true;
		this.field_178724_i.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, modelSize);
		this.field_178724_i.func_78793_a(5.0F, 2.0F + yOffset, 0.0F);
		this.field_178721_j = new ModelRenderer(this, 0, 16);
		this.field_178721_j.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, modelSize);
		this.field_178721_j.func_78793_a(-1.9F, 12.0F + yOffset, 0.0F);
		this.field_178722_k = new ModelRenderer(this, 0, 16);
		this.field_178722_k.field_78809_i = true;
		this.field_178722_k.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, modelSize);
		this.field_178722_k.func_78793_a(1.9F, 12.0F + yOffset, 0.0F);
	}

	/** render: poses the parts through setRotationAngles, as the real one does first; draws nothing. */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
	}

	/** setRotationAngles: the plain biped pose, the head turned and the limbs swung (no riding, arm poses, sneaking or idle sway). */
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
		final float pi = (float) Math.PI;
		this.field_78116_c.field_78796_g = netHeadYaw * 0.017453292F;
		this.field_78116_c.field_78795_f = headPitch * 0.017453292F;
		this.field_178723_h.field_78795_f = cos(limbSwing * 0.6662F + pi) * 2.0F * limbSwingAmount * 0.5F;
		this.field_178724_i.field_78795_f = cos(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
		this.field_178721_j.field_78795_f = cos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		this.field_178722_k.field_78795_f = cos(limbSwing * 0.6662F + pi) * 1.4F * limbSwingAmount;
		func_178685_a(this.field_78116_c, this.field_178720_f);
	}

	/**
	 * Minecraft's MathHelper.cos reads a sine table; this stub uses Math.cos, so poses can differ
	 * slightly.
	 */
	private static float cos(float f) {
		return (float) Math.cos(f);
	}

	/** setModelAttributes: also copies the arm poses and sneaking of another biped. */
	@Override
	public void func_178686_a(ModelBase model) {
		super.func_178686_a(model);
		if (model instanceof ModelBiped) {
			ModelBiped biped = (ModelBiped) model;
			this.field_187075_l = biped.field_187075_l;
			this.field_187076_m = biped.field_187076_m;
			this.field_78117_n = biped.field_78117_n;
		}
	}

	public static enum ArmPose {
		EMPTY, ITEM, BLOCK, BOW_AND_ARROW;
	}
}
