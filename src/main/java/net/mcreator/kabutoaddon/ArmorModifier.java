/*
 * During init, raises the upper bound of two shared monster attributes to
 * KabutoConfig.MAX_ARMOR_ATTRIBUTE. It does this by writing RangedAttribute's private maximumValue
 * field through reflection.
 */
package net.mcreator.kabutoaddon;

import java.lang.reflect.Field;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;

@ElementsKabutoaddonMod.ModElement.Tag
public class ArmorModifier extends ElementsKabutoaddonMod.ModElement {
	public ArmorModifier(ElementsKabutoaddonMod instance) {
		super(instance, 53);
	}

	public static final IAttribute[] ATTRIBUTES = {
			SharedMonsterAttributes.field_188791_g,
			SharedMonsterAttributes.field_189429_h
	};

	// Raises the maximum value of each attribute using reflection.
	@Override
	public void init(FMLInitializationEvent event) {
		for (IAttribute attribute : ATTRIBUTES) {
			setAttributeMaxValue(attribute, KabutoConfig.MAX_ARMOR_ATTRIBUTE);
		}
	}

	private void setAttributeMaxValue(IAttribute attribute, double maxValue) {
		// Attributes that are not RangedAttribute instances are skipped without any message.
		if (attribute instanceof RangedAttribute) {
			try {
				Field field = RangedAttribute.class.getDeclaredField("maximumValue");
				field.setAccessible(true);
				// The attribute objects are static and shared, so the new bound applies wherever
				// these attributes are used.
				field.setDouble(attribute, maxValue);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

}
