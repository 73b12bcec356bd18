// Stand-in for Minecraft's EntityArrow: a shot projectile with its shooter.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IProjectile;
import net.minecraft.world.World;

public abstract class EntityArrow extends Entity implements IProjectile {
	public Entity field_70250_c;
	public PickupStatus field_70251_a = PickupStatus.DISALLOWED;
	private double damage = 2.0D;
	private boolean critical;

	public enum PickupStatus {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}

	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	public double func_70242_d() {
		return damage;
	}

	/**
	 * Knockback is dropped, unlike Minecraft, which keeps it for the hit.
	 */
	public void func_70240_a(int knockback) {
	}

	public void func_70243_d(boolean critical) {
		this.critical = critical;
	}

	public EntityArrow(World world) {
		super(world);
	}

	public EntityArrow(World world, EntityLivingBase shooter) {
		this(world);
		this.field_70250_c = shooter;
		func_70107_b(shooter.field_70165_t, shooter.field_70163_u + 1.5D, shooter.field_70161_v);
	}

	@Override
	protected void func_70088_a() {
	}

	/**
	 * inaccuracy is ignored, so no random spread is added, unlike Minecraft.
	 */
	@Override
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		double len = Math.sqrt(x * x + y * y + z * z);
		field_70159_w = x / len * velocity;
		field_70181_x = y / len * velocity;
		field_70179_y = z / len * velocity;
	}
}
