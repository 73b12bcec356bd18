// Stand-in for narutomod's ItemBoneArmor: worn ninja gear (registered by NarutomodMod as narutomod:bone_armorbody), holding only the members this mod calls.
package net.narutomod.item;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ItemBoneArmor {
	@GameRegistry.ObjectHolder("narutomod:bone_armorbody")
	public static final Item body = null;
}
