// Stand-in for narutomod's ItemScrollLightningChakraMode: a jutsu scroll item (registered by NarutomodMod as narutomod:scroll_lightning_chakra_mode), holding only the members this mod calls.
package net.narutomod.item;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ItemScrollLightningChakraMode {
	@GameRegistry.ObjectHolder("narutomod:scroll_lightning_chakra_mode")
	public static final Item block = null;
}
