// Stand-in for Minecraft's AxisAlignedBB: a box between two corners.
package net.minecraft.util.math;

public class AxisAlignedBB {
	public final double field_72340_a, field_72338_b, field_72339_c, field_72336_d, field_72337_e, field_72334_f;

	public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) {
		this.field_72340_a = Math.min(x1, x2);
		this.field_72338_b = Math.min(y1, y2);
		this.field_72339_c = Math.min(z1, z2);
		this.field_72336_d = Math.max(x1, x2);
		this.field_72337_e = Math.max(y1, y2);
		this.field_72334_f = Math.max(z1, z2);
	}

	public AxisAlignedBB(BlockPos pos) {
		this(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), pos.func_177958_n() + 1, pos.func_177956_o() + 1, pos.func_177952_p() + 1);
	}

	public AxisAlignedBB(BlockPos a, BlockPos b) {
		this(a.func_177958_n(), a.func_177956_o(), a.func_177952_p(), b.func_177958_n(), b.func_177956_o(), b.func_177952_p());
	}

	public AxisAlignedBB func_186670_a(BlockPos pos) {
		return func_72317_d(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
	}

	public AxisAlignedBB func_72314_b(double x, double y, double z) {
		return new AxisAlignedBB(field_72340_a - x, field_72338_b - y, field_72339_c - z, field_72336_d + x, field_72337_e + y, field_72334_f + z);
	}

	public AxisAlignedBB func_186662_g(double value) {
		return func_72314_b(value, value, value);
	}

	public AxisAlignedBB func_72321_a(double x, double y, double z) {
		return new AxisAlignedBB(x < 0 ? field_72340_a + x : field_72340_a, y < 0 ? field_72338_b + y : field_72338_b, z < 0 ? field_72339_c + z : field_72339_c,
				x > 0 ? field_72336_d + x : field_72336_d, y > 0 ? field_72337_e + y : field_72337_e, z > 0 ? field_72334_f + z : field_72334_f);
	}

	public AxisAlignedBB func_72317_d(double x, double y, double z) {
		return new AxisAlignedBB(field_72340_a + x, field_72338_b + y, field_72339_c + z, field_72336_d + x, field_72337_e + y, field_72334_f + z);
	}

	public boolean func_72326_a(AxisAlignedBB o) {
		return field_72340_a < o.field_72336_d && field_72336_d > o.field_72340_a && field_72338_b < o.field_72337_e && field_72337_e > o.field_72338_b
				&& field_72339_c < o.field_72334_f && field_72334_f > o.field_72339_c;
	}

	public boolean func_72318_a(Vec3d v) {
		return v.field_72450_a > field_72340_a && v.field_72450_a < field_72336_d && v.field_72448_b > field_72338_b && v.field_72448_b < field_72337_e
				&& v.field_72449_c > field_72339_c && v.field_72449_c < field_72334_f;
	}

	public double func_72320_b() {
		return (field_72336_d - field_72340_a + field_72337_e - field_72338_b + field_72334_f - field_72339_c) / 3.0D;
	}

	/** The hit of the segment from a to b with this box, or null. */
	public RayTraceResult func_72327_a(Vec3d a, Vec3d b) {
		double t0 = 0.0D, t1 = 1.0D;
		double[] start = {a.field_72450_a, a.field_72448_b, a.field_72449_c};
		double[] d = {b.field_72450_a - a.field_72450_a, b.field_72448_b - a.field_72448_b, b.field_72449_c - a.field_72449_c};
		double[] min = {field_72340_a, field_72338_b, field_72339_c}, max = {field_72336_d, field_72337_e, field_72334_f};
		for (int i = 0; i < 3; i++) {
			if (Math.abs(d[i]) < 1.0E-9D) {
				if (start[i] < min[i] || start[i] > max[i])
					return null;
			} else {
				double u0 = (min[i] - start[i]) / d[i], u1 = (max[i] - start[i]) / d[i];
				t0 = Math.max(t0, Math.min(u0, u1));
				t1 = Math.min(t1, Math.max(u0, u1));
				if (t0 > t1)
					return null;
			}
		}
		// The side is always UP here, unlike Minecraft, which reports the face the segment enters
		// through.
		return new RayTraceResult(a.func_178787_e(new Vec3d(d[0], d[1], d[2]).func_186678_a(t0)), net.minecraft.util.EnumFacing.UP);
	}
}
