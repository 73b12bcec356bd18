/*
 * Registers a hostile ninja mob with the mod's element system, adds it to natural spawning in a
 * fixed biome list, and installs a client renderer that uses a slim-armed 64x64 biped model. The
 * nested entity class sets up melee, leap and ranged AI, and targets players plus several other
 * ninja entity types. Its ranged attack mixes senbon throws with a Vacuum Wave jutsu on a
 * cooldown. Incoming damage can be cancelled by a substitution on its own cooldown, which moves
 * the mob, may drop a block and sends particles. Spawns need night (unless configured), no other
 * of its kind nearby and a 1-in-5 roll, and a kill grants the player battle XP.
 */
package net.mcreator.kabutoaddon.entity;

import java.util.HashMap;

import javax.annotation.Nullable;

import net.mcreator.kabutoaddon.ElementsKabutoaddonMod;
import net.mcreator.kabutoaddon.KabutoConfig;
import net.mcreator.kabutoaddon.item.ItemKatana;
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
import net.minecraft.entity.item.EntityFallingBlock;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Biomes;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.ReflectionHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.narutomod.PlayerTracker;
import net.narutomod.entity.EntityIrukaSensei;
import net.narutomod.entity.EntityMightGuy;
import net.narutomod.entity.EntityNinjaMob;
import net.narutomod.entity.EntityRendererRegister;
import net.narutomod.entity.EntitySakuraHaruno;
import net.narutomod.entity.EntityTenten;
import net.narutomod.procedure.ProcedureBasicNinjaSkills;

@ElementsKabutoaddonMod.ModElement.Tag
public class EntitySRankMissingNinja extends ElementsKabutoaddonMod.ModElement {
	public static final int ENTITYID = 23;
	public static final int ENTITYID_RANGED = 24;
	
	public EntitySRankMissingNinja(ElementsKabutoaddonMod instance) {
		super(instance, 11);
	}

