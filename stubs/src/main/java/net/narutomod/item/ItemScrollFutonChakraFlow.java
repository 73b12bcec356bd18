// Stand-in for narutomod's ItemScrollFutonChakraFlow: a jutsu scroll item (registered by NarutomodMod as narutomod:scroll_futon_chakra_flow), holding only the members this mod calls.
package net.narutomod.item;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ItemScrollFutonChakraFlow {
	@GameRegistry.ObjectHolder("narutomod:scroll_futon_chakra_flow")
	public static final Item block = null;
}
