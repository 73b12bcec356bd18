/*
 * Defines a chest-slot robe item: initElements queues a factory for a robe subclass, and on the
 * client registerModels binds the registered item to its inventory model. registerModels reads the
 * holder field, so it depends on the item having been registered from that factory first.
 */
package net.mcreator.kabutoaddon.item;

import net.mcreator.kabutoaddon.ElementsKabutoaddonMod;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.narutomod.creativetab.TabModTab;
import net.narutomod.item.ItemClothesHokage;
import net.narutomod.item.ItemRobe;

@ElementsKabutoaddonMod.ModElement.Tag
public class ItemWhiterobe extends ElementsKabutoaddonMod.ModElement {
	/**
	 * Forge fills this after the item registers under this name; it stays null before that.
	 */
	@GameRegistry.ObjectHolder("kabutoaddon:whiterobe")
	public static final Item body = null;
	public ItemWhiterobe(ElementsKabutoaddonMod instance) {
		super(instance, 134);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("kabutoaddon:whiterobe", "inventory"));
	}

	@Override
	public void initElements() {
		// Adds a supplier, so the item is only built when the list is consumed.
		elements.items.add(() -> new ItemRobe.Base(EntityEquipmentSlot.CHEST) {
			@SideOnly(Side.CLIENT)
			public ModelBiped getArmorModel(EntityLivingBase entity, ItemStack itemstack, EntityEquipmentSlot armorSlot, ModelBiped _default) {
				// Created once per item and reused for every wearer.
				if (this.armorModel == null) {
					this.armorModel = new ItemClothesHokage.ModelRobeHokage();
				}
				// Copies three of the current wearer's states onto the shared model on each call,
				// so one entity's pose never lingers for the next.
				this.armorModel.field_78117_n = entity.func_70093_af();
				this.armorModel.field_78093_q = entity.func_184218_aH();
				this.armorModel.field_78091_s = entity.func_70631_g_();
				return this.armorModel;
			}

			public String getArmorTexture(ItemStack itemstack, Entity entity, EntityEquipmentSlot slot, String type) {
				// Returns the same texture regardless of slot or layer type.
				return "kabutoaddon:textures/whiterobe.png";
			}
		}.func_77655_b("whiterobe").setRegistryName("whiterobe").func_77637_a(TabModTab.tab));
	}
}
