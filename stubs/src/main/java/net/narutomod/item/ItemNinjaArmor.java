// Stand-in for narutomod's ItemNinjaArmor: ninja armor items with their worn model and texture, holding only the
// members this mod calls. An armor item builds its ArmorData once, from setArmorData, in its constructor; the data's
// init() sets its model and texture (the stand-in runs as the client), and getArmorModel shows the data's slots.
package net.narutomod.item;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.util.EnumHelper;

public class ItemNinjaArmor {
	/** The material of armor made without one (headbands). */
	private static final ItemArmor.ArmorMaterial NINJA = EnumHelper.addArmorMaterial("NARUTOMOD_NINJA_ARMOR", "narutomod:ninja_armor_", 10,
			new int[]{1, 2, 3, 1}, 0, null, 0.0F);

	public enum Type {
		OTHER, KONOHA, FISHNET
	}

	public static class Base extends ItemArmor {
		private final ArmorData armorData;

		public Base(Type type, ItemArmor.ArmorMaterial material, EntityEquipmentSlot slot) {
			super(material, 0, slot);
			this.armorData = this.setArmorData(type, slot);
		}

		public Base(Type type, EntityEquipmentSlot slot) {
			this(type, NINJA, slot);
		}

		/** The armor's model and texture; by default a ninja-armor model of the type with no texture of its own. */
		protected ArmorData setArmorData(Type type, EntityEquipmentSlot slot) {
			return new ArmorData(type);
		}

		public ModelBiped getArmorModel(EntityLivingBase living, ItemStack stack, EntityEquipmentSlot slot, ModelBiped defaultModel) {
			if (armorData.model == null)
				return null;
			armorData.setSlotVisible();
			return armorData.model;
		}

		public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
			return armorData.texture;
		}
	}

	public static class ArmorData {
		private final Type type;
		protected ModelBiped model;
		protected String texture;

		public ArmorData() {
			this(Type.OTHER);
		}

		ArmorData(Type type) {
			this.type = type;
			this.init();
		}

		protected void init() {
			this.model = new ModelNinjaArmor(type);
		}

		/** Shows the model's parts the armor covers; by default all of them stay as they are. */
		public void setSlotVisible() {
		}
	}

	/** The biped model with a vest part on the body, which armor models hang their boxes on. */
	public static class ModelNinjaArmor extends ModelBiped {
		protected final ModelRenderer vest;

		public ModelNinjaArmor(Type type) {
			this.vest = new ModelRenderer(this);
			this.vest.func_78793_a(0.0F, 0.0F, 0.0F);
			if (this.field_78115_e != null)
				this.field_78115_e.func_78792_a(this.vest);
		}

		protected void setRotationAngle(ModelRenderer part, float x, float y, float z) {
			part.field_78795_f = x;
			part.field_78796_g = y;
			part.field_78808_h = z;
		}
	}
}
