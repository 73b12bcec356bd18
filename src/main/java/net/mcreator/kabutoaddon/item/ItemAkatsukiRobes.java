/*
 * Registers a chest-slot armor item and supplies the 3D model drawn when it is worn. initElements
 * builds an armor material and an ItemNinjaArmor.Base whose ArmorData sets up the model and
 * texture on the client. The registry then fills the body holder, which registerModels uses for
 * the inventory icon. OriginalAkatsukiRobe builds the worn shape out of a head shell, two torso
 * boxes, two slightly tilted lower panels and two arms.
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
public class ItemAkatsukiRobes extends ElementsKabutoaddonMod.ModElement {
	@GameRegistry.ObjectHolder("kabutoaddon:akatsuki_robes")
	public static final Item body = null;

	public ItemAkatsukiRobes(ElementsKabutoaddonMod instance) {
		super(instance, 103);
	}

	@Override
	public void initElements() {
		// Arguments are a durability factor of 100, per-slot reductions {1, 2, 6, 1},
		// enchantability 0 and toughness 0.0.
		ItemArmor.ArmorMaterial enuma = EnumHelper.addArmorMaterial("KABUTOROBE", "narutomod:sasuke_", 100, new int[]{1, 2, 6, 1}, 0,
				SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")), 0.0F);
		elements.items.add(() -> new ItemNinjaArmor.Base(ItemNinjaArmor.Type.OTHER, enuma, EntityEquipmentSlot.CHEST) {
			@Override
			protected ItemNinjaArmor.ArmorData setArmorData(ItemNinjaArmor.Type type, EntityEquipmentSlot slotIn) {
				// Each armor instance gets this ArmorData, which decides the model and texture the
				// wearer is drawn with.
				return new Armor4Slot();
			}
			class Armor4Slot extends ItemNinjaArmor.ArmorData {
				@SideOnly(Side.CLIENT)
				protected void init() {
					// The model and texture are created only on the client, because rendering
					// classes do not exist on a server.
					this.model = new OriginalAkatsukiRobe();
					this.texture = "kabutoaddon:textures/akatsukirobe.png";
				}
				@SideOnly(Side.CLIENT)
				public void setSlotVisible() {
					// Sets the part built from the 8×8×8 box at texture offset 0,0 to visible, so
					// the head shell is drawn when worn.
					this.model.field_178720_f.field_78806_j = true;
				}
			}
		}.func_77655_b("akatsuki_robes").setRegistryName("akatsuki_robes").func_77637_a(TabModTab.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Metadata 0 is mapped to the "inventory" variant of the item's JSON model.
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("kabutoaddon:akatsuki_robes", "inventory"));
	}

	public class OriginalAkatsukiRobe extends ModelBiped {
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
	
		public OriginalAkatsukiRobe() {
			// A 64×64 texture size must match the PNG layout, or the UV offsets below would sample
			// the wrong pixels.
			field_78090_t = 64;
			field_78089_u = 64;
	
			field_178720_f = new ModelRenderer(this);
			field_178720_f.func_78793_a(0.0F, 0.0F, 0.0F);
			// An 8×8×8 head-sized box inflated by 0.5 on each side sits just outside the head as
			// an outer shell.
			field_178720_f.field_78804_l.add(new ModelBox(field_178720_f, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.5F, false));
	
			field_78115_e = new ModelRenderer(this);
			field_78115_e.func_78793_a(0.0F, 0.0F, 0.0F);
			// The torso is split into an upper box 5 deep (y 0 to 5) and a lower box 4 deep (y 5
			// to 12) with separate texture regions.
			field_78115_e.field_78804_l.add(new ModelBox(field_78115_e, 0, 32, -4.0F, 5.0F, -2.5F, 8, 7, 5, 0.25F, false));
			field_78115_e.field_78804_l.add(new ModelBox(field_78115_e, 32, 0, -4.0F, 0.0F, -2.0F, 8, 5, 4, 0.25F, false));
	
			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			// Adding these panels as children of the body makes them follow the body's movement
			// and rotation.
			field_78115_e.func_78792_a(cube_r1);
			// A pitch of ±0.0458 rad (about 2.6°) tilts the two identical lower panels in opposite
			// directions, so the robe flares below the waist.
			setRotationAngle(cube_r1, 0.0458F, 0.0F, 0.0F);
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 0, 16, -4.0F, 12.0F, -2.0F, 8, 12, 4, 0.6F, false));
	
			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, 0.0F, 0.0F);
			field_78115_e.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, -0.0458F, 0.0F, 0.0F);
			cube_r2.field_78804_l.add(new ModelBox(cube_r2, 24, 16, -4.0F, 12.0F, -2.0F, 8, 12, 4, 0.6F, false));
	
			field_178724_i = new ModelRenderer(this);
			// The two arm parts are mirror images at x = -5 and x = +5 and share the texture
			// region at 42,32.
			field_178724_i.func_78793_a(-5.0F, 2.0F, 0.0F);
			field_178724_i.field_78804_l.add(new ModelBox(field_178724_i, 42, 32, -1.0F, -2.0F, -2.0F, 4, 12, 4, 0.25F, false));
	
			field_178723_h = new ModelRenderer(this);
			field_178723_h.func_78793_a(5.0F, 2.0F, 0.0F);
			field_178723_h.field_78804_l.add(new ModelBox(field_178723_h, 42, 32, -3.0F, -2.0F, -2.0F, 4, 12, 4, 0.25F, false));
		}
	
		
	
		/**
		 * Rotations are in radians and are applied around the part's rotation point.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
