// Stand-in for narutomod's PotionFlight: the flight potion effect (registered by NarutomodMod as narutomod:flight),
// holding only the members this mod calls.
package net.narutomod.potion;

import net.minecraft.potion.Potion;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class PotionFlight {
	@GameRegistry.ObjectHolder("narutomod:flight")
	public static final Potion potion = null;
}
