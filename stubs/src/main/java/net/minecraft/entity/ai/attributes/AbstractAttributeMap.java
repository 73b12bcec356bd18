// Stand-in for Minecraft's AbstractAttributeMap: an entity's attribute instances by attribute name.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

public class AbstractAttributeMap {
	private final Map<String, IAttributeInstance> instances = new HashMap<>();

	public IAttributeInstance func_111150_b(IAttribute attribute) {
		if (instances.containsKey(attribute.func_111108_a()))
			throw new IllegalArgumentException("Attribute is already registered!");
		IAttributeInstance instance = new IAttributeInstance(attribute);
		// Unlike Minecraft, the attribute's parent chain is not recorded.
		instances.put(attribute.func_111108_a(), instance);
		return instance;
	}

	public void func_111147_b(com.google.common.collect.Multimap<String, AttributeModifier> modifiers) {
		modifiers.forEach((name, modifier) -> {
			IAttributeInstance instance = instances.get(name);
			if (instance != null) {
				instance.func_111124_b(modifier);
				instance.func_111121_a(modifier);
			}
		});
	}

	public void func_111148_a(com.google.common.collect.Multimap<String, AttributeModifier> modifiers) {
		modifiers.forEach((name, modifier) -> {
			IAttributeInstance instance = instances.get(name);
			if (instance != null)
				instance.func_111124_b(modifier);
		});
	}

	public IAttributeInstance func_111151_a(IAttribute attribute) {
		return instances.get(attribute.func_111108_a());
	}
}
