// Stand-in for narutomod's EntityTailedBeast: the tailed-beast ball entity, holding only the members this mod calls.
package net.narutomod.entity;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityTailedBeast {
	public static class EntityTailBeastBall extends Entity {
		public EntityTailBeastBall(World world) {
			super(world);
		}
	}
}
