// Stand-in for narutomod's EventSetBlocks: sets blocks in a world for a while, holding only the members this mod
// calls. At the given world time (at once when it has passed) each block is set, its former state kept; after
// the given number of server ticks the former states are put back.
package net.narutomod.event;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class EventSetBlocks {
	private final World world;
	private final Map<BlockPos, IBlockState> blocks;
	private final Map<BlockPos, IBlockState> former = new HashMap<>();
	private final long startTime;
	private final int duration;
	private boolean set;
	private int ticksSet;

	/** The two flags (narutomod's sound and particle options) are not simulated. */
	public EventSetBlocks(World world, Map<BlockPos, IBlockState> blocks, long startTime, int duration, boolean flag1, boolean flag2) {
		this.world = world;
		this.blocks = new HashMap<>(blocks);
		this.startTime = startTime;
		this.duration = duration;
		if (world.func_82737_E() >= startTime)
			setBlocks();
		MinecraftForge.EVENT_BUS.register(this);
	}

	private void setBlocks() {
		for (Map.Entry<BlockPos, IBlockState> entry : blocks.entrySet()) {
			former.put(entry.getKey(), world.func_180495_p(entry.getKey()));
			world.func_175656_a(entry.getKey(), entry.getValue());
		}
		set = true;
	}

	@SubscribeEvent
	public void onTick(TickEvent.ServerTickEvent event) {
		if (event.phase != TickEvent.Phase.END)
			return;
		if (!set) {
			if (world.func_82737_E() >= startTime)
				setBlocks();
			return;
		}
		if (++ticksSet >= duration) {
			for (Map.Entry<BlockPos, IBlockState> entry : former.entrySet())
				world.func_175656_a(entry.getKey(), entry.getValue());
			MinecraftForge.EVENT_BUS.unregister(this);
		}
	}
}
