// Stand-in for narutomod's EntityNinjaMob: the ninja mob base (level, chakra, a two-slot inventory), its AI tasks,
// renderer and model, holding only the members this mod calls.
// A ninja's chakra is its Chakra.pathway, whose max and amount the constructor sets to the chakra it is given.
// AI tasks are recorded by the engine, not run; their checks and updates compute from the mob as the real ones would.
package net.narutomod.entity;

import java.util.Arrays;
import java.util.List;

import com.google.common.base.Predicate;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.narutomod.Chakra;

public class EntityNinjaMob {
	/** The Konoha ninjas, who count as one team. */
	public static final List<Class<? extends Base>> TeamKonoha = Arrays.asList(EntityIrukaSensei.EntityCustom.class,
			EntityMightGuy.EntityCustom.class, EntitySakuraHaruno.EntityCustom.class, EntityTenten.EntityCustom.class);

	public abstract static class Base extends EntityCreature {
		private final int level;
		private final NonNullList<ItemStack> inventory = NonNullList.func_191197_a(2, ItemStack.field_190927_a);
		private int standStillTicks;
		/** Ticks since the mob last took a new attack target, hit or was hit. */
		protected int peacefulTicks;
		/** Players a ninja attacks on sight: those in survival or adventure mode. */
		protected final Predicate<EntityPlayer> playerTargetSelector = player -> player != null && !player.func_184812_l_() && !player.func_175149_v();

		public Base(World world, int level, double chakra) {
			super(world);
			this.level = level;
			Chakra.Pathway pathway = Chakra.pathway(this);
			pathway.setMax(chakra);
			pathway.consume(pathway.getAmount() - chakra);
		}

		/** A ninja has an attack damage attribute, besides a living entity's. */
		protected void func_110147_ax() {
			super.func_110147_ax();
			this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
		}

		/** Puts the stack in inventory slot 0 or 1. */
		public void setItemToInventory(ItemStack stack, int slot) {
			inventory.set(slot, stack);
		}

		protected ItemStack getItemFromInventory(int slot) {
			return inventory.get(slot);
		}

		/** Swaps what the mob has in that equipment slot with inventory slot `slot`. */
		protected void swapWithInventory(EntityEquipmentSlot equipmentSlot, int slot) {
			ItemStack equipped = this.func_184582_a(equipmentSlot);
			this.func_184201_a(equipmentSlot, inventory.get(slot));
			inventory.set(slot, equipped);
		}

		/** Takes that much chakra if the mob has it. */
		protected boolean consumeChakra(double amount) {
			return Chakra.pathway(this).consume(amount);
		}

		protected double getChakra() {
			return Chakra.pathway(this).getAmount();
		}

		/** Keeps the mob from moving for that many ticks. */
		protected void standStillFor(int ticks) {
			standStillTicks = ticks;
		}

		/** Melee: swings the main hand and hits the target with the mob's attack damage, as the mob's own damage. */
		public boolean func_70652_k(Entity target) {
			this.func_184609_a(EnumHand.MAIN_HAND);
			return target.func_70097_a(DamageSource.func_76358_a(this), (float) this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
		}

		/** Taking a new target starts the peaceful ticks again. */
		public void func_70624_b(EntityLivingBase target) {
			if (target != null && target != this.func_70638_az())
				peacefulTicks = 0;
			super.func_70624_b(target);
		}

		/** Being hit starts the peaceful ticks again. */
		public void func_70604_c(EntityLivingBase attacker) {
			if (attacker != null)
				peacefulTicks = 0;
			super.func_70604_c(attacker);
		}

		/** Hitting starts the peaceful ticks again. */
		public void func_130011_c(Entity entity) {
			peacefulTicks = 0;
			super.func_130011_c(entity);
		}

		/** Counts peaceful ticks and the stand-still time, and holds the mob in place while it stands still. */
		public void func_70071_h_() {
			super.func_70071_h_();
			peacefulTicks++;
			if (standStillTicks > 0) {
				standStillTicks--;
				this.field_70159_w = 0.0D;
				this.field_70179_y = 0.0D;
			}
		}
	}

