// Stand-in for narutomod's EntityClone: the AI a clone uses to follow its summoner, holding only the members this
// mod calls.
package net.narutomod.entity;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;

public class EntityClone {
	/** Walks the follower toward followingEntity (set by the subclass) while it is farther than stopDistance. */
	public static class AIFollowSummoner extends EntityAIBase {
		private final EntityLiving follower;
		private final double speed;
		protected float stopDistance;
		protected EntityLivingBase followingEntity;

		public AIFollowSummoner(EntityLiving follower, double speed, float stopDistance) {
			this.follower = follower;
			this.speed = speed;
			this.stopDistance = stopDistance;
			this.func_75248_a(3);
		}

		public boolean func_75250_a() {
			return followingEntity != null && follower.func_70068_e(followingEntity) >= (double) (stopDistance * stopDistance);
		}

		public void func_75246_d() {
			if (followingEntity != null)
				follower.func_70661_as().func_75497_a(followingEntity, this.getSpeed());
		}

		protected double getSpeed() {
			return speed;
		}
	}
}
