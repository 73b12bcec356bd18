// Stand-in for Minecraft's EntityFallingBlock: a block state falling from a position; its fourth declared
// field is the boolean that the mod sets by index.
package net.minecraft.entity.item;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityFallingBlock extends Entity {
	private IBlockState field_175132_d;
	private int field_145812_b;
	private boolean field_145813_c = true;
	private boolean field_145808_f;

	public EntityFallingBlock(World world) {
		super(world);
	}

	public EntityFallingBlock(World world, double x, double y, double z, IBlockState state) {
		super(world);
		this.field_175132_d = state;
		func_70107_b(x, y, z);
	}

	@Override
	protected void func_70088_a() {
	}
}
