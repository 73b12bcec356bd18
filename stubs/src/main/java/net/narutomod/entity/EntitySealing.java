// Stand-in for narutomod's EntitySealing: the four-symbols sealing and the circles its participants sit in,
// holding only the members this mod calls (the mod reads the private field `parts` by reflection).
package net.narutomod.entity;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntitySealing {
	/** The sealing: four sitting circles, two blocks from its centre in each direction, placed wherever it is. */
	public static class EC extends Entity {
		private final EntitySittingCircle[] parts;

		public EC(World world) {
			super(world);
			this.parts = new EntitySittingCircle[4];
			for (int i = 0; i < parts.length; i++)
				parts[i] = new EntitySittingCircle(world);
		}

		public void func_70107_b(double x, double y, double z) {
			super.func_70107_b(x, y, z);
			if (parts != null) {
				parts[0].func_70107_b(x + 2.0D, y, z);
				parts[1].func_70107_b(x - 2.0D, y, z);
				parts[2].func_70107_b(x, y, z + 2.0D);
				parts[3].func_70107_b(x, y, z - 2.0D);
			}
		}
	}

	/** A circle of the sealing, ridden by whoever sits in it. */
	public static class EntitySittingCircle extends Entity {
		public EntitySittingCircle(World world) {
			super(world);
		}
	}
}
