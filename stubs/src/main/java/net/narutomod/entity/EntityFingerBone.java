// Stand-in for narutomod's EntityFingerBone: the finger bone bullet jutsu entity and its Jutsu callback, holding only the members this mod calls.
package net.narutomod.entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.narutomod.item.ItemJutsu;

public class EntityFingerBone {
	/** The jutsu entity; spawned at its caster. */
	public static class EC extends Entity {
		public EC(World world) {
			super(world);
		}

		EC(EntityLivingBase caster) {
			this(caster.field_70170_p);
			this.func_70107_b(caster.field_70165_t, caster.field_70163_u, caster.field_70161_v);
		}

		/** Casting spawns the jutsu entity at the caster, in the caster's world. */
		public static class Jutsu implements ItemJutsu.IJutsuCallback {
			public boolean createJutsu(ItemStack stack, EntityLivingBase entity, float power) {
				return entity.field_70170_p.func_72838_d(new EC(entity));
			}
		}
	}
}
