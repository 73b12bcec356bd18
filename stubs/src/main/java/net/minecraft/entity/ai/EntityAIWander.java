// Stand-in for Minecraft's EntityAIWander: recorded, not run.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

public class EntityAIWander extends EntityAIBase {
	public EntityAIWander(EntityCreature creature, double speed) {
		this(creature, speed, 120);
	}

	public EntityAIWander(EntityCreature creature, double speed, int chance) {
		this.func_75248_a(1);
	}

	/**
	 * Never starts, unlike Minecraft's random wandering.
	 */
	@Override
	public boolean func_75250_a() {
		return false;
	}
}
