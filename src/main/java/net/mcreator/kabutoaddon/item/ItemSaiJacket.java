/*
 * Registers a chest armour piece built on ItemNinjaArmor.Base, with its own material and a
 * client-side biped model made of arms and a layered torso. initElements creates the material and
 * queues the item, whose Armor4Slot data supplies ModelSai and the texture path. registerModels
 * binds the inventory model after the registry fills body. On each pose update, ModelSai moves the
 * arm pivots for slim player skins, or copies limb angles for non-player wearers from the last
 * biped passed to func_178686_a.
 */
package net.mcreator.kabutoaddon.item;

import net.mcreator.kabutoaddon.ElementsKabutoaddonMod;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.Entity;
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
public class ItemSaiJacket extends ElementsKabutoaddonMod.ModElement {
	@GameRegistry.ObjectHolder("kabutoaddon:sai_jacket")
	public static final Item body = null;

	public ItemSaiJacket(ElementsKabutoaddonMod instance) {
		super(instance, 131);
	}

	@Override
	public void initElements() {
		// The material has durability factor 100, per-slot protection 1, 2, 6 and 1 (the chest
		// entry is 6), no enchantability and no toughness.
		ItemArmor.ArmorMaterial enuma = EnumHelper.addArmorMaterial("KABUTOROBE", "narutomod:sasuke_", 100, new int[]{1, 2, 6, 1}, 0,
				SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")), 0f);
		elements.items.add(() -> new ItemNinjaArmor.Base(ItemNinjaArmor.Type.OTHER, enuma, EntityEquipmentSlot.CHEST) {
			// Each call returns new data and ignores the type and slot arguments.
			protected ItemNinjaArmor.ArmorData setArmorData(ItemNinjaArmor.Type type, EntityEquipmentSlot slotIn) {
				return new Armor4Slot();
			}

			class Armor4Slot extends ItemNinjaArmor.ArmorData {
				@SideOnly(Side.CLIENT)
				protected void init() {
					this.model = new ItemSaiJacket.ModelSai();
					this.texture = "kabutoaddon:textures/saijacket.png";
				}
			}
		}.func_77655_b("sai_jacket").setRegistryName("sai_jacket").func_77637_a(TabModTab.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("kabutoaddon:sai_jacket", "inventory"));
	}

	public class ModelSai extends ModelBiped {
		private ModelBiped wearerModel;

		public ModelSai() {
			// The texture is 64 by 64, and each box's texture offset, such as 24,0 for both arms,
			// points into it.
			field_78090_t = 64;
			field_78089_u = 64;
			field_178724_i = new ModelRenderer(this);
			field_178724_i.func_78793_a(5.0F, 2.0F, 0.0F);
			// The 4x12x4 arm box is inflated by 0.25 so it sits just outside the skin, and the
			// other arm uses x -3 so the two mirror each other.
			field_178724_i.field_78804_l.add(new ModelBox(field_178724_i, 24, 0, -1.0F, -2.0F, -2.0F, 4, 12, 4, 0.25F, false));
			field_178723_h = new ModelRenderer(this);
			field_178723_h.func_78793_a(-5.0F, 2.0F, 0.0F);
			field_178723_h.field_78804_l.add(new ModelBox(field_178723_h, 24, 0, -3.0F, -2.0F, -2.0F, 4, 12, 4, 0.25F, false));
			field_78115_e = new ModelRenderer(this);
			field_78115_e = new ModelRenderer(this);
			field_78115_e.func_78793_a(0.0F, 0.0F, 0.0F);
			field_78115_e.field_78804_l.add(new ModelBox(field_78115_e, 0, 0, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.25F, false));
			// The collar band is inflated by 0.6 so it sits over the 0.25 torso box.
			field_78115_e.field_78804_l.add(new ModelBox(field_78115_e, 1, 22, -4.0F, -1.0F, -3.0F, 8, 2, 5, 0.6F, false));
			// There is one shoulder pad on each side, at x -5 and at x 3, each 2 wide.
			field_78115_e.field_78804_l.add(new ModelBox(field_78115_e, 33, 24, -5.0F, 0.0F, -3.0F, 2, 4, 6, 0.0F, false));
			field_78115_e.field_78804_l.add(new ModelBox(field_78115_e, 33, 24, 3.0F, 0.0F, -3.0F, 2, 4, 6, 0.0F, false));
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_178686_a(ModelBase model) {
			super.func_178686_a(model);
			// Only biped models are stored; any other model leaves the previous wearerModel in
			// place.
			if (model instanceof ModelBiped) {
				wearerModel = (ModelBiped) model;
			}
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
			if (entityIn instanceof AbstractClientPlayer) {
				// Slim skins have thinner arms, so both arm pivots move to y 2.5 instead of 2.0.
				if (((AbstractClientPlayer) entityIn).func_175154_l().equals("slim")) {
					field_178724_i.func_78793_a(5.0F, 2.5F, 0.0F);
					field_178723_h.func_78793_a(-5.0F, 2.5F, 0.0F);
				} else {
					// Other players get the pivots back, as this model is shared by every wearer.
					field_178724_i.func_78793_a(5.0F, 2.0F, 0.0F);
					field_178723_h.func_78793_a(-5.0F, 2.0F, 0.0F);
				}
			}
			// The pivots are chosen before super poses the parts.
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
			// For non-player wearers, the arm and leg angles are copied from the stored wearer
			// model so the jacket follows that wearer's own animation. Players skip this, and so
			// does any wearer when no biped has been stored yet.
			if (!(entityIn instanceof AbstractClientPlayer) && wearerModel != null) {
				func_178685_a(wearerModel.field_178724_i, field_178724_i);
				func_178685_a(wearerModel.field_178723_h, field_178723_h);
				func_178685_a(wearerModel.field_178722_k, field_178722_k);
				func_178685_a(wearerModel.field_178721_j, field_178721_j);
			}
		}
	}

}
