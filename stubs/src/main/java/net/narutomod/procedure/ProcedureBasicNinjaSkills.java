// Stand-in for narutomod's ProcedureBasicNinjaSkills: the ninja's basic movement skills (wall running, water
// walking...), which the stand-in does not simulate; holding only the members this mod calls.
package net.narutomod.procedure;

import java.util.Map;

public class ProcedureBasicNinjaSkills {
	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
