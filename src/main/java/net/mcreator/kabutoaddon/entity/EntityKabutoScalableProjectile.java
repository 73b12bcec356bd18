/*
 * Base for projectiles whose bounding box is a stored base size times a scale. setOGSize and
 * setEntityScale each change one factor and resize from both. Each tick, the server side searches
 * for a hit along the coming motion and hands it to the subclass's onImpact, while the client side
 * only draws particles. Unless the projectile died during that step, it then moves by its motion,
 * checks the block below it and counts ticks off the ground. Shooting sets the motion and facing
 * from a direction, speed and random spread.
 */
package net.mcreator.kabutoaddon.entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MoverType;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/**
 * Projectiles whose size is a base size times a scale.
 */
public class EntityKabutoScalableProjectile {
	public abstract static class Base extends Entity {
		protected EntityLivingBase shootingEntity;
		/**
		 * Counts every tick, even the one in which the projectile dies.
		 */
		protected int ticksAlive;
		/**
		 * Counts only ticks that end off the ground.
		 */
		protected int ticksInAir;
		/**
		 * Base size before scaling; the real box is these times scale.
		 */
		private float ogWidth = 0.25F;
		private float ogHeight = 0.25F;
		private float scale = 1.0F;

		public Base(World world) {
			super(world);
		}

		public Base(EntityLivingBase shooter) {
			this(shooter.field_70170_p);
			this.shootingEntity = shooter;
			// Starts 0.1 below the shooter's eye height, facing the same yaw and pitch.
			this.func_70012_b(shooter.field_70165_t, shooter.field_70163_u + shooter.func_70047_e() - 0.1D, shooter.field_70161_v,
					shooter.field_70177_z, shooter.field_70125_A);
		}

		public void setOGSize(float width, float height) {
			this.ogWidth = width;
			this.ogHeight = height;
			// Example: setOGSize(0.5, 1) at scale 2 gives a 1 by 2 box.
			this.func_70105_a(width * scale, height * scale);
		}

		public void setEntityScale(float scale) {
			this.scale = scale;
			// Example: the default 0.25 by 0.25 at scale 4 gives a 1 by 1 box.
			this.func_70105_a(ogWidth * scale, ogHeight * scale);
		}

		public float getEntityScale() {
			return scale;
		}

		/**
		 * Sends the projectile along (x, y, z) at the speed, turned at random by up to the
		 * inaccuracy.
		 */
		public void func_70186_c(double x, double y, double z, float speed, float inaccuracy) {
			// Normalised first, so the caller's vector sets only the direction.
			Vec3d dir = new Vec3d(x, y, z).func_72432_b();
			// Each axis gets Gaussian noise with standard deviation 0.0075 × inaccuracy. An
			// inaccuracy of 0 keeps the exact direction, and the length is about speed.
			dir = dir.func_72441_c(this.field_70146_Z.nextGaussian() * 0.0075D * inaccuracy, this.field_70146_Z.nextGaussian() * 0.0075D * inaccuracy,
					this.field_70146_Z.nextGaussian() * 0.0075D * inaccuracy).func_186678_a(speed);
			this.field_70159_w = dir.field_72450_a;
			this.field_70181_x = dir.field_72448_b;
			this.field_70179_y = dir.field_72449_c;
			float horizontal = (float) Math.sqrt(dir.field_72450_a * dir.field_72450_a + dir.field_72449_c * dir.field_72449_c);
			// Yaw in degrees from atan2(x, z): motion along +z gives 0 and along +x gives 90.
			this.field_70177_z = (float) (Math.atan2(dir.field_72450_a, dir.field_72449_c) * (180D / Math.PI));
			// Pitch from vertical against horizontal speed: straight up gives 90.
			this.field_70125_A = (float) (Math.atan2(dir.field_72448_b, horizontal) * (180D / Math.PI));
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			++this.ticksAlive;
			// Hits are tested only in the server world; the client only draws particles.
			if (!this.field_70170_p.field_72995_K) {
				RayTraceResult result = this.findImpact();
				if (result != null)
					this.onImpact(result);
			} else {
				this.renderParticles();
			}
			// onImpact may kill the projectile; a dead one stops here and does not move this tick.
			if (this.field_70128_L)
				return;
			// This class sets motion only when shooting, so it travels at that velocity unless a
			// subclass changes it.
			this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
			this.checkOnGround();
			if (!this.field_70122_E)
				++this.ticksInAir;
		}

		/**
		 * The nearest entity other than the shooter that the projectile meets on its way this
		 * tick, else the first block, else null.
		 */
		private RayTraceResult findImpact() {
			Vec3d start = this.func_174791_d();
			Vec3d end = start.func_72441_c(this.field_70159_w, this.field_70181_x, this.field_70179_y);
			// The box is stretched along the motion, so entities the projectile would pass this
			// tick are caught, not only those touching it now.
			AxisAlignedBB swept = this.func_174813_aQ().func_72321_a(this.field_70159_w, this.field_70181_x, this.field_70179_y);
			Entity nearest = null;
			double best = Double.MAX_VALUE;
			for (Entity entity : this.field_70170_p.func_72839_b(this, swept)) {
				// Skips the shooter, so a projectile cannot hit whoever fired it, and skips
				// entities that cannot be collided with.
				if (entity == this.shootingEntity || !entity.func_70067_L())
					continue;
				// Squared distance from the projectile; when two entities tie, the first one found
				// is kept.
				double d = this.func_70068_e(entity);
				if (d < best) {
					best = d;
					nearest = entity;
				}
			}
			if (nearest != null)
				return new RayTraceResult(nearest);
			// With no entity hit, a block trace from here to where the motion leads; null if no
			// block lies in between.
			return this.field_70170_p.func_147447_a(start, end, false, true, false);
		}

		protected abstract void onImpact(RayTraceResult result);

		public void renderParticles() {
		}

		protected void checkOnGround() {
			// On ground when the block 0.01 below the position is not air.
			this.field_70122_E = !this.field_70170_p.func_175623_d(new net.minecraft.util.math.BlockPos(this.field_70165_t, this.field_70163_u - 0.01D, this.field_70161_v));
		}
	}
}
