// Stand-in for narutomod's ItemScrollSealing4Symbols: a jutsu scroll item (registered by NarutomodMod as narutomod:scroll_sealing_4_symbols), holding only the members this mod calls.
package net.narutomod.item;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ItemScrollSealing4Symbols {
	@GameRegistry.ObjectHolder("narutomod:scroll_sealing_4_symbols")
	public static final Item block = null;
}
