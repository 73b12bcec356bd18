/*
 * Creates an armor material when initElements runs and queues a dojutsu head item built on it in
 * the mod tab. On the client it maps the item to its inventory model.
 */
package net.mcreator.kabutoaddon.item;

import net.mcreator.kabutoaddon.ElementsKabutoaddonMod;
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
import net.narutomod.item.ItemDojutsu;

/**
 * The Rinne Sharingan, a dojutsu worn in the head slot.
 */
@ElementsKabutoaddonMod.ModElement.Tag
public class ItemRinneSharinganHelmet extends ElementsKabutoaddonMod.ModElement {
	@GameRegistry.ObjectHolder("kabutoaddon:rinne_sharingan_helmet")
	public static final Item helmet = null;

	public ItemRinneSharinganHelmet(ElementsKabutoaddonMod instance) {
		// sortid 135, the lowest in the mod, so this item is queued first.
		super(instance, 135);
	}

	@Override
	public void initElements() {
		// 1024 is the durability factor; the array lists protection for feet, legs, chest and
		// head, so this helmet gets 10. Enchantability and toughness are 0.
		ItemArmor.ArmorMaterial enuma = EnumHelper.addArmorMaterial("RINNE_SHARINGAN", "kabutoaddon:rinne_sharingan_", 1024,
				new int[]{2, 5, 6, 10}, 0, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")), 0.0F);
		// The supplier captures the material made above, so the material exists before the item is
		// built.
		elements.items.add(() -> new ItemDojutsu.Base(enuma).func_77655_b("rinne_sharingan_helmet").setRegistryName("rinne_sharingan_helmet")
				.func_77637_a(TabModTab.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("kabutoaddon:rinne_sharingan_helmet", "inventory"));
	}
}
