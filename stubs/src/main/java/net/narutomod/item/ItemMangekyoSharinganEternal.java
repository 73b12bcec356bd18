// Stand-in for narutomod's ItemMangekyoSharinganEternal: an eye worn on the head (registered by NarutomodMod as narutomod:mangekyosharinganeternalhelmet), holding only the members this mod calls.
package net.narutomod.item;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ItemMangekyoSharinganEternal {
	@GameRegistry.ObjectHolder("narutomod:mangekyosharinganeternalhelmet")
	public static final Item helmet = null;
}
