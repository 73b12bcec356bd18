// Stand-in for narutomod's ItemSamehada: a sword item (registered by NarutomodMod as narutomod:samehada), holding only the members this mod calls.
package net.narutomod.item;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ItemSamehada {
	@GameRegistry.ObjectHolder("narutomod:samehada")
	public static final Item block = null;
}
