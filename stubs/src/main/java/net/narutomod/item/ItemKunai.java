// Stand-in for narutomod's ItemKunai: the kunai item (registered by NarutomodMod as narutomod:kunai) and its thrown projectile, holding only the members this mod calls.
package net.narutomod.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ItemKunai {
	@GameRegistry.ObjectHolder("narutomod:kunai")
	public static final Item block = null;

	/** The thrown projectile: an arrow shot by its shooter. */
	public static class EntityArrowCustom extends EntityArrow {
		public EntityArrowCustom(World world) {
			super(world);
		}

		public EntityArrowCustom(World world, EntityLivingBase shooter) {
			super(world, shooter);
		}

		protected ItemStack func_184550_j() {
			return new ItemStack(block);
		}
	}
}
