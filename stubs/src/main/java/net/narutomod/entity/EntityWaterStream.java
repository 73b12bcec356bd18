// Stand-in for narutomod's EntityWaterStream: the water stream jutsu, holding only the members this mod calls.
package net.narutomod.entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class EntityWaterStream {
	/** The stream: made at its shooter's eyes; shoot() sends it the way the shooter looks. */
	public static class EC extends Entity {
		private EntityLivingBase shooter;
		private float power;

		public EC(World world) {
			super(world);
		}

		public EC(EntityLivingBase shooter, float power) {
			this(shooter.field_70170_p);
			this.shooter = shooter;
			this.power = power;
			this.func_70107_b(shooter.field_70165_t, shooter.field_70163_u + shooter.func_70047_e(), shooter.field_70161_v);
		}

		public void shoot() {
			Vec3d look = shooter.func_70040_Z();
			this.field_70159_w = look.field_72450_a;
			this.field_70181_x = look.field_72448_b;
			this.field_70179_y = look.field_72449_c;
		}
	}
}
