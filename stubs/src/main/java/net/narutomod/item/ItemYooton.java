// Stand-in for narutomod's ItemYooton: the lava-release jutsu item (a RangedItem registered by NarutomodMod as narutomod:yooton) and the
// jutsu of it this mod names, holding only the members this mod calls.
package net.narutomod.item;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ItemYooton {
	@GameRegistry.ObjectHolder("narutomod:yooton")
	public static final Item block = null;
	/** Casting it puts the jutsu's state on the caster (its effects are not simulated). */
	public static final ItemJutsu.JutsuEnum CHAKRAMODE = new ItemJutsu.JutsuEnum(0, "chakra_mode", 'S', 100.0D, new JutsuState("chakra_mode"));

	public static class RangedItem extends ItemJutsu.Base {
		public RangedItem(ItemJutsu.JutsuEnum... list) {
			super(ItemJutsu.JutsuEnum.Type.OTHER, list);
		}
	}
}
