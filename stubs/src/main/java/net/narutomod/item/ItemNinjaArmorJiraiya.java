// Stand-in for narutomod's ItemNinjaArmorJiraiya: worn ninja gear (registered by NarutomodMod as narutomod:ninja_armor_jiraiyahelmet and ninja_armor_jiraiyalegs), holding only the members this mod calls.
package net.narutomod.item;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ItemNinjaArmorJiraiya {
	@GameRegistry.ObjectHolder("narutomod:ninja_armor_jiraiyahelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("narutomod:ninja_armor_jiraiyalegs")
	public static final Item legs = null;
}
