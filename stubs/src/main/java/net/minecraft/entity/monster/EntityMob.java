// Stand-in for Minecraft's EntityMob: a hostile creature that hits with its attack damage and leaves a peaceful world.
package net.minecraft.entity.monster;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.util.DamageSource;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

public abstract class EntityMob extends EntityCreature implements IMob {
	public EntityMob(World world) {
		super(world);
		this.field_70728_aV = 5;
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (!field_70170_p.field_72995_K && field_70170_p.func_175659_aa() == EnumDifficulty.PEACEFUL)
			func_70106_y();
	}

	/**
	 * Enchantment bonus, knockback and fire aspect are skipped here, unlike Minecraft.
	 */
	@Override
	public boolean func_70652_k(Entity target) {
		float damage = (float) func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
		return target.func_70097_a(DamageSource.func_76358_a(this), damage);
	}

	/**
	 * Light level is not checked here, unlike Minecraft.
	 */
	@Override
	public boolean func_70601_bi() {
		return field_70170_p.func_175659_aa() != EnumDifficulty.PEACEFUL && super.func_70601_bi();
	}
}
