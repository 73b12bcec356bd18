// Stand-in for Minecraft's Path: the points of a path. The stand-in navigator makes a path of
// one point, the requested destination; nothing follows it.
package net.minecraft.pathfinding;

import javax.annotation.Nullable;

public class Path {
	private final PathPoint[] points;
	private int currentPathIndex;

	public Path(PathPoint[] points) {
		this.points = points;
	}

	public boolean func_75879_b() {
		return this.currentPathIndex >= this.points.length;
	}

	@Nullable
	public PathPoint func_75870_c() {
		return this.points.length > 0 ? this.points[this.points.length - 1] : null;
	}

	public PathPoint func_75877_a(int index) {
		return this.points[index];
	}

	public int func_75874_d() {
		return this.points.length;
	}

	public int func_75873_e() {
		return this.currentPathIndex;
	}
}
