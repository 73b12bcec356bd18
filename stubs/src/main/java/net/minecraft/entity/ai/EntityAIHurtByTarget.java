// Stand-in for Minecraft's EntityAIHurtByTarget: targets whoever last hurt the owner; recorded, not run.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

public class EntityAIHurtByTarget extends EntityAITarget {
	/**
	 * Extra arguments ignored; Minecraft's can rally nearby mobs of its kind.
	 */
	public EntityAIHurtByTarget(EntityCreature creature, boolean entityCallsForHelp, Class<?>... excludedReinforcementTypes) {
		super(creature, true);
		this.func_75248_a(1);
	}

	@Override
	public boolean func_75250_a() {
		return this.func_75296_a(this.field_75299_d.func_70643_av(), false);
	}

	@Override
	public void func_75249_e() {
		this.field_75299_d.func_70624_b(this.field_75299_d.func_70643_av());
		this.field_188509_g = this.field_75299_d.func_70638_az();
		super.func_75249_e();
	}
}
