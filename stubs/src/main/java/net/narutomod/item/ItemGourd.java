// Stand-in for narutomod's ItemGourd: worn ninja gear (registered by NarutomodMod as narutomod:gourdbody), holding only the members this mod calls.
package net.narutomod.item;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ItemGourd {
	@GameRegistry.ObjectHolder("narutomod:gourdbody")
	public static final Item body = null;
}
