// Stand-in for narutomod's ItemAnbuSword: a sword item (registered by NarutomodMod as narutomod:anbu_sword), holding only the members this mod calls.
package net.narutomod.item;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ItemAnbuSword {
	@GameRegistry.ObjectHolder("narutomod:anbu_sword")
	public static final Item block = null;
}
