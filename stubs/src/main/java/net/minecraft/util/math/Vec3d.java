// Stand-in for Minecraft's Vec3d: an immutable vector.
package net.minecraft.util.math;

/**
 * Compared by identity here, as no equals or hashCode is defined, unlike Minecraft's Vec3d, which
 * compares coordinates; a -0.0 is also kept where Minecraft stores 0.0.
 */
public class Vec3d {
	public static final Vec3d field_186680_a = new Vec3d(0.0D, 0.0D, 0.0D);
	public final double field_72450_a;
	public final double field_72448_b;
	public final double field_72449_c;

	public Vec3d(double x, double y, double z) {
		this.field_72450_a = x;
		this.field_72448_b = y;
		this.field_72449_c = z;
	}

	public Vec3d(Vec3i v) {
		this(v.func_177958_n(), v.func_177956_o(), v.func_177952_p());
	}

	public Vec3d func_178788_d(Vec3d v) {
		return new Vec3d(field_72450_a - v.field_72450_a, field_72448_b - v.field_72448_b, field_72449_c - v.field_72449_c);
	}

	public Vec3d func_178787_e(Vec3d v) {
		return new Vec3d(field_72450_a + v.field_72450_a, field_72448_b + v.field_72448_b, field_72449_c + v.field_72449_c);
	}

	public Vec3d func_178786_a(double x, double y, double z) {
		return func_72441_c(-x, -y, -z);
	}

	public double func_189985_c() {
		return field_72450_a * field_72450_a + field_72448_b * field_72448_b + field_72449_c * field_72449_c;
	}

	public static Vec3d func_189986_a(float pitch, float yaw) {
		float f = MathHelper.func_76134_b(-yaw * 0.017453292F - (float) Math.PI);
		float f1 = MathHelper.func_76126_a(-yaw * 0.017453292F - (float) Math.PI);
		float f2 = -MathHelper.func_76134_b(-pitch * 0.017453292F);
		float f3 = MathHelper.func_76126_a(-pitch * 0.017453292F);
		return new Vec3d(f1 * f2, f3, f * f2);
	}

	public Vec3d func_72441_c(double x, double y, double z) {
		return new Vec3d(field_72450_a + x, field_72448_b + y, field_72449_c + z);
	}

	public Vec3d func_186678_a(double factor) {
		return new Vec3d(field_72450_a * factor, field_72448_b * factor, field_72449_c * factor);
	}

	public double func_72433_c() {
		return Math.sqrt(field_72450_a * field_72450_a + field_72448_b * field_72448_b + field_72449_c * field_72449_c);
	}

	public Vec3d func_72432_b() {
		double len = func_72433_c();
		return len < 1.0E-4D ? field_186680_a : new Vec3d(field_72450_a / len, field_72448_b / len, field_72449_c / len);
	}

	public double func_72436_e(Vec3d v) {
		double dx = v.field_72450_a - field_72450_a, dy = v.field_72448_b - field_72448_b, dz = v.field_72449_c - field_72449_c;
		return dx * dx + dy * dy + dz * dz;
	}

	public double func_72438_d(Vec3d v) {
		return Math.sqrt(func_72436_e(v));
	}

	/**
	 * Math.cos and Math.sin here, not Minecraft's table lookups.
	 */
	public Vec3d func_178785_b(float yaw) {
		double c = Math.cos(yaw), s = Math.sin(yaw);
		return new Vec3d(field_72450_a * c + field_72449_c * s, field_72448_b, field_72449_c * c - field_72450_a * s);
	}

	public Vec3d func_178789_a(float pitch) {
		double c = Math.cos(pitch), s = Math.sin(pitch);
		return new Vec3d(field_72450_a, field_72448_b * c + field_72449_c * s, field_72449_c * c - field_72448_b * s);
	}

	@Override
	public String toString() {
		return "(" + field_72450_a + ", " + field_72448_b + ", " + field_72449_c + ")";
	}
}
