// Stand-in for narutomod's PlayerTracker: a player's battle experience, kept in the player's entity data under
// NarutomodModVariables.BATTLEXP; holding only the members this mod calls.
package net.narutomod;

import net.minecraft.entity.player.EntityPlayer;

public class PlayerTracker {
	public static void addBattleXp(EntityPlayer player, double xp) {
		player.getEntityData().func_74780_a(NarutomodModVariables.BATTLEXP, getBattleXp(player) + xp);
	}

	public static double getBattleXp(EntityPlayer player) {
		return player.getEntityData().func_74769_h(NarutomodModVariables.BATTLEXP);
	}
}
