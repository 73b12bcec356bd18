/*
 * Defines a chest-slot robe item and the 3D model drawn when it is worn. initElements builds an
 * armor material and queues a supplier that creates the item, its ArmorData and its registry
 * names. Once the item is registered, Forge fills the holder field body, and registerModels then
 * binds body to its inventory model. ModelRobe builds the worn geometry.
 */
package net.mcreator.kabutoaddon.item;

import net.mcreator.kabutoaddon.ElementsKabutoaddonMod;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.narutomod.creativetab.TabModTab;
import net.narutomod.item.ItemNinjaArmor;

@ElementsKabutoaddonMod.ModElement.Tag
public class ItemKabutoRobe extends ElementsKabutoaddonMod.ModElement {
	/**
	 * Forge fills this field once an item named kabutoaddon:kabuto_robe is registered. It stays
	 * null until then.
	 */
	@GameRegistry.ObjectHolder("kabutoaddon:kabuto_robe")
	public static final Item body = null;

	public ItemKabutoRobe(ElementsKabutoaddonMod instance) {
		super(instance, 73);
	}

	@Override
	public void initElements() {
		// The item is only ever worn in the chest slot, so only the third reduction value, 6,
		// applies. Durability 100 becomes 16 × 100 = 1600 uses for a chest piece. Enchantability
		// and toughness are both 0.
		ItemArmor.ArmorMaterial enuma = EnumHelper.addArmorMaterial("KABUTOROBE", "narutomod:sasuke_", 100,
				new int[]{1, 2, 6, 1}, 0,
				SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")), 0.0F);
		// The supplier puts off building the item until the element system calls it.
		elements.items.add(() -> new ItemNinjaArmor.Base(ItemNinjaArmor.Type.OTHER, enuma, EntityEquipmentSlot.CHEST) {
			// The same Armor4Slot is returned whatever type and slot are passed in.
			protected ItemNinjaArmor.ArmorData setArmorData(ItemNinjaArmor.Type type, EntityEquipmentSlot slotIn) {
				return new Armor4Slot();
			}

			class Armor4Slot extends ItemNinjaArmor.ArmorData {
				/**
				 * Fills the inherited model and texture fields on the client only.
				 */
				@SideOnly(Side.CLIENT)
				protected void init() {
					model = new ModelRobe();
					texture = "kabutoaddon:textures/kabutohood.png";
				}

				/**
				 * field_78806_j is the renderer's show flag.
				 */
				@SideOnly(Side.CLIENT)
				public void setSlotVisible() {
					// only the hood part of the model is shown
					model.field_178720_f.field_78806_j = true;
				}
			}
		}.func_77655_b("kabuto_robe").setRegistryName("kabuto_robe").func_77637_a(TabModTab.tab));
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Uses body, so this needs the holder field to be filled already. Otherwise the item
		// passed here is null.
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("kabutoaddon:kabutohood", "inventory"));
	}

	/**
	 * Replaces the biped's field_178720_f, body and arm renderers with robe geometry.
	 */
	public static class ModelRobe extends ModelBiped {
		private final ModelRenderer bone;
		private final ModelRenderer bone8;

		public ModelRobe() {
			// The texture sheet is 64×64, so UV offsets such as 40,32 must fit inside it.
			field_78090_t = 64;
			field_78089_u = 64;

			field_178720_f = new ModelRenderer(this);
			field_178720_f.func_78793_a(0.0F, 0.0F, 0.0F);
			// An 8×8×8 box at UV 32,0, grown by 1.0 on every side, so it spans 10 units and fits
			// around the head.
			field_178720_f.field_78804_l.add(new ModelBox(field_178720_f, 32, 0, -4.0F, -7.85F, -4.0F, 8, 8, 8, 1.0F, false));

			field_78115_e = new ModelRenderer(this);
			field_78115_e.func_78793_a(0.0F, 0.0F, 0.0F);

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 0.0F, 0.0F);
			// Both panels are added as children of field_78115_e, so they follow its pose.
			field_78115_e.func_78792_a(bone);
			// bone and bone8 are tilted about X by +0.1222 and −0.1222 rad (about 7°) in opposite
			// directions, so the two 8×20×4 panels spread apart like a skirt.
			setRotationAngle(bone, 0.1222F, 0.0F, 0.0F);
			bone.field_78804_l.add(new ModelBox(bone, 40, 32, -4.0F, 0.0F, -2.0F, 8, 20, 4, 0.6F, false));

			bone8 = new ModelRenderer(this);
			bone8.func_78793_a(0.0F, 0.0F, 0.0F);
			field_78115_e.func_78792_a(bone8);
			setRotationAngle(bone8, -0.1222F, 0.0F, 0.0F);
			bone8.field_78804_l.add(new ModelBox(bone8, 16, 32, -4.0F, 0.0F, -2.0F, 8, 20, 4, 0.6F, false));

			field_178723_h = new ModelRenderer(this);
			field_178723_h.func_78793_a(-5.0F, 2.0F, 0.0F);
			// This right arm box runs from x −3 to 1 around a pivot at −5. The left arm uses −1 to
			// 3 around +5, so both reach outward.
			field_178723_h.field_78804_l.add(new ModelBox(field_178723_h, 0, 32, -3.0F, -2.0F, -2.0F, 4, 12, 4, 0.5F, false));

			field_178724_i = new ModelRenderer(this);
			field_178724_i.func_78793_a(5.0F, 2.0F, 0.0F);
			// The mirror flag flips the shared UV 0,32 for the left arm.
			field_178724_i.field_78804_l.add(new ModelBox(field_178724_i, 0, 32, -1.0F, -2.0F, -2.0F, 4, 12, 4, 0.5F, true));
		}

		/**
		 * The angles are in radians and apply around the renderer's pivot point.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
