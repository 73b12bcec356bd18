// Stand-in for narutomod's ItemNinjaArmorObitoWar: worn ninja gear (registered by NarutomodMod as narutomod:ninja_armor_obito_warbody), holding only the members this mod calls.
package net.narutomod.item;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ItemNinjaArmorObitoWar {
	@GameRegistry.ObjectHolder("narutomod:ninja_armor_obito_warbody")
	public static final Item body = null;
}
