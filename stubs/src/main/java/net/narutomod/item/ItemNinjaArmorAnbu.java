// Stand-in for narutomod's ItemNinjaArmorAnbu: worn ninja gear (registered by NarutomodMod as narutomod:ninja_armor_anbubody), holding only the members this mod calls.
package net.narutomod.item;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ItemNinjaArmorAnbu {
	@GameRegistry.ObjectHolder("narutomod:ninja_armor_anbubody")
	public static final Item body = null;
}
