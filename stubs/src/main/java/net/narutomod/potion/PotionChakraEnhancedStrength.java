// Stand-in for narutomod's PotionChakraEnhancedStrength: the chakra-enhanced strength potion effect (registered by NarutomodMod as narutomod:chakra_enhanced_strength),
// holding only the members this mod calls.
package net.narutomod.potion;

import net.minecraft.potion.Potion;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class PotionChakraEnhancedStrength {
	@GameRegistry.ObjectHolder("narutomod:chakra_enhanced_strength")
	public static final Potion potion = null;
}
