// Stand-in for narutomod's EntityPuppetKarasu: the Karasu puppet, holding only the members this mod calls.
package net.narutomod.entity;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityPuppetKarasu {
	/** The puppet: a mob controlled by its puppeteer, made at the puppeteer's position. */
	public static class EntityCustom extends EntityLiving {
		private EntityLivingBase puppeteer;

		public EntityCustom(World world) {
			super(world);
		}

		public EntityCustom(EntityLivingBase puppeteer) {
			this(puppeteer.field_70170_p);
			this.puppeteer = puppeteer;
			this.func_70107_b(puppeteer.field_70165_t, puppeteer.field_70163_u, puppeteer.field_70161_v);
		}
	}
}
