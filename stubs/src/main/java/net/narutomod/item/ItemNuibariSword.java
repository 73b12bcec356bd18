// Stand-in for narutomod's ItemNuibariSword: a sword item (registered by NarutomodMod as narutomod:nuibari_sword), holding only the members this mod calls.
package net.narutomod.item;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ItemNuibariSword {
	@GameRegistry.ObjectHolder("narutomod:nuibari_sword")
	public static final Item block = null;
}
