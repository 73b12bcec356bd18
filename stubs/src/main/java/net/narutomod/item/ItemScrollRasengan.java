// Stand-in for narutomod's ItemScrollRasengan: a jutsu scroll item (registered by NarutomodMod as narutomod:scroll_rasengan), holding only the members this mod calls.
package net.narutomod.item;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ItemScrollRasengan {
	@GameRegistry.ObjectHolder("narutomod:scroll_rasengan")
	public static final Item block = null;
}
