// Stand-in for Minecraft's WorldServer: the server's world of one dimension.
package net.minecraft.world;

import net.minecraft.advancements.AdvancementManager;
import net.minecraft.server.MinecraftServer;

public class WorldServer extends World {
	private final MinecraftServer server;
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

	public void func_72835_b() {
		for (net.minecraft.entity.Entity entity : new java.util.ArrayList<>(field_72996_f))
			if (!entity.field_70128_L)
				entity.func_70071_h_();
		field_72996_f.removeIf(entity -> entity.field_70128_L);
	}

	public AdvancementManager func_191952_z() {
		return server.func_191949_aK();
	}
}
