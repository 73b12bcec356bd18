// Stand-in for narutomod's TabModTab: narutomod's creative tab, holding only the members this mod calls.
package net.narutomod.creativetab;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.narutomod.item.ItemKunai;

public class TabModTab {
	public static final CreativeTabs tab = new CreativeTabs("tabmodtab") {
	};
}
