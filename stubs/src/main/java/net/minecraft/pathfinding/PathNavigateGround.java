// Stand-in for Minecraft's PathNavigateGround: the walking navigator; path-finding is not
// simulated (see PathNavigate).
package net.minecraft.pathfinding;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class PathNavigateGround extends PathNavigate {
	public PathNavigateGround(EntityLiving entity, World world) {
		super(entity, world);
	}
}
