// Stand-in for Minecraft's ItemArmor: an armor item of a material for one equipment slot.
package net.minecraft.item;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.SoundEvent;

public class ItemArmor extends Item {
	public final EntityEquipmentSlot field_77881_a;
	public final int field_77879_b;
	public final float field_189415_e;
	private final ArmorMaterial material;

	/**
	 * The render index is ignored and max damage stays 0, unlike Minecraft, which sets max damage
	 * from the material's durability for the slot, so the armor can never be worn down here.
	 */
	public ItemArmor(ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot) {
		this.material = material;
		this.field_77881_a = slot;
		this.field_77879_b = material.func_78044_b(slot);
		this.field_189415_e = material.func_189416_e();
		this.func_77625_d(1);
	}

	/** The armor and toughness modifiers, by slot, that a worn piece puts on its wearer. */
	private static final java.util.UUID[] ARMOR_MODIFIERS = new java.util.UUID[]{java.util.UUID.fromString("845DB27C-C624-495F-8C9F-6020A9A58B6B"),
			java.util.UUID.fromString("D8499B04-0E66-4726-AB29-64469D734E0D"), java.util.UUID.fromString("9F3D476D-C118-4544-8365-64846904B48E"),
			java.util.UUID.fromString("2AD3F246-FEE1-4E67-B886-69FD380BB150")};

	/** getItemAttributeModifiers: in its own slot, the armor adds its reduction to the armor value and its toughness to the toughness. */
	@Override
	public com.google.common.collect.Multimap<String, net.minecraft.entity.ai.attributes.AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
		com.google.common.collect.Multimap<String, net.minecraft.entity.ai.attributes.AttributeModifier> map = super.func_111205_h(slot);
		if (slot == this.field_77881_a) {
			map.put(net.minecraft.entity.SharedMonsterAttributes.field_188791_g.func_111108_a(),
					new net.minecraft.entity.ai.attributes.AttributeModifier(ARMOR_MODIFIERS[slot.func_188454_b()], "Armor modifier", (double) this.field_77879_b, 0));
			map.put(net.minecraft.entity.SharedMonsterAttributes.field_189429_h.func_111108_a(),
					new net.minecraft.entity.ai.attributes.AttributeModifier(ARMOR_MODIFIERS[slot.func_188454_b()], "Armor toughness", (double) this.field_189415_e, 0));
		}
		return map;
	}

	/** Right-click puts the held piece into its slot when that slot is empty. */
	@Override
	public net.minecraft.util.ActionResult<ItemStack> func_77659_a(net.minecraft.world.World world, net.minecraft.entity.player.EntityPlayer player, net.minecraft.util.EnumHand hand) {
		ItemStack stack = player.func_184586_b(hand);
		if (player.func_184582_a(this.field_77881_a).func_190926_b()) {
			player.func_184201_a(this.field_77881_a, stack.func_77946_l());
			stack.func_190920_e(0);
			return new net.minecraft.util.ActionResult<>(net.minecraft.util.EnumActionResult.SUCCESS, stack);
		}
		return new net.minecraft.util.ActionResult<>(net.minecraft.util.EnumActionResult.FAIL, stack);
	}

	public ArmorMaterial func_82812_d() {
		return material;
	}

	public EntityEquipmentSlot func_185083_B_() {
		return field_77881_a;
	}

	public static class ArmorMaterial {
		private final int[] damageReductionAmountArray;
		private final float toughness;

		/**
		 * Only the reductions and toughness are kept; name, texture, durability, enchantability
		 * and sound are dropped, unlike Minecraft's material.
		 */
		public ArmorMaterial(String name, String textureName, int durability, int[] reductionAmounts, int enchantability, SoundEvent sound, float toughness) {
			this.damageReductionAmountArray = reductionAmounts;
			this.toughness = toughness;
		}

		public int func_78044_b(EntityEquipmentSlot slot) {
			return damageReductionAmountArray[slot.func_188454_b()];
		}

		public float func_189416_e() {
			return toughness;
		}
	}
}
