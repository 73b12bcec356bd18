// Stand-in for narutomod's ItemHiramekareiSword: a sword item (registered by NarutomodMod as narutomod:hiramekarei_sword), holding only the members this mod calls.
package net.narutomod.item;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ItemHiramekareiSword {
	@GameRegistry.ObjectHolder("narutomod:hiramekarei_sword")
	public static final Item block = null;
}
