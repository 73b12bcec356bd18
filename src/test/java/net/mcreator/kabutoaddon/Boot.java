package net.mcreator.kabutoaddon;

import net.minecraft.advancements.Advancement;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import standin.Launcher;

/** Boots the mod once per test run through the launcher, as the README's start does. */
public final class Boot {
	private Boot() {
	}

	public static MinecraftServer server() {
		try {
			return Launcher.boot();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static EntityPlayerMP login(String name) {
		server();
		return Launcher.login(name);
	}

	public static void grant(EntityPlayerMP player, String id) {
		Advancement advancement = server().func_191949_aK().func_192778_a(new ResourceLocation(id));
		for (String criterion : advancement.criteriaNames())
			player.func_192039_O().func_192750_a(advancement, criterion);
	}
}
