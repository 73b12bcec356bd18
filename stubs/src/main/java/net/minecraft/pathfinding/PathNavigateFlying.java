// Stand-in for Minecraft's PathNavigateFlying: the flying navigator; path-finding is not
// simulated (see PathNavigate), its settings are kept.
package net.minecraft.pathfinding;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class PathNavigateFlying extends PathNavigate {
	private boolean canOpenDoors;
	private boolean canEnterDoors;
	private boolean canFloat;

	public PathNavigateFlying(EntityLiving entity, World world) {
		super(entity, world);
	}

	public void func_192877_c(boolean canFloat) {
		this.canFloat = canFloat;
	}
}
