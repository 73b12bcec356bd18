// Stand-in for narutomod's EntityGedoStatue: the Gedo statue mob, holding only the members this mod calls.
package net.narutomod.entity;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityGedoStatue {
	public static class EntityCustom extends EntityLiving {
		public EntityCustom(World world) {
			super(world);
		}
	}
}
