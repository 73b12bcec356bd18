// Stand-in for narutomod's ItemKekkeiMora: the Otsutsuki kekkei mora jutsus this mod uses (the Yomotsu Hirasaka
// callback and the eighty gods vacuum strike), holding only the members this mod calls.
package net.narutomod.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemKekkeiMora {
	/** Yomotsu Hirasaka (opening a portal): switches the jutsu on for the caster; its effects are not simulated. */
	public static class YomotsuHirasaka extends JutsuState {
		public YomotsuHirasaka() {
			super("yomotsu_hirasaka");
		}
	}

	/** The eighty gods vacuum strike: spawned at its caster. */
	public static class Entity80Gods extends Entity {
		public Entity80Gods(World world) {
			super(world);
		}

		Entity80Gods(EntityLivingBase caster) {
			this(caster.field_70170_p);
			this.func_70107_b(caster.field_70165_t, caster.field_70163_u, caster.field_70161_v);
		}

		/** Casting spawns the jutsu entity at the caster, in the caster's world. */
		public static class Jutsu implements ItemJutsu.IJutsuCallback {
			public boolean createJutsu(ItemStack stack, EntityLivingBase entity, float power) {
				return entity.field_70170_p.func_72838_d(new Entity80Gods(entity));
			}
		}
	}
}
