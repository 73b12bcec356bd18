// Stand-in for Forge's EventBus: dispatches posted events to @SubscribeEvent methods by event type
// (and by generic type for generic events), in priority order, skipping cancelled events unless asked.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class EventBus {
	private final List<Listener> listeners = new ArrayList<>();

	public void register(Object target) {
		boolean isStatic = target instanceof Class;
		Class<?> cls = isStatic ? (Class<?>) target : target.getClass();
		for (Method method : cls.getMethods()) {
			SubscribeEvent sub = method.getAnnotation(SubscribeEvent.class);
			// Methods with the annotation but not exactly one parameter are skipped silently here,
			// whereas Forge throws IllegalArgumentException.
			if (sub == null || method.getParameterCount() != 1 || Modifier.isStatic(method.getModifiers()) != isStatic)
				continue;
			// Registering a target twice adds its listeners twice here, so each event reaches it
			// twice; Forge ignores a repeat registration.
			listeners.add(new Listener(isStatic ? null : target, method, sub, net.minecraftforge.fml.common.Loader.activeModId));
		}
		listeners.sort(Comparator.comparing(l -> l.sub.priority()));
	}

	public void unregister(Object target) {
		listeners.removeIf(l -> l.target == target);
	}

	public boolean post(Event event) {
		for (Listener l : new ArrayList<>(listeners)) {
			if (!l.accepts(event) || (event.isCanceled() && !l.sub.receiveCanceled()))
				continue;
			String active = net.minecraftforge.fml.common.Loader.activeModId;
			net.minecraftforge.fml.common.Loader.activeModId = l.owner;
			try {
				l.method.invoke(l.target, event);
			} catch (InvocationTargetException e) {
				if (e.getCause() instanceof RuntimeException)
					throw (RuntimeException) e.getCause();
				throw new RuntimeException(e.getCause());
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			} finally {
				net.minecraftforge.fml.common.Loader.activeModId = active;
			}
		}
		return event.isCanceled();
	}

	private static class Listener {
		final Object target;
		final Method method;
		final SubscribeEvent sub;
		final String owner;

		Listener(Object target, Method method, SubscribeEvent sub, String owner) {
			this.owner = owner;
			this.target = target;
			this.method = method;
			this.sub = sub;
			method.setAccessible(true);
		}

		boolean accepts(Event event) {
			if (!method.getParameterTypes()[0].isInstance(event))
				return false;
			if (!(event instanceof GenericEvent))
				return true;
			Type param = method.getGenericParameterTypes()[0];
			if (!(param instanceof ParameterizedType))
				return true;
			Type arg = ((ParameterizedType) param).getActualTypeArguments()[0];
			if (arg instanceof ParameterizedType)
				arg = ((ParameterizedType) arg).getRawType();
			return arg == ((GenericEvent<?>) event).getGenericType();
		}
	}
}
