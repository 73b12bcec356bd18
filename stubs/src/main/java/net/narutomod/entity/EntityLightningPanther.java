// Stand-in for narutomod's EntityLightningPanther: the lightning panther entity, holding only the members this mod calls.
package net.narutomod.entity;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityLightningPanther {
	public static class EC extends Entity {
		public EC(World world) {
			super(world);
		}

		protected void func_70088_a() {
		}

		protected void func_70037_a(NBTTagCompound compound) {
		}

		protected void func_70014_b(NBTTagCompound compound) {
		}
	}
}
