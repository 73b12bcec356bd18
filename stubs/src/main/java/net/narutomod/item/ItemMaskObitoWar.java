// Stand-in for narutomod's ItemMaskObitoWar: worn ninja gear (registered by NarutomodMod as narutomod:mask_obito_warhelmet), holding only the members this mod calls.
package net.narutomod.item;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ItemMaskObitoWar {
	@GameRegistry.ObjectHolder("narutomod:mask_obito_warhelmet")
	public static final Item helmet = null;
}
