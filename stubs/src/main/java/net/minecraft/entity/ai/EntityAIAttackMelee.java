// Stand-in for Minecraft's EntityAIAttackMelee: recorded with its speed and memory setting, not
// run. Its start and continue checks look at the attack target only (no path is computed); the
// reach (func_179512_a) and the hit (func_190102_a) are as in Minecraft.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public class EntityAIAttackMelee extends EntityAIBase {
	protected EntityCreature field_75441_b;
	protected int field_75439_d;
	double field_75440_e;
	boolean field_75437_f;

	public EntityAIAttackMelee(EntityCreature creature, double speed, boolean useLongMemory) {
		this.field_75441_b = creature;
		this.field_75440_e = speed;
		this.field_75437_f = useLongMemory;
		this.func_75248_a(3);
	}

	@Override
	public boolean func_75250_a() {
		EntityLivingBase target = this.field_75441_b.func_70638_az();
		return target != null && target.func_70089_S();
	}

	@Override
	public boolean func_75253_b() {
		EntityLivingBase target = this.field_75441_b.func_70638_az();
		if (target == null || !target.func_70089_S()) {
			return false;
		}
		if (!this.field_75437_f && this.field_75441_b.func_70661_as().func_75500_f()) {
			return false;
		}
		return !(target instanceof EntityPlayer)
				|| !((EntityPlayer) target).func_175149_v() && !((EntityPlayer) target).func_184812_l_();
	}

	@Override
	public void func_75249_e() {
		EntityLivingBase target = this.field_75441_b.func_70638_az();
		if (target != null) {
			this.field_75441_b.func_70661_as().func_75497_a(target, this.field_75440_e);
		}
	}

	@Override
	public void func_75251_c() {
		EntityLivingBase target = this.field_75441_b.func_70638_az();
		if (target instanceof EntityPlayer
				&& (((EntityPlayer) target).func_175149_v() || ((EntityPlayer) target).func_184812_l_())) {
			this.field_75441_b.func_70624_b(null);
		}
		this.field_75441_b.func_70661_as().func_75499_g();
	}

	protected void func_190102_a(EntityLivingBase target, double distanceSq) {
		// Nothing here counts field_75439_d down, so after one hit it stays 20 and later calls
		// never hit; Minecraft lowers it each tick and also swings the main arm.
		if (distanceSq <= this.func_179512_a(target) && this.field_75439_d <= 0) {
			this.field_75439_d = 20;
			this.field_75441_b.func_70652_k(target);
		}
	}

	protected double func_179512_a(EntityLivingBase target) {
		return (double) (this.field_75441_b.field_70130_N * 2.0F * this.field_75441_b.field_70130_N * 2.0F
				+ target.field_70130_N);
	}
}
