// Stand-in for narutomod's ItemTenseigan: an eye worn on the head (registered by NarutomodMod as narutomod:tenseiganhelmet), holding only the members this mod calls.
package net.narutomod.item;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ItemTenseigan {
	@GameRegistry.ObjectHolder("narutomod:tenseiganhelmet")
	public static final Item helmet = null;
}
