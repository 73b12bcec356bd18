// Stand-in for Minecraft's EntityLookHelper: turning the head is not simulated.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;

public class EntityLookHelper {
	public EntityLookHelper(EntityLiving entity) {
	}

	public void func_75651_a(Entity entity, float deltaYaw, float deltaPitch) {
	}

	public void func_75650_a(double x, double y, double z, float deltaYaw, float deltaPitch) {
	}
}
