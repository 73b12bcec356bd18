// Stand-in for Minecraft's EntityPlayerMP: the server's player; chat sent to it is printed and kept in chatLog.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import com.mojang.authlib.GameProfile;

import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer {
	public final MinecraftServer field_71133_b;
	public final List<String> chatLog = new ArrayList<>();

	public EntityPlayerMP(MinecraftServer server, WorldServer world, GameProfile profile) {
		super(world, profile);
		this.field_71133_b = server;
	}

	public PlayerAdvancements func_192039_O() {
		return field_71133_b.func_184103_al().func_192054_h(this);
	}

	@Override
	public boolean func_70003_b(int permLevel, String commandName) {
		return field_71133_b.func_184103_al().opLevel(func_146103_bH()) >= permLevel;
	}

	@Override
	public void func_145747_a(ITextComponent component) {
		chatLog.add(component.func_150260_c());
		System.out.println("[" + func_70005_c_() + "] " + component.func_150260_c());
	}

	@Override
	public void func_146105_b(ITextComponent component, boolean actionBar) {
		func_145747_a(component);
	}
}
