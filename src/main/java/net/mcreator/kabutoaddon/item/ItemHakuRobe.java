/*
 * Registers a chest-slot armor item built on ItemNinjaArmor.Base, with its own armor material and
 * a client-side biped model. The material has durability factor 100, zero enchantability and
 * toughness, and protection values {1, 2, 6, 1}. The anonymous subclass supplies an ArmorData
 * that, on the client, installs the hakurobe model and texture and hides field_178720_f.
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
public class ItemHakuRobe extends ElementsKabutoaddonMod.ModElement {
    @GameRegistry.ObjectHolder("kabutoaddon:haku_robe")
    public static final Item body = null;

    public ItemHakuRobe(ElementsKabutoaddonMod instance) {
        super(instance, 104);
    }

    @Override
    public void initElements() {
        // Reduction amounts follow the feet, legs, chest, head order, so the chest piece this item
        // uses gets 6.
        ItemArmor.ArmorMaterial enuma = EnumHelper.addArmorMaterial("KABUTOROBE", "narutomod:sasuke_", 100,
                new int[]{1, 2, 6, 1}, 0, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")), 0.0F);
        this.elements.items.add(() -> new ItemNinjaArmor.Base(ItemNinjaArmor.Type.OTHER, enuma,
                EntityEquipmentSlot.CHEST) {
            // The base class asks for its armor data here; type and slot are ignored and a new
            // Armor4Slot is always returned.
            protected ItemNinjaArmor.ArmorData setArmorData(ItemNinjaArmor.Type type, EntityEquipmentSlot slotIn) {
                return new Armor4Slot();
            }

            class Armor4Slot extends ItemNinjaArmor.ArmorData {
                @SideOnly(Side.CLIENT)
                @Override
                protected void init() {
                    this.model = new hakurobe();
                    this.texture = "kabutoaddon:textures/hakuclothing.png";
                }

                @SideOnly(Side.CLIENT)
                @Override
                public void setSlotVisible() {
                    // Turns off rendering of this model's field_178720_f part while the robe is
                    // worn.
                    this.model.field_178720_f.field_78806_j = false;
                }
            }
        }.func_77655_b("haku_robe").setRegistryName("haku_robe").func_77637_a(TabModTab.tab));
    }
    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event){
        ModelLoader.setCustomModelResourceLocation(body, 0,
                new ModelResourceLocation("kabutoaddon:haku_robe", "inventory"));
    }

    /**
     * Robe model on a 64x64 texture: torso boxes, two tilted panels and short sleeves. Parts not
     * assigned here keep whatever ModelBiped gives them.
     */
    public class hakurobe extends ModelBiped {
        private final ModelRenderer cube_r2_r1;
        private final ModelRenderer cube_r1_r1;

        public hakurobe() {
            field_78090_t = 64;
            field_78089_u = 64;

            field_78115_e = new ModelRenderer(this);
            field_78115_e.func_78793_a(0.0F, 0.0F, 0.0F);
            field_78115_e.field_78804_l.add(new ModelBox(field_78115_e, 0, 0, -4.0F, 0.0F, -2.0F, 8, 11, 4, 0.25F, false));
            // A second band, 9x2x5 and starting half a pixel wider on each side, sits over the
            // bottom of the 11-tall torso box at y 10.
            field_78115_e.field_78804_l.add(new ModelBox(field_78115_e, 0, 15, -4.5F, 10.0F, -2.5F, 9, 2, 5, 0.25F, false));

            cube_r2_r1 = new ModelRenderer(this);
            // Both panels pivot at y 24 and span -12 to -6 from it, which is y 12 to 18 in body
            // space, below the torso. As children of field_78115_e they follow its rotation.
            cube_r2_r1.func_78793_a(0.0F, 24.0F, 0.0F);
            field_78115_e.func_78792_a(cube_r2_r1);
            // 0.0436 rad is about 2.5 degrees. The two panels use opposite signs and different z
            // starts (-2.5 and -1.0), so they lean apart about the x axis.
            setRotationAngle(cube_r2_r1, -0.0436F, 0.0F, 0.0F);
            cube_r2_r1.field_78804_l.add(new ModelBox(cube_r2_r1, 0, 22, -4.0F, -12.0F, -2.5F, 8, 6, 4, 0.6F, false));

            cube_r1_r1 = new ModelRenderer(this);
            cube_r1_r1.func_78793_a(0.0F, 24.0F, 0.0F);
            field_78115_e.func_78792_a(cube_r1_r1);
            setRotationAngle(cube_r1_r1, 0.0436F, 0.0F, 0.0F);
            cube_r1_r1.field_78804_l.add(new ModelBox(cube_r1_r1, 24, 0, -4.0F, -12.0F, -1.0F, 8, 6, 4, 0.6F, false));
            this.field_178724_i = new ModelRenderer(this);
            this.field_178724_i.func_78793_a(-5.0F, 2.0F, 0.0F);
            // Sleeves are 6 tall rather than the full 12-tall biped arm, with the usual pivots at
            // x ±5, y 2.
            this.field_178724_i.field_78804_l.add(new ModelBox(this.field_178724_i, 24, 20, -1.0F, -2.0F, -2.0F, 4, 6,
                    4, 0.25F, false));

            this.field_178723_h = new ModelRenderer(this);
            this.field_178723_h.func_78793_a(5.0F, 2.0F, 0.0F);
            this.field_178723_h.field_78804_l.add(new ModelBox(this.field_178723_h, 24, 10, -3.0F, -2.0F, -2.0F, 4,
                    6, 4, 0.25F, false));
        }

        /**
         * Writes all three rotation angles of a part at once; here it is used only for the two
         * panels.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }
    }
}
