// Stand-in for Minecraft's EntityAITarget: a target-choosing task; recorded, not run. Its target
// check (func_75296_a, func_179445_a) is kept as Minecraft decides it, line of sight apart, because
// the mod's target tasks return its result.
package net.minecraft.entity.ai;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IEntityOwnable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;

public abstract class EntityAITarget extends EntityAIBase {
	protected final EntityCreature field_75299_d;
	protected boolean field_75297_f;
	protected EntityLivingBase field_188509_g;

	public EntityAITarget(EntityCreature creature, boolean checkSight) {
		this(creature, checkSight, false);
	}

	/**
	 * onlyNearby is ignored here, unlike Minecraft, which keeps it for a check that the target can
	 * be reached.
	 */
	public EntityAITarget(EntityCreature creature, boolean checkSight, boolean onlyNearby) {
		this.field_75299_d = creature;
		this.field_75297_f = checkSight;
	}

	/**
	 * Line of sight is not checked here, so an unseen target is kept; Minecraft drops it after
	 * some unseen ticks.
	 */
	@Override
	public boolean func_75253_b() {
		EntityLivingBase target = this.field_75299_d.func_70638_az();
		if (target == null) {
			target = this.field_188509_g;
		}
		if (target == null || !target.func_70089_S() || this.field_75299_d.func_184191_r(target)) {
			return false;
		}
		double distance = this.func_111175_f();
		if (this.field_75299_d.func_70068_e(target) > distance * distance) {
			return false;
		}
		if (target instanceof EntityPlayer && ((EntityPlayer) target).field_71075_bZ.field_75102_a) {
			return false;
		}
		this.field_75299_d.func_70624_b(target);
		return true;
	}

	protected double func_111175_f() {
		IAttributeInstance range = this.field_75299_d.func_110148_a(SharedMonsterAttributes.field_111265_b);
		return range == null ? 16.0D : range.func_111126_e();
	}

	@Override
	public void func_75249_e() {
	}

	@Override
	public void func_75251_c() {
		this.field_75299_d.func_70624_b(null);
		this.field_188509_g = null;
	}

	public static boolean func_179445_a(EntityLiving attacker, @Nullable EntityLivingBase target,
			boolean includeInvincibles, boolean checkSight) {
		if (target == null || target == attacker || !target.func_70089_S()) {
			return false;
		}
		if (!attacker.func_70686_a(target.getClass()) || attacker.func_184191_r(target)) {
			return false;
		}
		if (attacker instanceof IEntityOwnable && ((IEntityOwnable) attacker).func_184753_b() != null) {
			UUID ownerId = ((IEntityOwnable) attacker).func_184753_b();
			if (target instanceof IEntityOwnable && ownerId.equals(((IEntityOwnable) target).func_184753_b())) {
				return false;
			}
			if (target == ((IEntityOwnable) attacker).func_70902_q()) {
				return false;
			}
		} else if (target instanceof EntityPlayer && !includeInvincibles
				&& ((EntityPlayer) target).field_71075_bZ.field_75102_a) {
			return false;
		}
		// Line of sight is not simulated: a target is taken as seen.
		return true;
	}

	/**
	 * Minecraft also rejects a target outside the creature's home range here; this stub does not.
	 */
	protected boolean func_75296_a(@Nullable EntityLivingBase target, boolean includeInvincibles) {
		return func_179445_a(this.field_75299_d, target, includeInvincibles, this.field_75297_f);
	}
}
