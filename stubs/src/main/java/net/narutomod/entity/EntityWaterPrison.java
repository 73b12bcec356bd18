// Stand-in for narutomod's EntityWaterPrison: the water prison jutsu, holding only the members this mod calls.
// A prison is an entity in the world that keeps its caster and its prisoner and lasts its duration in ticks;
// whether an entity traps or is trapped is read from the living prisons of its world.
package net.narutomod.entity;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityWaterPrison {
	public static boolean isEntityTrapping(EntityLivingBase entity) {
		for (Entity e : entity.field_70170_p.field_72996_f)
			if (e instanceof EC && !e.field_70128_L && ((EC) e).caster == entity)
				return true;
		return false;
	}

	public static boolean isEntityTrapped(EntityLivingBase entity) {
		if (entity == null)
			return false;
		for (Entity e : entity.field_70170_p.field_72996_f)
			if (e instanceof EC && !e.field_70128_L && ((EC) e).prisoner == entity)
				return true;
		return false;
	}

	public static class EC extends Entity {
		private EntityLivingBase caster;
		private EntityLivingBase prisoner;
		private int duration;

		public EC(World world) {
			super(world);
		}

		EC(EntityLivingBase caster, EntityLivingBase prisoner, int duration) {
			this(caster.field_70170_p);
			this.caster = caster;
			this.prisoner = prisoner;
			this.duration = duration;
			this.func_70107_b(prisoner.field_70165_t, prisoner.field_70163_u, prisoner.field_70161_v);
		}

		/** Ends when its time is up or its caster or prisoner is gone. */
		public void func_70071_h_() {
			super.func_70071_h_();
			if (this.field_70173_aa > duration || caster == null || prisoner == null || !caster.func_70089_S() || !prisoner.func_70089_S())
				this.func_70106_y();
		}

		public static class Jutsu {
			/** Traps the target for that many ticks and returns the prison; null when the target is already trapped. */
			@Nullable
			public Entity createJutsu(EntityLivingBase caster, EntityLivingBase target, int duration) {
				if (isEntityTrapped(target))
					return null;
				EC prison = new EC(caster, target, duration);
				caster.field_70170_p.func_72838_d(prison);
				return prison;
			}
		}
	}
}
