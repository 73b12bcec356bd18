// Stand-in for Minecraft's EntityAIWander: recorded with its speed and chance, not run.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

public class EntityAIWander extends EntityAIBase {
	protected final EntityCreature field_75457_a;
	protected final double field_75454_e;
	protected int field_179481_f;
	protected boolean field_179482_g;

	public EntityAIWander(EntityCreature creature, double speed) {
		this(creature, speed, 120);
	}

	public EntityAIWander(EntityCreature creature, double speed, int chance) {
		this.field_75457_a = creature;
		this.field_75454_e = speed;
		this.field_179481_f = chance;
		this.func_75248_a(1);
	}

	@Override
	public boolean func_75250_a() {
		return false;
	}
}
