// Stand-in for narutomod's PotionFeatherFalling: the feather falling potion effect (registered by NarutomodMod as narutomod:feather_falling),
// holding only the members this mod calls.
package net.narutomod.potion;

import net.minecraft.potion.Potion;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class PotionFeatherFalling {
	@GameRegistry.ObjectHolder("narutomod:feather_falling")
	public static final Potion potion = null;
}
