// Stand-in for the CustomNPCs mod's NPC entity, the class DisableCustomNPCInteraction looks up by name.
package noppes.npcs.api.entity;

import net.minecraft.entity.EntityCreature;
import net.minecraft.world.World;

public class EntityCustomNPC extends EntityCreature {
	public EntityCustomNPC(World world) {
		super(world);
	}
}
