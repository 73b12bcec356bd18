// Stand-in for narutomod's ItemFutton: a jutsu item, an ItemJutsu.Base (registered by NarutomodMod as narutomod:futton), holding only the members this mod calls.
package net.narutomod.item;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ItemFutton {
	@GameRegistry.ObjectHolder("narutomod:futton")
	public static final Item block = null;
}
