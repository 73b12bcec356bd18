/*
 * Defines a hostile ninja mob that fights with melee, a ranged jutsu attack, a water-prison jutsu
 * and substitution dodges; it also registers the mob with a spawn egg and registers its client
 * renderer and model. Each AI tick, the mob first takes up its leader's fight and then tries the
 * water prison. The ranged task fires the laser and water-stream attack, and the damage handler
 * can cancel a hit with a teleport or start a short block. Tick stamps compared with the mob's age
 * gate each ability, and the leader, set from outside, enables following, defending and the water
 * prison.
 */
package net.mcreator.kabutoaddon.entity;

import com.google.common.collect.ImmutableMap;

import java.util.Arrays;
import java.util.HashMap;

import javax.annotation.Nullable;

import net.mcreator.kabutoaddon.ElementsKabutoaddonMod;
import net.mcreator.kabutoaddon.KabutoConfig;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.ai.EntityAIWatchClosest2;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.items.ItemHandlerHelper;
import net.narutomod.PlayerTracker;
import net.narutomod.entity.EntityClone;
import net.narutomod.entity.EntityLaserCircus;
import net.narutomod.entity.EntityLightningPanther;
import net.narutomod.entity.EntityNinjaMob;
import net.narutomod.entity.EntityRendererRegister;
import net.narutomod.entity.EntityWaterPrison;
import net.narutomod.entity.EntityWaterStream;
import net.narutomod.event.EventSetBlocks;
import net.narutomod.item.ItemCleaver;
import net.narutomod.item.ItemRanton;
import net.narutomod.item.ItemScrollLightningPanther;
import net.narutomod.procedure.ProcedureBasicNinjaSkills;

@ElementsKabutoaddonMod.ModElement.Tag
public class EntityDarui extends ElementsKabutoaddonMod.ModElement {
    /**
     * Network id passed to the entity entry built in initElements.
     */
    public static final int ENTITYID = 111;
    public static final int ENTITYID_RANGED = 112;

