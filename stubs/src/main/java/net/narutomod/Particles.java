// Stand-in for narutomod's Particles: the particles narutomod draws, which the stand-in does not make; holding only
// the members this mod calls.
package net.narutomod;

import net.minecraft.world.World;

public class Particles {
	public static void spawnParticle(World world, Types type, double x, double y, double z, int count, double offsetX, double offsetY,
			double offsetZ, double motionX, double motionY, double motionZ, int... args) {
	}

	public enum Types {
		SMOKE, SONIC_BOOM
	}
}
