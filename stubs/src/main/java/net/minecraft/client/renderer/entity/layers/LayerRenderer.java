// Stand-in for Minecraft's LayerRenderer: a render layer drawn over a living entity; nothing is drawn here.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.entity.EntityLivingBase;

public interface LayerRenderer<E extends EntityLivingBase> {
	/** doRenderLayer */
	void func_177141_a(E entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale);

	/** shouldCombineTextures */
	boolean func_177142_b();
}
