// Stand-in for narutomod's ItemFuton: the wind-release jutsu item (an ItemJutsu.Base registered by NarutomodMod as
// narutomod:futon) and its chakra flow entity, holding only the members this mod calls.
package net.narutomod.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ItemFuton {
	@GameRegistry.ObjectHolder("narutomod:futon")
	public static final Item block = null;

	/** Wind chakra flowing through the user's blade: placed at the user; keeps the user and the stack it came from. */
	public static class ChakraFlow extends Entity {
		private EntityLivingBase user;
		private ItemStack stack;

		public ChakraFlow(World world) {
			super(world);
		}

		public ChakraFlow(EntityLivingBase user, ItemStack stack) {
			this(user.field_70170_p);
			this.user = user;
			this.stack = stack;
			this.func_70107_b(user.field_70165_t, user.field_70163_u, user.field_70161_v);
		}
	}
}
