// Stand-in for narutomod's GuiScrollGenjutsuGui: learning genjutsu, holding only the members this mod calls.
package net.narutomod.gui;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.narutomod.item.ItemJutsu;
import net.narutomod.procedure.ProcedureUtils;

public class GuiScrollGenjutsuGui {
	/** narutomod's genjutsu item (an ItemJutsu.Base registered by NarutomodMod). */
	@GameRegistry.ObjectHolder("narutomod:genjutsu")
	private static final Item GENJUTSU = null;

	/** Gives the player the genjutsu item, owned by the player, unless the player has one. */
	public static void giveGenjutsu(EntityPlayer player) {
		if (GENJUTSU == null || ProcedureUtils.getMatchingItemStack(player, GENJUTSU) != null)
			return;
		ItemStack stack = new ItemStack(GENJUTSU);
		((ItemJutsu.Base) GENJUTSU).setOwner(stack, player);
		if (!player.field_71071_by.func_70441_a(stack))
			player.func_71019_a(stack, false);
	}
}
