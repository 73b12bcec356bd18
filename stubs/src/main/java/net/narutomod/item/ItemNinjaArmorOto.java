// Stand-in for narutomod's ItemNinjaArmorOto: worn ninja gear (registered by NarutomodMod as narutomod:ninja_armor_otobody and ninja_armor_otolegs), holding only the members this mod calls.
package net.narutomod.item;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ItemNinjaArmorOto {
	@GameRegistry.ObjectHolder("narutomod:ninja_armor_otobody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("narutomod:ninja_armor_otolegs")
	public static final Item legs = null;
}
