/*
 * Registers the ay mob with a spawn egg, natural spawning in a fixed list of biomes and a client
 * renderer, and defines the mob itself in the nested EntityCustom. While it has a living target,
 * the mob re-applies short potion effects on every AI update and emits lightning and smoke
 * particles. Out of combat it wears a chest item. Soon after its first ticks it finds or spawns an
 * EntityDarui and an EntityC and makes itself their leader. Its damage handling ignores hits from
 * those two and sometimes dodges by teleporting, and a player who kills it gains configured battle
 * experience and may receive two scroll items.
 */
package net.mcreator.kabutoaddon.entity;

import java.util.HashMap;

import javax.annotation.Nullable;

import net.mcreator.kabutoaddon.ElementsKabutoaddonMod;
import net.mcreator.kabutoaddon.KabutoConfig;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Biomes;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.items.ItemHandlerHelper;
import net.narutomod.Particles;
import net.narutomod.PlayerTracker;
import net.narutomod.entity.EntityLightningArc;
import net.narutomod.entity.EntityNinjaMob;
import net.narutomod.entity.EntityRendererRegister;
import net.narutomod.item.ItemCleaver;
import net.narutomod.item.ItemClothesHokage;
import net.narutomod.item.ItemIryoJutsu;
import net.narutomod.item.ItemJutsu;
import net.narutomod.item.ItemKunai;
import net.narutomod.item.ItemScrollLightningChakraMode;
import net.narutomod.item.ItemScrollLightningPanther;
import net.narutomod.potion.PotionChakraEnhancedStrength;
import net.narutomod.procedure.ProcedureBasicNinjaSkills;

@ElementsKabutoaddonMod.ModElement.Tag
public class EntityAy extends ElementsKabutoaddonMod.ModElement {
	public static final int ENTITYID = 109;
	public static final int ENTITYID_RANGED = 110;

	public EntityAy(ElementsKabutoaddonMod instance) {
		super(instance, 88);
	}

	@Override
	public void initElements() {
		// The entry is wrapped in a supplier lambda, so the builder runs only when the collected
		// supplier is invoked; the id pairs kabutoaddon:ay with ENTITYID, and the egg colours are
		// passed as signed ints.
		elements.entities
				.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
						.id(new ResourceLocation("kabutoaddon", "ay"), ENTITYID).name("ay")
						.tracker(64, 3, true).egg(-26368, -16724788).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		int spawnWeight = MathHelper.func_76125_a(KabutoConfig.AY_SPAWNWEIGHT, 0, 20);
		// A weight of 0 registers no natural spawning at all; otherwise the mob spawns in groups
		// of exactly one (minimum 1, maximum 1) as a MONSTER in every listed biome.
		if (spawnWeight > 0) {
			EntityRegistry.addSpawn(EntityCustom.class, spawnWeight, 1, 1, EnumCreatureType.MONSTER,
					Biomes.field_76767_f, Biomes.field_76768_g, Biomes.field_76780_h,
					Biomes.field_76781_i, Biomes.field_76785_t, Biomes.field_76784_u,
					Biomes.field_76782_w, Biomes.field_76792_x, Biomes.field_150583_P,
					Biomes.field_150582_Q, Biomes.field_150585_R, Biomes.field_150588_X,
					Biomes.field_76770_e, Biomes.field_185444_T, Biomes.field_150590_f,
					Biomes.field_150599_m, Biomes.field_185446_X, Biomes.field_185447_Y,
					Biomes.field_185448_Z, Biomes.field_185429_aa, Biomes.field_185430_ab,
					Biomes.field_185435_ag, Biomes.field_185443_S, Biomes.field_185434_af,
					Biomes.field_150580_W);
		}
	}

	/**
	 * The AI update, tick, damage, death and spawn-check overrides below share the companion
	 * fields and the dodge cooldown declared here.
	 */
	public static class EntityCustom extends EntityNinjaMob.Base {
		/**
		 * When true, the mob never finds or spawns its team; it is the only field this class
		 * writes to and reads from NBT.
		 */
		private boolean isAlone = false;
		private final int SUB_CD = 150;
		/**
		 * Starting at -90 with SUB_CD 150, the dodge in func_70097_a becomes possible only once
		 * field_70173_aa exceeds 60.
		 */
		private int sublastused = -90;
		private int lastCallForHelp;
		/**
		 * This is the target that callHelp hands to nearby TeamKumo members.
		 */
		private EntityLivingBase avoidTarget;
		/**
		 * These cached companions are refreshed by hasTeam, by spawnTeam and by every server-side
		 * hit that is not dodged; each stays null until one of those finds or creates it.
		 */
		private EntityDarui.EntityCustom darui;
		private EntityC.EntityCustom C;
		/**
		 * This flag is not saved to NBT, so a reloaded mob runs spawnTeam again and adopts any
		 * companions that are still inside its search box.
		 */
		private boolean spawnedTeam = false;
		/**
		 * One stack is built per mob and reused on every AI update, so equipping it creates no new
		 * item.
		 */
		private final ItemStack chestStack = new ItemStack(ItemClothesHokage.body);

