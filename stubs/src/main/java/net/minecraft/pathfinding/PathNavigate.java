// Stand-in for Minecraft's PathNavigate: path-finding is not simulated. A move request towards an
// entity gives the navigator a path until the path is cleared; nothing moves the entity.
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public abstract class PathNavigate {
	private boolean hasPath;

	public PathNavigate(EntityLiving entity, World world) {
	}

	public boolean func_75497_a(Entity entity, double speed) {
		if (entity == null)
			return false;
		// Minecraft returns false when no path is found; here any entity gets one.
		this.hasPath = true;
		return true;
	}

	public boolean func_75500_f() {
		return !this.hasPath;
	}

	public void func_75499_g() {
		this.hasPath = false;
	}
}
