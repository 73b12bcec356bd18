// Stand-in for narutomod's ItemScrollHiraishin: a jutsu scroll item (registered by NarutomodMod as narutomod:scroll_hiraishin), holding only the members this mod calls.
package net.narutomod.item;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ItemScrollHiraishin {
	@GameRegistry.ObjectHolder("narutomod:scroll_hiraishin")
	public static final Item block = null;
}
