// Stand-in for narutomod's ProcedureYomotsuHirasaka: opening a Yomotsu Hirasaka portal, whose effects the stand-in
// does not simulate; holding only the members this mod calls.
package net.narutomod.procedure;

import java.util.Map;

public class ProcedureYomotsuHirasaka {
	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
