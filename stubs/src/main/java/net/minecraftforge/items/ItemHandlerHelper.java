// Stand-in for Forge's ItemHandlerHelper: gives a stack to a player, dropping what does not fit at the player.
package net.minecraftforge.items;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class ItemHandlerHelper {
	public static void giveItemToPlayer(EntityPlayer player, ItemStack stack) {
		if (stack.func_190926_b())
			return;
		// No pickup sound, unlike Forge.
		if (!player.field_71071_by.func_70441_a(stack) && !player.field_70170_p.field_72995_K)
			player.field_70170_p.func_72838_d(new EntityItem(player.field_70170_p, player.field_70165_t, player.field_70163_u, player.field_70161_v, stack));
	}
}
