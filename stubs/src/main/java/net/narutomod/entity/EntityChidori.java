// Stand-in for narutomod's EntityChidori: the chidori held by its summoner, holding only the members this mod calls.
package net.narutomod.entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityChidori {
	/** The chidori: made at its summoner; it follows the summoner and burns chakraBurnPerSec of its chakra. */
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

		protected void func_70088_a() {
		}

		protected void func_70037_a(NBTTagCompound compound) {
		}

		protected void func_70014_b(NBTTagCompound compound) {
		}
	}
}
