// Stand-in for narutomod's ItemKabutowari: a sword item (registered by NarutomodMod as narutomod:kabutowari), holding only the members this mod calls.
package net.narutomod.item;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ItemKabutowari {
	@GameRegistry.ObjectHolder("narutomod:kabutowari")
	public static final Item block = null;
}
