// Stand-in for narutomod's EntityFalseDarkness: the false darkness lightning jutsu, holding only the members this mod
// calls.
package net.narutomod.entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityFalseDarkness {
	/** The jutsu: made at its caster, aimed at its target. */
	public static class EC extends Entity {
		private EntityLivingBase caster;
		private EntityLivingBase target;
		private float power;

		public EC(World world) {
			super(world);
		}

		public EC(EntityLivingBase caster, EntityLivingBase target, float power) {
			this(caster.field_70170_p);
			this.caster = caster;
			this.target = target;
			this.power = power;
			this.func_70107_b(caster.field_70165_t, caster.field_70163_u, caster.field_70161_v);
		}
	}
}
