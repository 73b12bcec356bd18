// Stand-in for Minecraft's Block: a kind of block with its default state.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block> {
	public static final net.minecraft.util.math.AxisAlignedBB field_185506_k = null;
	private static final java.util.List<Block> IDS = new java.util.ArrayList<>();
	private final Material material;
	private final IBlockState defaultState = new IBlockState(this);

	public Block(Material material) {
		this.material = material;
	}

	public static int func_149682_b(Block block) {
		// Ids here follow the order in which blocks are first asked about, while the real method
		// reads the block registry.
		if (!IDS.contains(block))
			IDS.add(block);
		return IDS.indexOf(block);
	}

	public IBlockState func_176223_P() {
		return defaultState;
	}

	protected float field_149782_v;

	public float getHardness() {
		return field_149782_v;
	}

	public Material getMaterial() {
		return material;
	}
}
