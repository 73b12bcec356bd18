// Stand-in for Minecraft's BlockPos: a block position.
package net.minecraft.util.math;

public class BlockPos extends Vec3i {
	public static final BlockPos field_177992_a = new BlockPos(0, 0, 0);

	public BlockPos(int x, int y, int z) {
		super(x, y, z);
	}

	public BlockPos(double x, double y, double z) {
		super((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}
}
