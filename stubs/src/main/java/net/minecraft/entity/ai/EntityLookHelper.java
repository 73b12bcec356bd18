// Stand-in for Minecraft's EntityLookHelper: keeps the position the entity was told to look at;
// turning the head is not simulated.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;

public class EntityLookHelper {
	private final EntityLiving field_75659_a;
	private float field_75657_b;
	private float field_75658_c;
	private boolean field_75655_d;
	private double field_75656_e;
	private double field_75653_f;
	private double field_75654_g;

	public EntityLookHelper(EntityLiving entity) {
		this.field_75659_a = entity;
	}

	public void func_75651_a(Entity entity, float deltaYaw, float deltaPitch) {
		double y = entity instanceof EntityLivingBase ? entity.field_70163_u + (double) entity.func_70047_e()
				: (entity.func_174813_aQ().field_72338_b + entity.func_174813_aQ().field_72337_e) / 2.0D;
		func_75650_a(entity.field_70165_t, y, entity.field_70161_v, deltaYaw, deltaPitch);
	}

	public void func_75650_a(double x, double y, double z, float deltaYaw, float deltaPitch) {
		this.field_75656_e = x;
		this.field_75653_f = y;
		this.field_75654_g = z;
		this.field_75657_b = deltaYaw;
		this.field_75658_c = deltaPitch;
		this.field_75655_d = true;
	}
}
