// Stand-in for Minecraft's LayerBipedArmor: the armor layer with its two biped armor models (inflated 0.5 and 1.0); draws nothing.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderLivingBase;

public class LayerBipedArmor extends LayerArmorBase<ModelBiped> {
	public LayerBipedArmor(RenderLivingBase<?> rendererIn) {
		super(rendererIn);
	}

	@Override
	protected void func_177177_a() {
		this.field_177189_c = new ModelBiped(0.5F);
		this.field_177186_d = new ModelBiped(1.0F);
	}
}
