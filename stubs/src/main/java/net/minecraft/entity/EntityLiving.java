// Stand-in for Minecraft's EntityLiving: a mob with its equipment, AI tasks (recorded, not run), attack target,
// navigator and helpers, drop chances, experience value and loot table. Its living tick runs updateAITasks on
// the server, as the engine does.
package net.minecraft.entity;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.ai.EntityLookHelper;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.pathfinding.PathNavigateGround;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase {
	public final EntityAITasks field_70714_bg = new EntityAITasks();
	public final EntityAITasks field_70715_bh = new EntityAITasks();
	protected int field_70728_aV;
	protected float[] field_82174_bp = new float[2];
	protected float[] field_184655_bs = new float[4];
	protected PathNavigate field_70699_by;
	protected EntityMoveHelper field_70765_h;
	protected EntityLookHelper field_70749_g;
	private final NonNullList<ItemStack> inventoryHands = NonNullList.func_191197_a(2, ItemStack.field_190927_a);
	private final NonNullList<ItemStack> inventoryArmor = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
	private EntityLivingBase attackTarget;
	private boolean persistenceRequired;
	private boolean noAI;

	public EntityLiving(World world) {
		super(world);
		this.field_70749_g = new EntityLookHelper(this);
		this.field_70765_h = new EntityMoveHelper(this);
		this.field_70699_by = this.func_175447_b(world);
		java.util.Arrays.fill(field_82174_bp, 0.085F);
		java.util.Arrays.fill(field_184655_bs, 0.085F);
		this.func_184651_r();
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111265_b).func_111128_a(16.0D);
	}

	protected PathNavigate func_175447_b(World world) {
		return new PathNavigateGround(this, world);
	}

	protected void func_184651_r() {
	}

	@Override
	public void func_70636_d() {
		super.func_70636_d();
		if (!field_70170_p.field_72995_K && !noAI)
			func_70619_bc();
	}

	protected void func_70619_bc() {
	}

	public PathNavigate func_70661_as() {
		return field_70699_by;
	}

	public EntityLookHelper func_70671_ap() {
		return field_70749_g;
	}

	public EntityLivingBase func_70638_az() {
		return attackTarget;
	}

	public void func_70624_b(EntityLivingBase target) {
		this.attackTarget = target;
	}

	public boolean func_70686_a(Class<? extends EntityLivingBase> cls) {
		return true;
	}

	/**
	 * Always true here; Minecraft's requires the block below to allow spawning.
	 */
	public boolean func_70601_bi() {
		return true;
	}

	/**
	 * Returns the data untouched; Minecraft's also adds a random follow-range bonus and may make
	 * the mob left-handed.
	 */
	public IEntityLivingData func_180482_a(DifficultyInstance difficulty, IEntityLivingData livingdata) {
		return livingdata;
	}

	protected boolean func_70692_ba() {
		return true;
	}

	public void func_110163_bv() {
		persistenceRequired = true;
	}

	public boolean func_104002_bU() {
		return persistenceRequired;
	}

	public void func_94061_f(boolean disable) {
		noAI = disable;
	}

	public boolean func_175446_cd() {
		return noAI;
	}

	protected ResourceLocation func_184647_J() {
		return null;
	}

	protected Item func_146068_u() {
		return null;
	}

	protected boolean func_184645_a(EntityPlayer player, EnumHand hand) {
		return false;
	}

	/** What the engine calls when a player right-clicks this mob. */
	public final boolean func_184230_a(EntityPlayer player, EnumHand hand) {
		// Goes straight to func_184645_a; Minecraft's first handles leads and leashing.
		return func_184645_a(player, hand);
	}

	@Override
	protected void func_184610_a(boolean wasRecentlyHit, int lootingModifier, DamageSource source) {
		Item item = func_146068_u();
		// Drops exactly one item; Minecraft's drops zero to two, plus more with looting, or uses
		// func_184647_J's loot table when that is not null.
		if (item != null)
			func_145779_a(item, 1);
		for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
			ItemStack stack = func_184582_a(slot);
			float chance = slot.func_188453_a() == EntityEquipmentSlot.Type.HAND ? field_82174_bp[slot.func_188454_b()] : field_184655_bs[slot.func_188454_b()];
			// Looting does not raise the chance here, and dropped stacks keep full durability,
			// unlike Minecraft.
			if (!stack.func_190926_b() && wasRecentlyHit && field_70146_Z.nextFloat() < chance)
				func_70099_a(stack, 0.0F);
		}
	}

	@Override
	public ItemStack func_184582_a(EntityEquipmentSlot slot) {
		return slot.func_188453_a() == EntityEquipmentSlot.Type.HAND ? inventoryHands.get(slot.func_188454_b()) : inventoryArmor.get(slot.func_188454_b());
	}

	@Override
	public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) {
		if (slot.func_188453_a() == EntityEquipmentSlot.Type.HAND)
			inventoryHands.set(slot.func_188454_b(), stack);
		else
			inventoryArmor.set(slot.func_188454_b(), stack);
	}

	@Override
	protected void func_70014_b(NBTTagCompound compound) {
		super.func_70014_b(compound);
		// Only these two flags are saved, where Minecraft also saves equipment, drop chances and
		// more.
		compound.func_74757_a("PersistenceRequired", persistenceRequired);
		compound.func_74757_a("NoAI", noAI);
	}

	@Override
	protected void func_70037_a(NBTTagCompound compound) {
		super.func_70037_a(compound);
		persistenceRequired = compound.func_74767_n("PersistenceRequired");
		noAI = compound.func_74767_n("NoAI");
	}
}
