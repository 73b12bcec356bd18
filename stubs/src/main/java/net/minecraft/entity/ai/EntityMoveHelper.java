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
	public EntityMoveHelper.Action field_188491_h = EntityMoveHelper.Action.WAIT;

	public EntityMoveHelper(EntityLiving entity) {
		this.field_75648_a = entity;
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

	public static enum Action {
		WAIT,
		MOVE_TO,
		STRAFE,
		JUMPING;
	}
}
