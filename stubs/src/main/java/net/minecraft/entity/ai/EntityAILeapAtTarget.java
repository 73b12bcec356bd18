// Stand-in for Minecraft's EntityAILeapAtTarget: recorded with its leap height, not run.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;

public class EntityAILeapAtTarget extends EntityAIBase {
	EntityLiving field_75328_a;
	float field_75325_c;

	public EntityAILeapAtTarget(EntityLiving leaper, float leapMotionY) {
		this.field_75328_a = leaper;
		this.field_75325_c = leapMotionY;
		this.func_75248_a(5);
	}

	@Override
	public boolean func_75250_a() {
		return false;
	}
}
