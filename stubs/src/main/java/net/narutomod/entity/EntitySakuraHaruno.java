// Stand-in for narutomod's EntitySakuraHaruno: the Sakura Haruno ninja mob (a Konoha ninja), holding only the members this mod calls.
package net.narutomod.entity;

import net.minecraft.world.World;

public class EntitySakuraHaruno {
	public static class EntityCustom extends EntityNinjaMob.Base {
		public EntityCustom(World world) {
			super(world, 1, 100.0D);
		}
	}
}
