// Stand-in for Forge's IForgeRegistry: objects kept by registry name, in registration order.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistry<V> {
	void register(V value);

	void registerAll(V... values);

	V getValue(ResourceLocation key);

	Collection<V> getValuesCollection();

	class Simple<V> implements IForgeRegistry<V> {
		private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

		@Override
		public void register(V value) {
			ResourceLocation name = ((IForgeRegistryEntry<?>) value).getRegistryName();
			if (name == null)
				throw new IllegalStateException("Registering an entry with no registry name: " + value);
			if (entries.containsKey(name))
				throw new IllegalStateException("Duplicate registry name " + name);
			entries.put(name, value);
		}

		@Override
		@SafeVarargs
		public final void registerAll(V... values) {
			for (V value : values)
				register(value);
		}

		@Override
		public V getValue(ResourceLocation key) {
			// Null for an unknown name here; Forge's block and item registries return air instead.
			return entries.get(key);
		}

		@Override
		public Collection<V> getValuesCollection() {
			return entries.values();
		}
	}
}
