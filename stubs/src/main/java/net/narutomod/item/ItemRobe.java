// Stand-in for narutomod's ItemRobe: robes worn as armor, holding only the members this mod calls.
package net.narutomod.item;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraftforge.common.util.EnumHelper;

public class ItemRobe {
	/** The cloth every robe is made of. */
	private static final ItemArmor.ArmorMaterial ROBE = EnumHelper.addArmorMaterial("NARUTOMOD_ROBE", "narutomod:robe_", 10,
			new int[]{0, 1, 2, 0}, 0, null, 0.0F);

	public static class Base extends ItemArmor {
		/** The worn model; set by the robe's getArmorModel. */
		protected ModelBiped armorModel;

		public Base(EntityEquipmentSlot slot) {
			super(ROBE, 0, slot);
		}
	}
}
