package net.mcreator.kabutoaddon;

import net.minecraft.advancements.Advancement;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import standin.Launcher;

/** Boots the mod once per test run through the launcher, as the README's start does, and acts as the engine. */
public final class Boot {
	private Boot() {
	}

	/**
	 * Every helper goes through here first, so the mod has booted before the world is touched.
	 * Checked failures become unchecked so tests need no throws.
	 */
	public static MinecraftServer server() {
		try {
			return Launcher.boot();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static WorldServer world() {
		// The world of dimension 0.
		return server().func_71218_a(0);
	}

	public static EntityPlayerMP login(String name) {
		// Boots first, so a player joins only a running server.
		server();
		return Launcher.login(name);
	}

	/**
	 * Grants every criterion of the advancement one by one, which is what done checks.
	 */
	public static void grant(EntityPlayerMP player, String id) {
		Advancement advancement = server().func_191949_aK().func_192778_a(new ResourceLocation(id));
		for (String criterion : advancement.criteriaNames())
			player.func_192039_O().func_192750_a(advancement, criterion);
	}

	public static boolean done(EntityPlayerMP player, String id) {
		Advancement advancement = server().func_191949_aK().func_192778_a(new ResourceLocation(id));
		return player.func_192039_O().func_192747_a(advancement).func_192105_a();
	}

	/** Removes every entity but the players, so a test starts in an empty world. */
	public static void clearEntities() {
		for (World world : server().field_71305_c)
			world.field_72996_f.removeIf(entity -> !(entity instanceof EntityPlayer));
	}

	/** Spawns a mob as natural spawning does: made in the world, placed, given its initial spawn, added. */
	public static <T extends EntityLiving> T spawn(Class<T> cls, double x, double y, double z) {
		// The class needs a public constructor taking a World; reflective failures become
		// unchecked.
		try {
			T mob = cls.getConstructor(World.class).newInstance(world());
			mob.func_70012_b(x, y, z, 0.0F, 0.0F);
			mob.func_180482_a(world().func_175649_E(mob.func_180425_c()), null);
			world().func_72838_d(mob);
			return mob;
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	/** Runs the server's tick loop n times. */
	public static void tick(int n) {
		for (int i = 0; i < n; i++)
			server().func_71217_p();
	}

	public static void moveTo(Entity entity, double x, double y, double z) {
		entity.func_70634_a(x, y, z);
	}
}
