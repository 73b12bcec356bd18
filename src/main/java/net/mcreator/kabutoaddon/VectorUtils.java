/*
 * Each method returns a new vector. rotateX keeps x and mixes y with z; rotateY keeps y and mixes
 * x with z.
 */
package net.mcreator.kabutoaddon;

import net.minecraft.util.math.Vec3d;

/**
 * Turns vectors about the X and Y axes.
 */
public class VectorUtils {
	public static Vec3d rotateX(Vec3d vec, float radians) {
		double cos = Math.cos(radians), sin = Math.sin(radians);
		return new Vec3d(vec.field_72450_a, vec.field_72448_b * cos - vec.field_72449_c * sin, vec.field_72448_b * sin + vec.field_72449_c * cos);
	}

	public static Vec3d rotateY(Vec3d vec, float radians) {
		double cos = Math.cos(radians), sin = Math.sin(radians);
		// Example: (1, 0, 0) turned by π/2 gives about (0, 0, 1).
		return new Vec3d(vec.field_72450_a * cos - vec.field_72449_c * sin, vec.field_72448_b, vec.field_72450_a * sin + vec.field_72449_c * cos);
	}
}
