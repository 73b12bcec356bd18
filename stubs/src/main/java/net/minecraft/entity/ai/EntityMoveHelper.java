// Stand-in for Minecraft's EntityMoveHelper: keeps the wanted position, speed and action; the
// walking it would do in its update is not simulated (subclasses of the mod steer for real).
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.util.math.MathHelper;

public class EntityMoveHelper {
	protected final EntityLiving field_75648_a;
	protected double field_75646_b;
	protected double field_75647_c;
	protected double field_75644_d;
	protected double field_75645_e;
	protected float field_188489_f;
	protected float field_188490_g;
	public EntityMoveHelper.Action field_188491_h = EntityMoveHelper.Action.WAIT;

	public EntityMoveHelper(EntityLiving entity) {
		this.field_75648_a = entity;
	}

	public boolean func_75640_a() {
		return this.field_188491_h == EntityMoveHelper.Action.MOVE_TO;
	}

	public double func_75638_b() {
		return this.field_75645_e;
	}

	public void func_75642_a(double x, double y, double z, double speed) {
		this.field_75646_b = x;
		this.field_75647_c = y;
		this.field_75644_d = z;
		this.field_75645_e = speed;
		this.field_188491_h = EntityMoveHelper.Action.MOVE_TO;
	}

	public void func_188488_a(float forward, float strafe) {
		this.field_188491_h = EntityMoveHelper.Action.STRAFE;
		this.field_188489_f = forward;
		this.field_188490_g = strafe;
		this.field_75645_e = 0.25D;
	}

	public void func_75641_c() {
	}

	protected float func_75639_a(float sourceAngle, float targetAngle, float maximumChange) {
		float f = MathHelper.func_76142_g(targetAngle - sourceAngle);
		if (f > maximumChange) {
			f = maximumChange;
		}
		if (f < -maximumChange) {
			f = -maximumChange;
		}
		float f1 = sourceAngle + f;
		if (f1 < 0.0F) {
			f1 += 360.0F;
		} else if (f1 > 360.0F) {
			f1 -= 360.0F;
		}
		return f1;
	}

	public double func_179917_d() {
		return this.field_75646_b;
	}

	public double func_179919_e() {
		return this.field_75647_c;
	}

	public double func_179918_f() {
		return this.field_75644_d;
	}

	public static enum Action {
		WAIT,
		MOVE_TO,
		STRAFE,
		JUMPING;
	}
}
