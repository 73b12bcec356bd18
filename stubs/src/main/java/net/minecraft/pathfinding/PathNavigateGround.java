// Stand-in for Minecraft's PathNavigateGround: the walking navigator; path-finding is not
// simulated (see PathNavigate), its settings are kept.
package net.minecraft.pathfinding;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class PathNavigateGround extends PathNavigate {
	private boolean canSwim;
	private boolean breakDoors;
	private boolean enterDoors = true;

	public PathNavigateGround(EntityLiving entity, World world) {
		super(entity, world);
	}

	public void func_179693_d(boolean canSwim) {
		this.canSwim = canSwim;
	}
}
