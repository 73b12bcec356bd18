// Stand-in for Minecraft's Render: keeps its RenderManager and shadow size (which the mod's renderers set); binding textures and drawing do nothing.
package net.minecraft.client.renderer.entity;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class Render<T extends Entity> {
	/** renderManager */
	protected final RenderManager field_76990_c;
	/** shadowSize */
	protected float field_76989_e;

	protected Render(RenderManager renderManager) {
		this.field_76990_c = renderManager;
	}

	/** getEntityTexture */
	@Nullable
	protected abstract ResourceLocation func_110775_a(T entity);

	/** doRender: draws nothing here. */
	public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
	}

	/** bindEntityTexture: asks for the entity's texture, as the real one does, and binds nothing. */
	protected boolean func_180548_c(T entity) {
		ResourceLocation texture = this.func_110775_a(entity);
		if (texture == null)
			return false;
		this.func_110776_a(texture);
		return true;
	}

	/** bindTexture: does nothing here. */
	public void func_110776_a(ResourceLocation location) {
	}

	/** Stand-in accessor: getEntityTexture, callable from outside (tests). */
	@Nullable
	public ResourceLocation getTextureFor(T entity) {
		return this.func_110775_a(entity);
	}
}
