// Stand-in for narutomod's ItemSoundGaunlet: a weapon item (registered by NarutomodMod as narutomod:sound_gaunlet), holding only the members this mod calls.
package net.narutomod.item;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ItemSoundGaunlet {
	@GameRegistry.ObjectHolder("narutomod:sound_gaunlet")
	public static final Item block = null;
}
