// Stand-in for narutomod's ItemMangekyoSharinganObito: an eye worn on the head (registered by NarutomodMod as narutomod:mangekyosharinganobitohelmet), holding only the members this mod calls.
package net.narutomod.item;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ItemMangekyoSharinganObito {
	@GameRegistry.ObjectHolder("narutomod:mangekyosharinganobitohelmet")
	public static final Item helmet = null;
}
