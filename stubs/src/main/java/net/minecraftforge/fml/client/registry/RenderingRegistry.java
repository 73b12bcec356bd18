// Stand-in for Forge's RenderingRegistry: keeps the render factory per entity class, and makes the renderers from them once a RenderManager exists.
package net.minecraftforge.fml.client.registry;

import java.util.Collections;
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

	/** Stand-in accessor: the factories registered, by entity class. */
	public static Map<Class<? extends Entity>, IRenderFactory<? extends Entity>> getRenderFactories() {
		return Collections.unmodifiableMap(entityRenderers);
	}

	/** Forge's loading step: makes each registered factory's renderer with that manager and puts it in renderMap. */
	public static void loadEntityRenderers(RenderManager manager, Map<Class<? extends Entity>, Render<? extends Entity>> renderMap) {
		for (Map.Entry<Class<? extends Entity>, IRenderFactory<? extends Entity>> entry : entityRenderers.entrySet()) {
			Render<? extends Entity> renderer = entry.getValue().createRenderFor(manager);
			renderMap.put(entry.getKey(), renderer);
		}
	}

	/**
	 * Stand-in launcher step: makes every registered renderer once with that manager (so each renderer's constructor, and the
	 * model built in it, runs), keeps them in the manager's entity render map and here, and returns them by entity class.
	 */
	public static Map<Class<? extends Entity>, Render<? extends Entity>> createRenderers(RenderManager manager) {
		Map<Class<? extends Entity>, Render<? extends Entity>> made = new LinkedHashMap<>();
		loadEntityRenderers(manager, made);
		manager.field_78729_o.putAll(made);
		createdRenderers.putAll(made);
		return Collections.unmodifiableMap(made);
	}

	/** Stand-in accessor: the renderers made by createRenderers, by entity class. */
	public static Map<Class<? extends Entity>, Render<? extends Entity>> getRenderers() {
		return Collections.unmodifiableMap(createdRenderers);
	}

	/** Stand-in accessor: the renderer made for that entity class, or null. */
	public static Render<? extends Entity> getRenderer(Class<? extends Entity> entityClass) {
		return createdRenderers.get(entityClass);
	}
}
