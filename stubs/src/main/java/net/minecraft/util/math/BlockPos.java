// Stand-in for Minecraft's BlockPos: a block position.
package net.minecraft.util.math;

public class BlockPos extends Vec3i {
	public static final BlockPos field_177992_a = new BlockPos(0, 0, 0);

	public BlockPos(int x, int y, int z) {
		super(x, y, z);
	}

	public BlockPos func_177972_a(net.minecraft.util.EnumFacing facing) {
		switch (facing) {
		case DOWN:
			return new BlockPos(func_177958_n(), func_177956_o() - 1, func_177952_p());
		case UP:
			return new BlockPos(func_177958_n(), func_177956_o() + 1, func_177952_p());
		case NORTH:
			return new BlockPos(func_177958_n(), func_177956_o(), func_177952_p() - 1);
		case SOUTH:
			return new BlockPos(func_177958_n(), func_177956_o(), func_177952_p() + 1);
		case WEST:
			return new BlockPos(func_177958_n() - 1, func_177956_o(), func_177952_p());
		default:
			return new BlockPos(func_177958_n() + 1, func_177956_o(), func_177952_p());
		}
	}

	public BlockPos func_177984_a() {
		return func_177972_a(net.minecraft.util.EnumFacing.UP);
	}

	public BlockPos(net.minecraft.entity.Entity entity) {
		this(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
	}

	public BlockPos(Vec3d vec) {
		this(vec.field_72450_a, vec.field_72448_b, vec.field_72449_c);
	}

	public BlockPos(double x, double y, double z) {
		super((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}
}
