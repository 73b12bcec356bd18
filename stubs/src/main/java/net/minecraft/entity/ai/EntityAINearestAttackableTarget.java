// Stand-in for Minecraft's EntityAINearestAttackableTarget: recorded with its target class,
// sight setting and the target selector (kept as given in field_82643_g),
// not run.
package net.minecraft.entity.ai;

import javax.annotation.Nullable;

import com.google.common.base.Predicate;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

public class EntityAINearestAttackableTarget<T extends EntityLivingBase> extends EntityAITarget {
	protected final Class<T> field_75307_b;
	protected final Predicate<? super T> field_82643_g;
	protected T field_75309_a;

	public EntityAINearestAttackableTarget(EntityCreature creature, Class<T> classTarget, boolean checkSight) {
		this(creature, classTarget, checkSight, false);
	}

	public EntityAINearestAttackableTarget(EntityCreature creature, Class<T> classTarget, boolean checkSight,
			boolean onlyNearby) {
		this(creature, classTarget, 10, checkSight, onlyNearby, null);
	}

	public EntityAINearestAttackableTarget(EntityCreature creature, Class<T> classTarget, int chance, boolean checkSight,
			boolean onlyNearby, @Nullable Predicate<? super T> targetSelector) {
		super(creature, checkSight, onlyNearby);
		this.field_75307_b = classTarget;
		this.field_82643_g = targetSelector;
		this.func_75248_a(1);
	}

	/**
	 * Always false, so field_75309_a stays null; Minecraft's, after a random roll against chance,
	 * picks the nearest matching entity.
	 */
	@Override
	public boolean func_75250_a() {
		return false;
	}

	@Override
	public void func_75249_e() {
		this.field_75299_d.func_70624_b(this.field_75309_a);
		super.func_75249_e();
	}
}
