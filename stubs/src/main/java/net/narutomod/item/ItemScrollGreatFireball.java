// Stand-in for narutomod's ItemScrollGreatFireball: a jutsu scroll item (registered by NarutomodMod as narutomod:scroll_great_fireball), holding only the members this mod calls.
package net.narutomod.item;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ItemScrollGreatFireball {
	@GameRegistry.ObjectHolder("narutomod:scroll_great_fireball")
	public static final Item block = null;
}
