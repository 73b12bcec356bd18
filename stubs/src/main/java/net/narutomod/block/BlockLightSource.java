// Stand-in for narutomod's BlockLightSource: an invisible light-giving block (registered by NarutomodMod as
// narutomod:lightsource), holding only the members this mod calls.
package net.narutomod.block;

import net.minecraft.block.Block;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class BlockLightSource {
	@GameRegistry.ObjectHolder("narutomod:lightsource")
	public static final Block block = null;
}
