// Stand-in for narutomod's ItemRinnegan: an eye worn on the head (registered by NarutomodMod as narutomod:rinneganhelmet), holding only the members this mod calls.
package net.narutomod.item;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ItemRinnegan {
	@GameRegistry.ObjectHolder("narutomod:rinneganhelmet")
	public static final Item helmet = null;
}
