/*
 * Builds one armor material and queues three plain ItemArmor pieces on it, for head, chest and
 * legs, each with render index 0, in the mod tab. On the client each piece is mapped to its
 * inventory model through its own ObjectHolder field.
 */
package net.mcreator.kabutoaddon.item;

import net.mcreator.kabutoaddon.ElementsKabutoaddonMod;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.common.util.EnumHelper;
import net.narutomod.creativetab.TabModTab;

/**
 * The tailed-beast cloak; its stacks carry the "Tails" and "CloakType" tags of the cloak they show.
 */
@ElementsKabutoaddonMod.ModElement.Tag
public class ItemTBArmor extends ElementsKabutoaddonMod.ModElement {
	@GameRegistry.ObjectHolder("kabutoaddon:tb_armorhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("kabutoaddon:tb_armorbody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("kabutoaddon:tb_armorlegs")
	public static final Item legs = null;

	public ItemTBArmor(ElementsKabutoaddonMod instance) {
		// sortid 140, after the robe (139) and before the summon entities.
		super(instance, 140);
	}

	@Override
	public void initElements() {
		// The array lists protection for feet, legs, chest and head, so the helmet gets 2, the
		// body 6 and the legs 5. 1024 is the durability factor, and enchantability and toughness
		// are 0.
		ItemArmor.ArmorMaterial enuma = EnumHelper.addArmorMaterial("TB_ARMOR", "kabutoaddon:tb_armor_", 1024, new int[]{2, 5, 6, 2}, 0,
				SoundEvents.field_187728_s, 0.0F);
		// All three pieces share this one material, so they share its durability factor and the
		// kabutoaddon:tb_armor_ texture prefix.
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.HEAD).func_77655_b("tb_armorhelmet").setRegistryName("tb_armorhelmet")
				.func_77637_a(TabModTab.tab));
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.CHEST).func_77655_b("tb_armorbody").setRegistryName("tb_armorbody")
				.func_77637_a(TabModTab.tab));
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.LEGS).func_77655_b("tb_armorlegs").setRegistryName("tb_armorlegs")
				.func_77637_a(TabModTab.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Each field is filled by Forge when its own item registers; all three are read here after
		// that.
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("kabutoaddon:tb_armorhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("kabutoaddon:tb_armorbody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("kabutoaddon:tb_armorlegs", "inventory"));
	}
}
