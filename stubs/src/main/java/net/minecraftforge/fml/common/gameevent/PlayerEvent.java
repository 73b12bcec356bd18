// Stand-in for FML's player events: logging in and out, changing dimension (the mod's handler; the stand-in changes no dimension).
package net.minecraftforge.fml.common.gameevent;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.Event;

public class PlayerEvent extends Event {
	public final EntityPlayer player;

	public PlayerEvent(EntityPlayer player) {
		this.player = player;
	}

	public static class PlayerLoggedInEvent extends PlayerEvent {
		public PlayerLoggedInEvent(EntityPlayer player) {
			super(player);
		}
	}

	public static class PlayerLoggedOutEvent extends PlayerEvent {
		public PlayerLoggedOutEvent(EntityPlayer player) {
			super(player);
		}
	}

	public static class PlayerChangedDimensionEvent extends PlayerEvent {
		public PlayerChangedDimensionEvent(EntityPlayer player) {
			super(player);
		}
	}
}
