// Stand-in for narutomod's ItemByakugan: an eye worn on the head (registered by NarutomodMod as narutomod:byakuganhelmet), holding only the members this mod calls.
package net.narutomod.item;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ItemByakugan {
	@GameRegistry.ObjectHolder("narutomod:byakuganhelmet")
	public static final Item helmet = null;
}
