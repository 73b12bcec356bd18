// Stand-in for Minecraft's EntityAIAvoidEntity: recorded with the class to avoid, its selector,
// the distance and the two speeds, not run.
package net.minecraft.entity.ai;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;

public class EntityAIAvoidEntity<T extends Entity> extends EntityAIBase {
	protected EntityCreature field_75380_a;
	private final double field_75378_c;
	private final double field_75379_d;
	private final float field_179508_f;
	private final Class<T> field_181064_i;
	private final Predicate<? super T> field_179510_i;

	public EntityAIAvoidEntity(EntityCreature entity, Class<T> classToAvoid, float avoidDistance, double farSpeed,
			double nearSpeed) {
		this(entity, classToAvoid, Predicates.alwaysTrue(), avoidDistance, farSpeed, nearSpeed);
	}

	public EntityAIAvoidEntity(EntityCreature entity, Class<T> classToAvoid, Predicate<? super T> avoidTargetSelector,
			float avoidDistance, double farSpeed, double nearSpeed) {
		this.field_75380_a = entity;
		this.field_181064_i = classToAvoid;
		this.field_179510_i = avoidTargetSelector;
		this.field_179508_f = avoidDistance;
		this.field_75378_c = farSpeed;
		this.field_75379_d = nearSpeed;
		this.func_75248_a(1);
	}

	@Override
	public boolean func_75250_a() {
		return false;
	}
}