		public static double getBattleXp(EntityPlayer player) {
			return PlayerTracker.getBattleXp(player);
		}

		public EntityCustom(World world) {
			super(world, 120, 10000d);
			func_70105_a(0.6f, 2.0f);
			field_70728_aV = 200;
			field_70178_ae = false;
			func_94061_f(false);

		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(3, new EntityAIAttackMelee(this, 1.2D, true) {
                @Override
                protected double func_179512_a(EntityLivingBase attackTarget) {
                    // The method returns 3.0 plus the target's field_70130_N, so the value grows
                    // with that field; for example, 0.6 gives 3.6.
                    return 3.0D + attackTarget.field_70130_N;
                }
            }); 
			 
			this.field_70714_bg.func_75776_a(2, new EntityAIWander(this, 1.0D));
			 
			// The empty Class array passes no extra classes to EntityAIHurtByTarget.
			this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, false,
			   new Class[0])); 
			 
			 
			this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
			 
			this.field_70714_bg.func_75776_a(5, new EntityAISwimming(this));
			
		}

		@Override
		public IEntityLivingData func_180482_a(DifficultyInstance difficulty,
											   @Nullable IEntityLivingData livingdata) {
			// Slot 1 receives a fresh Hokage body item before the inherited setup runs, so the
			// inherited setup finds the stack already in place.
			this.setItemToInventory(new ItemStack(ItemClothesHokage.body), 1);
			return super.func_180482_a(difficulty, livingdata);
		}

		@Override
		protected void func_70619_bc() {
			super.func_70619_bc();
			// The combat branch needs a non-null target that passes func_70089_S. The 20 to 21
			// tick effects are re-applied on every call, so they lapse about a second after this
			// branch stops running.
			EntityLivingBase target = this.func_70638_az();
			if (target != null && target.func_70089_S()) {
				this.addEffects();
				this.func_70690_d(new PotionEffect(PotionChakraEnhancedStrength.potion, 21, 10, false, false));
				// nextInt(8) == 0 plays narutomod:electricity on one call in eight, at volume 0.1
				// and a pitch between 0.3 and 0.9.
				if (this.field_70146_Z.nextInt(8) == 0) {
					this.func_184185_a((net.minecraft.util.SoundEvent)
							net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new net.minecraft.util.ResourceLocation("narutomod:electricity")),
							0.1f, this.field_70146_Z.nextFloat() * 0.6f + 0.3f);
				}
				// The arc appears at a random point, with horizontal offsets drawn from a Gaussian
				// scaled by 0.3 and a height of 0 to 1.3 above field_70163_u.
				EntityLightningArc.spawnAsParticle(this.field_70170_p,
						this.field_70165_t + this.field_70146_Z.nextGaussian() * 0.3d,
						this.field_70163_u + this.field_70146_Z.nextDouble() * 1.3d,
						this.field_70161_v + this.field_70146_Z.nextGaussian() * 0.3d,
						0.5d, 0.0d, 0.15d, 0.0d);
				Particles.spawnParticle(this.field_70170_p, Particles.Types.SMOKE, this.field_70165_t, this.field_70163_u,
						this.field_70161_v, 20, 0.3d, 0.0d, 0.3d, 0.0d, 0.5d, 0.0d, 0x2080d0ff, 50, 5, 240, this.func_145782_y());
			} else if (this.peacefulTicks > 200) {
				target = null;
				this.func_70624_b(null);
			}
			// The chest item shows only while target is null; during a fight, or while a dead
			// target is still held, the slot is emptied with ItemStack.field_190927_a.
			this.func_184201_a(EntityEquipmentSlot.CHEST, target == null ? this.chestStack : ItemStack.field_190927_a);
		}

		/**
		 * Applies three vanilla effects for 20 ticks each. Amplifiers count from zero, so 15, 3
		 * and 10 mean levels 16, 4 and 11 of field_76420_g, field_76429_m and field_76424_c.
		 */
		private void addEffects() {
			int resistanceDuration = 20;
			int resistanceAmplifier = 3;
			int strengthDuration = 20;
			int strengthAmplifier = 15;
			PotionEffect strengthEffect = new PotionEffect(MobEffects.field_76420_g, strengthDuration, strengthAmplifier);
			this.func_70690_d(strengthEffect);
			PotionEffect resistanceEffect = new PotionEffect(MobEffects.field_76429_m, resistanceDuration, resistanceAmplifier);
			this.func_70690_d(resistanceEffect);

			int speedDuration = 20;
			int speedAmplifier = 10;
			PotionEffect speedEffect = new PotionEffect(MobEffects.field_76424_c, speedDuration, speedAmplifier);
			this.func_70690_d(speedEffect);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();

			// Check if darui exists or if team has already been spawned
			if (!this.field_70170_p.field_72995_K && this.field_70173_aa > 20
					&& this.darui == null && !this.spawnedTeam && !this.isAlone) {
				// spawnTeam sets spawnedTeam, so this runs at most once per loaded instance. A
				// darui already cached by hasTeam or by damage handling also prevents the call.
				this.spawnTeam();
			}
		}

		/**
		 * Refreshes both cached companions from this mob's box grown by 128, 32 and 128. It
		 * returns true only when both are found and at least one names this mob as leader, so if
		 * either is missing the result is false even when the other is led by this mob.
		 */
		public boolean hasTeam() {
			darui = (EntityDarui.EntityCustom) this.field_70170_p.func_72857_a(EntityDarui.EntityCustom.class,
					this.func_174813_aQ().func_72314_b(128.0D, 32.0D, 128.0D), this);
			C = (EntityC.EntityCustom) this.field_70170_p.func_72857_a(EntityC.EntityCustom.class,
					this.func_174813_aQ().func_72314_b(128.0D, 32.0D, 128.0D), this);
			if (darui == null || C == null) {
				return false;
			} else  {
				return darui.getLeader() == this || C.getLeader() == this;

			}
		}

		@Override
		public boolean func_70652_k(Entity target) {
			// nextInt(10) yields 0 to 9, so chance <= 2 fires on 3 calls in 10, striking a living
			// target with 35.0f and a jutsu damage source caused by this mob; the inherited attack
			// runs in every case.
			int chance = field_70146_Z.nextInt(10);
			if (target instanceof EntityLivingBase && chance <= 2) {
				EntityLightningArc.onStruck(target, ItemJutsu.causeJutsuDamage(this, this), 35.0f);
			}
			return super.func_70652_k(target);
		}

		@Nullable
		@Override
		protected ResourceLocation func_184647_J() {
			return new ResourceLocation("kabutoaddon", "highrankloot");
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Damage from field_76379_h and field_180137_b is refused on client and server alike,
			// before any server-only logic runs.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			if (!this.field_70170_p.field_72995_K) {
				if (source == DamageSource.field_76379_h)
					return false;
				// field_76368_d moves the mob to a random spot up to 1 block away on x and z at
				// the same height, and the damage is cancelled.
				if (source == DamageSource.field_76368_d) {
					this.func_70634_a(this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * 2.0D,
							this.field_70163_u, this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * 2.0D);
					return false;
				}

				boolean ret = true;
				Entity entity1 = source.func_76346_g();
				// A dodge needs nextInt(12) to return 0, 1 or 2 (one call in four) and
				// field_70173_aa to be past sublastused + SUB_CD; for example, after a dodge at
				// 400 the next one is possible from 551.
				if (field_70146_Z.nextInt(12) <= 2 && field_70173_aa > this.sublastused + SUB_CD) {
				this.func_70634_a(this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * 2.0D,
							this.field_70163_u, this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * 2.0D);
				this.sublastused = this.field_70173_aa;
				this.func_70066_B();
				ret = false;
				}
				// A dodge cancels the hit, and a living attacker is passed to func_70604_c.
				if (!ret) {
					if (entity1 instanceof EntityLivingBase) {
						this.func_70604_c((EntityLivingBase) entity1);
					}
					return false;
				}
				
				// The companions are looked up again on every hit that is not dodged, so hits from
				// a Darui or C that spawned or came into range since the last lookup are also
				// refused.
				this.darui = (EntityDarui.EntityCustom) this.field_70170_p.func_72857_a(EntityDarui.EntityCustom.class,
						this.func_174813_aQ().func_72314_b(128.0D, 32.0D, 128.0D), this);
						this.C = (EntityC.EntityCustom) this.field_70170_p.func_72857_a(EntityC.EntityCustom.class,
						this.func_174813_aQ().func_72314_b(128.0D, 32.0D, 128.0D), this);

				// Teammates can't hurt Ay
				if (entity1 != null && (entity1 == this.C || entity1 == this.darui)) {
					return false;
				}
			}
			return super.func_70097_a(source, amount);
		}

		/**
		 * Visits every instance of each TeamKumo class inside the box grown by 64, 8 and 64. It
		 * skips this mob and any instance that func_184191_r reports as allied with avoidTarget,
		 * and passes avoidTarget to func_70624_b on the rest.
		 */
		private void callHelp() {
			for (Class<? extends EntityNinjaMob.Base> ninjaClass : EntityKabutoNinjaMob.TeamKumo) {
				for (EntityNinjaMob.Base ninja : this.field_70170_p.func_72872_a(ninjaClass, this.func_174813_aQ().func_72314_b(64.0D, 8.0D, 64.0D))) {
					if (ninja != this && !ninja.func_184191_r(this.avoidTarget)) {
						ninja.func_70624_b(this.avoidTarget);
					}
				}
			}
		}

		private void spawnTeam() {
			// A Darui already inside the 128, 32, 128 box is adopted; a new one is built only when
			// none is found.
			this.darui = (EntityDarui.EntityCustom) this.field_70170_p.func_72857_a(EntityDarui.EntityCustom.class, 
			this.func_174813_aQ().func_72314_b(128.0D, 32.0D, 128.0D), this);
			if (this.darui == null) {
				this.darui = new EntityDarui.EntityCustom(this.field_70170_p);
				// The new Darui's field_111267_a base becomes 0.75 times this mob's
				// func_110138_aP(), and its health is then set from its own func_110138_aP(); for
				// example, 200 gives 150, and C below gets 0.60 of it, which is 120.
				this.darui.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(this.func_110138_aP() * 0.75f);
				this.darui.func_70606_j(this.darui.func_110138_aP());
				this.darui.setItemToInventory(new ItemStack(ItemCleaver.block), 0);

				// Set leader of the newly spawned darui
				this.darui.setLeader(this);

				// Position the darui near the leader
				this.darui.func_70107_b(this.field_70165_t + (this.field_70146_Z.nextBoolean() ? 3 : -3),
						this.field_70163_u,
						this.field_70161_v + (this.field_70146_Z.nextBoolean() ? 3 : -3));

				// Each nextBoolean picks +3 or -3 independently for x and z, so the companion
				// lands on one of four diagonal spots at the same height before being added to the
				// world.
				this.field_70170_p.func_72838_d(this.darui);
			} else {
				// If Darui exists, set the current entity as its leader
				this.darui.setLeader(this);
			}

			// C follows the same adopt-or-create pattern within the same search box.
			this.C = (EntityC.EntityCustom) this.field_70170_p.func_72857_a(EntityC.EntityCustom.class,
					this.func_174813_aQ().func_72314_b(128.0D, 32.0D, 128.0D), this);
					if (this.C == null) {
						this.C = new EntityC.EntityCustom(this.field_70170_p);
						this.C.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(this.func_110138_aP() * 0.60f);
						this.C.func_70606_j(this.C.func_110138_aP());
						this.C.setItemToInventory(new ItemStack(ItemKunai.block), 0);
						// The healing jutsu stack is owned by this mob rather than by C, and has
						// HEALING enabled.
						ItemStack iryoJutsu = new ItemStack(ItemIryoJutsu.block);
						ItemIryoJutsu.RangedItem item = (ItemIryoJutsu.RangedItem)iryoJutsu.func_77973_b();
						item.setOwner(iryoJutsu, this);
						item.enableJutsu(iryoJutsu, ItemIryoJutsu.HEALING, true);
						// Adding exactly getCurrentJutsuRequiredXp meets the current jutsu's xp
						// requirement in a single step.
						item.addCurrentJutsuXp(iryoJutsu, item.getCurrentJutsuRequiredXp(iryoJutsu));
						this.C.setItemToInventory(iryoJutsu, 0);
						this.C.setLeader(this);
						this.C.func_70107_b(this.field_70165_t + (this.field_70146_Z.nextBoolean() ? 3 : -3), this.field_70163_u, this.field_70161_v + (this.field_70146_Z.nextBoolean() ? 3 : -3));
		
						this.field_70170_p.func_72838_d(this.C);
					} else {
						// If C exists, set the current entity as its leader
						this.C.setLeader(this);
					}

			// The flag is set even when both companions were adopted rather than spawned, so later
			// ticks never retry.
			this.spawnedTeam = true;
		}

		@Override
		public void func_70030_z() {
			super.func_70030_z();
			// On PEACEFUL difficulty func_70106_y is called, but the skills procedure below still
			// runs in the same call.
			if (this.field_70170_p.func_175659_aa() == EnumDifficulty.PEACEFUL) {
				this.func_70106_y();
			}
			// The procedure reads its inputs from this map under the keys entity and world.
			HashMap<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", this);
			$_dependencies.put("world", this.field_70170_p);
			ProcedureBasicNinjaSkills.executeProcedure($_dependencies);
		}

		@Override
		@Nullable
		public void func_70645_a(DamageSource cause) {
			super.func_70645_a(cause);
			EntityPlayer entityIn = null;
			if (cause.func_76346_g() instanceof EntityPlayer) {
				entityIn = (EntityPlayer) cause.func_76346_g();
			}
			// Only a player credited by func_76346_g is rewarded. For example, with 1000 tracked
			// and an AYXP of 500, which is inside the 0.0 to 30000.0 limits given to
			// func_151237_a, 1500 is written under battle_experience.
			if (entityIn != null) {
				double d = getBattleXp(entityIn) + MathHelper.func_151237_a(KabutoConfig.AYXP, 0.0, 30000.0);
				entityIn.getEntityData().func_74780_a("battle_experience", d);
				 // When AY_DROPCLOAK is false, the method returns after the xp write. Otherwise
				 // both scrolls go to the player through ItemHandlerHelper, which places them in
				 // the inventory or drops them if there is no room.
				 if (!KabutoConfig.AY_DROPCLOAK) return;
				 final ItemStack stack = new ItemStack(ItemScrollLightningChakraMode.block);
				 final ItemStack stack2 = new ItemStack(ItemScrollLightningPanther.block);
				 ItemHandlerHelper.giveItemToPlayer(entityIn, stack);
				 ItemHandlerHelper.giveItemToPlayer(entityIn, stack2);
			}
		}

		@Override
		public boolean func_184191_r(Entity entityIn) {
			// Besides the inherited check, any entity whose exact runtime class appears in
			// TeamKumo counts as an ally; subclasses of listed classes fail this contains test.
			return super.func_184191_r(entityIn)
					|| EntityKabutoNinjaMob.TeamKumo.contains(entityIn.getClass());
		}

		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		public boolean func_70601_bi() {
			// The % 24000 keeps only the position within the cycle; for example, 37000 gives
			// 13000, which fails the strict > 13000 test, so only 13001 to 22999 pass unless
			// CAN_SPAWN_AT_DAY is set.
			long time = this.field_70170_p.func_72820_D() % 24000;
			boolean isNightTime = (time > 13000 && time < 23000) || KabutoConfig.CAN_SPAWN_AT_DAY;
			// A spawn also needs no other EntityCustom inside the box grown by 256 and a 1-in-5
			// roll; because && stops at the first false, the random roll is consumed only when the
			// earlier checks pass.
			return super.func_70601_bi()
					&& this.field_70170_p.func_72872_a(EntityCustom.class, this.func_174813_aQ().func_186662_g(256.0d)).isEmpty()
					&& this.field_70146_Z.nextInt(5) == 0 && isNightTime;
		}

		/**
		 * To suppress the team, this must be set before field_70173_aa passes 20, because the team
		 * check in func_70071_h_ runs from then on.
		 */
		public void setIsAlone(boolean alone) {
			this.isAlone = alone;
		}

		@Override
		public void func_70014_b(NBTTagCompound compound) {
			super.func_70014_b(compound);
			compound.func_74757_a("isAlone", this.isAlone);
		}

		/**
		 * Restores the flag that func_70014_b wrote under the same isAlone key.
		 */
		@Override
		public void func_70037_a(NBTTagCompound compound) {
			super.func_70037_a(compound);
			this.setIsAlone(compound.func_74767_n("isAlone"));
		}

		@Override
		protected Item func_146068_u() {
			return null;
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			// Each call looks the sound up by name in the SoundEvent registry; func_184615_bR does
			// the same for the generic death sound.
			return (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
					.func_82594_a(new net.minecraft.util.ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
					.func_82594_a(new net.minecraft.util.ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// These base values of 100, 0.5 and 30 are applied after the inherited attribute setup
			// has run.
			this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(100D);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(30D);
		}

	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Registration happens during pre-init; register() is client-only, and its lambda builds a
		// new RenderCustom for each RenderManager it receives.
		new Renderer().register();
	}

	public static class Renderer extends EntityRendererRegister {
		@SideOnly(Side.CLIENT)
		@Override
		public void register() {
			RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
				return new RenderCustom(renderManager);
			});
		}

		@SideOnly(Side.CLIENT)
		public class RenderCustom extends EntityNinjaMob.RenderBase<EntityCustom> {
			private final ResourceLocation TEXTURE = new ResourceLocation("kabutoaddon:textures/ay.png");

			public RenderCustom(RenderManager renderManager) {
				// ModelBiped64 is an inner class, so each renderer builds its own model through
				// the enclosing Renderer instance.
				super(renderManager, new ModelBiped64());
			}

			@Override
			protected net.minecraft.util.ResourceLocation func_110775_a(EntityCustom entity) {
				return TEXTURE;
			}
		}

		@SideOnly(Side.CLIENT)
		public class ModelBiped64 extends EntityNinjaMob.ModelNinja {

			public ModelBiped64() {
				// Each body part pairs a base box with an identical box inflated by 0.25 at a
				// second texture offset, forming an outer layer; the head's outer box sits on the
				// separate renderer field_178720_f.
				field_78116_c = new ModelRenderer(this);
				field_78116_c.func_78793_a(0.0F, 0.0F, 0.0F);
				field_78116_c.field_78804_l.add(new ModelBox(field_78116_c, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));

			field_178720_f = new ModelRenderer(this);
				field_178720_f.func_78793_a(0.0F, 0.0F, 0.0F);
				field_178720_f.field_78804_l.add(new ModelBox(field_178720_f, 32, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.25F, false));

			field_78115_e = new ModelRenderer(this);
				field_78115_e.func_78793_a(0.0F, 0.0F, 0.0F);
				field_78115_e.field_78804_l.add(new ModelBox(field_78115_e, 16, 16, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F, false));
				field_78115_e.field_78804_l.add(new ModelBox(field_78115_e, 16, 32, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.25F, false));

			field_178723_h = new ModelRenderer(this);
				// The arms pivot at x = -5 and 5; their boxes start at -3 and -1, so the 4-wide
				// arms span -8..-4 and 4..8, just outside the torso's -4..4.
				field_178723_h.func_78793_a(-5.0F, 2.0F, 0.0F);
				field_178723_h.field_78804_l.add(new ModelBox(field_178723_h, 40, 16, -3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false));
				field_178723_h.field_78804_l.add(new ModelBox(field_178723_h, 40, 32, -3.0F, -2.0F, -2.0F, 4, 12, 4, 0.25F, false));

			field_178724_i = new ModelRenderer(this);
				field_178724_i.func_78793_a(5.0F, 2.0F, 0.0F);
				field_178724_i.field_78804_l.add(new ModelBox(field_178724_i, 32, 48, -1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false));
				field_178724_i.field_78804_l.add(new ModelBox(field_178724_i, 48, 48, -1.0F, -2.0F, -2.0F, 4, 12, 4, 0.25F, false));

			field_178721_j = new ModelRenderer(this);
				// The legs pivot at x = -1.9 and 1.9 and y = 12, below the 12-tall torso, and each
				// 4-wide box is centred on its pivot.
				field_178721_j.func_78793_a(-1.9F, 12.0F, 0.0F);
				field_178721_j.field_78804_l.add(new ModelBox(field_178721_j, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
				field_178721_j.field_78804_l.add(new ModelBox(field_178721_j, 0, 32, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.25F, false));

			field_178722_k = new ModelRenderer(this);
				field_178722_k.func_78793_a(1.9F, 12.0F, 0.0F);
				field_178722_k.field_78804_l.add(new ModelBox(field_178722_k, 16, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
				field_178722_k.field_78804_l.add(new ModelBox(field_178722_k, 0, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.25F, false));
			}
		}

	}
}
