// Stand-in for Minecraft's EntityAISwimming: recorded, not run. As in Minecraft, it lets the
// entity's navigator swim (ground) or float (flying).
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.pathfinding.PathNavigateFlying;
import net.minecraft.pathfinding.PathNavigateGround;

public class EntityAISwimming extends EntityAIBase {
	private final EntityLiving field_75373_a;

	public EntityAISwimming(EntityLiving entity) {
		this.field_75373_a = entity;
		this.func_75248_a(4);
		PathNavigate navigator = entity.func_70661_as();
		if (navigator instanceof PathNavigateGround) {
			((PathNavigateGround) navigator).func_179693_d(true);
		} else if (navigator instanceof PathNavigateFlying) {
			((PathNavigateFlying) navigator).func_192877_c(true);
		}
	}

	@Override
	public boolean func_75250_a() {
		return false;
	}
}
