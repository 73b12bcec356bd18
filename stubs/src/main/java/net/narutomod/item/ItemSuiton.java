// Stand-in for narutomod's ItemSuiton: a jutsu item, an ItemJutsu.Base (registered by NarutomodMod as narutomod:suiton), holding only the members this mod calls.
package net.narutomod.item;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ItemSuiton {
	@GameRegistry.ObjectHolder("narutomod:suiton")
	public static final Item block = null;
}
