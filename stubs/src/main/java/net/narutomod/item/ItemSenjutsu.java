// Stand-in for narutomod's ItemSenjutsu: the sage-art jutsu item (an ItemJutsu.Base registered by NarutomodMod as
// narutomod:senjutsu) and its sage mode jutsu, holding only the members this mod calls.
package net.narutomod.item;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ItemSenjutsu {
	@GameRegistry.ObjectHolder("narutomod:senjutsu")
	public static final Item block = null;
	public static final ItemJutsu.JutsuEnum SAGEMODE = new ItemJutsu.JutsuEnum(0, "sage_mode", 'S', 500.0D, new SageMode());

	/** Sage mode: casting it puts the caster in sage mode (entity data "narutomod.sage_mode"); its effects are not simulated. */
	public static class SageMode extends JutsuState {
		public SageMode() {
			super("sage_mode");
		}
	}
}
