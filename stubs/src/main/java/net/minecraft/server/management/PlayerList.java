// Stand-in for Minecraft's PlayerList: the online players, their operator levels and their advancements.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.entity.player.EntityPlayerMP;

public class PlayerList {
	private final List<EntityPlayerMP> players = new ArrayList<>();
	private final Map<UUID, Integer> ops = new HashMap<>();
	private final Map<UUID, PlayerAdvancements> advancements = new HashMap<>();

	public List<EntityPlayerMP> func_181057_v() {
		return players;
	}

	public EntityPlayerMP func_152612_a(String name) {
		for (EntityPlayerMP player : players)
			if (player.func_70005_c_().equalsIgnoreCase(name))
				return player;
		return null;
	}

	public String[] func_72369_d() {
		return players.stream().map(EntityPlayerMP::func_70005_c_).toArray(String[]::new);
	}

	/** Respawns the player: a new player entity of the same profile takes the old one's place, as after death. */
	public EntityPlayerMP func_72368_a(EntityPlayerMP player, int dimension, boolean conqueredEnd) {
		net.minecraft.world.WorldServer world = player.field_71133_b.func_71218_a(dimension);
		player.field_70170_p.func_72900_e(player);
		players.remove(player);
		EntityPlayerMP fresh = new EntityPlayerMP(player.field_71133_b, world, player.func_146103_bH());
		fresh.func_193104_a(player, conqueredEnd);
		fresh.field_71093_bK = dimension;
		players.add(fresh);
		world.func_72838_d(fresh);
		return fresh;
	}

	public PlayerAdvancements func_192054_h(EntityPlayerMP player) {
		return advancements.computeIfAbsent(player.func_110124_au(), id -> new PlayerAdvancements());
	}

	/** Makes the player an operator, at the server's operator level 4. */
	public void func_152605_a(GameProfile profile) {
		// Minecraft uses the server's configured op level, 4 by default; here always 4.
		ops.put(profile.getId(), 4);
	}

	public int opLevel(GameProfile profile) {
		return ops.getOrDefault(profile.getId(), 0);
	}
}
