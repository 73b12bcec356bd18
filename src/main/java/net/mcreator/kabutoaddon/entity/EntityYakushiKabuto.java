package net.mcreator.kabutoaddon.entity;

import net.minecraft.world.World;
import net.narutomod.entity.EntityNinjaMob;

/**
 * Kabuto Yakushi, a member of the Edo Tensei team; nothing spawns him.
 */
public class EntityYakushiKabuto {
	public static class EntityCustom extends EntityNinjaMob.Base {
		public EntityCustom(World world) {
			// Not a ModElement, so this file registers no entry or renderer for him.
			super(world, 120, 10000d);
		}
	}
}
