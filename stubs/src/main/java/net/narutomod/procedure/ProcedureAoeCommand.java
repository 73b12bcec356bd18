// Stand-in for narutomod's ProcedureAoeCommand: a command applied to every entity around a centre entity, holding
// only the members this mod calls. set() picks the entities whose distance from the centre lies between the two
// radii; the other calls act on those picked.
package net.narutomod.procedure;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;

public class ProcedureAoeCommand {
	private final Entity center;
	private final List<Entity> entities = new ArrayList<>();

	private ProcedureAoeCommand(Entity center, double minRadius, double maxRadius) {
		this.center = center;
		for (Entity entity : center.field_70170_p.func_72839_b(null, center.func_174813_aQ().func_186662_g(maxRadius))) {
			double distance = entity.func_70032_d(center);
			if (distance >= minRadius && distance <= maxRadius)
				entities.add(entity);
		}
	}

	public static ProcedureAoeCommand set(Entity center, double minRadius, double maxRadius) {
		return new ProcedureAoeCommand(center, minRadius, maxRadius);
	}

	public ProcedureAoeCommand exclude(Entity entity) {
		entities.remove(entity);
		return this;
	}

	/** Each picked entity takes that damage as a mob attack by the attacker. */
	public ProcedureAoeCommand damageEntities(EntityLivingBase attacker, float amount) {
		for (Entity entity : entities)
			entity.func_70097_a(DamageSource.func_76358_a(attacker), amount);
		return this;
	}

	/** Each picked entity is pushed away from the centre at that speed. */
	public ProcedureAoeCommand knockback(float strength) {
		for (Entity entity : entities) {
			double dx = entity.field_70165_t - center.field_70165_t;
			double dz = entity.field_70161_v - center.field_70161_v;
			double d = Math.max(Math.sqrt(dx * dx + dz * dz), 1.0E-4D);
			ProcedureUtils.addVelocity(entity, dx / d * strength, 0.0D, dz / d * strength);
		}
		return this;
	}

	public ProcedureAoeCommand noGravity(boolean noGravity) {
		for (Entity entity : entities)
			entity.func_189654_d(noGravity);
		return this;
	}
}
