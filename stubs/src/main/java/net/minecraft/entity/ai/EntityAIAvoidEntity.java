// Stand-in for Minecraft's EntityAIAvoidEntity: recorded with its selector, not run.
package net.minecraft.entity.ai;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;

public class EntityAIAvoidEntity<T extends Entity> extends EntityAIBase {
	private final Predicate<? super T> field_179510_i;

	public EntityAIAvoidEntity(EntityCreature entity, Class<T> classToAvoid, float avoidDistance, double farSpeed,
			double nearSpeed) {
		this(entity, classToAvoid, Predicates.alwaysTrue(), avoidDistance, farSpeed, nearSpeed);
	}

	public EntityAIAvoidEntity(EntityCreature entity, Class<T> classToAvoid, Predicate<? super T> avoidTargetSelector,
			float avoidDistance, double farSpeed, double nearSpeed) {
		this.field_179510_i = avoidTargetSelector;
		this.func_75248_a(1);
	}

	/**
	 * Always false; Minecraft's starts when a matching entity is near and a flee spot exists.
	 */
	@Override
	public boolean func_75250_a() {
		return false;
	}
}
