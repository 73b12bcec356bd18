// Stand-in for narutomod's ItemScrollLightningPanther: a jutsu scroll item (registered by NarutomodMod as narutomod:scroll_lightning_panther), holding only the members this mod calls.
package net.narutomod.item;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ItemScrollLightningPanther {
	@GameRegistry.ObjectHolder("narutomod:scroll_lightning_panther")
	public static final Item block = null;
}
