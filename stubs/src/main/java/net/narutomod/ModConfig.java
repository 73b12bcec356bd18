// Stand-in for narutomod's ModConfig: the narutomod settings this mod reads, at narutomod's defaults.
package net.narutomod;

public class ModConfig {
	/** Whether players run with their arms back while not holding anything. */
	public static boolean NARUTO_RUN = true;
	/** Whether boss mobs attack players on sight. */
	public static boolean AGGRESSIVE_BOSSES = false;
}
