// Stand-in for narutomod's ItemShibukiSword: a sword item (registered by NarutomodMod as narutomod:shibuki_sword), holding only the members this mod calls.
package net.narutomod.item;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ItemShibukiSword {
	@GameRegistry.ObjectHolder("narutomod:shibuki_sword")
	public static final Item block = null;
}
