// Stand-in for narutomod's EntityLightningArc: lightning arcs, holding only the members this mod calls.
package net.narutomod.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityLightningArc {
	/** Shows an arc between two points: a particle, which the stand-in does not draw. */
	public static void spawnAsParticle(World world, double fromX, double fromY, double fromZ, double toX, double toY, double toZ, double width) {
	}

	/** The entity is struck by an arc: it takes that damage from the source. */
	public static void onStruck(Entity entity, DamageSource source, float damage) {
		entity.func_70097_a(source, damage);
	}
}
