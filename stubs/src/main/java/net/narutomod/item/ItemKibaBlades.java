// Stand-in for narutomod's ItemKibaBlades: a sword item (registered by NarutomodMod as narutomod:kiba_blades), holding only the members this mod calls.
package net.narutomod.item;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ItemKibaBlades {
	@GameRegistry.ObjectHolder("narutomod:kiba_blades")
	public static final Item block = null;
}
