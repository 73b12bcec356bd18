/*
 * A mod element numbered 54 whose executeProcedure is empty. Calling it with any map, including
 * null, does nothing.
 */
package net.mcreator.kabutoaddon.procedure;

import java.util.Map;

import net.mcreator.kabutoaddon.ElementsKabutoaddonMod;

@ElementsKabutoaddonMod.ModElement.Tag
public class ProcedureEntityPull extends ElementsKabutoaddonMod.ModElement {
	public ProcedureEntityPull(ElementsKabutoaddonMod instance) {
		super(instance, 54);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
