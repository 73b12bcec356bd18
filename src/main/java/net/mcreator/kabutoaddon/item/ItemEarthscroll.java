/*
 * Defines and registers an earthscroll item for the mod's element system. initElements queues a
 * supplier that builds an ItemCustom, and Forge then fills the block field with the registered
 * item. On the client only, registerModels binds that item to its inventory model. That binding
 * reads block, so it can only work after item registration has filled the field.
 */
package net.mcreator.kabutoaddon.item;

import net.mcreator.kabutoaddon.ElementsKabutoaddonMod;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.narutomod.item.ItemOnBody;

@ElementsKabutoaddonMod.ModElement.Tag
public class ItemEarthscroll extends ElementsKabutoaddonMod.ModElement {
	/**
	 * The field stays null until registration has filled it, so anything reading it earlier sees
	 * null.
	 */
	@GameRegistry.ObjectHolder("kabutoaddon:earthscroll")
	public static final Item block = null;

	public ItemEarthscroll(ElementsKabutoaddonMod instance) {
		super(instance, 38);
	}

	@Override
	public void initElements() {
		// The lambda delays building the item until the supplier is called.
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Metadata 0 maps to the "inventory" variant of the model named after this item.
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("kabutoaddon:earthscroll", "inventory"));
	}

	public static class ItemCustom extends Item implements ItemOnBody.Interface {
        public ItemCustom() {
            this.func_77656_e(0);
            this.field_77777_bU = 1;
            this.func_77655_b("earthscroll");
            // This name must match the path in the ObjectHolder id, or the holder field is never
            // filled.
            setRegistryName("earthscroll");
            this.func_77637_a(CreativeTabs.field_78026_f);
        }

        @Override
		public float func_150893_a(ItemStack itemstack, IBlockState blockstate) {
			// Both arguments are ignored, so every block state gives the same 1.0 result.
			return 1.0F;
		}
    }
}
