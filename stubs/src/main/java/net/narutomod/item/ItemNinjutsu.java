// Stand-in for narutomod's ItemNinjutsu: the ninjutsu item (a RangedItem registered by NarutomodMod as narutomod:ninjutsu) and the
// jutsu of it this mod names, holding only the members this mod calls.
package net.narutomod.item;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ItemNinjutsu {
	@GameRegistry.ObjectHolder("narutomod:ninjutsu")
	public static final Item block = null;
	/** Casting it puts the jutsu's state on the caster (its effects are not simulated). */
	public static final ItemJutsu.JutsuEnum AMENOTEJIKARA = new ItemJutsu.JutsuEnum(0, "amenotejikara", 'S', 300.0D, new JutsuState("amenotejikara"));

	public static class RangedItem extends ItemJutsu.Base {
		public RangedItem(ItemJutsu.JutsuEnum... list) {
			super(ItemJutsu.JutsuEnum.Type.OTHER, list);
		}
	}
}
