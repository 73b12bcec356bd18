// Stand-in for narutomod's EntityBijuManager: a player's tailed-beast (jinchuriki) state, holding only the members
// this mod calls. The state is kept plainly in the player's entity data: "narutomod.jinchuriki" (boolean),
// "narutomod.cloakLevel" (int, 0 when no cloak is active) and "narutomod.cloakXp<level>" (int, the xp of each cloak
// level).
package net.narutomod.entity;

import net.minecraft.entity.player.EntityPlayer;

public class EntityBijuManager {
	private static final String JINCHURIKI = "narutomod.jinchuriki";
	private static final String CLOAK_LEVEL = "narutomod.cloakLevel";
	private static final String CLOAK_XP = "narutomod.cloakXp";

	public static int cloakLevel(EntityPlayer player) {
		return player.getEntityData().func_74762_e(CLOAK_LEVEL);
	}

	public static int getCloakXp(EntityPlayer player, int level) {
		return player.getEntityData().func_74762_e(CLOAK_XP + level);
	}

	public static boolean isJinchuriki(EntityPlayer player) {
		return player.getEntityData().func_74767_n(JINCHURIKI);
	}

	/** The player loses the tailed beast, and with it the cloak. */
	public static void unsetPlayerAsJinchuriki(EntityPlayer player) {
		player.getEntityData().func_82580_o(JINCHURIKI);
		player.getEntityData().func_82580_o(CLOAK_LEVEL);
	}
}
