// Stand-in for narutomod's ItemMaskAnbu1: worn ninja gear (registered by NarutomodMod as narutomod:mask_anbu_1helmet), holding only the members this mod calls.
package net.narutomod.item;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ItemMaskAnbu1 {
	@GameRegistry.ObjectHolder("narutomod:mask_anbu_1helmet")
	public static final Item helmet = null;
}
