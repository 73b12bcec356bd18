// Stand-in for narutomod's ItemRaiton: a jutsu item, an ItemJutsu.Base (registered by NarutomodMod as narutomod:raiton), holding only the members this mod calls.
package net.narutomod.item;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ItemRaiton {
	@GameRegistry.ObjectHolder("narutomod:raiton")
	public static final Item block = null;
}
