// Stand-in for Minecraft's EntityAIWatchClosest2: EntityAIWatchClosest that also holds the
// movement mutex; recorded, not run.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;

public class EntityAIWatchClosest2 extends EntityAIWatchClosest {
	public EntityAIWatchClosest2(EntityLiving entity, Class<? extends Entity> watchTargetClass, float maxDistance,
			float chance) {
		super(entity, watchTargetClass, maxDistance, chance);
		this.func_75248_a(3);
	}
}
