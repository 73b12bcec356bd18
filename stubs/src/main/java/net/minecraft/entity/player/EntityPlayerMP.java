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

	public net.minecraft.world.WorldServer func_71121_q() {
		return (net.minecraft.world.WorldServer) field_70170_p;
	}

	/** Takes over what a respawned player keeps from the old one, then posts Forge's Clone event. */
	public void func_193104_a(EntityPlayerMP oldPlayer, boolean respawnFromEnd) {
		// Unlike Minecraft, the off-hand stack is not carried over, nor health and food on a
		// return from the End.
		if (respawnFromEnd || field_70170_p.func_82736_K().func_82766_b("keepInventory")) {
			for (int i = 0; i < field_71071_by.field_70462_a.size(); i++)
				field_71071_by.field_70462_a.set(i, oldPlayer.field_71071_by.field_70462_a.get(i));
			for (int i = 0; i < field_71071_by.field_70460_b.size(); i++)
				field_71071_by.field_70460_b.set(i, oldPlayer.field_71071_by.field_70460_b.get(i));
			field_71068_ca = oldPlayer.field_71068_ca;
		}
		if (oldPlayer.getEntityData().func_150297_b("PlayerPersisted", 10))
			getEntityData().func_74782_a("PlayerPersisted", oldPlayer.getEntityData().func_74775_l("PlayerPersisted"));
		net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.PlayerEvent.Clone(this, oldPlayer, !respawnFromEnd));
	}

	public PlayerAdvancements func_192039_O() {
		return field_71133_b.func_184103_al().func_192054_h(this);
	}

	/**
	 * commandName is ignored; Minecraft lets any player use tell, help, me and trigger.
	 */
	@Override
	public boolean func_70003_b(int permLevel, String commandName) {
		return field_71133_b.func_184103_al().opLevel(func_146103_bH()) >= permLevel;
	}

	@Override
	public void func_145747_a(ITextComponent component) {
		chatLog.add(component.func_150260_c());
		System.out.println("[" + func_70005_c_() + "] " + component.func_150260_c());
	}

	/**
	 * actionBar is ignored: the message goes to the chat log either way.
	 */
	@Override
	public void func_146105_b(ITextComponent component, boolean actionBar) {
		func_145747_a(component);
	}
}
