// Stand-in for narutomod's ItemJutsu: jutsu items and their jutsu list, holding only the members this mod calls.
// A jutsu item keeps its per-stack state in the stack's NBT: for each jutsu of its list (by list position i)
// "Jutsu<i>Enabled" (boolean), the xp as the int array "JutsuExperienceMapKey" (index i; a shorter array reads 0)
// and "JutsuCDMapKey<i>" (remaining cooldown ticks, counted down while the stack is in an inventory), as
// JutsuTools writes them; "CurrentJutsu" (list position), "OwnerIdKey" (the owner's UUID, as JutsuTools.isJutsuOwner reads it) and "IsAffinity".
// Using the item follows the engine: right-click starts using it when the current jutsu can be activated;
// releasing it (func_77615_a) casts the jutsu with a power grown by the use time; when the callback reports a
// cast (true) it adds 1 xp and starts the jutsu's cooldown. Chakra is paid by the callbacks themselves (the
// jutsu's chakra usage only gates activation).
package net.narutomod.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.narutomod.Chakra;

public class ItemJutsu {
	/** The damage type of jutsu damage sources. */
	private static final String NINJUTSU_TYPE = "ninjutsu_damage";

	/** Whether a jutsu may aim at that entity: a living entity that is alive and not a spectator or creative player. */
	public static boolean canTarget(EntityLivingBase entity) {
		if (entity == null || !entity.func_70089_S())
			return false;
		if (entity instanceof EntityPlayer)
			return !((EntityPlayer) entity).func_184812_l_() && !((EntityPlayer) entity).func_175149_v();
		return true;
	}

	/** A ninjutsu damage source: dealt by the jutsu entity, caused by the caster (which may be null). */
	public static DamageSource causeJutsuDamage(Entity source, @Nullable EntityLivingBase indirectEntity) {
		return new EntityDamageSourceIndirect(NINJUTSU_TYPE, source, indirectEntity);
	}

	public static boolean isDamageSourceNinjutsu(DamageSource source) {
		return NINJUTSU_TYPE.equals(source.func_76355_l());
	}

	/** Sets the cooldown (in ticks) of the stack's current jutsu. */
	public static void setCurrentJutsuCooldown(ItemStack stack, EntityLivingBase entity, long cooldown) {
		if (stack.func_77973_b() instanceof Base) {
			Base item = (Base) stack.func_77973_b();
			JutsuEnum jutsu = item.getCurrentJutsu(stack);
			if (jutsu != null)
				item.setJutsuCooldown(stack, jutsu, cooldown);
		}
	}

	public static class Base extends Item {
		private final JutsuEnum.Type type;
		private final JutsuEnum[] jutsuList;
		/** The cooldown (ticks) each jutsu gets after a cast, indexed by JutsuEnum.index. */
		protected long[] defaultCooldownMap;

		public Base(JutsuEnum.Type type, JutsuEnum... list) {
			this.type = type;
			this.jutsuList = list;
			int size = 0;
			for (JutsuEnum jutsu : list)
				size = Math.max(size, jutsu.index + 1);
			this.defaultCooldownMap = new long[size];
			this.func_77625_d(1);
		}

		private static NBTTagCompound tag(ItemStack stack) {
			if (!stack.func_77942_o())
				stack.func_77982_d(new NBTTagCompound());
			return stack.func_77978_p();
		}

		private int position(JutsuEnum jutsu) {
			for (int i = 0; i < jutsuList.length; i++)
				if (jutsuList[i] == jutsu)
					return i;
			return -1;
		}

		/** The selected jutsu if it is enabled, otherwise the first enabled jutsu of the list; null when none is. */
		@Nullable
		protected JutsuEnum getCurrentJutsu(ItemStack stack) {
			NBTTagCompound tag = tag(stack);
			if (tag.func_74764_b("CurrentJutsu")) {
				int i = tag.func_74762_e("CurrentJutsu");
				if (i >= 0 && i < jutsuList.length && isJutsuEnabled(stack, jutsuList[i]))
					return jutsuList[i];
			}
			for (JutsuEnum jutsu : jutsuList)
				if (isJutsuEnabled(stack, jutsu))
					return jutsu;
			return null;
		}

		public void enableJutsu(ItemStack stack, JutsuEnum jutsu, boolean enable) {
			int i = position(jutsu);
			if (i < 0)
				return;
			NBTTagCompound tag = tag(stack);
			tag.func_74757_a("Jutsu" + i + "Enabled", enable);
			if (enable && getCurrentJutsu(stack) == jutsu)
				tag.func_74768_a("CurrentJutsu", i);
		}

		public boolean isJutsuEnabled(ItemStack stack, JutsuEnum jutsu) {
			int i = position(jutsu);
			return i >= 0 && tag(stack).func_74767_n("Jutsu" + i + "Enabled");
		}

		/** The jutsu's xp over the xp it requires; 1 or more means it is learned. */
		public float getXpRatio(ItemStack stack, JutsuEnum jutsu) {
			int i = position(jutsu);
			int[] xp = tag(stack).func_74759_k("JutsuExperienceMapKey");
			return i < 0 || i >= xp.length ? 0.0F : (float) xp[i] / (float) jutsu.requiredXp;
		}

		private void addXp(ItemStack stack, int i, int amount) {
			int[] xp = tag(stack).func_74759_k("JutsuExperienceMapKey");
			xp = java.util.Arrays.copyOf(xp, Math.max(i + 1, xp.length));
			xp[i] += amount;
			tag(stack).func_74783_a("JutsuExperienceMapKey", xp);
		}

		public void addCurrentJutsuXp(ItemStack stack, int xp) {
			JutsuEnum jutsu = getCurrentJutsu(stack);
			if (jutsu == null)
				return;
			addXp(stack, position(jutsu), xp);
		}

