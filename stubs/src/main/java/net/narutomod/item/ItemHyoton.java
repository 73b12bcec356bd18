// Stand-in for narutomod's ItemHyoton: a jutsu item, an ItemJutsu.Base (registered by NarutomodMod as narutomod:hyoton), holding only the members this mod calls.
package net.narutomod.item;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ItemHyoton {
	@GameRegistry.ObjectHolder("narutomod:hyoton")
	public static final Item block = null;
}
