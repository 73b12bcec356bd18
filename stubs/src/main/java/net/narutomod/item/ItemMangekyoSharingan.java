// Stand-in for narutomod's ItemMangekyoSharingan: an eye worn on the head (registered by NarutomodMod as narutomod:mangekyosharinganhelmet), holding only the members this mod calls.
package net.narutomod.item;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ItemMangekyoSharingan {
	@GameRegistry.ObjectHolder("narutomod:mangekyosharinganhelmet")
	public static final Item helmet = null;
}
