// Stand-in for narutomod's EntityToad: the summoned toads' creature class, holding only the members this mod calls.
package net.narutomod.entity;

import net.minecraft.entity.EntityCreature;
import net.minecraft.world.World;

public abstract class EntityToad extends EntityCreature {
	public EntityToad(World world) {
		super(world);
	}
}
