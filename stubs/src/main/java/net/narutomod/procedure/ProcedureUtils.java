// Stand-in for narutomod's ProcedureUtils: helpers on inventories, effects, motion and ray traces, holding only the
// members this mod calls. Motion changes are written to the entity's motion fields; smoke and sounds are not made.
package net.narutomod.procedure;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class ProcedureUtils {
	private static List<NonNullList<ItemStack>> inventories(EntityPlayer player) {
		List<NonNullList<ItemStack>> list = new ArrayList<>();
		list.add(player.field_71071_by.field_70462_a);
		list.add(player.field_71071_by.field_70460_b);
		list.add(player.field_71071_by.field_184439_c);
		return list;
	}

	/** The first stack of that item in the player's main, armor and offhand inventory; null when there is none. */
	@Nullable
	public static ItemStack getMatchingItemStack(EntityPlayer player, Item item) {
		for (NonNullList<ItemStack> inventory : inventories(player))
			for (ItemStack stack : inventory)
				if (!stack.func_190926_b() && stack.func_77973_b() == item)
					return stack;
		return null;
	}

	/** That very stack if the player holds it, else the first stack of the same item with equal NBT; null when none. */
	@Nullable
	public static ItemStack getMatchingItemStack(EntityPlayer player, ItemStack itemstack) {
		if (itemstack == null || itemstack.func_190926_b())
			return null;
		for (NonNullList<ItemStack> inventory : inventories(player))
			for (ItemStack stack : inventory)
				if (stack == itemstack)
					return stack;
		for (NonNullList<ItemStack> inventory : inventories(player))
			for (ItemStack stack : inventory)
				if (!stack.func_190926_b() && stack.func_77973_b() == itemstack.func_77973_b() && ItemStack.func_77970_a(stack, itemstack))
					return stack;
		return null;
	}

	/** Removes every harmful potion effect from the entity. */
	public static void purgeHarmfulEffects(EntityLivingBase entity) {
		for (PotionEffect effect : new ArrayList<>(entity.func_70651_bq()))
			if (effect.func_188419_a().func_76398_f())
				entity.func_184589_d(effect.func_188419_a());
	}

	/** A puff of smoke around the entity: particles and sound, which the stand-in does not make. */
	public static void poofWithSmoke(Entity entity) {
	}

	/** What the entity looks at within range: the nearest entity its look crosses before any block, else the block hit (or a miss). */
	public static RayTraceResult objectEntityLookingAt(EntityLivingBase entity, double range) {
		Vec3d start = entity.func_174824_e(1.0F);
		Vec3d look = entity.func_70040_Z();
		Vec3d end = start.func_72441_c(look.field_72450_a * range, look.field_72448_b * range, look.field_72449_c * range);
		RayTraceResult blockHit = raytraceBlocks(entity, range);
		double nearest = blockHit.field_72313_a == RayTraceResult.Type.MISS ? range * range : start.func_72436_e(blockHit.field_72307_f);
		RayTraceResult result = blockHit;
		AxisAlignedBB area = entity.func_174813_aQ().func_72321_a(look.field_72450_a * range, look.field_72448_b * range, look.field_72449_c * range).func_186662_g(1.0D);
		for (Entity other : entity.field_70170_p.func_72839_b(entity, area)) {
			RayTraceResult hit = other.func_174813_aQ().func_186662_g(other.func_70111_Y()).func_72327_a(start, end);
			if (hit != null && start.func_72436_e(hit.field_72307_f) < nearest) {
				nearest = start.func_72436_e(hit.field_72307_f);
				result = new RayTraceResult(other, hit.field_72307_f);
			}
		}
		return result;
	}

	/** The first block along the entity's look within range; a miss at the range's end when there is none. */
	public static RayTraceResult raytraceBlocks(Entity entity, double range) {
		Vec3d start = entity.func_174824_e(1.0F);
		Vec3d look = entity.func_70040_Z();
		Vec3d end = start.func_72441_c(look.field_72450_a * range, look.field_72448_b * range, look.field_72449_c * range);
		RayTraceResult result = entity.field_70170_p.func_147447_a(start, end, false, true, false);
		return result != null ? result : new RayTraceResult(RayTraceResult.Type.MISS, end, EnumFacing.UP, new BlockPos(end));
	}

	/** The entity's follow range attribute. */
	public static double getFollowRange(EntityLivingBase entity) {
		return entity.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111126_e();
	}

	public static void multiplyVelocity(Entity entity, double factor) {
		entity.field_70159_w *= factor;
		entity.field_70181_x *= factor;
		entity.field_70179_y *= factor;
		entity.field_70133_I = true;
	}

	/** Sets the entity moving toward the point at that speed. */
	public static void pullEntity(Vec3d to, EntityLivingBase entity, float speed) {
		Vec3d direction = to.func_178788_d(entity.func_174791_d()).func_72432_b();
		entity.field_70159_w = direction.field_72450_a * speed;
		entity.field_70181_x = direction.field_72448_b * speed;
		entity.field_70179_y = direction.field_72449_c * speed;
		entity.field_70133_I = true;
	}

	/** Pushes the target away from the pusher when within range, harder the closer it is. */
	public static void pushEntity(Entity pusher, Entity target, double range, float strength) {
		Vec3d away = target.func_174791_d().func_178788_d(pusher.func_174791_d());
		double distance = away.func_72433_c();
		if (distance >= range)
			return;
		Vec3d direction = distance > 0.0D ? away.func_72432_b() : new Vec3d(0.0D, 1.0D, 0.0D);
		double force = strength * (1.0D - distance / range);
		addVelocity(target, direction.field_72450_a * force, direction.field_72448_b * force, direction.field_72449_c * force);
	}

	public static void addVelocity(Entity entity, double x, double y, double z) {
		entity.field_70159_w += x;
		entity.field_70181_x += y;
		entity.field_70179_y += z;
		entity.field_70133_I = true;
	}

	/** A melee hit: the attacker's attack damage attribute dealt to the target through that source; a hit that lands is the attacker's last attack. */
	public static boolean attackEntityAsMob(EntityLivingBase attacker, Entity target, DamageSource source) {
		float damage = (float) attacker.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
		boolean hit = target.func_70097_a(source, damage);
		if (hit)
			attacker.func_130011_c(target);
		return hit;
	}

	/** With that chance, breaks the block at pos (not air, hardness from 0 up to maxHardness) into air; drops are not rolled. */
	public static boolean breakBlockAndDropWithChance(World world, BlockPos pos, float maxHardness, float chance, float dropChance) {
		IBlockState state = world.func_180495_p(pos);
		if (state.func_177230_c() == Blocks.field_150350_a || world.field_73012_v.nextFloat() >= chance)
			return false;
		float hardness = state.func_185887_b(world, pos);
		if (hardness < 0.0F || hardness > maxHardness)
			return false;
		return world.func_175698_g(pos);
	}

	/** Puts the stack in that equipment slot; what was there takes the stack's inventory place, or goes to the inventory (or the ground). */
	public static void swapItemToSlot(EntityPlayer player, EntityEquipmentSlot slot, ItemStack stack) {
		ItemStack old = player.func_184582_a(slot);
		NonNullList<ItemStack> main = player.field_71071_by.field_70462_a;
		int from = -1;
		for (int i = 0; i < main.size(); i++)
			if (main.get(i) == stack)
				from = i;
		player.func_184201_a(slot, stack);
		if (from >= 0)
			main.set(from, old);
		else if (!old.func_190926_b() && !player.field_71071_by.func_70441_a(old))
			player.func_71019_a(old, false);
	}

	public static class BB {
		public static Vec3d getCenter(AxisAlignedBB box) {
			return new Vec3d((box.field_72340_a + box.field_72336_d) / 2.0D, (box.field_72338_b + box.field_72337_e) / 2.0D,
					(box.field_72339_c + box.field_72334_f) / 2.0D);
		}
	}

	public static class Vec2f {
		public float x;
		public float y;

		public Vec2f(float x, float y) {
			this.x = x;
			this.y = y;
		}
	}
}
