// Stand-in for narutomod's ItemDojutsu: the eye items worn on the head, holding only the members this mod calls.
// The owner is kept in the stack's NBT as "OwnerUUID".
package net.narutomod.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.EnumHelper;

public class ItemDojutsu {
	/** The material of eyes made without one. */
	private static final ItemArmor.ArmorMaterial EYE = EnumHelper.addArmorMaterial("NARUTOMOD_DOJUTSU", "narutomod:dojutsu_", 1024,
			new int[]{0, 0, 0, 2}, 0, null, 0.0F);

	/** An eye: armor for the head slot. */
	public static class Base extends ItemArmor {
		static final String OWNER = "OwnerUUID";

		public Base() {
			this(EYE);
		}

		public Base(ItemArmor.ArmorMaterial material) {
			super(material, 0, EntityEquipmentSlot.HEAD);
		}

		public void setOwner(ItemStack stack, EntityLivingBase owner) {
			if (!stack.func_77942_o())
				stack.func_77982_d(new NBTTagCompound());
			stack.func_77978_p().func_74778_a(OWNER, owner.func_110124_au().toString());
		}
	}
}
