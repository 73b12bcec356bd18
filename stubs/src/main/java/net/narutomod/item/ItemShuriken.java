// Stand-in for narutomod's ItemShuriken: the shuriken' thrown projectile, holding only the members this mod calls.
package net.narutomod.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemShuriken {
	/** The thrown projectile: an arrow shot by its shooter. */
	public static class EntityArrowCustom extends EntityArrow {
		public EntityArrowCustom(World world) {
			super(world);
		}

		public EntityArrowCustom(World world, EntityLivingBase shooter) {
			super(world, shooter);
		}

		protected ItemStack func_184550_j() {
			return ItemStack.field_190927_a;
		}
	}
}
