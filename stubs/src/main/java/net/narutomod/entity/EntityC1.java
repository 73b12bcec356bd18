// Stand-in for narutomod's EntityC1: the C1 explosive clay entity, holding only the members this mod calls.
package net.narutomod.entity;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityC1 {
	public static class EC extends Entity {
		public EC(World world) {
			super(world);
		}
	}
}
