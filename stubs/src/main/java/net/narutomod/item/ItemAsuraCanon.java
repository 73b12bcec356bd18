// Stand-in for narutomod's ItemAsuraCanon: a weapon item (registered by NarutomodMod as narutomod:asura_canon), holding only the members this mod calls.
package net.narutomod.item;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ItemAsuraCanon {
	@GameRegistry.ObjectHolder("narutomod:asura_canon")
	public static final Item block = null;
}
