// Stand-in for Minecraft's LayerArmorBase: keeps the renderer and the two armor models the subclass builds; draws nothing.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.entity.EntityLivingBase;

public abstract class LayerArmorBase<T extends ModelBase> implements LayerRenderer<EntityLivingBase> {
	/** modelLeggings */
	public T field_177189_c;
	/** modelArmor */
	public T field_177186_d;
	private final RenderLivingBase<?> renderer;

	public LayerArmorBase(RenderLivingBase<?> rendererIn) {
		this.renderer = rendererIn;
		this.func_177177_a();
	}

	/** initArmor */
	protected abstract void func_177177_a();

	@Override
	public void func_177141_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
	}

	@Override
	public boolean func_177142_b() {
		return false;
	}
}
