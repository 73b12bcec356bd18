// Stand-in for narutomod's GuiNinjaScroll: learning a jutsu from a scroll, holding only the members this mod calls.
package net.narutomod.gui;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.narutomod.item.ItemJutsu;
import net.narutomod.procedure.ProcedureUtils;

public class GuiNinjaScroll {
	/**
	 * Enables (or disables) the jutsu on the player's stack of that jutsu item and returns the stack; a player without
	 * one is first given a new stack, owned by the player.
	 */
	public static ItemStack enableJutsu(EntityPlayer player, ItemJutsu.Base item, ItemJutsu.JutsuEnum jutsu, boolean enable) {
		ItemStack stack = ProcedureUtils.getMatchingItemStack(player, item);
		if (stack == null) {
			stack = new ItemStack(item);
			item.setOwner(stack, player);
			if (!player.field_71071_by.func_70441_a(stack))
				player.func_71019_a(stack, false);
		}
		item.enableJutsu(stack, jutsu, enable);
		return stack;
	}
}