		/** The xp the current jutsu requires; 0 when no jutsu is current. */
		public int getCurrentJutsuRequiredXp(ItemStack stack) {
			JutsuEnum jutsu = getCurrentJutsu(stack);
			return jutsu == null ? 0 : jutsu.requiredXp;
		}

		public void setJutsuCooldown(ItemStack stack, JutsuEnum jutsu, long cooldown) {
			int i = position(jutsu);
			if (i >= 0)
				tag(stack).func_74772_a("JutsuCDMapKey" + i, Math.max(0L, cooldown));
		}

		/** Multiplies the chakra usage and cooldown of this stack's jutsus: 0.5 on an affinity item, 1 otherwise. */
		public float getModifier(ItemStack stack, EntityLivingBase entity) {
			return tag(stack).func_74767_n("IsAffinity") ? 0.5F : 1.0F;
		}

		public void setIsAffinity(ItemStack stack, boolean affinity) {
			tag(stack).func_74757_a("IsAffinity", affinity);
		}

		public void setOwner(ItemStack stack, EntityLivingBase owner) {
			tag(stack).func_186854_a("OwnerIdKey", owner.func_110124_au());
		}

		/** SUCCESS when the jutsu is enabled and learned, off cooldown and the player has the chakra for it. */
		public EnumActionResult canActivateJutsu(ItemStack stack, JutsuEnum jutsu, EntityPlayer player) {
			int i = position(jutsu);
			if (i < 0 || !isJutsuEnabled(stack, jutsu) || getXpRatio(stack, jutsu) < 1.0F)
				return EnumActionResult.FAIL;
			if (tag(stack).func_74763_f("JutsuCDMapKey" + i) > 0L)
				return EnumActionResult.FAIL;
			if (Chakra.pathway(player).getAmount() < jutsu.chakraUsage * getModifier(stack, player))
				return EnumActionResult.FAIL;
			return EnumActionResult.SUCCESS;
		}

		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
			ItemStack stack = player.func_184586_b(hand);
			JutsuEnum jutsu = getCurrentJutsu(stack);
			if (jutsu != null && canActivateJutsu(stack, jutsu, player) == EnumActionResult.SUCCESS) {
				player.func_184598_c(hand);
				return new ActionResult<>(EnumActionResult.SUCCESS, stack);
			}
			return new ActionResult<>(EnumActionResult.FAIL, stack);
		}

		/** Casts the current jutsu on release, with power basePower + ticks used / powerupDelay, up to maxPower. */
		public void func_77615_a(ItemStack stack, World world, EntityLivingBase entity, int timeLeft) {
			JutsuEnum jutsu = getCurrentJutsu(stack);
			if (world.field_72995_K || jutsu == null)
				return;
			IJutsuCallback callback = jutsu.callback;
			float used = (float) (this.func_77626_a(stack) - timeLeft);
			float power = Math.min(callback.getBasePower() + used / callback.getPowerupDelay(), callback.getMaxPower());
			float modifier = getModifier(stack, entity);
			if (callback.createJutsu(stack, entity, power)) {
				addXp(stack, position(jutsu), 1);
				if (jutsu.index < defaultCooldownMap.length)
					setJutsuCooldown(stack, jutsu, (long) (defaultCooldownMap[jutsu.index] * modifier));
			}
		}

		public int func_77626_a(ItemStack stack) {
			return 72000;
		}

		/** Counts the jutsus' cooldowns down while the stack is in an inventory. */
		public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected) {
			NBTTagCompound tag = tag(stack);
			for (int i = 0; i < jutsuList.length; i++) {
				String key = "JutsuCDMapKey" + i;
				if (tag.func_74763_f(key) > 0L)
					tag.func_74772_a(key, tag.func_74763_f(key) - 1L);
			}
		}

		/** Lists the enabled jutsus with their xp. */
		public void func_77624_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
			for (JutsuEnum jutsu : jutsuList)
				if (isJutsuEnabled(stack, jutsu))
					tooltip.add(jutsu.name + " (" + jutsu.rank + ") xp " + (int) (getXpRatio(stack, jutsu) * jutsu.requiredXp) + "/" + jutsu.requiredXp);
		}
	}

	/** A jutsu of an item: its slot index, name, rank, chakra usage and the callback that casts it. */
	public static class JutsuEnum {
		public final int index;
		public final double chakraUsage;
		private final String name;
		private final char rank;
		private final int requiredXp;
		private final IJutsuCallback callback;

		public JutsuEnum(int index, String name, char rank, double chakraUsage, IJutsuCallback callback) {
			this.index = index;
			this.name = name;
			this.rank = rank;
			this.chakraUsage = chakraUsage;
			this.callback = callback;
			this.requiredXp = rank == 'S' ? 1000 : rank == 'A' ? 500 : rank == 'B' ? 250 : rank == 'C' ? 100 : 50;
		}

		public enum Type {
			OTHER
		}
	}

	public interface IJutsuCallback {
		boolean createJutsu(ItemStack stack, EntityLivingBase entity, float power);

		default boolean isActivated(EntityLivingBase entity) {
			return false;
		}

		@Nullable
		default JutsuData getData(EntityLivingBase entity) {
			return null;
		}

		/** Ticks of use per point of power. */
		default float getPowerupDelay() {
			return 20.0F;
		}

		default float getMaxPower() {
			return 10.0F;
		}

		default float getBasePower() {
			return 1.0F;
		}

		class JutsuData {
			private final Entity entity;
			private final ItemStack stack;

			public JutsuData(Entity entity, ItemStack stack) {
				this.entity = entity;
				this.stack = stack;
			}
		}
	}
}