	@Override
	public void initElements() {
		// Registration is handed over as a supplier, so the entry is only built when the element
		// system collects its entities; the tracker is set to a range of 64, updates every 3 ticks
		// and velocity updates on.
		elements.entities.add(() -> EntityEntryBuilder.<EntityCustom>create().entity(EntityCustom.class)
				.id(new ResourceLocation("kabutoaddon", "s_rank_missing_ninja"), ENTITYID).name("s_rank_missing_ninja")
				.tracker(64, 3, true).egg(-3355393, -3342337).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// The config weight is clamped to 0..20, so 35 becomes 20 and -4 becomes 0; at 0 the mob
		// gets no natural spawn at all, otherwise it spawns in groups of exactly one.
		int spawnWeight = MathHelper.func_76125_a(KabutoConfig.MIDRANK_NINJA_SPAWNWEIGHT, 0, 20);
		if (spawnWeight > 0)
			EntityRegistry.addSpawn(EntityCustom.class, spawnWeight, 1, 1, EnumCreatureType.MONSTER,
					new Biome[]{Biomes.field_76767_f, Biomes.field_76768_g, Biomes.field_76780_h, Biomes.field_76781_i,
							Biomes.field_76785_t, Biomes.field_76784_u, Biomes.field_76782_w, Biomes.field_76792_x,
							Biomes.field_150583_P, Biomes.field_150582_Q, Biomes.field_150585_R, Biomes.field_150588_X,
							Biomes.field_76770_e, Biomes.field_185444_T, Biomes.field_150590_f, Biomes.field_150599_m,
							Biomes.field_185446_X, Biomes.field_185447_Y, Biomes.field_185448_Z, Biomes.field_185429_aa,
							Biomes.field_185430_ab, Biomes.field_185435_ag, Biomes.field_185443_S, Biomes.field_185434_af,
							Biomes.field_150580_W, Biomes.field_76772_c, Biomes.field_185441_Q, Biomes.field_150574_L,
							Biomes.field_76792_x, Biomes.field_76769_d, Biomes.field_76774_n, Biomes.field_76775_o,
							Biomes.field_150576_N, Biomes.field_76787_r});
	}

	/**
	 * Server-side state for the two cooldowns is kept as tick stamps and compared with the tick
	 * counter field_70173_aa, so each ability is ready once that counter passes the stamp plus its
	 * cooldown.
	 */
	public static class EntityCustom extends EntityNinjaMob.Base implements IRangedAttackMob {

		 /**
		  * Chakra taken from the mob each time a Vacuum Wave is actually created.
		  */
		 private final double VACUUM_CHAKRA = 300.0D;
		    private final int VACUUM_CD = 70;
		    private final int SUB_CD = 150;
		    /**
		     * Starting at -90 with SUB_CD of 150 means the first substitution is possible once the
		     * tick counter passes 60.
		     */
		    private int sublastused = -90;
		    /**
		     * Starts at 90, so with VACUUM_CD of 70 the Vacuum Wave cannot be used before tick
		     * 161.
		     */
		    private int vacuumLastUsed = 90;
		    private final int VACUUM_STARTUP_TICKS = 20;

		public EntityCustom(World world) {
			 super(world, 1, 2000D);
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(35D);
			this.func_70606_j(35f);
			this.func_70105_a(0.6f, 1.8f);
			this.field_70178_ae = false;
			this.func_94061_f(false);
			this.field_70728_aV = 5 * 4;
			this.func_110163_bv();
		}

		@Override
		public IEntityLivingData func_180482_a(DifficultyInstance difficulty, @Nullable IEntityLivingData livingdata) {
			// The katana goes into inventory slot 0 before the superclass runs; the Vacuum Wave
			// branch later swaps the offhand with this slot.
			this.setItemToInventory(new ItemStack(ItemKatana.block), 0);
			return super.func_180482_a(difficulty, livingdata);
		}

		
		@Override
		protected void func_184651_r() {
			// The superclass tasks are added first and these are added on top; a lower priority
			// number runs ahead of a higher one.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(3, new EntityAIAttackMelee(this, 1.5D, true) {
				protected double func_179512_a(EntityLivingBase attackTarget) {
					// Melee reach is 2.3 plus the target's field_70130_N, so a target with 0.6
					// there is hit from 2.9 blocks.
					return 2.3D + attackTarget.field_70130_N;
				}
			});
			this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 1.0D));
			this.field_70714_bg.func_75776_a(5,  new EntityAIWatchClosest2(this, EntityPlayer.class, 15.0F, 1.0F));
			this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityMob.class, 8.0F));
			this.field_70715_bh.func_75776_a(7, new EntityAIHurtByTarget(this, false, new Class[0]));
			// All five attackable target types share priority 2, so none outranks another by
			// priority, and retaliation at priority 7 ranks below them.
			this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, false, false));
			this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityMightGuy.EntityCustom.class, false, false));
			this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityTenten.EntityCustom.class, false, false));
			this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntitySakuraHaruno.EntityCustom.class, false, false));
			this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityIrukaSensei.EntityCustom.class, false, false));
			this.field_70714_bg.func_75776_a(2, new EntityNinjaMob.AILeapAtTarget(this, 1.0F));
			this.field_70714_bg.func_75776_a(1, new EntityNinjaMob.AIAttackRangedTactical(this, 1.0D, 100, 16.0F) {
				// The tactical ranged task only starts while there is a target at least 4 blocks
				// away, leaving closer range to the melee and leap tasks.
				public boolean func_75250_a() {
					return EntityCustom.this.func_70638_az() != null && EntityCustom.this.func_70032_d(EntityCustom.this.func_70638_az()) >= 4.0D;
				}
			});
		}

		@Override
		public void func_70030_z() {
			super.func_70030_z();
			// A new map is built on each call with the keys "entity" and "world" that
			// ProcedureBasicNinjaSkills reads.
			HashMap<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", this);
			$_dependencies.put("world", field_70170_p);
			ProcedureBasicNinjaSkills.executeProcedure($_dependencies);
			// On peaceful difficulty the mob removes itself after the skill procedure has run for
			// that tick.
			if (this.field_70170_p.func_175659_aa() == EnumDifficulty.PEACEFUL) {
				this.func_70106_y();
			}
		}
		
		
		@Override
		public void func_82196_d(EntityLivingBase target, float distanceFactor) {
		    // Values 0 to 4 (5 of 12) select the Vacuum Wave branch, but only if distanceFactor is
		    // at most 3 and the cooldown has passed; when that branch is chosen and createJutsu
		    // returns false, nothing is fired that call.
		    int chance = field_70146_Z.nextInt(12);  // 0–11

		    // Vacuum Wave when close enough and off cooldown
		    if (chance <= 4 && distanceFactor <= 3.0F && field_70173_aa > vacuumLastUsed + VACUUM_CD) {
		   
		        // The jutsu is created from the offhand item with a power of 7; only on success is
		        // the katana swapped back from slot 0, chakra spent and the cooldown restarted.
		        if (new net.narutomod.entity.EntityVacuumWave.EC.Jutsu().createJutsu(this.func_184592_cb(), this, 7.0F)) {
		            this.swapWithInventory(EntityEquipmentSlot.OFFHAND, 0);

		            // Consume chakra
		            this.consumeChakra(VACUUM_CHAKRA);

		            // Set cooldown
		            vacuumLastUsed = field_70173_aa;
		        }

		    } 
		    // Otherwise shoot a senbon
		    else if (!this.field_70170_p.field_72995_K) {
		        // Senbon are only spawned on the server side, where the world is authoritative.
		        net.narutomod.item.ItemSenbon.EntityArrowCustom entityarrow =
		            new net.narutomod.item.ItemSenbon.EntityArrowCustom(this.field_70170_p, this);

		        // Aim is taken at one third of the target's height above the bottom of its box,
		        // and d3 is the horizontal distance used to raise the shot against drop.
		        double d0 = target.field_70165_t - entityarrow.field_70165_t;
		        double d1 = target.func_174813_aQ().field_72338_b + target.field_70131_O / 3.0F - entityarrow.field_70163_u;
		        double d2 = target.field_70161_v - entityarrow.field_70161_v;
		        double d3 = MathHelper.func_76133_a(d0 * d0 + d2 * d2);

		        // The vertical aim gains 0.2 per horizontal block, so a target 10 blocks away is
		        // aimed 2 blocks higher; speed is 1.6 with no spread.
		        entityarrow.func_70186_c(d0, d1 + d3 * 0.2D, d2, 1.6F, 0F);
		        entityarrow.func_174810_b(true);
		        entityarrow.func_70243_d(false);
		        entityarrow.func_70239_b(3.0D);
		        entityarrow.func_70240_a(1);

		        // Pitch is 1/(r*0.5+1)+0.5 with r in [0,1), giving 1.5 at r=0 and falling toward
		        // about 1.17 as r nears 1.
		        this.func_184185_a(SoundEvents.field_187737_v, 1.0F, 1.0F / (this.field_70146_Z.nextFloat() * 0.5F + 1.0F) + 0.5F);

		        // Pickup is disallowed so fired senbon cannot be collected from the ground.
		        entityarrow.field_70251_a = net.minecraft.entity.projectile.EntityArrow.PickupStatus.DISALLOWED;

		        this.field_70170_p.func_72838_d(entityarrow);
		    }
		}
		
		@Override
		public boolean func_70601_bi() {
			// Time of day wraps every 24000 ticks; the night window is 13001 to 22999, and the
			// config flag lets the mob spawn at any time.
			long time = field_70170_p.func_72820_D() % 24000;
			boolean isNightTime = (time > 13000 && time < 23000) || KabutoConfig.CAN_SPAWN_AT_DAY;
			// The superclass check runs first, then a scan for any other of this mob in the box
			// grown by 256 on every side, then the 1-in-5 roll.
			return super.func_70601_bi() 
					&& field_70170_p.func_72872_a(EntityCustom.class, func_174813_aQ().func_186662_g(256d)).isEmpty() 
					&& field_70146_Z.nextInt(5)==0 && isNightTime;
		}

		@Override
		protected boolean func_70692_ba() {
			return true;
		}

		@Override
		public void func_70624_b(@Nullable EntityLivingBase entityIn) {
			super.func_70624_b(entityIn);
		}


		@Override
		public void func_184724_a(boolean swingingArms) {
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected Item func_146068_u() {
			// No single drop item is given; drops come from the loot table returned further down.
			return null;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Both sources are matched by identity; the first is fully ignored, the second moves
			// the mob up to 1 block on each horizontal axis and is also ignored.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76368_d) {
				this.func_70634_a(this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * 2D, this.field_70163_u,
						this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * 2D);
				return false;
			}
			if (!this.field_70170_p.field_72995_K) {
				Entity sourceEntity = source.func_76346_g();
				// Substitution needs a roll of 0 to 2 (3 in 12) and the cooldown; when it fires,
				// the damage is cancelled entirely.
				if (this.field_70146_Z.nextInt(12)<=2 && this.field_70173_aa > this.sublastused + this.SUB_CD) {
					this.func_70634_a(this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * 2D, this.field_70163_u,
							this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * 2D);
					if (sourceEntity instanceof EntityLivingBase) {
						// Only a living source is passed to func_70604_c; other sources leave it
						// unchanged.
						this.func_70604_c((EntityLivingBase) sourceEntity);
					}
					if (!this.field_70170_p.field_72995_K) {
						// World edits happen only when the mob griefing event allows them; the
						// block is placed one above the mob with flag 3, meaning a block update
						// plus notifying clients.
						if (ForgeEventFactory.getMobGriefingEvent(this.field_70170_p, this)) {
							BlockPos pos = new BlockPos(this);
							this.field_70170_p.func_180501_a(pos = pos.func_177984_a(), Blocks.field_150364_r.func_176223_P(), 3);
							// The falling block copies whatever state now sits at pos, centred in
							// the block and given an upward push of 0.15.
							EntityFallingBlock fallingBlock = new EntityFallingBlock(this.field_70170_p, 0.5D + pos.func_177958_n(),
									pos.func_177956_o(), 0.5D + pos.func_177952_p(), this.field_70170_p.func_180495_p(pos)) {
								@Override
								public void func_70071_h_() {
									// Each tick, true is written into the fourth declared field of
									// EntityFallingBlock before the normal update runs.
									ReflectionHelper.setPrivateValue(EntityFallingBlock.class, this, true, 3);
									super.func_70071_h_();
								}
							};
							fallingBlock.field_70181_x = 0.15D;
							this.field_70170_p.func_72838_d(fallingBlock);
						}
					}
					// The 300 explosion particles are sent from the server to the players nearby.
					for (int i = 0; i < 300; i++) {
						((WorldServer) this.field_70170_p).func_175739_a(EnumParticleTypes.EXPLOSION_NORMAL,
								this.field_70165_t + this.field_70146_Z.nextGaussian() * 0.5D,
								this.field_70163_u + 1D + this.field_70146_Z.nextDouble() * 0.8D,
								this.field_70161_v + this.field_70146_Z.nextGaussian() * 0.5D, 1, 0.0D, 0.0D, 0.0D, 0.0D);	
					}
					// The stamp is taken only after a successful substitution, so a failed roll
					// does not restart the cooldown.
					this.sublastused = this.field_70173_aa;
					return false;
				}
			}
			return super.func_70097_a(source, amount);
		}

		
		public void func_70645_a(DamageSource cause) {
			// Only a killer that is an EntityPlayer earns XP, with the config value clamped to
			// 0..1000.
			super.func_70645_a(cause);
			EntityPlayer attacker = null;
			if (cause.func_76346_g() instanceof EntityPlayer)
				attacker = (EntityPlayer) cause.func_76346_g();
				if (attacker != null) {
					PlayerTracker.addBattleXp(attacker, MathHelper.func_151237_a(KabutoConfig.MIDRANK_NINJAXP, 0D, 1000D));
				}
		}

		@Nullable
		protected ResourceLocation func_184647_J() {
			// Drops are read from the kabutoaddon loot table named midrankloot.
			return new ResourceLocation("kabutoaddon", "midrankloot");
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Hurt and death sounds are looked up by name in the sound registry on every call.
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Base values are set after the superclass has registered its attributes, so these
			// replace any base it set.
			this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(20D);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3d);
		}

	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		(new Renderer()).register();
	}

	public static class Renderer extends EntityRendererRegister {

		@SideOnly(Side.CLIENT)
		public void register() {
			// The factory builds a new RenderCustom for the render manager it is given.
			RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> new RenderCustom(renderManager));
		}

		@SideOnly(Side.CLIENT)
		public class RenderCustom extends EntityNinjaMob.RenderBase<EntityCustom> {
			private final ResourceLocation TEXTURE = new ResourceLocation("kabutoaddon:textures/s_rank_missing_ninja.png");

			public RenderCustom(RenderManager renderManager) {
				// Rendering uses the slim 64x64 model defined below in place of a default biped.
				super(renderManager, new ModelBiped64slim());
			}

			@Override
			protected ResourceLocation func_110775_a(EntityCustom entity) {
				return TEXTURE;
			}
		}

		// Biped model with a 64x64 texture, slim arms and outer layers
		@SideOnly(Side.CLIENT)
		public class ModelBiped64slim extends ModelBiped {
			public ModelBiped64slim() {
				// The texture size must be 64x64 for the UV offsets below, which use rows 32 and
				// 48 for the outer layer and the left limbs.
				this.field_78090_t = 64;
				this.field_78089_u = 64;
				this.field_187075_l = ModelBiped.ArmPose.EMPTY;
				this.field_187076_m = ModelBiped.ArmPose.EMPTY;
				this.field_78116_c = new ModelRenderer(this);
				this.field_78116_c.func_78793_a(0.0F, 0.0F, 0.0F);
				this.field_78116_c.field_78804_l.add(new ModelBox(this.field_78116_c, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
				this.field_178720_f = new ModelRenderer(this);
				this.field_178720_f.func_78793_a(0.0F, 0.0F, 0.0F);
				// The hat layer repeats the head box at UV 32,0, inflated by 0.5 so it sits around
				// the head.
				this.field_178720_f.field_78804_l.add(new ModelBox(this.field_178720_f, 32, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.5F, false));
				this.field_78115_e = new ModelRenderer(this);
				this.field_78115_e.func_78793_a(0.0F, 0.0F, 0.0F);
				this.field_78115_e.field_78804_l.add(new ModelBox(this.field_78115_e, 16, 16, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F, false));
				this.field_78115_e.field_78804_l.add(new ModelBox(this.field_78115_e, 16, 32, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.25F, false));
				this.field_178723_h = new ModelRenderer(this);
				this.field_178723_h.func_78793_a(-5.0F, 2.0F, 0.0F);
				// The arms are 3 wide instead of 4; the right arm is pivoted at x -5 and its box
				// starts at -2, while the left is pivoted at +5 and starts at -1, keeping both
				// next to the body.
				this.field_178723_h.field_78804_l.add(new ModelBox(this.field_178723_h, 40, 16, -2.0F, -2.0F, -2.0F, 3, 12, 4, 0.0F, false));
				this.field_178723_h.field_78804_l.add(new ModelBox(this.field_178723_h, 40, 32, -2.0F, -2.0F, -2.0F, 3, 12, 4, 0.25F, false));
				this.field_178724_i = new ModelRenderer(this);
				this.field_178724_i.func_78793_a(5.0F, 2.0F, 0.0F);
				// The left arm and leg take their own texture areas on row 48 instead of mirroring
				// the right side, and each limb has a second box inflated by 0.25 for its outer
				// layer.
				this.field_178724_i.field_78804_l.add(new ModelBox(this.field_178724_i, 32, 48, -1.0F, -2.0F, -2.0F, 3, 12, 4, 0.0F, false));
				this.field_178724_i.field_78804_l.add(new ModelBox(this.field_178724_i, 48, 48, -1.0F, -2.0F, -2.0F, 3, 12, 4, 0.25F, false));
				this.field_178721_j = new ModelRenderer(this);
				this.field_178721_j.func_78793_a(-1.9F, 12.0F, 0.0F);
				this.field_178721_j.field_78804_l.add(new ModelBox(this.field_178721_j, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
				this.field_178721_j.field_78804_l.add(new ModelBox(this.field_178721_j, 0, 32, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.25F, false));
				this.field_178722_k = new ModelRenderer(this);
				this.field_178722_k.func_78793_a(1.9F, 12.0F, 0.0F);
				this.field_178722_k.field_78804_l.add(new ModelBox(this.field_178722_k, 16, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
				this.field_178722_k.field_78804_l.add(new ModelBox(this.field_178722_k, 0, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.25F, false));
			}
		}
	}

}
