// Stand-in for Minecraft's EntityThrowable: a thrown projectile with its thrower.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IProjectile;
import net.minecraft.util.math.RayTraceResult;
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

	public EntityLivingBase func_85052_h() {
		return field_70192_c;
	}

	protected abstract void func_70184_a(RayTraceResult result);

	@Override
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		double len = Math.sqrt(x * x + y * y + z * z);
		field_70159_w = x / len * velocity;
		field_70181_x = y / len * velocity;
		field_70179_y = z / len * velocity;
	}
}
