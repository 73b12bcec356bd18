// Stand-in for Minecraft's ItemSword: a sword whose attack damage is added to the holder's attack damage while in the main hand.
package net.minecraft.item;

import java.util.UUID;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;

public class ItemSword extends Item {
	private static final UUID ATTACK_DAMAGE_MODIFIER = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
	private final float field_150934_a;

	/** materialDamage: the tool material's attack damage (0 for wood); the sword adds 3 to it. */
	public ItemSword(float materialDamage) {
		this.field_150934_a = 3.0F + materialDamage;
		this.field_77777_bU = 1;
	}

	@Override
	public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
		Multimap<String, AttributeModifier> map = HashMultimap.create();
		// Minecraft also adds an attack speed modifier of -2.4 and sets durability.
		if (slot == EntityEquipmentSlot.MAINHAND)
			map.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(ATTACK_DAMAGE_MODIFIER, "Weapon modifier", field_150934_a, 0));
		return map;
	}
}
