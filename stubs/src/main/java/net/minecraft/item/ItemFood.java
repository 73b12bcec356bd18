// Stand-in for Minecraft's ItemFood: food, eaten in 32 ticks.
package net.minecraft.item;

public class ItemFood extends Item {
	/**
	 * Amount and saturation are ignored; Minecraft feeds them to the eater.
	 */
	public ItemFood(int amount, float saturation, boolean isWolfFood) {
	}

	@Override
	public int func_77626_a(ItemStack stack) {
		return 32;
	}

	@Override
	public EnumAction func_77661_b(ItemStack stack) {
		return EnumAction.EAT;
	}

	/** Finishing eating: the stack shrinks by one and the food's effect is applied. */
	@Override
	public ItemStack func_77654_b(ItemStack stack, net.minecraft.world.World world, net.minecraft.entity.EntityLivingBase entity) {
		stack.func_190918_g(1);
		if (entity instanceof net.minecraft.entity.player.EntityPlayer)
			func_77849_c(stack, world, (net.minecraft.entity.player.EntityPlayer) entity);
		return stack;
	}

	protected void func_77849_c(ItemStack stack, net.minecraft.world.World world, net.minecraft.entity.player.EntityPlayer player) {
	}
}
