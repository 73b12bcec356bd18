// Stand-in for Minecraft's IBlockState: a block's state (the stand-in keeps only the block).
package net.minecraft.block.state;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class IBlockState {
	private final Block block;

	public IBlockState(Block block) {
		this.block = block;
	}

	public Block func_177230_c() {
		return block;
	}

	public net.minecraft.util.math.AxisAlignedBB func_185890_d(net.minecraft.world.World world, net.minecraft.util.math.BlockPos pos) {
		// Any block except Blocks.field_150350_a gets a unit cube here, while the real state asks
		// its block.
		return block == net.minecraft.init.Blocks.field_150350_a ? null : new net.minecraft.util.math.AxisAlignedBB(0, 0, 0, 1, 1, 1);
	}

	public boolean func_185896_q() {
		return block != net.minecraft.init.Blocks.field_150350_a;
	}

	public boolean func_185913_b() {
		return block != net.minecraft.init.Blocks.field_150350_a;
	}

	public float func_185887_b(net.minecraft.world.World world, net.minecraft.util.math.BlockPos pos) {
		return block.getHardness();
	}

	public Material func_185904_a() {
		return block.getMaterial();
	}
}
