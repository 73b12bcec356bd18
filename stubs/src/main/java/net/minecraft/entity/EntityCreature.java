// Stand-in for Minecraft's EntityCreature: a path-finding mob with a home position.
package net.minecraft.entity;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class EntityCreature extends EntityLiving {
	private BlockPos homePosition = BlockPos.field_177992_a;
	private float maximumHomeDistance = -1.0F;

	public EntityCreature(World world) {
		super(world);
	}
}
