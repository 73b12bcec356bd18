// Stand-in for Minecraft's RegistryNamespaced: a view of a Forge registry by name.
package net.minecraft.util.registry;

import net.minecraftforge.registries.IForgeRegistry;

public class RegistryNamespaced<K, V> {
	private final IForgeRegistry<V> registry;

	public RegistryNamespaced(IForgeRegistry<V> registry) {
		this.registry = registry;
	}

	public V func_82594_a(K name) {
		return registry.getValue((net.minecraft.util.ResourceLocation) name);
	}
}
