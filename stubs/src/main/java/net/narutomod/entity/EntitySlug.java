// Stand-in for narutomod's EntitySlug: the summoned slug, holding only the members this mod calls.
package net.narutomod.entity;

import net.minecraft.entity.EntityCreature;
import net.minecraft.world.World;

public class EntitySlug {
	public static class EntityCustom extends EntityCreature {
		public EntityCustom(World world) {
			super(world);
		}
	}
}
