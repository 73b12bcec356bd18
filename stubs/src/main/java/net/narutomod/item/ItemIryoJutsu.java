// Stand-in for narutomod's ItemIryoJutsu: the medical jutsu item (a RangedItem registered by NarutomodMod as narutomod:iryo_jutsu) and the
// jutsu of it this mod names, holding only the members this mod calls.
package net.narutomod.item;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ItemIryoJutsu {
	@GameRegistry.ObjectHolder("narutomod:iryo_jutsu")
	public static final Item block = null;
	/** Casting it puts the jutsu's state on the caster (its effects are not simulated). */
	public static final ItemJutsu.JutsuEnum HEALING = new ItemJutsu.JutsuEnum(0, "healing", 'A', 50.0D, new JutsuState("healing"));

	public static class RangedItem extends ItemJutsu.Base {
		public RangedItem(ItemJutsu.JutsuEnum... list) {
			super(ItemJutsu.JutsuEnum.Type.OTHER, list);
		}
	}
}
