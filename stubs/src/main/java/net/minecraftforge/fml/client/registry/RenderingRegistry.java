// Stand-in for Forge's RenderingRegistry: keeps the render factory per entity class, and makes the renderers from them once a RenderManager exists.
package net.minecraftforge.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;

public class RenderingRegistry {
	private static final Map<Class<? extends Entity>, IRenderFactory<? extends Entity>> entityRenderers = new LinkedHashMap<>();
	private static final Map<Class<? extends Entity>, Render<? extends Entity>> createdRenderers = new LinkedHashMap<>();

	/** Registers the factory that will make the renderer of that entity class. */
	public static <T extends Entity> void registerEntityRenderingHandler(Class<T> entityClass, IRenderFactory<? super T> renderFactory) {
		entityRenderers.put(entityClass, renderFactory);
	}

	/** Stand-in launcher step: makes every registered renderer once with that manager, so each renderer's constructor, and the model built in it, runs. */
	public static void createRenderers(RenderManager manager) {
		for (Map.Entry<Class<? extends Entity>, IRenderFactory<? extends Entity>> entry : entityRenderers.entrySet())
			createdRenderers.put(entry.getKey(), entry.getValue().createRenderFor(manager));
	}

	/** Stand-in accessor: the renderer made for that entity class, or null. */
	public static Render<? extends Entity> getRenderer(Class<? extends Entity> entityClass) {
		return createdRenderers.get(entityClass);
	}
}
