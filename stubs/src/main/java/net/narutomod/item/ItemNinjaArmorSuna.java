// Stand-in for narutomod's ItemNinjaArmorSuna: worn ninja gear (registered by NarutomodMod as narutomod:ninja_armor_sunalegs), holding only the members this mod calls.
package net.narutomod.item;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ItemNinjaArmorSuna {
	@GameRegistry.ObjectHolder("narutomod:ninja_armor_sunalegs")
	public static final Item legs = null;
}
