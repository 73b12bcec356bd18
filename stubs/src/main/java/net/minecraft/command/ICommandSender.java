// Stand-in for Minecraft's ICommandSender: who runs a command.
package net.minecraft.command;

import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public interface ICommandSender {
	String func_70005_c_();

	boolean func_70003_b(int permLevel, String commandName);

	World func_130014_f_();

	MinecraftServer func_184102_h();

	default ITextComponent func_145748_c_() {
		return new net.minecraft.util.text.TextComponentString(func_70005_c_());
	}

	default void func_145747_a(ITextComponent component) {
	}

	default Entity func_174793_f() {
		return null;
	}

	default BlockPos func_180425_c() {
		return BlockPos.field_177992_a;
	}
}
