// Stand-in for narutomod's ProcedureSync: packets that sync state between server and client; the stand-in's client
// and server share their objects, so sending does nothing. Holding only the members this mod calls.
package net.narutomod.procedure;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;

public class ProcedureSync {
	public static class EntityNBTTag {
		public static void sendToSelf(EntityPlayerMP player, String key, double value) {
		}
	}

	public static class EntityPositionAndRotation {
		public static void sendToServer(Entity entity) {
		}
	}

	public static class MobAppearanceParticle {
		public static void send(EntityPlayerMP player, int entityId) {
		}
	}
}
