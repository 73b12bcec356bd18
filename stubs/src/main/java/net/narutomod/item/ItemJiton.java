// Stand-in for narutomod's ItemJiton: a jutsu item, an ItemJutsu.Base (registered by NarutomodMod as narutomod:jiton), holding only the members this mod calls.
package net.narutomod.item;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ItemJiton {
	@GameRegistry.ObjectHolder("narutomod:jiton")
	public static final Item block = null;
}
