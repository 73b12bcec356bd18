/*
 * Queues the staff as an item that stacks to one and sits in a vanilla creative tab. On the client
 * it maps the registered item to its inventory model.
 */
package net.mcreator.kabutoaddon.item;

import net.mcreator.kabutoaddon.ElementsKabutoaddonMod;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The staff the Otsutsuki holds and blocks with.
 */
@ElementsKabutoaddonMod.ModElement.Tag
public class ItemCrescentstaff extends ElementsKabutoaddonMod.ModElement {
	@GameRegistry.ObjectHolder("kabutoaddon:crescentstaff")
	public static final Item block = null;

	public ItemCrescentstaff(ElementsKabutoaddonMod instance) {
		// sortid 137 places it between the katana (136) and the XP gem (138).
		super(instance, 137);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			this.func_77625_d(1);
			this.func_77655_b("crescentstaff");
			this.setRegistryName("crescentstaff");
			this.func_77637_a(CreativeTabs.field_78026_f);
		}

		// Held in use, the staff blocks as a shield does.
		public EnumAction func_77661_b(ItemStack itemstack) {
			return EnumAction.BLOCK;
		}

		public int func_77626_a(ItemStack itemstack) {
			// 72000 ticks, one hour at 20 ticks a second, is the longest a single use lasts.
			return 72000;
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("kabutoaddon:crescentstaff", "inventory"));
	}
}
