/*
 * Queues a plain item named katana that stacks to one, renders in full 3D and sits in a vanilla
 * creative tab. On the client it maps the item to its inventory model.
 */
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
 * A plain sword held by the rogue swordsmen.
 */
@ElementsKabutoaddonMod.ModElement.Tag
public class ItemKatana extends ElementsKabutoaddonMod.ModElement {
	@GameRegistry.ObjectHolder("kabutoaddon:katana")
	public static final Item block = null;

	public ItemKatana(ElementsKabutoaddonMod instance) {
		// sortid 136, right after the Rinne Sharingan helmet.
		super(instance, 136);
	}

	@Override
	public void initElements() {
		// No subclass, so the item has no behaviour beyond these settings.
		elements.items.add(() -> new Item().func_77655_b("katana").setRegistryName("katana").func_77625_d(1).func_77664_n()
				.func_77637_a(CreativeTabs.field_78037_j));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// block is filled by Forge from kabutoaddon:katana once items register.
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("kabutoaddon:katana", "inventory"));
	}
}
