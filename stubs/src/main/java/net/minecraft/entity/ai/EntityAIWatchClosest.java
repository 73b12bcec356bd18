// Stand-in for Minecraft's EntityAIWatchClosest: recorded, not run.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;

public class EntityAIWatchClosest extends EntityAIBase {
	public EntityAIWatchClosest(EntityLiving entity, Class<? extends Entity> watchTargetClass, float maxDistance) {
		this(entity, watchTargetClass, maxDistance, 0.02F);
	}

	public EntityAIWatchClosest(EntityLiving entity, Class<? extends Entity> watchTargetClass, float maxDistance,
			float chance) {
		this.func_75248_a(2);
	}

	/**
	 * Never starts, unlike Minecraft, which looks at nearby entities.
	 */
	@Override
	public boolean func_75250_a() {
		return false;
	}
}
