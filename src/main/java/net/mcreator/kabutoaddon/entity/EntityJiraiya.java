/*
 * Registers a hostile ninja mob with Forge, adds natural spawns for it in a fixed biome list, and
 * defines its AI, combat, drops and client rendering. Each server AI tick reads the attack target,
 * health and chakra to fire jutsu, and each jutsu is gated by a cooldown stored as the
 * ticksExisted value of its last use. A synced boolean data parameter marks Sage Mode; AI upkeep,
 * melee reach, status effects and the renderer's texture choice all read it. Damage handling adds
 * fall and wall immunity and a random teleport dodge, and death can hand a player a Sage Mode
 * jutsu and a summoning contract. Forge calls preInit to register the renderer, initElements to
 * add the entity entry and init to add spawns.
 */
package net.mcreator.kabutoaddon.entity;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Random;

import javax.annotation.Nullable;

import net.mcreator.kabutoaddon.ElementsKabutoaddonMod;
import net.mcreator.kabutoaddon.KabutoConfig;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.ai.EntityAIWatchClosest2;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Biomes;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.items.ItemHandlerHelper;
import net.narutomod.PlayerTracker;
import net.narutomod.entity.EntityNinjaMob;
import net.narutomod.entity.EntityRasengan;
import net.narutomod.entity.EntityRendererRegister;
import net.narutomod.entity.EntityToad;
import net.narutomod.gui.GuiNinjaScroll;
import net.narutomod.item.ItemJutsu;
import net.narutomod.item.ItemKaton;
import net.narutomod.item.ItemNinjaArmorJiraiya;
import net.narutomod.item.ItemNinjutsu;
import net.narutomod.item.ItemRobeJiraiya;
import net.narutomod.item.ItemSenjutsu;
import net.narutomod.item.ItemSummoningContract;
import net.narutomod.procedure.ProcedureBasicNinjaSkills;
import net.narutomod.procedure.ProcedureUtils;

/**
 * Mod element that owns registration of the entity, its spawn entries and its renderer; the nested
 * classes hold the behaviour.
 */
@ElementsKabutoaddonMod.ModElement.Tag
public class EntityJiraiya extends ElementsKabutoaddonMod.ModElement {
	public static final int ENTITYID = 45;
	public static final int ENTITYID_RANGED = 46;

	public EntityJiraiya(ElementsKabutoaddonMod instance) {
		super(instance, 33);
	}