	/** Leaps at the attack target when it is between 2 and 4 blocks away and the mob is on the ground. */
	public static class AILeapAtTarget extends EntityAIBase {
		private final Base leaper;
		private final float leapMotionY;

		public AILeapAtTarget(Base leaper, float leapMotionY) {
			this.leaper = leaper;
			this.leapMotionY = leapMotionY;
			this.func_75248_a(5);
		}

		public boolean func_75250_a() {
			EntityLivingBase target = leaper.func_70638_az();
			if (target == null || !leaper.field_70122_E)
				return false;
			double d = leaper.func_70068_e(target);
			return d >= 4.0D && d <= 16.0D;
		}

		public void func_75249_e() {
			EntityLivingBase target = leaper.func_70638_az();
			double dx = target.field_70165_t - leaper.field_70165_t;
			double dz = target.field_70161_v - leaper.field_70161_v;
			double d = Math.max(Math.sqrt(dx * dx + dz * dz), 1.0E-4D);
			leaper.field_70159_w += dx / d * 0.8D;
			leaper.field_70179_y += dz / d * 0.8D;
			leaper.field_70181_x = leapMotionY;
		}
	}

	/** Every attackInterval ticks, while the target is within maxDistance, calls the mob's ranged attack. */
	public static class AIAttackRangedJutsu<T extends Base & IRangedAttackMob> extends EntityAIBase {
		private final T attacker;
		private final int attackInterval;
		private final float maxDistance;
		private int attackTime;

		public AIAttackRangedJutsu(T attacker, int attackInterval, float maxDistance) {
			this.attacker = attacker;
			this.attackInterval = attackInterval;
			this.maxDistance = maxDistance;
			this.func_75248_a(3);
		}

		public boolean func_75250_a() {
			EntityLivingBase target = attacker.func_70638_az();
			return target != null && target.func_70089_S();
		}

		public void func_75251_c() {
			attackTime = 0;
		}

		public void func_75246_d() {
			EntityLivingBase target = attacker.func_70638_az();
			if (target == null)
				return;
			double distance = attacker.func_70032_d(target);
			if (--attackTime <= 0 && distance <= maxDistance) {
				attacker.func_82196_d(target, (float) (distance / maxDistance));
				attackTime = attackInterval;
			}
		}
	}

	/** As AIAttackRangedJutsu: every attackCooldown ticks, while the target is within maxAttackDistance, calls the mob's ranged attack. */
	public static class AIAttackRangedTactical<T extends Base & IRangedAttackMob> extends AIAttackRangedJutsu<T> {
		public AIAttackRangedTactical(T attacker, double moveSpeed, int attackCooldown, float maxAttackDistance) {
			super(attacker, attackCooldown, maxAttackDistance);
		}
	}

	/** Targets whoever attacks, or is attacked by, the defended ninja. */
	public static class AIDefendEntity extends EntityAIBase {
		private final Base defender;
		private final Base defended;
		private EntityLivingBase enemy;

		public AIDefendEntity(Base defender, Base defended) {
			this.defender = defender;
			this.defended = defended;
			this.func_75248_a(1);
		}

		public boolean func_75250_a() {
			if (defended == null || !defended.func_70089_S())
				return false;
			enemy = defended.func_70643_av() != null ? defended.func_70643_av() : defended.func_110144_aD();
			return enemy != null && enemy != defender && enemy.func_70089_S();
		}

		public void func_75249_e() {
			defender.func_70624_b(enemy);
		}
	}

	/** The ninja renderer: a biped renderer for the mob with the given model. */
	public static class RenderBase<T extends Base> extends RenderBiped<T> {
		public RenderBase(RenderManager renderManager, ModelBiped model) {
			super(renderManager, model, 0.5F);
		}
	}

	/** The ninja model: a biped on a 64x64 texture. */
	public static class ModelNinja extends ModelBiped {
		public ModelNinja() {
			super(0.0F, 0.0F, 64, 64);
		}
	}
}
