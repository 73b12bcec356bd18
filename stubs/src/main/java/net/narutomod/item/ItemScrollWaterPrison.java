// Stand-in for narutomod's ItemScrollWaterPrison: a jutsu scroll item (registered by NarutomodMod as narutomod:scroll_water_prison), holding only the members this mod calls.
package net.narutomod.item;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ItemScrollWaterPrison {
	@GameRegistry.ObjectHolder("narutomod:scroll_water_prison")
	public static final Item block = null;
}
