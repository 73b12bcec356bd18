/*
 * Registers a chest-slot armor item on ItemNinjaArmor.Base with a client-side ModelKabuto. Its
 * ArmorData installs the model and texture and keeps field_178720_f visible. On each pose update,
 * ModelKabuto sets its arm pivots according to the player's skin type and then runs the normal
 * biped pose step. For wearers that are not players, it then copies the four limb poses from the
 * wearer model it cached in func_178686_a.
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
public class ItemKabutoArmorPt1 extends ElementsKabutoaddonMod.ModElement {
    @GameRegistry.ObjectHolder("kabutoaddon:kabuto_armor_pt_1")
    public static final Item body = null;

    public ItemKabutoArmorPt1(ElementsKabutoaddonMod instance) {
        super(instance, 130);
    }

    @Override
    public void initElements() {
        // Same material name and numbers as in ItemHakuRobe; by the feet, legs, chest, head order
        // the chest slot gets protection 6.
        ItemArmor.ArmorMaterial enuma = EnumHelper.addArmorMaterial("KABUTOROBE", "narutomod:sasuke_", 100,
                new int[]{1, 2, 6, 1}, 0, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")), 0.0F);
        this.elements.items.add(() -> new ItemNinjaArmor.Base(ItemNinjaArmor.Type.OTHER, enuma,
                EntityEquipmentSlot.CHEST) {
            @Override
            protected ItemNinjaArmor.ArmorData setArmorData(ItemNinjaArmor.Type type, EntityEquipmentSlot slotIn) {
                return new Armor4Slot();
            }
            class Armor4Slot extends ItemNinjaArmor.ArmorData {
                @SideOnly(Side.CLIENT)
                @Override
                protected void init() {
                    this.model = new ModelKabuto();
                    this.texture = "kabutoaddon:textures/kabutoarmor.png";
                }
                @SideOnly(Side.CLIENT)
                @Override
                public void setSlotVisible() {
                    // Unlike the Haku robe, field_178720_f stays visible with this armor.
                    this.model.field_178720_f.field_78806_j = true;
                }
            }
        }.func_77655_b("kabuto_armor_pt_1").setRegistryName("kabuto_armor_pt_1").func_77637_a(TabModTab.tab));
    }
    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("kabutoaddon:kabuto_armor_pt_1", "inventory"));
    }

    public class ModelKabuto extends ModelBiped {
        /**
         * The last ModelBiped passed to func_178686_a. It stays null until one arrives, and while
         * null the limb-pose copy in func_78087_a is skipped.
         */
        private ModelBiped wearerModel;

        public ModelKabuto() {
            this.field_78090_t = 64;
            this.field_78089_u = 64;
            this.field_78115_e = new ModelRenderer(this);
            this.field_78115_e.func_78793_a(0.0F, 0.0F, 0.0F);
            // Torso box 8x12x4 grown by 0.25, plus a 1-tall band at the top grown by 0.6 so it
            // stands out from the torso.
            this.field_78115_e.field_78804_l.add(new ModelBox(this.field_78115_e, 0, 0, -4.0F, 0.0F, -2.0F, 8, 12,
                    4, 0.25F, false));
            this.field_78115_e.field_78804_l.add(new ModelBox(this.field_78115_e, 0, 20, -4.0F, 0.0F, -2.0F, 8, 1, 4,
                    0.6F, false));

            this.field_178724_i = new ModelRenderer(this);
            this.field_178724_i.func_78793_a(5.0F, 2.0F, 0.0F);
            // Both arms are full 12-tall boxes sharing texture offset 24,0, so they draw the same
            // pixels.
            this.field_178724_i.field_78804_l.add(new ModelBox(this.field_178724_i, 24, 0, -1.0F, -2.0F, -2.0F, 4,
                    12, 4, 0.25F, false));

            this.field_178723_h = new ModelRenderer(this);
            this.field_178723_h.func_78793_a(-5.0F, 2.0F, 0.0F);
            this.field_178723_h.field_78804_l.add(new ModelBox(this.field_178723_h, 24, 0, -3.0F, -2.0F, -2.0F, 4,
                    12, 4, 0.25F, false));
        }
        
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_178686_a(ModelBase model) {
            super.func_178686_a(model);
            if (model instanceof ModelBiped) {
                this.wearerModel = (ModelBiped) model;
            }
        }

        @Override
        public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
            // Slim-skinned players get arm pivots half a pixel lower, at y 2.5 instead of 2. The
            // pivots are set before super so the pose step starts from them.
            if (entity instanceof AbstractClientPlayer && ((AbstractClientPlayer) entity).func_175154_l().equals("slim")) {
                this.field_178724_i.func_78793_a(5.0F, 2.5F, 0.0F);
                this.field_178723_h.func_78793_a(-5.0F, 2.5F, 0.0F);
            } else {
                // Other wearers of the shared model get the pivots back at y 2.
                this.field_178724_i.func_78793_a(5.0F, 2.0F, 0.0F);
                this.field_178723_h.func_78793_a(-5.0F, 2.0F, 0.0F);
            }
            // Computes limb angles from the animation inputs; for players these are the final
            // pose.
            super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
            // Non-player wearers: copy limb poses from the wearer's own model
            if (!(entity instanceof AbstractClientPlayer) && this.wearerModel != null) {
                // This copy runs after super, so the wearer model's own arm and leg poses replace
                // the computed ones. That keeps the armor in step with mobs whose animation
                // differs from the default biped.
                this.func_178685_a(this.wearerModel.field_178724_i, this.field_178724_i);
                this.func_178685_a(this.wearerModel.field_178723_h, this.field_178723_h);
                this.func_178685_a(this.wearerModel.field_178722_k, this.field_178722_k);
                this.func_178685_a(this.wearerModel.field_178721_j, this.field_178721_j);
            }
        }
    }
}
