// Stand-in for narutomod's ItemScrollFalseDarkness: a jutsu scroll item (registered by NarutomodMod as narutomod:scroll_false_darkness), holding only the members this mod calls.
package net.narutomod.item;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ItemScrollFalseDarkness {
	@GameRegistry.ObjectHolder("narutomod:scroll_false_darkness")
	public static final Item block = null;
}
