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

	/** decrementAnimations: each stack of the main, armor and off-hand lists gets its item's tick (slot index within its list), then each worn piece its armor tick. */
	public void func_70429_k() {
		for (java.util.List<ItemStack> list : java.util.Arrays.asList(field_70462_a, field_70460_b, field_184439_c))
			for (int i = 0; i < list.size(); i++)
				if (!list.get(i).func_190926_b())
					list.get(i).func_77973_b().func_77663_a(list.get(i), field_70458_d.field_70170_p, field_70458_d, i, i == field_70461_c);
		for (ItemStack stack : field_70460_b)
			if (!stack.func_190926_b())
				stack.func_77973_b().onArmorTick(field_70458_d.field_70170_p, field_70458_d, stack);
	}

	public boolean func_70431_c(ItemStack stack) {
		for (java.util.List<ItemStack> list : java.util.Arrays.asList(field_70462_a, field_70460_b, field_184439_c))
			for (ItemStack s : list)
				if (!s.func_190926_b() && s.func_77969_a(stack))
					return true;
		return false;
	}

	/** Removes up to maxCount of the item (any meta when meta is -1) and returns how many were removed. */
	public int func_174925_a(net.minecraft.item.Item item, int meta, int maxCount, net.minecraft.nbt.NBTTagCompound nbt) {
		int removed = 0;
		for (java.util.List<ItemStack> list : java.util.Arrays.asList(field_70462_a, field_70460_b, field_184439_c))
			for (int i = 0; i < list.size(); i++) {
				ItemStack s = list.get(i);
				// Ignores nbt, unlike Minecraft, which requires matching tags.
				if (s.func_190926_b() || (item != null && s.func_77973_b() != item) || (meta > -1 && s.func_77952_i() != meta))
					continue;
				int take = maxCount < 0 ? s.func_190916_E() : Math.min(maxCount - removed, s.func_190916_E());
				removed += take;
				s.func_190918_g(take);
				if (s.func_190926_b())
					list.set(i, ItemStack.field_190927_a);
				// A maxCount of 0 returns 0; Minecraft counts matches without removing them.
				if (maxCount >= 0 && removed >= maxCount)
					return removed;
			}
		return removed;
	}

	public boolean func_70441_a(ItemStack stack) {
		// No merging into matching stacks, unlike Minecraft.
		for (int i = 0; i < field_70462_a.size(); i++) {
			if (field_70462_a.get(i).func_190926_b()) {
				field_70462_a.set(i, stack);
				return true;
			}
		}
		return false;
	}
}
