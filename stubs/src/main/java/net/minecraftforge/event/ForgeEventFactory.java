// Stand-in for Forge's ForgeEventFactory: mob griefing follows the world's mobGriefing game rule.
package net.minecraftforge.event;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class ForgeEventFactory {
	public static boolean getMobGriefingEvent(World world, Entity entity) {
		// Posts no event, unlike Forge.
		return world.func_82736_K().func_82766_b("mobGriefing");
	}
}
