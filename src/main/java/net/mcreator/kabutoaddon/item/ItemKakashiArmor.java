/*
 * Registers one chest armour item and draws it with a custom biped model. initElements queues a
 * supplier that builds the item. Forge later fills the body holder, which registerModels uses for
 * the inventory model. On the client, the item's armour data gets a ModelKakashi. Its func_78087_a
 * resets pivots for each wearer and, for wearers that are not players, copies parts from the
 * wearer model captured in func_178686_a.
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
public class ItemKakashiArmor extends ElementsKabutoaddonMod.ModElement {
    /**
     * Forge injects the registered item named kakashi_armor into this final field, so it reads
     * null until registration fills it.
     */
    @GameRegistry.ObjectHolder("kabutoaddon:kakashi_armor")

    public static final Item body = null;

    public ItemKakashiArmor(ElementsKabutoaddonMod instance) {
        super(instance, 129);
    }

    @Override
    public void initElements() {
        // The reduction array runs feet, legs, chest, head, so the chest slot gets 6; with factor
        // 100 and vanilla's chest base of 16, durability is 1600.
        ItemArmor.ArmorMaterial enuma = EnumHelper.addArmorMaterial("KABUTOROBE",
                "narutomod:sasuke_",
                100,
                new int[]{1, 2, 6, 1},
                0,
                SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")),
                0.0F);

        // A supplier is queued instead of an item, so the anonymous subclass is built only when
        // the list invokes it; the chained calls each return the item.
        this.elements.items.add(() -> new ItemNinjaArmor.Base(ItemNinjaArmor.Type.OTHER, enuma, EntityEquipmentSlot.CHEST) {
            @Override
            protected ItemNinjaArmor.ArmorData setArmorData(ItemNinjaArmor.Type type, EntityEquipmentSlot slotIn) {
                // Type and slot are ignored; every call returns a fresh Armor4Slot.
                return new Armor4Slot();
            }

            class Armor4Slot extends ItemNinjaArmor.ArmorData {
                @Override
                @SideOnly(Side.CLIENT)
                protected void init() {
                    this.model = new ModelKakashi();
                    this.texture = "kabutoaddon:textures/kakashiarmor.png";
                }

                @Override
                @SideOnly(Side.CLIENT)
                public void setSlotVisible() {
                    // ModelKakashi never replaces field_178720_f, so this flag lands on the
                    // renderer ModelBiped's own constructor made.
                    this.model.field_178720_f.field_78806_j = true;
                }
            }
        }.func_77655_b("kakashi_armor").setRegistryName("kakashi_armor").func_77637_a(TabModTab.tab));
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        // Metadata 0 of the injected item maps to the inventory variant of
        // kabutoaddon:kakashi_armor.
        ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("kabutoaddon:kakashi_armor", "inventory"));
    }

    public class ModelKakashi extends ModelBiped {
        /**
         * Stays null until func_178686_a receives a ModelBiped; while null, func_78087_a skips the
         * copy step.
         */
        private ModelBiped wearerModel;

        public ModelKakashi() {
            field_78090_t = 64;
            field_78089_u = 64;
            field_178724_i = new ModelRenderer(this);
            field_178724_i.func_78793_a(5.0F, 2.0F, 0.0F);
            // Same size and offset as the box above, inflated by 0.25 and textured from (16, 16),
            // so it draws as a slightly larger shell.
            field_178724_i.field_78804_l.add(new ModelBox(field_178724_i, 0, 16, -1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false));
            field_178724_i.field_78804_l.add(new ModelBox(field_178724_i, 16, 16, -1.0F, -2.0F, -2.0F, 4, 12, 4, 0.25F, false));
            field_178723_h = new ModelRenderer(this);
            field_178723_h.func_78793_a(-5.0F, 2.0F, 0.0F);
            field_178723_h.field_78804_l.add(new ModelBox(field_178723_h, 0, 16, -3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false));
            // This shell reads from (0, 32) instead of (16, 16), so each side can use its own
            // texture region.
            field_178723_h.field_78804_l.add(new ModelBox(field_178723_h, 0, 32, -3.0F, -2.0F, -2.0F, 4, 12, 4, 0.25F, false));
            field_78115_e = new ModelRenderer(this);
            field_78115_e.func_78793_a(0.0F, 0.0F, 0.0F);
            field_78115_e.field_78804_l.add(new ModelBox(field_78115_e, 0, 0, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.15F, false));
        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_178686_a(ModelBase model) {
            super.func_178686_a(model);
            // A model that is not a ModelBiped leaves the previously kept wearerModel in place.
            if (model instanceof ModelBiped) {
                wearerModel = (ModelBiped) model;
            }
        }

        @Override
        public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
            // Slim-skin players get the arm pivots lowered by half a unit, 2.0 to 2.5; any other
            // wearer of this shared model gets them back at 2.0.
            if (entity instanceof AbstractClientPlayer && ((AbstractClientPlayer) entity).func_175154_l().equals("slim")) {
                this.field_178724_i.func_78793_a(5.0F, 2.5F, 0.0F);
                this.field_178723_h.func_78793_a(-5.0F, 2.5F, 0.0F);
            } else {
                this.field_178724_i.func_78793_a(5.0F, 2.0F, 0.0F);
                this.field_178723_h.func_78793_a(-5.0F, 2.0F, 0.0F);
            }
            super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
            // For wearers that are not players, four renderers take the wearer model's values,
            // source first and this model second, so super's values for them are overwritten;
            // players keep super's result.
            if (!(entity instanceof AbstractClientPlayer) && wearerModel != null) {
                func_178685_a(wearerModel.field_178724_i, this.field_178724_i);
                func_178685_a(wearerModel.field_178723_h, this.field_178723_h);
                func_178685_a(wearerModel.field_178722_k, this.field_178722_k);
                func_178685_a(wearerModel.field_178721_j, this.field_178721_j);
            }
        }
    }
}
