// Stand-in for narutomod's PotionParalysis: the paralysis (a harmful effect) potion effect (registered by NarutomodMod as narutomod:paralysis),
// holding only the members this mod calls.
package net.narutomod.potion;

import net.minecraft.potion.Potion;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class PotionParalysis {
	@GameRegistry.ObjectHolder("narutomod:paralysis")
	public static final Potion potion = null;
}