	/**
	 * The entity entry is queued as a supplier, so the builder runs only when the element list
	 * builds its entries. It is registered under "kabutoaddon:jiraiya" with network id 21,
	 * tracking range 64, update interval 3 with velocity updates, and a spawn egg.
	 */
	public void initElements() {
		this.elements.entities
				.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
						.id(new ResourceLocation("kabutoaddon", "jiraiya"), 21).name("jiraiya").tracker(64, 3, true)
						.egg(-52429, -26215).build());
	}

	public void init(FMLInitializationEvent event) {
		// The config weight is clamped into 0..20, so a config value of 35 spawns with weight 20
		// and a negative value becomes 0.
		int spawnWeight = MathHelper.func_76125_a(KabutoConfig.JIRAIYA_SPAWNWEIGHT, 0, 20);
		// A weight of 0 adds no spawn entry at all, which turns off natural spawning.
		if (spawnWeight > 0) {
			// Groups are always exactly one entity (min and max both 1), in the monster category,
			// so natural spawns also go through getCanSpawnHere below.
			EntityRegistry.addSpawn(EntityCustom.class, spawnWeight, 1, 1, EnumCreatureType.MONSTER,
					new Biome[] { Biomes.field_76767_f, Biomes.field_76768_g, Biomes.field_76780_h, Biomes.field_76781_i,
							Biomes.field_76785_t, Biomes.field_76784_u, Biomes.field_76782_w, Biomes.field_76792_x,
							Biomes.field_150583_P, Biomes.field_150582_Q, Biomes.field_150585_R, Biomes.field_150588_X,
							Biomes.field_76770_e, Biomes.field_185444_T, Biomes.field_150590_f, Biomes.field_150599_m,
							Biomes.field_185446_X, Biomes.field_185447_Y, Biomes.field_185448_Z, Biomes.field_185429_aa,
							Biomes.field_185430_ab, Biomes.field_185435_ag, Biomes.field_185443_S, Biomes.field_185434_af,
							Biomes.field_150580_W, Biomes.field_150574_L, Biomes.field_76792_x, Biomes.field_76774_n,
							Biomes.field_76775_o });
		}
	}

	/**
	 * The mob itself, built on the ninja mob base for chakra handling, ranged attacks and the
	 * monster marker. All cooldown checks compare ticksExisted against a stored "last used" tick,
	 * so the negative start values let a skill be ready early in the entity's life.
	 */
	public static class EntityCustom extends EntityNinjaMob.Base implements IRangedAttackMob, IMob {

		// SageMode
		private static final DataParameter<Boolean> ALT_TEXTURE = EntityDataManager
				.<Boolean>func_187226_a(EntityCustom.class, DataSerializers.field_187198_h);

		/**
		 * Each of the three fireballs in one volley costs this much chakra separately.
		 */
		private final double FIREBALL_CHAKRA = 100.0D;
		private final int FIREBALL_CD = 80;
		/**
		 * With an 80-tick cooldown, the first volley is possible once ticksExisted passes 10 + 80
		 * = 90.
		 */
		private int fireballLastUsed = 10;

		private final int RASENGAN_CD = 400;
		private final int SAGEMODE_CD = 300;
		private final int SUMMONING_CD = 500;
		private final int SUMMONING_CHAKRA = 500;
		/**
		 * Starting at -440 with a 500-tick cooldown, the first summon is allowed after tick 60;
		 * the Sage Mode start of -240 with its 300-tick cooldown also opens at tick 60.
		 */
		private int summonLastUsed = -440;
		private int sagemodeLastUse = -240;
		private final double RASENGAN_CHAKRA = 500;
		private int rasenganLastUsed = -340;

		// Substitution Jutsu
		private final int SUB_CD = 150;
		/**
		 * With the 150-tick cooldown, the first substitution dodge is possible after tick 60.
		 */
		private int sublastused = -90;

		private EntityLivingBase avoidTarget;
		private EntityRasengan.EC rasenEntity;
		private EntityToad toadSummon;

		private final int RASENGAN_STARTUP_TICKS = 20;
		/**
		 * Counts the ticks on which the Rasengan checks pass, capped at RASENGAN_STARTUP_TICKS.
		 */
		private int startupTicks = 0;

		/**
		 * Held as a field so setAttackTargetsTasks adds this one instance rather than a new task
		 * on every call.
		 */
		private final EntityAIHurtByTarget aiTargetHurt = new EntityAIHurtByTarget(this, true, new Class[0]);
				
		// constructor
		public EntityCustom(World world) {
			super(world, 150, 20000.0D);
			// Sets a player-sized hitbox, fire immunity, persistence so the mob does not despawn,
			// and 200 experience on death.
			this.func_70105_a(0.6F, 1.8F);
			this.field_70178_ae = true;
			this.func_110163_bv();
			this.field_70728_aV = 200;
			// Zeroing every armor drop chance means the worn armor set from onInitialSpawn is
			// never dropped.
			Arrays.fill(this.field_82174_bp, 0.0F);
		}

		/**
		 * On first spawn, equips the mainhand item and three armor pieces, then stores a summoning
		 * contract in inventory slot 0 before the parent spawn setup runs and its result is
		 * returned.
		 */
		@Override
		public IEntityLivingData func_180482_a(DifficultyInstance di, @Nullable IEntityLivingData livingdata) {
			func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(ItemNinjutsu.block));
			func_184201_a(EntityEquipmentSlot.HEAD,
					new ItemStack(ItemNinjaArmorJiraiya.helmet));
			func_184201_a(EntityEquipmentSlot.CHEST,
					new ItemStack(ItemRobeJiraiya.body));
			func_184201_a(EntityEquipmentSlot.LEGS,
					new ItemStack(ItemNinjaArmorJiraiya.legs));
	
			// Summoning contract in the first inventory slot
			ItemStack contractstack = new ItemStack(ItemSummoningContract.block);
			setItemToInventory(contractstack, 0);

			// The parent call runs last so its setup sees the equipment already in place.
			return super.func_180482_a(di, livingdata);
		}
		/**
		 * Builds the task lists; lower numbers have higher priority, so the ranged task at 1
		 * outranks leap at 2 and melee at 3 while its own start condition holds.
		 */
		@Override
    protected void func_184651_r() {
        super.func_184651_r();
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		// Melee approach at speed 2.5 that keeps chasing the target even when it has no path.
		this.field_70714_bg.func_75776_a(3, new EntityAIAttackMelee(this, 2.5D, true) {
						// The returned value is compared with the squared distance to the target.
						// In Sage Mode it is a fixed 5.5, about 2.35 blocks; otherwise it is 2.5
						// plus the target's width, so 3.1 for a 0.6-wide target.
						protected double func_179512_a(EntityLivingBase attackTarget) {
								if (useAltTexture()) {
                    return 5.5D;
                }
                return 2.5D + attackTarget.field_70130_N;
				}
		});
		this.field_70714_bg.func_75776_a(2, new EntityNinjaMob.AILeapAtTarget(this, 1.0F));
		this.field_70714_bg.func_75776_a(4, new EntityAIWatchClosest2(this, EntityPlayer.class, 15.0F, 1.0F));
		this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 0.5D));
		// Retaliates against whatever hurts this mob, without alerting nearby allies.
		this.field_70715_bh.func_75776_a(5, new EntityAIHurtByTarget(this, false, new Class[0]));
		this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityMob.class, 8.0F));
		this.rasenganLastUsed = this.field_70173_aa;
		// Ranged task that uses the fireball cooldown as its attack interval and a 16-block range;
		// func_82196_d below does the actual throwing.
		this.field_70714_bg.func_75776_a(1, new EntityNinjaMob.AIAttackRangedTactical(this, 1.0D, FIREBALL_CD, 16.0F) {
			@Override
			public boolean func_75250_a() {
				// Ranged attacks only when the target is at least 6 blocks away
				return EntityCustom.this.func_70638_az() == null ? false
						: EntityCustom.this.func_70032_d(EntityCustom.this.func_70638_az()) >= 6.0D;
			}
		});
		// The predicate keeps only entities that are invisible, so this top-priority target task
		// picks invisible living entities within range.
		this.field_70715_bh.func_75776_a(1,
				new EntityAINearestAttackableTarget(this, EntityLivingBase.class, 0, true, false, entity -> {
						return ((EntityLivingBase) entity).func_82150_aj();
				}));
    }

		// Data Manager(Jiraiya SageMode)
		@Override
		protected void func_70088_a() {
			// Parent data parameters are registered first; ALT_TEXTURE then starts false, so every
			// newly constructed entity begins outside Sage Mode.
			super.func_70088_a();

			// Sage Mode
			this.func_184212_Q().func_187214_a(ALT_TEXTURE, Boolean.valueOf(false));
		}

		/**
		 * Reads the synced flag, so the same value is visible to the server AI and to the client
		 * renderer.
		 */
		public boolean useAltTexture() {
			return ((Boolean) this.func_184212_Q().func_187225_a(ALT_TEXTURE)).booleanValue();
		}

		/**
		 * Writing through the data manager marks the value dirty so tracking clients receive the
		 * change.
		 */
		protected void setUseAltTexture(boolean flag) {
			this.func_184212_Q().func_187227_b(ALT_TEXTURE, Boolean.valueOf(flag));
		}

		/**
		 * Jiraiya invokes Summoning Jutsu/Rasengan if has target
		 */
		@Override
		protected void func_70619_bc() {
				// Runs each server AI tick after the parent AI update. It needs a live attack
				// target; without one, none of the jutsu or Sage Mode upkeep below runs.
				super.func_70619_bc();

				EntityLivingBase target = func_70638_az();
		
				if (target != null && target.func_70089_S()) {
						// Entry into Sage Mode happens once, when health drops below half of max.
						// For max health 200 and health 90: 90 < 100, the flag is set, health
						// becomes 108, and a Rasengan at power 3.5 is cast at once.
						if (!useAltTexture() && func_110143_aJ() < func_110138_aP() / 2.0F) {
								setUseAltTexture(true);
								func_70606_j(func_110143_aJ() * 1.2F); // Heal upon new stage
								// The cast uses whatever is in the mainhand at that moment and
								// restarts the Rasengan cooldown, so the timed Rasengan below
								// waits a full 400 ticks again.
								new EntityRasengan.EC.Jutsu().createJutsu(func_184614_ca(), this, 3.5F);
								consumeChakra(RASENGAN_CHAKRA);
								this.rasenganLastUsed = this.field_70173_aa;
								// This checks whether Jiraiya himself is riding something.
								if (func_184218_aH()) {
										// While riding, the position is raised 0.3 blocks after
										// the cast.
										func_70107_b(field_70165_t, field_70163_u + 0.3D, field_70161_v);
								}// Nudge position up while riding
						}
						// Rasengan once off cooldown and with enough chakra
						if (getChakra() >= RASENGAN_CHAKRA && field_70173_aa > this.rasenganLastUsed + RASENGAN_CD) {
								// Increments only while in 0..19, so the counter stops at 20 and
								// is never reset in this method.
								if (startupTicks >= 0 && startupTicks < RASENGAN_STARTUP_TICKS) {
										startupTicks++;
								}
								// In Sage Mode the stronger 3.5-power cast fires with no further
								// condition.
								if (useAltTexture()) { // Sage Mode rasengan
										new EntityRasengan.EC.Jutsu().createJutsu(func_184614_ca(), this, 3.5F);
										consumeChakra(RASENGAN_CHAKRA);
										this.rasenganLastUsed = this.field_70173_aa;
										if (func_184218_aH()) {
												func_70107_b(field_70165_t, field_70163_u + 1.0D, field_70161_v);
										}// Nudge position up while riding
								} else if (startupTicks < RASENGAN_STARTUP_TICKS && func_110143_aJ() > func_110138_aP() / 3.0F) {
										new EntityRasengan.EC.Jutsu().createJutsu(func_184614_ca(), this, 1.5F);
										consumeChakra(RASENGAN_CHAKRA);
										this.rasenganLastUsed = this.field_70173_aa;
								}
								// This lift of 1 block applies whenever the cooldown branch runs
								// while riding, so a Sage Mode cast while riding is lifted twice
								// in one tick.
								if (func_184218_aH()) {
										func_70107_b(field_70165_t, field_70163_u + 1.0D, field_70161_v);
								}// Nudge position up while riding
						}
						// Summoning Jutsu
						if (target != null && target.func_70089_S() && field_70173_aa > this.summonLastUsed + SUMMONING_CD
										&& field_70146_Z.nextInt(10) >= 4 && getChakra() >= SUMMONING_CHAKRA) {
								// nextInt(10) >= 4 passes for 6 of the 10 values, so once cooldown
								// and chakra allow it, a summon fires on 60% of ticks. The jutsu
								// is given the offhand stack and power 3.
								new ItemSummoningContract.EntityGenericToad.Jutsu().createJutsu(func_184592_cb(), this, 3f);
								consumeChakra(SUMMONING_CHAKRA);
								this.summonLastUsed = this.field_70173_aa;
						}
						// Sage Mode upkeep
						if (target != null && target.func_70089_S()) {
								// peacefulTicks is inherited; Sage Mode upkeep runs while it is at
								// most 200 and ends in the branch below once it passes 200.
								if (useAltTexture() && this.peacefulTicks <= 200) {
										// Sage Mode regenerates 0.1 health per AI tick while a
										// live target exists, until 200 peaceful ticks end it.
										func_70606_j(func_110143_aJ() + 0.1F);
										// A fresh Senjutsu stack with SageType 1 replaces the
										// mainhand item on every upkeep tick, so the Sage Mode
										// jutsu and later Rasengan casts use this stack.
										ItemStack senjutsuItemStack = new ItemStack(ItemSenjutsu.block);
										NBTTagCompound nbtCompound = senjutsuItemStack.func_77978_p();
										// A new stack may have no tag, so one is created and
										// attached before the integer is written.
										if (nbtCompound == null) {
												nbtCompound = new NBTTagCompound();
												senjutsuItemStack.func_77982_d(nbtCompound);
										}
										nbtCompound.func_74768_a("SageType", 1);
										func_184201_a(EntityEquipmentSlot.MAINHAND, senjutsuItemStack);
										// The cooldown is checked first, so the jutsu is only
										// attempted after 300 ticks, and the use time is stored
										// only when createJutsu reports success.
										if (this.field_70173_aa > this.sagemodeLastUse + SAGEMODE_CD && new ItemSenjutsu.SageMode()
														.createJutsu(func_184614_ca(), this, 100f)) {
												this.sagemodeLastUse = this.field_70173_aa;
												func_70107_b(field_70165_t, field_70163_u + 1.0D, field_70161_v);
										}
								} else if (useAltTexture() && this.peacefulTicks > 200) {
										target = null;
										// Reset Jiraiya texture
										func_70624_b(null);
										setUseAltTexture(false);
								}
						}
				}
		}

		@Override
		public void func_70030_z() {
				// Runs every tick on both sides: the parent update, then the shared basic ninja
				// skills procedure, which gets this entity and its world through the dependency
				// map under the keys "entity" and "world".
				super.func_70030_z();
		
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", this);
				$_dependencies.put("world", this.field_70170_p);
				ProcedureBasicNinjaSkills.executeProcedure($_dependencies);
				
				// Potion effects are applied only on the server.
				if (!this.field_70170_p.field_72995_K) {
						// Only add effects when in Sage Mode
						if (useAltTexture()) {
								addEffects();
						}
				}
		
		}

		/**
		 * Brief method that adds custom status effects
		 */
		private void addEffects() {
				// Increased resistance
				int resistanceDuration = 20;
				// Amplifier 1 is Resistance level II; both effects last 20 ticks and are
				// re-applied every tick, so they hold while Sage Mode lasts and expire within a
				// second after it ends.
				int resistanceAmplifier = 1;

				// Increased strength
				int strengthDuration = 20;
				// Amplifier 4 is Strength level V.
				int strengthAmplifier = 4;

				PotionEffect strengthEffect = new PotionEffect(MobEffects.field_76420_g, strengthDuration,
								strengthAmplifier);
				func_70690_d(strengthEffect);

				PotionEffect resistanceEffect = new PotionEffect(MobEffects.field_76429_m, resistanceDuration,
								resistanceAmplifier);
				func_70690_d(resistanceEffect);
		}

		/**
		 * Adds the stored retaliation task at target priority 1.
		 */
		public void setAttackTargetsTasks() {
				this.field_70715_bh.func_75776_a(1, this.aiTargetHurt);
		}

		/**
		 * UNDEFINED keeps weapon bonuses that target undead or arthropods from applying.
		 */
		public EnumCreatureAttribute func_70668_bt() {
				return EnumCreatureAttribute.UNDEFINED;
		}

	  @Override
	  public void func_70624_b(@Nullable EntityLivingBase entityIn) {
			super.func_70624_b(entityIn);
	  }

		@Nullable
		protected ResourceLocation func_184647_J() {
				// Loot comes from the shared "kabutoaddon:highrankloot" table.
				return new ResourceLocation("kabutoaddon", "highrankloot");
		}

		/**
		 * After the parent attributes: armor 100, movement speed 0.5 and attack damage 20.
		 */
		protected void func_110147_ax() {
				super.func_110147_ax();
				func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(100.0D);
				func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5D);
				func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(20.0D);
		}

		// Drops
		@Nullable
		@Override
		public void func_70645_a(DamageSource cause) {
				// Parent death handling runs first; the extra rewards below apply only when the
				// true source of the damage is a player.
				super.func_70645_a(cause);
		
				// Determine which player is the attacker
				EntityPlayer attacker = null;
				Random random = new Random();
				// Rolls 1, 2 or 3 with equal odds on every death, even when no reward is given.
				int randomSageType = random.nextInt(3) + 1;
				if (cause.func_76346_g() instanceof EntityPlayer) {
					attacker = (EntityPlayer) cause.func_76346_g();
				}
		
				// Drops
				if (attacker != null) {
					// The config flag gates both the battle XP and the item rewards.
					if (KabutoConfig.JIRAIYA_DROPSAGE) {
							// Config XP is clamped to 0 to 30000 before it is granted.
							PlayerTracker.addBattleXp(attacker, MathHelper.func_151237_a(KabutoConfig.JIRAIYA_XP, 0, 30000));
		
							// Rewards are skipped only when the player already holds both a
							// Senjutsu item and a summoning contract; lacking either one is enough
							// to receive them.
							if (!(attacker.field_71071_by.func_70431_c(new ItemStack(ItemSenjutsu.block, 1)) &&
											attacker.field_71071_by.func_70431_c(new ItemStack(ItemSummoningContract.block, 1)))) {
	
									// Create and enable the Sage Mode jutsu
									ItemStack item = GuiNinjaScroll.enableJutsu(attacker, (ItemJutsu.Base) ItemSenjutsu.block, ItemSenjutsu.SAGEMODE, true);
	
									// Create NBT compound for jutsu and Set Sage Mode type to a random value
									NBTTagCompound nbtCompound = item.func_77978_p();
									// If the returned jutsu stack has no tag, one is created so
									// SageType can be stored.
									if (nbtCompound == null) {
											nbtCompound = new NBTTagCompound();
											item.func_77982_d(nbtCompound);
									}
									
									// The stored SageType matches the contract type chosen below,
									// for example 2 gives a snake contract.
									nbtCompound.func_74768_a("SageType", randomSageType);
									
									// Give Summoning Contract Based on Sage Type
									ItemStack stack = new ItemStack(ItemSummoningContract.block);
	
									// Create NBT compound for contract type
									NBTTagCompound contractCompound = stack.func_77978_p();
									if (contractCompound == null) {
											contractCompound = new NBTTagCompound();
											stack.func_77982_d(contractCompound);
									}
	
									// Set type of contract based on random Sage Type
									String contractType;
									// Maps 1 to toad, 2 to snake and 3 to slug; the roll above
									// produces only these three values.
									switch (randomSageType) {
											case 1:
													contractType = "toad";
													break;
											case 2:
													contractType = "snake";
													break;
											case 3:
													contractType = "slug";
													break;
											default:
													contractType = "null";
											break;
									}
									// The contract type is written as a string under "Type".
									contractCompound.func_74778_a("Type", contractType);
		
									// Exactly one contract is given; giveItemToPlayer drops the
									// stack at the player if the inventory has no room.
									stack.func_190920_e(1);
									ItemHandlerHelper.giveItemToPlayer(attacker, stack);
							}
					}
				}
		}
		

		/**
		 * Left empty, so the swinging-arms state from the ranged AI changes nothing here.
		 */
		@Override
		public void func_184724_a(boolean swingingArms) {
		}

		// Fireball range attack
		public void func_82196_d(EntityLivingBase target, float distanceFactor) {
				// Fires only on the server and only after 80 ticks since the last volley.
				if (field_70173_aa > this.fireballLastUsed + FIREBALL_CD && !field_70170_p.field_72995_K) {
						// Big Fireball spread
						int fireballs = 3;
						for (int i = 0; i < fireballs; ++i) {
								// Each of the three fireballs aims at the target with a random
								// horizontal spread of up to 4 blocks either way on x and z.
								double d0 = target.field_70165_t - this.field_70165_t + (field_70146_Z.nextFloat() - 0.5D) * 8.0D;
								// The vertical aim is measured from the top of this mob's hitbox
								// and raised by a random 0 to 3 blocks.
								double d1 = target.field_70163_u - (field_70163_u + this.field_70131_O) + field_70146_Z.nextFloat() * 3f;
								double d2 = target.field_70161_v - this.field_70161_v + (field_70146_Z.nextFloat() - 0.5D) * 8.0D;
								// Chakra is checked per fireball, so with 250 chakra only two of
								// the three fly.
								if (consumeChakra(FIREBALL_CHAKRA))
										new ItemKaton.EntityBigFireball.Jutsu().createJutsu(this, d0, d1, d2, 6F);
						}
						// The cooldown restarts even if no fireball was thrown for lack of chakra.
						this.fireballLastUsed = field_70173_aa;
				}
		}

		@Override
		public boolean func_70601_bi() {
				// World time modulo 24000 gives the time of the current day; 37000 becomes 13000,
				// which is not above 13000 and so counts as day.
				long time = field_70170_p.func_72820_D() % 24000;

				// Night only (13000 - 23000), unless daytime spawning is enabled in the config
				boolean isNightTime = (time > 13000 && time < 23000) || KabutoConfig.CAN_SPAWN_AT_DAY;

				// Besides the parent checks, spawning needs no other mob of this class within 256
				// blocks in any direction, a 1-in-5 roll, and night or the day-spawn config.
				return super.func_70601_bi()
						&& field_70170_p.func_72872_a(EntityCustom.class, func_174813_aQ().func_186662_g(256.0D)).isEmpty()
						&& (field_70146_Z.nextInt(5) == 0) && isNightTime;
		}


		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
				// Immune to fall damage
				if (source == DamageSource.field_76379_h) {
						// Returning false cancels fall damage completely.
						return false;
				} else if (source == DamageSource.field_76368_d) {
						// Suffocation in a wall moves the mob up to 1 block on x and z, keeping y,
						// and cancels the damage.
						func_70634_a(field_70165_t + (field_70146_Z.nextDouble() - 0.5D) * 2D, field_70163_u,
										field_70161_v + (field_70146_Z.nextDouble() - 0.5D) * 2D);
						return false;
				} else {
						// The dodge runs only on the server; on the client every other source goes
						// straight to the parent.
						if (!this.field_70170_p.field_72995_K) {
								Entity entity1 = source.func_76346_g();
								// Substitution Jutsu
								if (this.field_70146_Z.nextInt(12) <= 2 && this.field_70173_aa > sublastused + SUB_CD) {
										// nextInt(12) <= 2 passes for 3 of 12 values, a 25% chance
										// per hit once 150 ticks have passed; the mob is moved up
										// to 1 block on x and z.
										this.func_70634_a(field_70165_t + (field_70146_Z.nextDouble() - 0.5D) * 2D, field_70163_u,
														field_70161_v + (field_70146_Z.nextDouble() - 0.5D) * 2D);
										// A living attacker becomes the revenge target even though
										// the hit is cancelled.
										if (entity1 instanceof EntityLivingBase) {
												this.func_70604_c((EntityLivingBase) entity1);
										}
										
										// After the move the mob shows smoke, sheds harmful
										// effects and is put out, and the dodge time restarts the
										// cooldown.
										ProcedureUtils.poofWithSmoke(this);
		
										ProcedureUtils.purgeHarmfulEffects(this);
										this.func_70066_B();
										this.sublastused = this.field_70173_aa;
		
										return false;
								}
						}
						// Hits that are not dodged go through the parent damage handling.
						return super.func_70097_a(source, amount);
				}
		}
	}

		/**
		 * Registration is delegated to the renderer helper; its register method exists only on the
		 * client.
		 */
		@Override
		public void preInit(FMLPreInitializationEvent event) {
				new Renderer().register();
		}

		/**
		 * Holds the client renderer and model for the mob.
		 */
		public static class Renderer extends EntityRendererRegister {

				/**
				 * Binds the entity class to a factory so each render manager gets its own
				 * RenderCustom.
				 */
				@SideOnly(Side.CLIENT)
				@Override
				public void register() {
						RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
														renderManager -> new RenderCustom(renderManager));
				}

				/**
				 * Biped renderer using the model below, choosing its texture from the synced Sage
				 * Mode flag.
				 */
				@SideOnly(Side.CLIENT)
				public class RenderCustom extends EntityNinjaMob.RenderBase<EntityCustom> {

						// Textures for Idle and Sage Mode
						private final ResourceLocation TEXTURE = new ResourceLocation("kabutoaddon:textures/jiraiya.png");
						/**
						 * Second texture, shown while useAltTexture is true.
						 */
						private final ResourceLocation ALT_TEXTURE = new ResourceLocation(
										"kabutoaddon:textures/jiraiya_sagemode.png");

						public RenderCustom(RenderManager renderManager) {
								super(renderManager, new ModelJiraiya());
						}

						/**
						 * Chosen per render call, so the look changes as soon as the synced flag
						 * reaches the client.
						 */
						@Override
						protected ResourceLocation func_110775_a(EntityCustom entity) {
								if (entity.useAltTexture()) {
										return ALT_TEXTURE;
								}
								return TEXTURE;
						}
				}

				/**
				 * Biped model whose head has a spiky hair group built from many small angled
				 * boxes, on a 64 by 64 texture.
				 */
				@SideOnly(Side.CLIENT)
				public class ModelJiraiya extends ModelBiped {
					/**
					 * Root of the hair; it hangs from the headwear part, so all spikes turn with
					 * the head.
					 */
					private final ModelRenderer hair;

					private final ModelRenderer hair1;
					private final ModelRenderer bone56;
					private final ModelRenderer bone57;
					private final ModelRenderer bone58;
					private final ModelRenderer bone59;
					private final ModelRenderer bone60;
					private final ModelRenderer bone61;
					private final ModelRenderer bone62;
					private final ModelRenderer bone63;
					private final ModelRenderer hair3;
					private final ModelRenderer bone10;
					private final ModelRenderer bone11;
					private final ModelRenderer bone12;
					private final ModelRenderer bone13;
					private final ModelRenderer bone14;
					private final ModelRenderer bone15;
					private final ModelRenderer bone16;
					private final ModelRenderer bone17;
					private final ModelRenderer bone42;
					private final ModelRenderer bone45;
					private final ModelRenderer bone43;
					private final ModelRenderer bone46;
					private final ModelRenderer bone44;
					private final ModelRenderer hair4;
					private final ModelRenderer bone18;
					private final ModelRenderer bone19;
					private final ModelRenderer bone20;
					private final ModelRenderer bone21;
					private final ModelRenderer bone22;
					private final ModelRenderer bone23;
					private final ModelRenderer bone24;
					private final ModelRenderer bone25;
					private final ModelRenderer hair5;
					private final ModelRenderer bone26;
					private final ModelRenderer bone27;
					private final ModelRenderer bone28;
					private final ModelRenderer bone29;
					private final ModelRenderer bone30;
					private final ModelRenderer bone31;
					private final ModelRenderer bone32;
					private final ModelRenderer bone33;
					private final ModelRenderer hair2;
					private final ModelRenderer bone2;
					private final ModelRenderer bone3;
					private final ModelRenderer bone4;
					private final ModelRenderer bone5;
					private final ModelRenderer bone6;
					private final ModelRenderer bone7;
					private final ModelRenderer bone8;
					private final ModelRenderer bone9;
					private final ModelRenderer hair6;
					private final ModelRenderer bone34;
					private final ModelRenderer bone35;
					private final ModelRenderer bone36;
					private final ModelRenderer bone37;
					private final ModelRenderer hair7;
					private final ModelRenderer bone38;
					private final ModelRenderer bone39;
					private final ModelRenderer bone40;
					private final ModelRenderer bone41;

					/**
					 * Each spike is a 4 by 2 by 8 box from texture offset (40, 0). Rotation points
					 * step along the skull while angles sweep from front to back; for hair1, X
					 * goes from 0.5236 rad (30°) down to -1.309 rad (-75°). Growing inflate values
					 * of 0.1 to 0.6 make the middle spikes bulge out.
					 */
					public ModelJiraiya() {
						// Texture size 64 by 64; all UV offsets below are read against it.
						this.field_78090_t = 64;
						this.field_78089_u = 64;
						// Standard 8 by 8 by 8 head cube at the neck pivot.
						this.field_78116_c = new ModelRenderer(this);
						this.field_78116_c.func_78793_a(0.0F, 0.0F, 0.0F);
						this.field_78116_c.field_78804_l.add(new ModelBox(this.field_78116_c, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));

						// Headwear has no box of its own and only carries the hair group.
						this.field_178720_f = new ModelRenderer(this);
						this.field_178720_f.func_78793_a(0.0F, 0.0F, 0.0F);


						this.hair = new ModelRenderer(this);
						this.hair.func_78793_a(0.0F, 0.0F, 0.0F);
						this.field_178720_f.func_78792_a(this.hair);
						

						// hair1 and hair2 are mirror twins: same positions and X angles, opposite
						// Y angles and box offsets, and opposite mirror flags.
						this.hair1 = new ModelRenderer(this);
						this.hair1.func_78793_a(0.0F, 0.0F, 1.0F);
						this.hair.func_78792_a(this.hair1);
						

						this.bone56 = new ModelRenderer(this);
						this.bone56.func_78793_a(0.0F, -6.0F, -4.1F);
						this.hair1.func_78792_a(this.bone56);
						setRotationAngle(this.bone56, 0.5236F, -0.5236F, 0.0F);
						this.bone56.field_78804_l.add(new ModelBox(this.bone56, 40, 0, -4.0F, -2.4957F, 0.1653F, 4, 2, 8, 0.1F, true));

						this.bone57 = new ModelRenderer(this);
						this.bone57.func_78793_a(0.0F, -7.5F, -3.35F);
						this.hair1.func_78792_a(this.bone57);
						setRotationAngle(this.bone57, 0.2618F, -0.5672F, 0.0F);
						this.bone57.field_78804_l.add(new ModelBox(this.bone57, 40, 0, -4.0F, -2.0F, 0.1F, 4, 2, 8, 0.2F, true));

						this.bone58 = new ModelRenderer(this);
						this.bone58.func_78793_a(0.0F, -8.5F, -2.1F);
						this.hair1.func_78792_a(this.bone58);
						setRotationAngle(this.bone58, 0.0F, -0.6109F, 0.0F);
						this.bone58.field_78804_l.add(new ModelBox(this.bone58, 40, 0, -4.0F, -2.0F, 0.1F, 4, 2, 8, 0.3F, true));

						this.bone59 = new ModelRenderer(this);
						this.bone59.func_78793_a(0.0F, -9.0F, -0.1F);
						this.hair1.func_78792_a(this.bone59);
						setRotationAngle(this.bone59, -0.2618F, -0.6545F, 0.0F);
						this.bone59.field_78804_l.add(new ModelBox(this.bone59, 40, 0, -4.0F, -2.0F, 0.1F, 4, 2, 8, 0.4F, true));

						this.bone60 = new ModelRenderer(this);
						this.bone60.func_78793_a(0.0F, -8.5F, 1.9F);
						this.hair1.func_78792_a(this.bone60);
						setRotationAngle(this.bone60, -0.5236F, -0.6981F, 0.0F);
						this.bone60.field_78804_l.add(new ModelBox(this.bone60, 40, 0, -4.0F, -2.0F, 0.1F, 4, 2, 8, 0.5F, true));

						this.bone61 = new ModelRenderer(this);
						this.bone61.func_78793_a(0.0F, -7.0F, 2.9F);
						this.hair1.func_78792_a(this.bone61);
						setRotationAngle(this.bone61, -0.7854F, -0.7418F, 0.0F);
						this.bone61.field_78804_l.add(new ModelBox(this.bone61, 40, 0, -4.0F, -2.0F, 0.1F, 4, 2, 8, 0.6F, true));

						this.bone62 = new ModelRenderer(this);
						this.bone62.func_78793_a(0.0F, -3.0F, 3.15F);
						this.hair1.func_78792_a(this.bone62);
						setRotationAngle(this.bone62, -1.0472F, -0.7854F, 0.0F);
						this.bone62.field_78804_l.add(new ModelBox(this.bone62, 40, 0, -4.0F, -2.0F, 0.1F, 4, 2, 8, 0.3F, true));

						this.bone63 = new ModelRenderer(this);
						this.bone63.func_78793_a(0.0F, 1.0F, 4.15F);
						this.hair1.func_78792_a(this.bone63);
						setRotationAngle(this.bone63, -1.309F, -0.829F, 0.0F);
						this.bone63.field_78804_l.add(new ModelBox(this.bone63, 40, 0, -4.0F, -2.0F, 0.1F, 4, 2, 8, 0.0F, true));

						// hair3 runs down the center back; its spikes tilt only on X, and the
						// bone42 to bone44 pairs splay ±0.2618 rad (15°) to form a tail ending
						// straight back at -1.5708 rad (90°).
						this.hair3 = new ModelRenderer(this);
						this.hair3.func_78793_a(2.0F, 0.0F, 1.0F);
						this.hair.func_78792_a(this.hair3);

						this.bone10 = new ModelRenderer(this);
						this.bone10.func_78793_a(-2.0F, -6.0F, -4.1F);
						this.hair3.func_78792_a(this.bone10);
						setRotationAngle(this.bone10, 1.0472F, 0.0F, 0.0F);
						this.bone10.field_78804_l.add(new ModelBox(this.bone10, 40, 0, -2.0F, -2.4957F, 0.1653F, 4, 2, 8, 0.1F, true));

						this.bone11 = new ModelRenderer(this);
						this.bone11.func_78793_a(-2.0F, -7.5F, -3.35F);
						this.hair3.func_78792_a(this.bone11);
						setRotationAngle(this.bone11, 0.7854F, 0.0F, 0.0F);
						this.bone11.field_78804_l.add(new ModelBox(this.bone11, 40, 0, -2.0F, -2.0F, 0.1F, 4, 2, 8, 0.2F, true));

						this.bone12 = new ModelRenderer(this);
						this.bone12.func_78793_a(-2.0F, -8.5F, -2.1F);
						this.hair3.func_78792_a(this.bone12);
						setRotationAngle(this.bone12, 0.5236F, 0.0F, 0.0F);
						this.bone12.field_78804_l.add(new ModelBox(this.bone12, 40, 0, -2.0F, -2.0F, 0.1F, 4, 2, 8, 0.3F, true));

						this.bone13 = new ModelRenderer(this);
						this.bone13.func_78793_a(-2.0F, -9.0F, -0.1F);
						this.hair3.func_78792_a(this.bone13);
						setRotationAngle(this.bone13, 0.2618F, 0.0F, 0.0F);
						this.bone13.field_78804_l.add(new ModelBox(this.bone13, 40, 0, -2.0F, -2.0F, 0.1F, 4, 2, 8, 0.4F, true));

						this.bone14 = new ModelRenderer(this);
						this.bone14.func_78793_a(-2.0F, -8.5F, 1.9F);
						this.hair3.func_78792_a(this.bone14);
						this.bone14.field_78804_l.add(new ModelBox(this.bone14, 40, 0, -2.0F, -2.0F, 0.1F, 4, 2, 8, 0.5F, true));

						this.bone15 = new ModelRenderer(this);
						this.bone15.func_78793_a(-2.0F, -7.0F, 2.9F);
						this.hair3.func_78792_a(this.bone15);
						setRotationAngle(this.bone15, -0.2618F, 0.0F, 0.0F);
						this.bone15.field_78804_l.add(new ModelBox(this.bone15, 40, 0, -2.0F, -2.0F, 0.1F, 4, 2, 8, 0.6F, true));

						this.bone16 = new ModelRenderer(this);
						this.bone16.func_78793_a(-2.0F, -3.0F, 3.15F);
						this.hair3.func_78792_a(this.bone16);
						setRotationAngle(this.bone16, -0.5236F, 0.0F, 0.0F);
						this.bone16.field_78804_l.add(new ModelBox(this.bone16, 40, 0, -2.0F, -2.0F, 0.1F, 4, 2, 8, 0.3F, true));

						this.bone17 = new ModelRenderer(this);
						this.bone17.func_78793_a(-2.0F, 1.0F, 4.15F);
						this.hair3.func_78792_a(this.bone17);
						setRotationAngle(this.bone17, -0.7854F, 0.0F, 0.0F);
						this.bone17.field_78804_l.add(new ModelBox(this.bone17, 40, 0, -2.0F, -2.0F, 0.1F, 4, 2, 8, 0.0F, true));

						this.bone42 = new ModelRenderer(this);
						this.bone42.func_78793_a(-2.0F, 5.0F, 7.15F);
						this.hair3.func_78792_a(this.bone42);
						setRotationAngle(this.bone42, -1.0472F, 0.2618F, 0.0F);
						this.bone42.field_78804_l.add(new ModelBox(this.bone42, 40, 0, -2.0F, -2.0F, 0.1F, 4, 2, 8, 0.0F, true));

						this.bone45 = new ModelRenderer(this);
						this.bone45.func_78793_a(-2.0F, 5.0F, 7.15F);
						this.hair3.func_78792_a(this.bone45);
						setRotationAngle(this.bone45, -1.0472F, -0.2618F, 0.0F);
						this.bone45.field_78804_l.add(new ModelBox(this.bone45, 40, 0, -2.0F, -2.0F, 0.1F, 4, 2, 8, 0.0F, false));

						this.bone43 = new ModelRenderer(this);
						this.bone43.func_78793_a(-2.0F, 9.0F, 9.15F);
						this.hair3.func_78792_a(this.bone43);
						setRotationAngle(this.bone43, -1.309F, 0.2618F, 0.0F);
						this.bone43.field_78804_l.add(new ModelBox(this.bone43, 40, 0, -2.0F, -2.0F, 0.1F, 4, 2, 8, 0.0F, true));

						this.bone46 = new ModelRenderer(this);
						this.bone46.func_78793_a(-2.0F, 9.0F, 9.15F);
						this.hair3.func_78792_a(this.bone46);
						setRotationAngle(this.bone46, -1.309F, -0.2618F, 0.0F);
						this.bone46.field_78804_l.add(new ModelBox(this.bone46, 40, 0, -2.0F, -2.0F, 0.1F, 4, 2, 8, 0.0F, false));

						this.bone44 = new ModelRenderer(this);
						this.bone44.func_78793_a(-2.0F, 13.0F, 10.15F);
						this.hair3.func_78792_a(this.bone44);
						setRotationAngle(this.bone44, -1.5708F, 0.0F, 0.0F);
						this.bone44.field_78804_l.add(new ModelBox(this.bone44, 40, 0, -2.0F, -2.0F, 0.1F, 4, 2, 8, 0.0F, true));

						// hair4 and hair5 repeat one set of spikes, yawed by -0.3491 and +0.3491
						// rad (20°) to fill the gaps between the center and the sides.
						this.hair4 = new ModelRenderer(this);
						this.hair4.func_78793_a(0.0F, 0.0F, 1.0F);
						this.hair.func_78792_a(this.hair4);
						setRotationAngle(this.hair4, 0.0F, -0.3491F, 0.0F);
						

						this.bone18 = new ModelRenderer(this);
						this.bone18.func_78793_a(-2.0F, -6.0F, -4.1F);
						this.hair4.func_78792_a(this.bone18);
						setRotationAngle(this.bone18, 0.9163F, 0.0F, 0.0F);
						this.bone18.field_78804_l.add(new ModelBox(this.bone18, 40, 0, -2.0F, -2.4957F, 0.1653F, 4, 2, 8, 0.1F, true));

						this.bone19 = new ModelRenderer(this);
						this.bone19.func_78793_a(-2.0F, -7.5F, -3.35F);
						this.hair4.func_78792_a(this.bone19);
						setRotationAngle(this.bone19, 0.6545F, 0.0F, 0.0F);
						this.bone19.field_78804_l.add(new ModelBox(this.bone19, 40, 0, -2.0F, -2.0F, 0.1F, 4, 2, 8, 0.2F, true));

						this.bone20 = new ModelRenderer(this);
						this.bone20.func_78793_a(-2.0F, -8.5F, -2.1F);
						this.hair4.func_78792_a(this.bone20);
						setRotationAngle(this.bone20, 0.3927F, 0.0F, 0.0F);
						this.bone20.field_78804_l.add(new ModelBox(this.bone20, 40, 0, -2.0F, -2.0F, 0.1F, 4, 2, 8, 0.3F, true));

						this.bone21 = new ModelRenderer(this);
						this.bone21.func_78793_a(-2.0F, -9.0F, -0.1F);
						this.hair4.func_78792_a(this.bone21);
						setRotationAngle(this.bone21, 0.1309F, 0.0F, 0.0F);
						this.bone21.field_78804_l.add(new ModelBox(this.bone21, 40, 0, -2.0F, -2.0F, 0.1F, 4, 2, 8, 0.4F, true));

						this.bone22 = new ModelRenderer(this);
						this.bone22.func_78793_a(-2.0F, -8.5F, 1.9F);
						this.hair4.func_78792_a(this.bone22);
						setRotationAngle(this.bone22, -0.1309F, 0.0F, 0.0F);
						this.bone22.field_78804_l.add(new ModelBox(this.bone22, 40, 0, -2.0F, -2.0F, 0.1F, 4, 2, 8, 0.5F, true));

						this.bone23 = new ModelRenderer(this);
						this.bone23.func_78793_a(-2.0F, -7.0F, 2.9F);
						this.hair4.func_78792_a(this.bone23);
						setRotationAngle(this.bone23, -0.3927F, 0.0F, 0.0F);
						this.bone23.field_78804_l.add(new ModelBox(this.bone23, 40, 0, -2.0F, -2.0F, 0.1F, 4, 2, 8, 0.6F, true));

						this.bone24 = new ModelRenderer(this);
						this.bone24.func_78793_a(-2.0F, -3.0F, 3.15F);
						this.hair4.func_78792_a(this.bone24);
						setRotationAngle(this.bone24, -0.6545F, 0.0F, 0.0F);
						this.bone24.field_78804_l.add(new ModelBox(this.bone24, 40, 0, -2.0F, -2.0F, 0.1F, 4, 2, 8, 0.3F, true));

						this.bone25 = new ModelRenderer(this);
						this.bone25.func_78793_a(-2.0F, 1.0F, 4.15F);
						this.hair4.func_78792_a(this.bone25);
						setRotationAngle(this.bone25, -0.9163F, 0.0F, 0.0F);
						this.bone25.field_78804_l.add(new ModelBox(this.bone25, 40, 0, -2.0F, -2.0F, 0.1F, 4, 2, 8, 0.0F, true));

						this.hair5 = new ModelRenderer(this);
						this.hair5.func_78793_a(0.0F, 0.0F, 1.0F);
						this.hair.func_78792_a(this.hair5);
						setRotationAngle(this.hair5, 0.0F, 0.3491F, 0.0F);
						

						this.bone26 = new ModelRenderer(this);
						this.bone26.func_78793_a(2.0F, -6.0F, -4.1F);
						this.hair5.func_78792_a(this.bone26);
						setRotationAngle(this.bone26, 0.9163F, 0.0F, 0.0F);
						this.bone26.field_78804_l.add(new ModelBox(this.bone26, 40, 0, -2.0F, -2.4957F, 0.1653F, 4, 2, 8, 0.1F, false));

						this.bone27 = new ModelRenderer(this);
						this.bone27.func_78793_a(2.0F, -7.5F, -3.35F);
						this.hair5.func_78792_a(this.bone27);
						setRotationAngle(this.bone27, 0.6545F, 0.0F, 0.0F);
						this.bone27.field_78804_l.add(new ModelBox(this.bone27, 40, 0, -2.0F, -2.0F, 0.1F, 4, 2, 8, 0.2F, false));

						this.bone28 = new ModelRenderer(this);
						this.bone28.func_78793_a(2.0F, -8.5F, -2.1F);
						this.hair5.func_78792_a(this.bone28);
						setRotationAngle(this.bone28, 0.3927F, 0.0F, 0.0F);
						this.bone28.field_78804_l.add(new ModelBox(this.bone28, 40, 0, -2.0F, -2.0F, 0.1F, 4, 2, 8, 0.3F, false));

						this.bone29 = new ModelRenderer(this);
						this.bone29.func_78793_a(2.0F, -9.0F, -0.1F);
						this.hair5.func_78792_a(this.bone29);
						setRotationAngle(this.bone29, 0.1309F, 0.0F, 0.0F);
						this.bone29.field_78804_l.add(new ModelBox(this.bone29, 40, 0, -2.0F, -2.0F, 0.1F, 4, 2, 8, 0.4F, false));

						this.bone30 = new ModelRenderer(this);
						this.bone30.func_78793_a(2.0F, -8.5F, 1.9F);
						this.hair5.func_78792_a(this.bone30);
						setRotationAngle(this.bone30, -0.1309F, 0.0F, 0.0F);
						this.bone30.field_78804_l.add(new ModelBox(this.bone30, 40, 0, -2.0F, -2.0F, 0.1F, 4, 2, 8, 0.5F, false));

						this.bone31 = new ModelRenderer(this);
						this.bone31.func_78793_a(2.0F, -7.0F, 2.9F);
						this.hair5.func_78792_a(this.bone31);
						setRotationAngle(this.bone31, -0.3927F, 0.0F, 0.0F);
						this.bone31.field_78804_l.add(new ModelBox(this.bone31, 40, 0, -2.0F, -2.0F, 0.1F, 4, 2, 8, 0.6F, false));

						this.bone32 = new ModelRenderer(this);
						this.bone32.func_78793_a(2.0F, -3.0F, 3.15F);
						this.hair5.func_78792_a(this.bone32);
						setRotationAngle(this.bone32, -0.6545F, 0.0F, 0.0F);
						this.bone32.field_78804_l.add(new ModelBox(this.bone32, 40, 0, -2.0F, -2.0F, 0.1F, 4, 2, 8, 0.3F, false));

						this.bone33 = new ModelRenderer(this);
						this.bone33.func_78793_a(2.0F, 1.0F, 4.15F);
						this.hair5.func_78792_a(this.bone33);
						setRotationAngle(this.bone33, -0.9163F, 0.0F, 0.0F);
						this.bone33.field_78804_l.add(new ModelBox(this.bone33, 40, 0, -2.0F, -2.0F, 0.1F, 4, 2, 8, 0.0F, false));

						this.hair2 = new ModelRenderer(this);
						this.hair2.func_78793_a(0.0F, 0.0F, 1.0F);
						this.hair.func_78792_a(this.hair2);


						this.bone2 = new ModelRenderer(this);
						this.bone2.func_78793_a(0.0F, -6.0F, -4.1F);
						this.hair2.func_78792_a(this.bone2);
						setRotationAngle(this.bone2, 0.5236F, 0.5236F, 0.0F);
						this.bone2.field_78804_l.add(new ModelBox(this.bone2, 40, 0, 0.0F, -2.4957F, 0.1653F, 4, 2, 8, 0.1F, false));

						this.bone3 = new ModelRenderer(this);
						this.bone3.func_78793_a(0.0F, -7.5F, -3.35F);
						this.hair2.func_78792_a(this.bone3);
						setRotationAngle(this.bone3, 0.2618F, 0.5672F, 0.0F);
						this.bone3.field_78804_l.add(new ModelBox(this.bone3, 40, 0, 0.0F, -2.0F, 0.1F, 4, 2, 8, 0.2F, false));

						this.bone4 = new ModelRenderer(this);
						this.bone4.func_78793_a(0.0F, -8.5F, -2.1F);
						this.hair2.func_78792_a(this.bone4);
						setRotationAngle(this.bone4, 0.0F, 0.6109F, 0.0F);
						this.bone4.field_78804_l.add(new ModelBox(this.bone4, 40, 0, 0.0F, -2.0F, 0.1F, 4, 2, 8, 0.3F, false));

						this.bone5 = new ModelRenderer(this);
						this.bone5.func_78793_a(0.0F, -9.0F, -0.1F);
						this.hair2.func_78792_a(this.bone5);
						setRotationAngle(this.bone5, -0.2618F, 0.6545F, 0.0F);
						this.bone5.field_78804_l.add(new ModelBox(this.bone5, 40, 0, 0.0F, -2.0F, 0.1F, 4, 2, 8, 0.4F, false));

						this.bone6 = new ModelRenderer(this);
						this.bone6.func_78793_a(0.0F, -8.5F, 1.9F);
						this.hair2.func_78792_a(this.bone6);
						setRotationAngle(this.bone6, -0.5236F, 0.6981F, 0.0F);
						this.bone6.field_78804_l.add(new ModelBox(this.bone6, 40, 0, 0.0F, -2.0F, 0.1F, 4, 2, 8, 0.5F, false));

						this.bone7 = new ModelRenderer(this);
						this.bone7.func_78793_a(0.0F, -7.0F, 2.9F);
						this.hair2.func_78792_a(this.bone7);
						setRotationAngle(this.bone7, -0.7854F, 0.7418F, 0.0F);
						this.bone7.field_78804_l.add(new ModelBox(this.bone7, 40, 0, 0.0F, -2.0F, 0.1F, 4, 2, 8, 0.6F, false));

						this.bone8 = new ModelRenderer(this);
						this.bone8.func_78793_a(0.0F, -3.0F, 3.15F);
						this.hair2.func_78792_a(this.bone8);
						setRotationAngle(this.bone8, -1.0472F, 0.7854F, 0.0F);
						this.bone8.field_78804_l.add(new ModelBox(this.bone8, 40, 0, 0.0F, -2.0F, 0.1F, 4, 2, 8, 0.3F, false));

						this.bone9 = new ModelRenderer(this);
						this.bone9.func_78793_a(0.0F, 1.0F, 4.15F);
						this.hair2.func_78792_a(this.bone9);
						setRotationAngle(this.bone9, -1.309F, 0.829F, 0.0F);
						this.bone9.field_78804_l.add(new ModelBox(this.bone9, 40, 0, 0.0F, -2.0F, 0.1F, 4, 2, 8, 0.0F, false));

						// hair6 and hair7 are a mirrored pair of four short spikes near the back
						// of the head, each pitched about 45° to 90° back.
						this.hair6 = new ModelRenderer(this);
						this.hair6.func_78793_a(-1.0F, 0.0F, 2.0F);
						this.hair.func_78792_a(this.hair6);

						this.bone34 = new ModelRenderer(this);
						this.bone34.func_78793_a(0.0F, -5.0F, -4.1F);
						this.hair6.func_78792_a(this.bone34);
						setRotationAngle(this.bone34, -1.5708F, -0.7854F, 0.0F);
						this.bone34.field_78804_l.add(new ModelBox(this.bone34, 40, 0, -4.0F, -2.4957F, 0.1653F, 4, 2, 8, 0.1F, true));

						this.bone35 = new ModelRenderer(this);
						this.bone35.func_78793_a(0.0F, -6.5F, -3.35F);
						this.hair6.func_78792_a(this.bone35);
						setRotationAngle(this.bone35, -1.309F, -0.829F, 0.0F);
						this.bone35.field_78804_l.add(new ModelBox(this.bone35, 40, 0, -4.0F, -2.0F, 0.1F, 4, 2, 8, 0.2F, true));

						this.bone36 = new ModelRenderer(this);
						this.bone36.func_78793_a(0.0F, -7.5F, -3.1F);
						this.hair6.func_78792_a(this.bone36);
						setRotationAngle(this.bone36, -1.0472F, -0.8727F, 0.0F);
						this.bone36.field_78804_l.add(new ModelBox(this.bone36, 40, 0, -4.0F, -2.0F, 0.1F, 4, 2, 8, 0.3F, true));

						this.bone37 = new ModelRenderer(this);
						this.bone37.func_78793_a(0.0F, -9.0F, -2.1F);
						this.hair6.func_78792_a(this.bone37);
						setRotationAngle(this.bone37, -0.7854F, -0.7418F, 0.0F);
						this.bone37.field_78804_l.add(new ModelBox(this.bone37, 40, 0, -4.0F, -2.0F, 0.1F, 4, 2, 8, 0.4F, true));

						this.hair7 = new ModelRenderer(this);
						this.hair7.func_78793_a(1.0F, 0.0F, 2.0F);
						this.hair.func_78792_a(this.hair7);

						this.bone38 = new ModelRenderer(this);
						this.bone38.func_78793_a(0.0F, -5.0F, -4.1F);
						this.hair7.func_78792_a(this.bone38);
						setRotationAngle(this.bone38, -1.5708F, 0.7854F, 0.0F);
						this.bone38.field_78804_l.add(new ModelBox(this.bone38, 40, 0, 0.0F, -2.4957F, 0.1653F, 4, 2, 8, 0.1F, false));

						this.bone39 = new ModelRenderer(this);
						this.bone39.func_78793_a(0.0F, -6.5F, -3.35F);
						this.hair7.func_78792_a(this.bone39);
						setRotationAngle(this.bone39, -1.309F, 0.829F, 0.0F);
						this.bone39.field_78804_l.add(new ModelBox(this.bone39, 40, 0, 0.0F, -2.0F, 0.1F, 4, 2, 8, 0.2F, false));

						this.bone40 = new ModelRenderer(this);
						this.bone40.func_78793_a(0.0F, -7.5F, -3.1F);
						this.hair7.func_78792_a(this.bone40);
						setRotationAngle(this.bone40, -1.0472F, 0.8727F, 0.0F);
						this.bone40.field_78804_l.add(new ModelBox(this.bone40, 40, 0, 0.0F, -2.0F, 0.1F, 4, 2, 8, 0.3F, false));

						this.bone41 = new ModelRenderer(this);
						this.bone41.func_78793_a(0.0F, -9.0F, -2.1F);
						this.hair7.func_78792_a(this.bone41);
						setRotationAngle(this.bone41, -0.7854F, 0.7418F, 0.0F);
						this.bone41.field_78804_l.add(new ModelBox(this.bone41, 40, 0, 0.0F, -2.0F, 0.1F, 4, 2, 8, 0.4F, false));
						
						// Body, arms and legs use the usual biped sizes and pivots, so the parent
						// biped animation fits them.
						this.field_78115_e = new ModelRenderer(this);
						this.field_78115_e.func_78793_a(0.0F, 0.0F, 0.0F);
						this.field_78115_e.field_78804_l.add(new ModelBox(this.field_78115_e, 16, 16, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F, false));

						// Right arm pivots 5 blocks left of center at shoulder height; the left
						// arm is its mirror at +5 with a mirrored box.
						this.field_178723_h = new ModelRenderer(this);
						this.field_178723_h.func_78793_a(-5.0F, 2.0F, 0.0F);
						this.field_178723_h.field_78804_l.add(new ModelBox(this.field_178723_h, 40, 16, -3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false));

						this.field_178724_i = new ModelRenderer(this);
						this.field_178724_i.func_78793_a(5.0F, 2.0F, 0.0F);
						this.field_178724_i.field_78804_l.add(new ModelBox(this.field_178724_i, 40, 16, -1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, true));

						// Legs pivot at the hips, 12 units down and 1.9 to each side of center.
						this.field_178721_j = new ModelRenderer(this);
						this.field_178721_j.func_78793_a(-1.9F, 12.0F, 0.0F);
						this.field_178721_j.field_78804_l.add(new ModelBox(this.field_178721_j, 0, 16, -2.1F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

						this.field_178722_k = new ModelRenderer(this);
						this.field_178722_k.func_78793_a(1.9F, 12.0F, 0.0F);
						this.field_178722_k.field_78804_l.add(new ModelBox(this.field_178722_k, 0, 16, -1.9F, 0.0F, -2.0F, 4, 12, 4, 0.0F, true));
					}
			
					/**
					 * Sets all three rotation angles in radians; bones left untouched keep 0 on
					 * every axis.
					 */
					public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
						modelRenderer.field_78795_f = x;
						modelRenderer.field_78796_g = y;
						modelRenderer.field_78808_h = z;
					}				
				}
		}
}
