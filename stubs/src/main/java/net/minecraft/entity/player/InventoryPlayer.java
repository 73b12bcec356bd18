// Stand-in for Minecraft's InventoryPlayer: main, armor and off-hand slots.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class InventoryPlayer {
	public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
	public int field_70461_c;
	public EntityPlayer field_70458_d;

	public InventoryPlayer(EntityPlayer player) {
		this.field_70458_d = player;
	}

	public ItemStack func_70448_g() {
		return field_70461_c >= 0 && field_70461_c < 9 ? field_70462_a.get(field_70461_c) : ItemStack.field_190927_a;
	}

	public boolean func_70441_a(ItemStack stack) {
		for (int i = 0; i < field_70462_a.size(); i++) {
			if (field_70462_a.get(i).func_190926_b()) {
				field_70462_a.set(i, stack);
				return true;
			}
		}
		return false;
	}
}
