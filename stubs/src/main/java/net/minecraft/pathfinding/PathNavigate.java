// Stand-in for Minecraft's PathNavigate: path-finding is not simulated. A move request records
// its destination (and the entity followed, if any) and speed, and the navigator then holds a
// one-point path to it until the path is cleared; nothing moves the entity.
package net.minecraft.pathfinding;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class PathNavigate {
	protected EntityLiving field_75515_a;
	protected World field_75513_b;
	@Nullable
	protected Path field_75514_c;
	protected double field_75511_d;

	// The stand-in's record of the last move request, for tests to inspect.
	@Nullable
	public Entity destinationEntity;
	public double destinationX;
	public double destinationY;
	public double destinationZ;

	public PathNavigate(EntityLiving entity, World world) {
		this.field_75515_a = entity;
		this.field_75513_b = world;
	}

	public boolean func_75497_a(Entity entity, double speed) {
		if (entity == null) {
			return false;
		}
		this.destinationEntity = entity;
		return record(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, speed);
	}

	public boolean func_75484_a(@Nullable Path path, double speed) {
		this.field_75514_c = path;
		if (path == null) {
			return false;
		}
		this.field_75511_d = speed;
		return true;
	}

	public boolean func_75500_f() {
		return this.field_75514_c == null || this.field_75514_c.func_75879_b();
	}

	public void func_75499_g() {
		this.field_75514_c = null;
		this.destinationEntity = null;
	}

	private boolean record(double x, double y, double z, double speed) {
		this.destinationX = x;
		this.destinationY = y;
		this.destinationZ = z;
		return func_75484_a(pathTo(x, y, z), speed);
	}

	private static Path pathTo(double x, double y, double z) {
		return new Path(new PathPoint[] { new PathPoint((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)) });
	}
}
