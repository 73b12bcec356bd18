// Stand-in for Minecraft's EntityDataManager: an entity's synced values by parameter. Parameter ids are
// numbered per class after those of its superclasses, as Minecraft numbers them.
package net.minecraft.network.datasync;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

public class EntityDataManager {
	private static final Map<Class<?>, Integer> NEXT_ID = new HashMap<>();
	private final Map<Integer, Object> values = new HashMap<>();

	public EntityDataManager(Entity entity) {
	}

	/**
	 * No cap here, unlike Minecraft, which throws for ids above 254.
	 */
	public static synchronized <T> DataParameter<T> func_187226_a(Class<? extends Entity> cls, DataSerializer<T> serializer) {
		int id = 0;
		for (Class<?> c = cls.getSuperclass(); c != null; c = c.getSuperclass())
			if (NEXT_ID.containsKey(c)) {
				id = NEXT_ID.get(c);
				break;
			}
		id = Math.max(id, NEXT_ID.getOrDefault(cls, 0));
		NEXT_ID.put(cls, id + 1);
		return serializer.func_187161_a(id);
	}

	public <T> void func_187214_a(DataParameter<T> key, T value) {
		if (values.containsKey(key.func_187155_a()))
			throw new IllegalArgumentException("Duplicate id value for " + key.func_187155_a() + "!");
		values.put(key.func_187155_a(), value);
	}

	@SuppressWarnings("unchecked")
	public <T> T func_187225_a(DataParameter<T> key) {
		// Minecraft reports this through a crash report instead.
		if (!values.containsKey(key.func_187155_a()))
			throw new IllegalArgumentException("Unregistered data parameter " + key.func_187155_a());
		return (T) values.get(key.func_187155_a());
	}

	/**
	 * No change is marked for syncing.
	 */
	public <T> void func_187227_b(DataParameter<T> key, T value) {
		func_187225_a(key);
		values.put(key.func_187155_a(), value);
	}
}
