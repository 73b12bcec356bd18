// Stand-in for Minecraft's EntityPlayer: profile, inventory and equipment.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public abstract class EntityPlayer extends EntityLivingBase {
	public InventoryPlayer field_71071_by = new InventoryPlayer(this);
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	public int field_71068_ca;
	private final GameProfile gameProfile;

	public EntityPlayer(World world, GameProfile profile) {
		super(world);
		this.gameProfile = profile;
		this.field_96093_i = profile.getId();
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
	}

	/**
	 * Always false here; in Minecraft each player subclass answers from its game mode.
	 */
	public boolean func_175149_v() {
		return false;
	}

	public boolean func_184812_l_() {
		return field_71075_bZ.field_75098_d;
	}

	public net.minecraft.entity.item.EntityItem func_71019_a(ItemStack stack, boolean unused) {
		return func_146097_a(stack, false, unused);
	}

	/** The engine's inventory tick: each carried stack's item is updated and each worn piece gets its armor tick. */
	@Override
	public void func_70636_d() {
		super.func_70636_d();
		field_71071_by.func_70429_k();
	}

	/**
	 * Both flags are ignored and the stack is dropped 1.3 up, unlike Minecraft's thrown or
	 * scattered drop.
	 */
	public net.minecraft.entity.item.EntityItem func_146097_a(ItemStack stack, boolean dropAround, boolean traceItem) {
		return func_70099_a(stack, 1.3F);
	}

	@Override
	public void func_70645_a(net.minecraft.util.DamageSource cause) {
		super.func_70645_a(cause);
		if (!field_70170_p.field_72995_K && !field_70170_p.func_82736_K().func_82766_b("keepInventory")) {
			for (java.util.List<ItemStack> list : java.util.Arrays.asList(field_71071_by.field_70462_a, field_71071_by.field_70460_b, field_71071_by.field_184439_c))
				for (int i = 0; i < list.size(); i++) {
					if (!list.get(i).func_190926_b())
						func_146097_a(list.get(i), true, false);
					list.set(i, ItemStack.field_190927_a);
				}
		}
	}

	@Override
	protected void func_70609_aI() {
	}

	public GameProfile func_146103_bH() {
		return gameProfile;
	}

	@Override
	public String func_70005_c_() {
		return gameProfile.getName();
	}

	public void func_146105_b(ITextComponent component, boolean actionBar) {
	}

	public ItemStack func_184582_a(EntityEquipmentSlot slot) {
		if (slot == EntityEquipmentSlot.MAINHAND)
			return field_71071_by.func_70448_g();
		if (slot == EntityEquipmentSlot.OFFHAND)
			return field_71071_by.field_184439_c.get(0);
		return field_71071_by.field_70460_b.get(slot.func_188454_b());
	}

	public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) {
		if (slot == EntityEquipmentSlot.MAINHAND)
			field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
		else if (slot == EntityEquipmentSlot.OFFHAND)
			field_71071_by.field_184439_c.set(0, stack);
		else
			field_71071_by.field_70460_b.set(slot.func_188454_b(), stack);
	}
}
