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

	public void func_75489_a(double speed) {
		this.field_75511_d = speed;
	}

	@Nullable
	public Path func_75488_a(double x, double y, double z) {
		return pathTo(x, y, z);
	}

	@Nullable
	public Path func_179680_a(BlockPos pos) {
		return pathTo(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
	}

	@Nullable
	public Path func_75494_a(Entity entity) {
		return entity == null ? null : pathTo(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
	}

	public boolean func_75492_a(double x, double y, double z, double speed) {
		this.destinationEntity = null;
		return record(x, y, z, speed);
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

	@Nullable
	public Path func_75505_d() {
		return this.field_75514_c;
	}

	public void func_75501_e() {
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