	public EntityDarui(ElementsKabutoaddonMod instance) {
		super(instance, 89);
    }
	@Override
    public void initElements() {
		    // Registers the mob under kabutoaddon:darui with a 64-block tracking range, position
		    // updates every 3 ticks, velocity updates on, and a spawn egg with the two given
		    // colours.
		    elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
                    .id(new ResourceLocation("kabutoaddon", "darui"), ENTITYID).name("darui").tracker(64, 3, true)
                    .egg(-6737152, -16751002).build());
    }

    public static class EntityCustom extends EntityNinjaMob.Base implements IRangedAttackMob, IMob {
        /**
         * Stays null until setLeader is called; while it is null, following, leader defence and
         * the water prison are all skipped.
         */
        private EntityLivingBase leader;
        private boolean shouldDefendLeader = true;

        //Initiate blocking ability related variables
        private final int BLOCKING_CD = 20; // this is only used for checking how long it was since the blocking started
        /**
         * Age in ticks when the last block began; blocks end, and new ones are refused, until the
         * age passes this value plus BLOCKING_CD.
         */
        private int lastBlockTime;
        
        //Initiate jutsu related variables here
        private final double LASER_CHAKRA = 300;
		private final int LASER_CD = 80;

		private final int WATERPRISON_CD = 400;
        private final double WATERPRISON_CHAKRA = 200;
		/**
		 * Starting at -360 with a 400-tick cooldown means the first water prison is possible once
		 * the mob's age exceeds 40 ticks.
		 */
		private int prisonLastUsed = -360;

        private final int SUB_CD = 150;
        /**
         * Same scheme for substitution: -90 plus 150 lets the first dodge happen after 60 ticks of
         * age.
         */
        private int sublastused = -90;

        private EntityLaserCircus.EC lasercircus;
        private EntityLightningPanther.EC lightningpanther;
        private EntityWaterStream.EC waterstream;

        public EntityCustom(World world) {
            super(world, 120, 10000d);
            // Sets a hitbox 0.6 wide and 1.8 tall, not fire-immune, worth 200 experience, and with
            // every armour drop chance set to zero.
            func_70105_a(0.6f, 1.8f);
            this.field_70178_ae = false;
            this.field_70728_aV = 200;
            Arrays.fill(this.field_82174_bp, 0.0F);
        }

        @Override
        protected void func_184651_r() {
            super.func_184651_r();
            this.field_70714_bg.func_75776_a(3, new AIFollowLeader(this, 0.5D, 4.0F));
            field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
            // Melee task whose reach override is compared against squared distance; for a 0.6-wide
            // target, 2.3 + 0.6 = 2.9, so a hit lands within about 1.7 blocks.
            field_70714_bg.func_75776_a(3, new EntityAIAttackMelee(this, 1.5, true) {
                @Override
                protected double func_179512_a(EntityLivingBase entity) 
                {
                    return 2.3 + entity.field_70130_N;
                }
            });
            field_70714_bg.func_75776_a(5, new EntityAIWatchClosest2(this, EntityPlayer.class, 15.0f, 1.0f));
            field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityMob.class, 8.0f));

            this.field_70714_bg.func_75776_a(2, new EntityNinjaMob.AILeapAtTarget(this, 1.0F));
            //ADD Justsu AI
            this.field_70714_bg.func_75776_a(2, new EntityNinjaMob.AIAttackRangedJutsu(this, 80, 12.0f));
            // The only target task added here retaliates against whoever hurt the mob;
            // defendLeader sets targets separately.
            this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
            
        }
        

        /**
         * Puts the cleaver into inventory slot 0 rather than a hand, so the main hand starts with
         * nothing until a swap, and puts the Ranton item in the off hand before the parent spawn
         * setup runs.
         */
        @Override
        public IEntityLivingData func_180482_a(DifficultyInstance difficulty, @Nullable IEntityLivingData livingdata)
        {
            //store item for main hand and offhand
            setItemToInventory(new ItemStack(ItemCleaver.block), 0);
            this.func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack(ItemRanton.block));


            return super.func_180482_a(difficulty, livingdata);
        }

        @Override
        public void func_70030_z() {
            super.func_70030_z();
            {
                // Hands this mob and its world to the shared ninja-skills procedure every tick,
                // keyed by the names the procedure reads.
                HashMap<String, Object> $_dependencies = new HashMap<>();
                $_dependencies.put("entity", this);
                $_dependencies.put("world", this.field_70170_p);
                ProcedureBasicNinjaSkills.executeProcedure($_dependencies);
            }
            // Removes the mob as soon as the world is on peaceful difficulty.
            if (this.field_70170_p.func_175659_aa() == EnumDifficulty.PEACEFUL) {
                this.func_70106_y();
            }
        }

        @Override
        public void func_70071_h_(){
            super.func_70071_h_();
            // Ends a block once more than 20 ticks have passed since it began. Because this is an
            // else-if chain, the no-AI flag below is not refreshed on ticks where the mob is still
            // blocking.
            if (this.func_184585_cz() && (this.field_70173_aa > this.lastBlockTime + BLOCKING_CD)) {
                this.func_184602_cy();
            } else if(!this.field_70170_p.field_72995_K) {
	        	// no AI while holding a target in the water prison with a leader present
	        	this.func_94061_f(EntityWaterPrison.isEntityTrapping(this) && this.leader != null);
	        }
        }

        @Override
        protected void func_190629_c(EntityLivingBase attacker) {
            super.func_190629_c(attacker);
            
        }

        /**
         * Server AI tick: leader defence runs before the water-prison check, so the target it
         * picks is the one used that tick.
         */
        @Override
        protected void func_70619_bc() {
            super.func_70619_bc();
            if (this.leader != null)
                defendLeader();
            EntityLivingBase target = this.func_70638_az();
            if (target != null && target.func_70089_S()) {
                double distanceToTarget = this.func_70032_d(target);
                if (this.leader != null && !EntityWaterPrison.isEntityTrapped(target)) {
	    			// Water prison needs a leader that is alive, a target at least 2 blocks away
	    			// that is not already trapped, an expired 400-tick cooldown, and at least 200
	    			// chakra.
	    			if (distanceToTarget >= 2.0D && this.field_70173_aa > this.prisonLastUsed + WATERPRISON_CD 
	    				&& this.getChakra() >= WATERPRISON_CHAKRA && this.leader != null && this.leader.func_70089_S())
	    			{
			    		this.func_70671_ap().func_75651_a(target, 90.0F, 30.0F);
		    			// Cost, hand swap and cooldown apply only when the jutsu call returns
		    			// non-null, so a failed cast can be retried on the next tick.
		    			if (new EntityWaterPrison.EC.Jutsu().createJutsu(this, target, 300) != null) {
		    				// Swaps the main hand with slot 0, which moves the cleaver between the
		    				// hand and the inventory.
		    				this.swapWithInventory(EntityEquipmentSlot.MAINHAND, 0);
		    				this.consumeChakra(WATERPRISON_CHAKRA);
		    				this.prisonLastUsed = this.field_70173_aa;
		    			}
                    }
                }
            }
        }

        @Override
        @Nullable
        public void func_70645_a(DamageSource cause) 
        {
            super.func_70645_a(cause);
            EntityPlayer attacker = null;
            if (cause.func_76346_g() instanceof EntityPlayer) {
                attacker = (EntityPlayer) cause.func_76346_g();
            }
            // This is the xp from attacker
            if (attacker != null){
                // Battle XP is the config value clamped to 0 to 30000, halved, then clamped to 0
                // to 1000; for example, 5000 gives 2500, which is then capped to 1000, while 1500
                // gives 750.
                double d = MathHelper.func_151237_a(KabutoConfig.AYXP, 0.0D, 30000.0D) / 2D;
			    PlayerTracker.addBattleXp(attacker, MathHelper.func_151237_a(d, 0.0D, 1000.0D));

                if (KabutoConfig.AY_DROPCLOAK) {
                    // Gives the scroll straight to the killing player instead of dropping it on
                    // the ground.
                    ItemHandlerHelper.giveItemToPlayer(attacker, new ItemStack(ItemScrollLightningPanther.block));
                }
            }

        }



        /**
         * Picks a target from the leader's fights, but only while this mob's AI is enabled.
         */
        private void defendLeader() {
            if (!this.func_175446_cd() && this.shouldDefendLeader) {
                EntityLivingBase target = null;
	            // First choice is the player the leader last attacked, as long as that player is
	            // not in creative mode.
	            if (this.leader.func_94060_bK() != null && this.leader.func_94060_bK() instanceof EntityPlayerMP && !((EntityPlayerMP)this.leader.func_94060_bK()).func_184812_l_()) {
	            	target = this.leader.func_94060_bK();
	            }
	            // Otherwise it takes whoever last hurt the leader, if that entity is not on this
	            // mob's team and the hurt happened within the last 200 ticks of the leader's age.
	            if (target == null && this.leader.func_110144_aD() != null 
	            		&& !this.func_184191_r(this.leader.func_110144_aD()) 
	            		&& this.leader.field_70173_aa - this.leader.func_142013_aG() < 200) {
	            	target = this.leader.func_110144_aD();
	            }
                if (target != null) {
                    this.func_70624_b(target);
                } else if (this.func_70638_az() != null && !this.func_70638_az().func_70089_S()) {
                    // With no new target, it drops the current target only if that target is dead.
                    this.func_70624_b(null);
                }
            }
        }

        /**
         * Ranged attack called by the jutsu AI task. It re-equips the Ranton item in the off hand
         * each call, then casts only on the server with at least 300 chakra and a living target
         * that is not trapped.
         */
        public void func_82196_d(EntityLivingBase target, float distanceFactor) {
            this.func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack(ItemRanton.block));
            if (target != null && target.func_70089_S() && !EntityWaterPrison.isEntityTrapped(target) && !this.field_70170_p.field_72995_K && this.getChakra() >= this.LASER_CHAKRA) {
                // The laser is created from the off-hand stack with power 6, which is why the off
                // hand is refilled first.
                new EntityLaserCircus.EC.Jutsu().createJutsu(this.func_184592_cb(), this, 6f);
	    		this.consumeChakra(LASER_CHAKRA);
               EntityWaterStream.EC waterStream = new EntityWaterStream.EC(this, 20.0F);
               waterStream.shoot();
               this.field_70170_p.func_72838_d(waterStream);
	    		// Holds the mob still for 60 ticks after the combined laser and water-stream cast.
	    		this.standStillFor(60);

            }
        
        }

        @Nullable
        @Override
        protected ResourceLocation func_184647_J() {
            return new ResourceLocation("kabutoaddon", "highrankloot");
        }

        @Override
        public boolean func_70097_a(DamageSource source, float amount) {
            // Fall damage is ignored entirely.
            if (source == DamageSource.field_76379_h) return false;
            // Suffocation damage is cancelled, and the mob instead teleports up to 1 block away on
            // X and Z, keeping its height, to get out of the wall.
            if (source == DamageSource.field_76368_d) 
            {
                this.func_70634_a(this.field_70165_t + 2.0D * (this.field_70146_Z.nextDouble() - 0.5D), this.field_70163_u, this.field_70161_v + 2.0D * (this.field_70146_Z.nextDouble() - 0.5D));
                return false;
            }
            if (!this.field_70170_p.field_72995_K) {
                Entity entity1 = source.func_76346_g();
                // Equips the cleaver from slot 0 when a hit arrives with an empty main hand.
                if (this.func_184614_ca().func_190926_b()) {
                    this.swapWithInventory(EntityEquipmentSlot.MAINHAND, 0);
                }

                // Substitution fires when nextInt(12) returns 0 to 4, which is 5 of 12 outcomes
                // (about 42%), and at least 150 ticks have passed since the last one.
                if (this.field_70146_Z.nextInt(12) <= 4 && this.field_70173_aa > this.sublastused + SUB_CD) {
                this.func_70634_a(this.field_70165_t + 2.0D * (this.field_70146_Z.nextDouble() - 0.5D), this.field_70163_u, this.field_70161_v + 2.0D * (this.field_70146_Z.nextDouble() - 0.5D));
                    if (entity1 instanceof EntityLivingBase) {
                        this.func_70604_c((EntityLivingBase) entity1);
                    }
                    this.func_184185_a(SoundEvents.field_187547_bF, 1.0F, 1.0F);
                    // Runs after the teleport, so the block state is placed one block above the
                    // mob's new position.
                    new EventSetBlocks(field_70170_p, ImmutableMap.of(new BlockPos(this).func_177984_a(), Blocks.field_150358_i.func_176223_P()), 0L, 10, false, false);
                    this.func_70066_B();
                    this.sublastused = this.field_70173_aa;
                    // Returning false cancels the whole hit, so no damage or knockback reaches the
                    // parent handler.
                    return false;
                }

                // Starts a block only against a living attacker, with something in the main hand,
                // while not already blocking and outside the 20-tick window.
                if (entity1 instanceof EntityLivingBase && !this.func_184614_ca().func_190926_b() && !this.func_184585_cz() && this.field_70173_aa > this.lastBlockTime + BLOCKING_CD) {
                    this.func_184598_c(EnumHand.MAIN_HAND);
                    // Sets the remaining use count to the maximum minus 5, so the item counts as
                    // already used for 5 ticks; the hit still goes on to the parent handler below.
                    this.field_184628_bn = this.func_184607_cu().func_77988_m() - 5;
                    this.lastBlockTime = this.field_70173_aa;
                }
            }

            return super.func_70097_a(source, amount);
        }

        /**
         * Called from outside; the AI, the defence logic and the water-prison gate read this field
         * directly.
         */
        public void setLeader(EntityLivingBase entity) {
            this.leader = entity;
        }

        public EntityLivingBase getLeader() {
            return leader;
        }

        @Override
        public void func_184724_a(boolean swingingArms) {}


        @Override
        public boolean func_184191_r(Entity entityIn) {
            // Also treats any entity whose class is in EntityKabutoNinjaMob.TeamKumo as an ally,
            // which keeps defendLeader from choosing such entities as targets.
            return super.func_184191_r(entityIn) || EntityKabutoNinjaMob.TeamKumo.contains(entityIn.getClass());
        }

        /**
         * Moves the mob toward its leader using the summoner-following task it extends.
         */
        public static class AIFollowLeader extends EntityClone.AIFollowSummoner {
            private final EntityCustom entity;

            public AIFollowLeader(EntityCustom entityIn, double speed, float stopRange) {
                super(entityIn, speed, stopRange);
                this.entity = entityIn;
            }

            /**
             * Does not run with no leader or a spectating player leader, nor within stopDistance;
             * for a stopRange of 4, this means a squared distance under 16.
             */
            @Override
            public boolean func_75250_a() {
                if (this.entity.leader == null) {
                    return false;
                } else if (this.entity.leader instanceof EntityPlayer && ((EntityPlayer)this.entity.leader).func_175149_v()) {
                    return false;
                } else if (this.entity.func_70068_e(this.entity.leader) < this.stopDistance * this.stopDistance) {
                    return false;
                } else {
                    // Sets the entity to follow each time the task is allowed to start, so it
                    // always tracks the current leader.
                    this.followingEntity = this.entity.leader;
                    return true;
                }
            }

            @Override
            protected double getSpeed() {
                // Doubles speed while the leader is a mob that has an attack target, so the
                // follower catches up with fights.
                if (this.followingEntity instanceof EntityLiving && ((EntityLiving)this.followingEntity).func_70638_az() != null)
                    return super.getSpeed() * 2.0D;
                return super.getSpeed();
            }
        }
        
        @Override
        public EnumCreatureAttribute func_70668_bt() {
            return EnumCreatureAttribute.UNDEFINED;
        }


        /**
         * No item drop is given here; drops come from the highrankloot table and the death
         * handler.
         */
        @Override
        protected Item func_146068_u() {
            return null;
        }

        @Override
        public SoundEvent func_184601_bQ(DamageSource ds) {
            // Looks up the generic hurt sound from the sound registry by name.
            return (net.minecraft.util.SoundEvent)
                    net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
        }

        @Override
        public SoundEvent func_184615_bR() {
            return (net.minecraft.util.SoundEvent)
                    net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
        }

        @Override
        protected float func_70599_aP() {
            return 1.0F;
        }

        @Override
        protected void func_110147_ax() {
            super.func_110147_ax();
            // Sets armour to 100, movement speed to 0.5 and attack damage to 10 on top of the
            // parent attributes.
            this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(100d);
            this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5D);
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(10D);
        }
    }

    @Override
	public void preInit(FMLPreInitializationEvent event) {
		(new Renderer()).register();
	}
	public static class Renderer extends EntityRendererRegister {
		/**
		 * Registers the renderer factory for the mob class, on the client only.
		 */
		@SideOnly(Side.CLIENT)
		@Override
		public void register() {
			RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
			renderManager -> new RenderCustom(renderManager));
		}
		@SideOnly(Side.CLIENT)
		public class RenderCustom extends EntityNinjaMob.RenderBase<EntityCustom> {
            /**
             * Every instance uses this same single texture.
             */
            private final ResourceLocation TEXTURE = new ResourceLocation("kabutoaddon:textures/darui.png");
			public RenderCustom(RenderManager renderManager) {
				super(renderManager, new ModelBiped64());
			}
			@Override
			protected ResourceLocation func_110775_a(EntityCustom entity) {
				return TEXTURE;
			}
		}
		@SideOnly(Side.CLIENT)
		public class ModelBiped64 extends EntityNinjaMob.ModelNinja {
			/**
			 * Builds a 64x64-layout humanoid in which each part has a base box plus a second box
			 * inflated by 0.25 on each side, drawn from a separate texture region as an outer
			 * layer.
			 */
			public ModelBiped64() 
			{
				//Humonoid
				this.field_78116_c = new ModelRenderer(this);
				this.field_78116_c.func_78793_a(0.0F, 0.0F, 0.0F);
				this.field_78116_c.field_78804_l.add(new ModelBox(this.field_78116_c, 0, 0, -4F, -8F, -4F, 8, 8, 8, 0F, false));
				// Outer head layer: the same 8x8x8 box as the head, using texture offset 32,0.
				this.field_178720_f = new ModelRenderer(this);
				this.field_178720_f.func_78793_a(0F, 0F, 0F);
				this.field_178720_f.field_78804_l.add(new ModelBox(this.field_178720_f, 32, 0, -4F, -8F, -4F, 8, 8, 8, 0.25F, false));
				this.field_78115_e = new ModelRenderer(this);
				this.field_78115_e.func_78793_a(0.0F, 0.0F, 0.0F);
				this.field_78115_e.field_78804_l.add(new ModelBox(this.field_78115_e, 16, 16, -4F, 0.0F, -2.0F, 8, 12, 4, 0.0F, false));
				this.field_78115_e.field_78804_l.add(new ModelBox(this.field_78115_e, 16, 32, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.25F, false));
				this.field_178723_h = new ModelRenderer(this);
				// The arms pivot 5 units left and right of centre, 2 units down, at shoulder
				// height.
				this.field_178723_h.func_78793_a(-5.0F, 2.0F, 0.0F);
				this.field_178723_h.field_78804_l.add(new ModelBox(this.field_178723_h, 40, 16, -3F, -2F, -2F, 4, 12, 4, 0.0F, false));
				this.field_178723_h.field_78804_l.add(new ModelBox(this.field_178723_h, 40, 32, -3F, -2F, -2F, 4, 12, 4, 0.25F, false));
				this.field_178724_i = new ModelRenderer(this);
				this.field_178724_i.func_78793_a(5.0F, 2.0F, 0.0F);
				this.field_178724_i.field_78804_l.add(new ModelBox(this.field_178724_i, 32, 48, -1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false));
				this.field_178724_i.field_78804_l.add(new ModelBox(this.field_178724_i, 48, 48, -1.0F, -2.0F, -2.0F, 4, 12, 4, 0.25F, false));
				this.field_178721_j = new ModelRenderer(this);
				// The legs pivot 1.9 units either side of centre, 12 units down, at the hips below
				// the 12-tall body.
				this.field_178721_j.func_78793_a(-1.9F, 12.0F, 0.0F);
				this.field_178721_j.field_78804_l.add(new ModelBox(this.field_178721_j, 0, 16, -2F, 0F, -2F, 4, 12, 4, 0.0F, false));
				this.field_178721_j.field_78804_l.add(new ModelBox(this.field_178721_j, 0, 32, -2F, 0F, -2F, 4, 12, 4, 0.25F, false));
				this.field_178722_k = new ModelRenderer(this);
				this.field_178722_k.func_78793_a(1.9F, 12.0F, 0.0F);
				this.field_178722_k.field_78804_l.add(new ModelBox(this.field_178722_k, 16, 48, -2F, 0F, -2F, 4, 12, 4, 0.0F, false));
				this.field_178722_k.field_78804_l.add(new ModelBox(this.field_178722_k, 0, 48, -2F, 0F, -2F, 4, 12, 4, 0.25F, false));
			}
		}
			
	}
}
