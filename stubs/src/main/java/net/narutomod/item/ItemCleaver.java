// Stand-in for narutomod's ItemCleaver: a sword item (registered by NarutomodMod as narutomod:cleaver), holding only the members this mod calls.
package net.narutomod.item;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ItemCleaver {
	@GameRegistry.ObjectHolder("narutomod:cleaver")
	public static final Item block = null;
}
