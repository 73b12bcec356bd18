// Stand-in for narutomod's ItemZabuzaSword: a sword item (registered by NarutomodMod as narutomod:zabuza_sword), holding only the members this mod calls.
package net.narutomod.item;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ItemZabuzaSword {
	@GameRegistry.ObjectHolder("narutomod:zabuza_sword")
	public static final Item block = null;
}
