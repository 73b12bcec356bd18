// Stand-in for narutomod's WorldKamuiDimension: the Kamui dimension, holding only the members this mod calls.
package net.narutomod.world;

public class WorldKamuiDimension {
	/** The Kamui dimension's id. */
	public static final int DIMID = 8;
}
