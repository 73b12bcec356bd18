// Stand-in for narutomod's ItemRobeJiraiya: worn ninja gear (registered by NarutomodMod as narutomod:robe_jiraiyabody), holding only the members this mod calls.
package net.narutomod.item;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ItemRobeJiraiya {
	@GameRegistry.ObjectHolder("narutomod:robe_jiraiyabody")
	public static final Item body = null;
}
