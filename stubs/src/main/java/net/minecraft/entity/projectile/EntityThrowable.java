// Stand-in for Minecraft's EntityThrowable: a thrown projectile with its thrower. Its tick (unless it is stuck in
// the ground) finds what its path this tick meets: the nearest collidable entity other than the thrower, else the
// first block, and calls onImpact with it; then it moves by its motion (plainly: no gravity or drag).
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IProjectile;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class EntityThrowable extends Entity implements IProjectile {
	protected EntityLivingBase field_70192_c;
	protected boolean field_174854_a;

	public EntityThrowable(World world) {
		super(world);
	}

	public EntityThrowable(World world, EntityLivingBase thrower) {
		this(world);
		this.field_70192_c = thrower;
		func_70107_b(thrower.field_70165_t, thrower.field_70163_u + 1.5D, thrower.field_70161_v);
	}

	@Override
	protected void func_70088_a() {
	}

	protected abstract void func_70184_a(RayTraceResult result);

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_174854_a)
			return;
		Vec3d start = func_174791_d();
		Vec3d end = start.func_72441_c(field_70159_w, field_70181_x, field_70179_y);
		AxisAlignedBB swept = func_174813_aQ().func_72321_a(field_70159_w, field_70181_x, field_70179_y).func_186662_g(1.0D);
		Entity nearest = null;
		double best = Double.MAX_VALUE;
		for (Entity entity : field_70170_p.func_72839_b(this, swept)) {
			// The thrower is never hit here; Minecraft ignores it only for its first ticks.
			if (entity == field_70192_c || !entity.func_70067_L())
				continue;
			AxisAlignedBB box = entity.func_174813_aQ().func_186662_g(0.3D);
			if (!box.func_72326_a(func_174813_aQ()) && box.func_72327_a(start, end) == null)
				continue;
			double d = func_70068_e(entity);
			if (d < best) {
				best = d;
				nearest = entity;
			}
		}
		RayTraceResult result = nearest != null ? new RayTraceResult(nearest) : field_70170_p.func_147447_a(start, end, false, true, false);
		// Only off the client here; Minecraft calls it on both sides.
		if (result != null && !field_70170_p.field_72995_K)
			func_70184_a(result);
		if (!field_70128_L && !field_174854_a)
			func_70091_d(net.minecraft.entity.MoverType.SELF, field_70159_w, field_70181_x, field_70179_y);
	}

	@Override
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		double len = Math.sqrt(x * x + y * y + z * z);
		field_70159_w = x / len * velocity;
		field_70181_x = y / len * velocity;
		field_70179_y = z / len * velocity;
	}
}
