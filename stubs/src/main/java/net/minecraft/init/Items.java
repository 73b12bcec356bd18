// Stand-in for Minecraft's Items: the vanilla items the mod names.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
	public static final Item field_190931_a = new Item().setRegistryName("minecraft:air");
	/** The wooden sword: held in the main hand it adds 3 attack damage, as Minecraft's sword does. */
	public static final Item field_151041_m = new Item() {
		@Override
		public com.google.common.collect.Multimap<String, net.minecraft.entity.ai.attributes.AttributeModifier> func_111205_h(net.minecraft.inventory.EntityEquipmentSlot slot) {
			com.google.common.collect.Multimap<String, net.minecraft.entity.ai.attributes.AttributeModifier> map = super.func_111205_h(slot);
			if (slot == net.minecraft.inventory.EntityEquipmentSlot.MAINHAND)
				map.put(net.minecraft.entity.SharedMonsterAttributes.field_111264_e.func_111108_a(), new net.minecraft.entity.ai.attributes.AttributeModifier(
						java.util.UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF"), "Weapon modifier", 3.0D, 0));
			return map;
		}
	}.setRegistryName("minecraft:wooden_sword");
}
