// Stand-in for narutomod's ItemScrollEarthSpears: a jutsu scroll item (registered by NarutomodMod as narutomod:scroll_earth_spears), holding only the members this mod calls.
package net.narutomod.item;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ItemScrollEarthSpears {
	@GameRegistry.ObjectHolder("narutomod:scroll_earth_spears")
	public static final Item block = null;
}
