// Stand-in for narutomod's ItemGunbai: a weapon item (registered by NarutomodMod as narutomod:gunbai), holding only the members this mod calls.
package net.narutomod.item;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ItemGunbai {
	@GameRegistry.ObjectHolder("narutomod:gunbai")
	public static final Item block = null;
}
