/*
 * Queues a chest-slot robe built on ItemRobe.Base. It is drawn with the Hokage robe model and this
 * mod's own texture, and it goes in the mod tab. On the client the registered item is mapped to
 * its inventory model.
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

/**
 * The robe the Edo Tensei summons wear.
 */
@ElementsKabutoaddonMod.ModElement.Tag
public class ItemEdoTenseiRobe extends ElementsKabutoaddonMod.ModElement {
	@GameRegistry.ObjectHolder("kabutoaddon:edo_tensei_robe")
	public static final Item body = null;

	public ItemEdoTenseiRobe(ElementsKabutoaddonMod instance) {
		// sortid 139, between the XP gem (138) and the tailed-beast armor (140).
		super(instance, 139);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// body is filled by Forge from kabutoaddon:edo_tensei_robe once items register.
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("kabutoaddon:edo_tensei_robe", "inventory"));
	}

	@Override
	public void initElements() {
		// The anonymous subclass is built inside the supplier, so it only comes into being when
		// items register.
		elements.items.add(() -> new ItemRobe.Base(EntityEquipmentSlot.CHEST) {
			@SideOnly(Side.CLIENT)
			public ModelBiped getArmorModel(EntityLivingBase entity, ItemStack itemstack, EntityEquipmentSlot armorSlot, ModelBiped _default) {
				// Built on first request and reused afterwards, so one model serves every wearer
				// of this item.
				if (this.armorModel == null) {
					this.armorModel = new ItemClothesHokage.ModelRobeHokage();
				}
				// Because the model is shared, sneaking, riding and child state are copied from
				// the current wearer on each call.
				this.armorModel.field_78117_n = entity.func_70093_af();
				this.armorModel.field_78093_q = entity.func_184218_aH();
				this.armorModel.field_78091_s = entity.func_70631_g_();
				return this.armorModel;
			}

			public String getArmorTexture(ItemStack itemstack, Entity entity, EntityEquipmentSlot slot, String type) {
				// The same texture for every wearer, slot and layer type.
				return "kabutoaddon:textures/edo_tensei_robe.png";
			}
		}.func_77655_b("edo_tensei_robe").setRegistryName("edo_tensei_robe").func_77637_a(TabModTab.tab));
	}
}
