// Stand-in for narutomod's NarutomodModVariables: the entity-data keys this mod reads and writes.
package net.narutomod;

public class NarutomodModVariables {
	/** A player's battle experience (a double). */
	public static final String BATTLEXP = "battle_experience";
	/** The ticks an entity stays invulnerable (a double). */
	public static final String InvulnerableTime = "InvulnerableTime";
	/** The world time a dojutsu was last put on (a long). */
	public static final String MostRecentWornDojutsuTime = "MostRecentWornDojutsuTime";
}
