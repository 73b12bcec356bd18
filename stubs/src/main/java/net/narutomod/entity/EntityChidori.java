// Stand-in for narutomod's EntityChidori: the chidori held by its summoner, holding only the members this mod calls.
package net.narutomod.entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;
import net.narutomod.Chakra;

public class EntityChidori {
	/**
	 * The chidori: made at its summoner; it follows the summoner and burns chakraBurnPerSec of its chakra each second
	 * (every 20 ticks, from its first tick); it ends once it has lived its duration, or when the summoner is gone or out of chakra.
	 */
	public static class EC extends Entity {
		private EntityLivingBase summoner;
		private double chakraBurnPerSec;
		private int duration;

		public EC(World world) {
			super(world);
		}

		public EC(EntityLivingBase summoner, double chakraBurnPerSec, int duration) {
			this(summoner.field_70170_p);
			this.summoner = summoner;
			this.chakraBurnPerSec = chakraBurnPerSec;
			this.duration = duration;
			this.func_70107_b(summoner.field_70165_t, summoner.field_70163_u, summoner.field_70161_v);
		}

		public void func_70071_h_() {
			super.func_70071_h_();
			if (field_70170_p.field_72995_K || summoner == null)
				return;
			this.func_70107_b(summoner.field_70165_t, summoner.field_70163_u, summoner.field_70161_v);
			if (!summoner.func_70089_S() || field_70173_aa >= duration
					|| (field_70173_aa % 20 == 1 && !Chakra.pathway(summoner).consume(chakraBurnPerSec)))
				this.func_70106_y();
		}
	}
}
