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
}
