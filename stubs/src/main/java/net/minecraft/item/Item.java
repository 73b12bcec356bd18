// Stand-in for Minecraft's Item: an item kind with its registry name and properties.
package net.minecraft.item;

import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {
	protected int field_77777_bU = 64;
	private String unlocalizedName;

	public Item func_77655_b(String name) {
		unlocalizedName = name;
		return this;
	}

	public String func_77658_a() {
		return "item." + unlocalizedName;
	}

	public Item func_77625_d(int maxStackSize) {
		field_77777_bU = maxStackSize;
		return this;
	}

	public String func_77653_i(ItemStack stack) {
		return unlocalizedName == null ? String.valueOf(getRegistryName()) : unlocalizedName;
	}
}
