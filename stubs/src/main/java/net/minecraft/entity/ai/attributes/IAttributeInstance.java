// Stand-in for Minecraft's IAttributeInstance: a base value with modifiers, clamped by its attribute.
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class IAttributeInstance {
	private final IAttribute attribute;
	private double baseValue;
	private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();

	public IAttributeInstance(IAttribute attribute) {
		this.attribute = attribute;
		this.baseValue = attribute.func_111110_b();
	}

	public double func_111125_b() {
		return baseValue;
	}

	public void func_111128_a(double value) {
		baseValue = value;
	}

	public AttributeModifier func_111127_a(UUID id) {
		return modifiers.get(id);
	}

	public void func_111121_a(AttributeModifier modifier) {
		if (modifiers.containsKey(modifier.func_111167_a()))
			throw new IllegalArgumentException("Modifier is already applied on this attribute!");
		modifiers.put(modifier.func_111167_a(), modifier);
	}

	public void func_111124_b(AttributeModifier modifier) {
		modifiers.remove(modifier.func_111167_a());
	}

	public void func_188479_b(UUID id) {
		modifiers.remove(id);
	}

	public double func_111126_e() {
		double value = baseValue;
		for (AttributeModifier m : modifiers.values())
			if (m.func_111169_c() == 0)
				value += m.func_111164_d();
		double result = value;
		for (AttributeModifier m : modifiers.values())
			if (m.func_111169_c() == 1)
				result += value * m.func_111164_d();
		for (AttributeModifier m : modifiers.values())
			if (m.func_111169_c() == 2)
				result *= 1.0D + m.func_111164_d();
		return attribute.func_111109_a(result);
	}
}
