// Stand-in for Minecraft's WorldServer: the server's world of one dimension. Each tick advances the time and
// updates its entities (each one's last-tick position and age first, as Minecraft's updateEntity does); a player's update is wrapped in FML's player tick events.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.UUID;

import net.minecraft.advancements.AdvancementManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityTracker;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumParticleTypes;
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
		// Time always advances here; Minecraft holds it when doDaylightCycle is false.
		++worldTime;
		++totalWorldTime;
		for (Entity entity : new ArrayList<>(field_72996_f)) {
			if (entity.field_70128_L)
				continue;
			// As Minecraft's updateEntity: last-tick position and rotation, then the age, before the entity's update.
			entity.field_70142_S = entity.field_70165_t;
			entity.field_70137_T = entity.field_70163_u;
			entity.field_70136_U = entity.field_70161_v;
			entity.field_70126_B = entity.field_70177_z;
			entity.field_70127_C = entity.field_70125_A;
			++entity.field_70173_aa;
			if (entity instanceof EntityPlayer)
				FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, (EntityPlayer) entity));
			entity.func_70071_h_();
			if (entity instanceof EntityPlayer)
				FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, (EntityPlayer) entity));
		}
		field_72996_f.removeIf(entity -> entity.field_70128_L);
		field_73010_i.removeIf(player -> player.field_70128_L);
	}

	// Sends particles to the players in range; particles are not simulated, so it does nothing.
	public void func_175739_a(EnumParticleTypes type, double x, double y, double z, int count, double offsetX, double offsetY, double offsetZ,
			double speed, int... params) {
	}

	public void setDifficulty(EnumDifficulty difficulty) {
		this.difficulty = difficulty;
	}
}
