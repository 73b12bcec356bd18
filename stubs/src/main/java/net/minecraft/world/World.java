// Stand-in for Minecraft's World: its entities and players.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;

public abstract class World {
	public final boolean field_72995_K;
	public final List<Entity> field_72996_f = new ArrayList<>();
	public final List<EntityPlayer> field_73010_i = new ArrayList<>();
	public Random field_73012_v = new Random();

	protected World(boolean isRemote) {
		this.field_72995_K = isRemote;
	}

	public boolean func_72838_d(Entity entity) {
		entity.field_70170_p = this;
		if (entity instanceof EntityPlayer)
			field_73010_i.add((EntityPlayer) entity);
		field_72996_f.add(entity);
		return true;
	}

	public abstract MinecraftServer func_73046_m();
}
