// Stand-in for narutomod's ItemBoneDrill: a weapon item (registered by NarutomodMod as narutomod:bone_drill), holding only the members this mod calls.
package net.narutomod.item;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ItemBoneDrill {
	@GameRegistry.ObjectHolder("narutomod:bone_drill")
	public static final Item block = null;
}
