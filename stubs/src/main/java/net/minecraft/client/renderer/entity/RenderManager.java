// Stand-in for Minecraft's RenderManager: the viewer's position and angles, the game settings, and the renderer kept per entity class.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.Entity;

public class RenderManager {
	/** entityRenderMap */
	public final Map<Class<? extends Entity>, Render<? extends Entity>> field_78729_o = new HashMap<>();
	/** playerViewY, playerViewX */
	public float field_78735_i;
	public float field_78732_j;
	/** options */
	public GameSettings field_78733_k = new GameSettings();
	/** viewerPosX, Y, Z */
	public double field_78730_l;
	public double field_78731_m;
	public double field_78728_n;

	public RenderManager() {
	}

	/** getEntityClassRenderObject: the renderer for that class, or for its nearest superclass that has one. */
	@SuppressWarnings("unchecked")
	@Nullable
	public <T extends Entity> Render<T> func_78715_a(Class<? extends Entity> entityClass) {
		Render<? extends Entity> render = this.field_78729_o.get(entityClass);
		Class<?> c = entityClass;
		while (render == null && c != Entity.class && c.getSuperclass() != null) {
			c = c.getSuperclass();
			render = this.field_78729_o.get(c);
		}
		return (Render<T>) render;
	}
}
