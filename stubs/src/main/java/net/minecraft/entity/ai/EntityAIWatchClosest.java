// Stand-in for Minecraft's EntityAIWatchClosest: recorded with the watched class, distance and
// chance, not run.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;

public class EntityAIWatchClosest extends EntityAIBase {
	protected EntityLiving field_75332_b;
	protected float field_75333_c;
	protected float field_75329_f;
	protected Class<? extends Entity> field_75331_e;

	public EntityAIWatchClosest(EntityLiving entity, Class<? extends Entity> watchTargetClass, float maxDistance) {
		this(entity, watchTargetClass, maxDistance, 0.02F);
	}

	public EntityAIWatchClosest(EntityLiving entity, Class<? extends Entity> watchTargetClass, float maxDistance,
			float chance) {
		this.field_75332_b = entity;
		this.field_75331_e = watchTargetClass;
		this.field_75333_c = maxDistance;
		this.field_75329_f = chance;
		this.func_75248_a(2);
	}

	@Override
	public boolean func_75250_a() {
		return false;
	}
}
