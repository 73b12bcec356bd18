// Stand-in for narutomod's ItemDoton: a jutsu item, an ItemJutsu.Base (registered by NarutomodMod as narutomod:doton), holding only the members this mod calls.
package net.narutomod.item;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ItemDoton {
	@GameRegistry.ObjectHolder("narutomod:doton")
	public static final Item block = null;
}
