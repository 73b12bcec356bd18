// Stand-in for Minecraft's ProjectileHelper: what a projectile meets on its way this tick.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;

public class ProjectileHelper {
	/** The nearest collidable entity (not the excluded one) in the path of the projectile's motion, else the block it meets, else null. */
	public static RayTraceResult func_188802_a(Entity projectile, boolean includeEntities, boolean ignoreExcluded, Entity excluded) {
		Vec3d start = projectile.func_174791_d();
		Vec3d end = start.func_72441_c(projectile.field_70159_w, projectile.field_70181_x, projectile.field_70179_y);
		RayTraceResult result = projectile.field_70170_p.func_147447_a(start, end, false, true, false);
		// Unlike Minecraft, the entity ray is not cut short at a block hit.
		if (includeEntities) {
			Entity nearest = null;
			double best = Double.MAX_VALUE;
			for (Entity entity : projectile.field_70170_p.func_72839_b(projectile,
					projectile.func_174813_aQ().func_72321_a(projectile.field_70159_w, projectile.field_70181_x, projectile.field_70179_y).func_186662_g(1.0D))) {
				if (!entity.func_70067_L() || (ignoreExcluded && entity == excluded))
					continue;
				RayTraceResult hit = entity.func_174813_aQ().func_186662_g(0.3D).func_72327_a(start, end);
				if (hit != null && start.func_72436_e(hit.field_72307_f) < best) {
					best = start.func_72436_e(hit.field_72307_f);
					nearest = entity;
				}
			}
			if (nearest != null)
				return new RayTraceResult(nearest);
		}
		return result;
	}
}
