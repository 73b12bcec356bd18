// Stand-in for narutomod's ItemShakuton: a jutsu item, an ItemJutsu.Base (registered by NarutomodMod as narutomod:shakuton), holding only the members this mod calls.
package net.narutomod.item;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ItemShakuton {
	@GameRegistry.ObjectHolder("narutomod:shakuton")
	public static final Item block = null;
}
