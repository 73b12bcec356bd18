package net.mcreator.kabutoaddon.item;

import net.mcreator.kabutoaddon.ElementsKabutoaddonMod;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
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
		super(instance, 137);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item().func_77655_b("crescentstaff").setRegistryName("crescentstaff").func_77625_d(1).func_77637_a(CreativeTabs.field_78026_f));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("kabutoaddon:crescentstaff", "inventory"));
	}
}
