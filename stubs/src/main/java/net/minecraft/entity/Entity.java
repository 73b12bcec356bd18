// Stand-in for Minecraft's Entity: position, world, identity and Forge's custom entity data.
package net.minecraft.entity;

import java.util.Random;
import java.util.UUID;

import net.minecraft.command.ICommandSender;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class Entity implements ICommandSender {
	public World field_70170_p;
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	public boolean field_70128_L;
	public int field_70173_aa;
	protected Random field_70146_Z = new Random();
	protected UUID field_96093_i = UUID.randomUUID();
	private NBTTagCompound customEntityData;

	public Entity(World world) {
		this.field_70170_p = world;
		this.func_70088_a();
	}

	protected abstract void func_70088_a();

	public void func_70071_h_() {
		field_70173_aa++;
	}

	public UUID func_110124_au() {
		return field_96093_i;
	}

	public NBTTagCompound getEntityData() {
		if (customEntityData == null)
			customEntityData = new NBTTagCompound();
		return customEntityData;
	}

	public void func_70107_b(double x, double y, double z) {
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
	}

	@Override
	public String func_70005_c_() {
		return getClass().getSimpleName();
	}

	@Override
	public boolean func_70003_b(int permLevel, String commandName) {
		return false;
	}

	@Override
	public World func_130014_f_() {
		return field_70170_p;
	}

	@Override
	public MinecraftServer func_184102_h() {
		return field_70170_p.func_73046_m();
	}

	@Override
	public Entity func_174793_f() {
		return this;
	}

	@Override
	public BlockPos func_180425_c() {
		return new BlockPos(field_70165_t, field_70163_u + 0.5D, field_70161_v);
	}
}
