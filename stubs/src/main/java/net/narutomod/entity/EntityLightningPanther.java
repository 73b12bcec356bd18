// Stand-in for narutomod's EntityLightningPanther: the lightning panther entity, holding only the members this mod calls.
package net.narutomod.entity;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityLightningPanther {
	public static class EC extends Entity {
		public EC(World world) {
			super(world);
		}
	}
}
