// Stand-in for Minecraft's PathNavigateFlying: the flying navigator; path-finding is not
// simulated (see PathNavigate).
package net.minecraft.pathfinding;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class PathNavigateFlying extends PathNavigate {
	public PathNavigateFlying(EntityLiving entity, World world) {
		super(entity, world);
	}
}
