// Stand-in for Minecraft's WorldServer: the server's world of one dimension. Each tick advances the time and
// updates its entities; a player's update is wrapped in FML's player tick events.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.UUID;

import net.minecraft.advancements.AdvancementManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityTracker;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class WorldServer extends World {
	private final MinecraftServer server;
	private final EntityTracker entityTracker = new EntityTracker();
	public final int dimension;

	public WorldServer(MinecraftServer server, int dimension) {
		super(false);
		this.server = server;
		this.dimension = dimension;
	}

	@Override
	public MinecraftServer func_73046_m() {
		return server;
	}

	public AdvancementManager func_191952_z() {
		return server.func_191949_aK();
	}

	public EntityTracker func_73039_n() {
		return entityTracker;
	}

	public Entity func_175733_a(UUID id) {
		for (Entity entity : field_72996_f)
			if (entity.func_110124_au().equals(id))
				return entity;
		return null;
	}

	public void func_72835_b() {
		++worldTime;
		++totalWorldTime;
		for (Entity entity : new ArrayList<>(field_72996_f)) {
			if (entity.field_70128_L)
				continue;
			if (entity instanceof EntityPlayer)
				FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, (EntityPlayer) entity));
			// the world counts the entity's ticks before updating it, as updateEntityWithOptionalForce does
			++entity.field_70173_aa;
			entity.func_70071_h_();
			if (entity instanceof EntityPlayer)
				FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, (EntityPlayer) entity));
		}
		field_72996_f.removeIf(entity -> entity.field_70128_L);
		field_73010_i.removeIf(player -> player.field_70128_L);
	}

	public void setDifficulty(EnumDifficulty difficulty) {
		this.difficulty = difficulty;
	}
}
