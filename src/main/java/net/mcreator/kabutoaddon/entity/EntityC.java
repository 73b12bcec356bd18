/*
 * Registers a ninja mob (id 107, a spawn egg, a tracker) with the mod's element system, hooks a
 * listener that cancels its drops, and binds a client renderer that uses a layered biped model.
 * EntityCustom fights with melee, a ranged attack that picks lightning or a thrown kunai, a
 * genjutsu set off when its target keeps looking at it, and a substitution that can cancel an
 * incoming hit. Each ability keeps its own last-use counter, which is compared against
 * field_70173_aa. An optional leader ties the rest together: defendLeader picks targets for it,
 * AIFollowLeader walks to it, and HealLeader heals it with the iryo jutsu item. That item is
 * stored in inventory slot 0 at spawn, and setHealTarget swaps it into the main hand.
 */
package net.mcreator.kabutoaddon.entity;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.Lists;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.kabutoaddon.ElementsKabutoaddonMod;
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
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.ai.EntityAIWatchClosest2;
import net.minecraft.entity.item.EntityFallingBlock;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntitySelectors;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.ReflectionHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.narutomod.entity.EntityClone;
import net.narutomod.entity.EntityFalseDarkness;
import net.narutomod.entity.EntityNinjaMob;
import net.narutomod.entity.EntityRendererRegister;
import net.narutomod.item.ItemIryoJutsu;
import net.narutomod.item.ItemKunai;
import net.narutomod.potion.PotionParalysis;
import net.narutomod.procedure.ProcedureBasicNinjaSkills;
import net.narutomod.procedure.ProcedureSync;
import net.narutomod.procedure.ProcedureUtils;

@ElementsKabutoaddonMod.ModElement.Tag
public class EntityC extends ElementsKabutoaddonMod.ModElement {
	/**
	 * Registration id used in initElements; ENTITYID_RANGED below is only sent to the targeted
	 * player when the genjutsu fires and is not registered here.
	 */
	public static final int ENTITYID = 107;

    public static final int ENTITYID_RANGED = 108;

    public EntityC(ElementsKabutoaddonMod instance) {
        super(instance, 87);
    }

    @Override
    public void initElements() {
        // The entry is added as a supplier, so it is built only when the element system runs it;
        // tracker(64, 3, true) is the tracking range, update interval and velocity-update flag.
        elements.entities.add(() -> (EntityEntryBuilder.<EntityCustom>create().entity(EntityCustom.class).id(new ResourceLocation("kabutoaddon", "c"), ENTITYID).name("c").tracker(64, 3, true).egg(-3342337, -154).build()));
    }

    @Override
    public void init(FMLInitializationEvent event) {
        // Without this registration during init, LivingHook never receives LivingDropsEvent and
        // this mob's drops are not cancelled.
        MinecraftForge.EVENT_BUS.register(new EntityCustom.LivingHook());
    }

    public static class EntityCustom extends EntityNinjaMob.Base implements IRangedAttackMob, IMob {

        /**
         * Set only through setLeader; while null, defendLeader is skipped and both AIFollowLeader
         * and HealLeader refuse to start.
         */
        private EntityLivingBase leader;

        /**
         * Gates defendLeader together with func_175446_cd; it starts true and nothing in this
         * class changes it.
         */
        private boolean shouldDefendLeader = true;

        /**
         * Non-null only while HealLeader runs; it is written through setHealTarget so the jutsu
         * item is swapped in and out with it.
         */
        private EntityLivingBase healTarget;

        /**
         * Extra entities that canHealEntity accepts besides teammates; add does not check for
         * duplicates.
         */
        private List<EntityLivingBase> healableEntities = Lists.newArrayList();

        private EntityFalseDarkness.EC falsedarkness;

        private EntityDarui.EntityCustom darui;
        
        private EntityAy.EntityCustom ay;

        private final double GENJUTSU_CHAKRA = 75D;

        private static final int GENJUTSU_COOLDOWN = 300;

        /**
         * Number of consecutive func_70619_bc calls in which the target's look trace hit this
         * entity; any miss resets it to 0.
         */
        private int lookedAtTime;

        private final int genjutsuDuration = 100;

        /**
         * Starts at 0, so with the 100 duration and 300 cooldown the first genjutsu needs
         * field_70173_aa above 400.
         */
        private int lastGenjutsuTime;

        private final double LIGHTNING_CHAKRA = 300D;

        private final int LIGHTNING_CD = 70;

        private int lightninglastused = 90;

        private final int SUB_CD = 150;

        /**
         * With SUB_CD 150, the first substitution is possible once field_70173_aa exceeds -90 +
         * 150 = 60.
         */
        private int sublastused = -90;


        public EntityCustom(World world) {
            super(world, 80, 7000);
            this.func_70105_a(0.6f, 1.8f);
            this.field_70178_ae = false;
            this.field_70728_aV = 200;
            this.func_110163_bv();
            // Every entry of the inherited field_82174_bp float array is set to 0 right after the
            // super constructor runs.
            Arrays.fill(this.field_82174_bp, 0.0f);
        }

        /**
         * Lower numbers are higher priorities; several tasks share priority 1, and the base class
         * tasks from super.func_184651_r are added first.
         */
        @Override
        protected void func_184651_r() {
            super.func_184651_r();
            this.field_70714_bg.func_75776_a(3, new AIFollowLeader(this, 0.5, 4));
            this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
            // Melee is refused while the leader is below half its max health. For example, a
            // leader at 9 of 20 gives 9 < 10, so melee does not start. It also needs func_70643_av
            // to be null; once started, it continues only while the attack target is within 3.0.
            this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.5, true) {
                public boolean func_75250_a() {
                    if (leader != null && leader.func_110143_aJ() < leader.func_110138_aP() * 0.5f) {
                        return false;
                    }
                    return super.func_75250_a() && this.field_75441_b.func_70643_av() == null;
                }

                public boolean func_75253_b() {
                    return super.func_75253_b() && this.field_75441_b.func_70638_az().func_70032_d(EntityCustom.this) <= 3.0;
                }
            });
            this.field_70714_bg.func_75776_a(5, new EntityAIWatchClosest2(this, EntityPlayer.class, 15.0f, 1.0f));
            this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityMob.class, 8.0f));
            this.field_70715_bh.func_75776_a(7, new EntityAIHurtByTarget(this, false, new Class[0]));
            this.field_70714_bg.func_75776_a(2, new EntityNinjaMob.AILeapAtTarget(this, 1.0f));
            // This ranged task's attacks come back into func_82196_d, which this class implements
            // for IRangedAttackMob.
            this.field_70714_bg.func_75776_a(1, new EntityNinjaMob.AIAttackRangedTactical(this, 1.0, 100, 24.0f));
            this.field_70714_bg.func_75776_a(1, new HealLeader(this, 1.2));
        }

        @Override
        public IEntityLivingData func_180482_a(DifficultyInstance difficulty, 
         @Nullable IEntityLivingData livingdata) {
            // The base setup runs first. A fresh iryo jutsu stack is then owned by this mob, has
            // HEALING enabled and receives twice its current required XP. It is parked in
            // inventory slot 0, not held, until setHealTarget swaps it into the main hand.
            livingdata = super.func_180482_a(difficulty, livingdata);
            ItemStack iryoJutsu = new ItemStack(ItemIryoJutsu.block);
            ItemIryoJutsu.RangedItem item = (ItemIryoJutsu.RangedItem)iryoJutsu.func_77973_b();
            item.setOwner(iryoJutsu, this);
            item.enableJutsu(iryoJutsu, ItemIryoJutsu.HEALING, true);
            item.addCurrentJutsuXp(iryoJutsu, item.getCurrentJutsuRequiredXp(iryoJutsu) * 2);
            this.setItemToInventory(iryoJutsu, 0);
            return livingdata;
        }

        public void setLeader(EntityLivingBase entity) {
            this.leader = entity;
        } 

        public EntityLivingBase getLeader() {
            return this.leader;
        }

        /**
         * Besides the inherited team check, any entity whose runtime class is in TeamKumo counts
         * as a teammate; the match uses getClass, so a subclass counts only if it is listed
         * itself. canHealEntity and defendLeader rely on this.
         */
        @Override
        public boolean func_184191_r(Entity entityIn) {
            return super.func_184191_r(entityIn) 
             || EntityKabutoNinjaMob.TeamKumo.contains(entityIn.getClass());
        }

        public EnumCreatureAttribute func_70668_bt() {
            return EnumCreatureAttribute.UNDEFINED;
        }

        /**
         * Runs once per update: first the shared ninja-skill procedure with the "entity" and
         * "world" keys it reads, then self-removal when the world difficulty is PEACEFUL.
         */
        @Override
        public void func_70030_z() {
            super.func_70030_z();
            HashMap<String, Object> dependencies = new HashMap<String, Object>();
		    dependencies.put("entity", this);
		    dependencies.put("world", this.field_70170_p);
            ProcedureBasicNinjaSkills.executeProcedure(dependencies);
            if (this.field_70170_p.func_175659_aa() == EnumDifficulty.PEACEFUL) {
				this.func_70106_y();
			}
        } 

        /**
         * chance is in 0..11. For the kunai, the aim vector runs from the kunai's position to the
         * target's eye point, and y is raised by 0.2 times the horizontal distance to arc the
         * throw: a target 10 blocks away on level ground gets +2. The sound pitch is
         * 1/(r*0.5+1)+0.25 for r in [0,1), so it falls between about 0.917 and 1.25.
         */
        public void func_82196_d(EntityLivingBase target, float distanceFactor) {
            int chance = this.field_70146_Z.nextInt(12);
            // Lightning is chosen on 5 of 12 rolls (0..4), only at distanceFactor of at least
            // 0.5333, more than 70 ticks after the last use and with its chakra to spend; else a
            // kunai is thrown. Since lightninglastused starts at 90, the first possible use is at
            // counter 161.
            if (!this.field_70170_p.field_72995_K && chance <= 4 && distanceFactor >= 0.5333f
             && this.field_70173_aa > this.lightninglastused + LIGHTNING_CD
             && this.consumeChakra(LIGHTNING_CHAKRA)) {
                // consumeChakra is the last test in the condition, so it is called only after the
                // side, roll, distance and cooldown tests pass; lightninglastused moves only when
                // the lightning actually fires.
                this.field_70170_p.func_72838_d(new EntityFalseDarkness.EC(this, target, 5.0f));
                this.lightninglastused = this.field_70173_aa;
            } else if (!this.field_70170_p.field_72995_K) {
                ItemKunai.EntityArrowCustom kunai = new ItemKunai.EntityArrowCustom(this.field_70170_p, this);
                Vec3d vec = target.func_174824_e(1.0F).func_178788_d(kunai.func_174791_d());
                kunai.func_70186_c(vec.field_72450_a, vec.field_72448_b + 
                MathHelper.func_76133_a(vec.field_72450_a * vec.field_72450_a + 
                vec.field_72449_c * vec.field_72449_c) * 0.2, vec.field_72449_c, 1.0f, 0.0f);
                kunai.func_70239_b(12.0D);
                kunai.func_70240_a(1);
                this.func_184185_a(SoundEvents.field_187737_v, 1.0f, 1.0f / 
                (this.field_70146_Z.nextFloat() * 0.5f + 1.0f) + 0.25f);
                this.field_70170_p.func_72838_d(kunai);
            }
        }

        /**
         * Leader defence runs before the genjutsu, so a target it sets this call is the one
         * checked below.
         */
        @Override
        protected void func_70619_bc() {
            super.func_70619_bc();
            if (this.leader != null) {
                this.defendLeader();
            }
            EntityLivingBase target = this.func_70638_az();
            if (target != null && target.func_70089_S()) {
                // The trigger reads lookedAtTime before this call's look update. After five calls
                // in a row with the target looking, the count is 5, and the genjutsu fires on the
                // sixth call, if timing and 75 chakra allow. consumeChakra sits last, so chakra is
                // checked only after the count and cooldown pass.
                if (this.lookedAtTime >= 5 && 
                this.field_70173_aa > this.lastGenjutsuTime + this.genjutsuDuration + GENJUTSU_COOLDOWN
                && this.consumeChakra(GENJUTSU_CHAKRA)) {
                    if (target instanceof EntityPlayerMP) {
                        ProcedureSync.MobAppearanceParticle.send((EntityPlayerMP)target, ENTITYID_RANGED);
                    }
                    this.field_70170_p.func_184148_a(null, target.field_70165_t, 
                             target.field_70163_u, target.field_70161_v, 
                             (SoundEvent)SoundEvent.field_187505_a.func_82594_a
                            (new ResourceLocation("narutomod:genjutsu")), SoundCategory.NEUTRAL, 
                              1.0f, 1.0f);
                    if (!this.field_70170_p.field_72995_K) {
                        // The paralysis lasts 100 at amplifier 1; the second effect runs 40 longer
                        // (140) and the third 60, so they overlap and then end one after another.
                        target.func_70690_d(new PotionEffect(PotionParalysis.potion, 
                        this.genjutsuDuration, 1, false, false));
                        target.func_70690_d(new PotionEffect(MobEffects.field_76431_k, 
                                this.genjutsuDuration + 40, 0, false, true));
                        target.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 60, 0, false, true));
                    }
                    // Timing and the look count restart together, so the next genjutsu needs both
                    // 400 more counter steps and five fresh consecutive looks.
                    this.lastGenjutsuTime = this.field_70173_aa;
                    this.lookedAtTime = 0;
                }
                // Compares against the entity hit by the target's own look trace of reach 24, so a
                // target that merely faces this mob across open ground also counts.
                if (this.equals(ProcedureUtils.objectEntityLookingAt(target, 24d).field_72308_g)) {
                    this.lookedAtTime++;
                } else {
                    this.lookedAtTime = 0;
                }
            }
        }

        protected boolean func_70692_ba() {
            return true;
        }

        /**
         * Required by IRangedAttackMob; no arm pose is tracked.
         */
        public void func_184724_a(boolean swingingArms) {
        }

        protected Item func_146068_u() {
            return null;
        }

        @Nullable
        protected ResourceLocation func_184647_J() {
            // Loot comes from this table rather than from func_146068_u, which returns null.
            return new ResourceLocation("kabutoaddon", "midrankloot");
        }

        /**
         * DamageSource.field_76379_h is rejected on both sides before anything else. The
         * substitution and the ignored-source check below run only on the server.
         */
        public boolean func_70097_a(DamageSource source, float amount) {
            if (source == DamageSource.field_76379_h) {
                return false;
            }
            if (!this.field_70170_p.field_72995_K) {
                Entity attacker = source.func_76346_g();
                // Substitution: step aside, leave a log behind and ignore the hit
                if (this.field_70146_Z.nextInt(12) <= 2 
                && this.field_70173_aa > this.sublastused + SUB_CD) {
                    // Each horizontal axis moves by (r-0.5)*2, so the mob lands within [-1, 1) of
                    // its old x and z, at the same y.
                    this.func_70634_a(this.field_70165_t + 
                    (this.field_70146_Z.nextDouble() - 0.5d) * 2d, this.field_70163_u, 
                    this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5d) * 2d);
                    if (attacker instanceof EntityLivingBase) {
                        this.func_70604_c((EntityLivingBase)attacker);
                    }
                    if (!this.field_70170_p.field_72995_K 
                    && ForgeEventFactory.getMobGriefingEvent(this.field_70170_p, this)) {
                        // The log goes one block above the mob's own block position and replaces
                        // whatever was there (flag 3). A falling-block entity of that state is
                        // then spawned at the block's centre with 0.15 upward speed.
                        BlockPos pos = new BlockPos(this).func_177984_a();
                        this.field_70170_p.func_180501_a(pos, Blocks.field_150364_r
                                .func_176223_P(), 3);
                        EntityFallingBlock fallingBlock = new EntityFallingBlock(this.field_70170_p, 0.5d + pos.func_177958_n(), pos.func_177956_o(), 0.5d + pos.func_177952_p(), this.field_70170_p.func_180495_p(pos)) {
                            public void func_70071_h_() {
                                // Before every normal update, true is written into the fourth
                                // declared field (index 3) of EntityFallingBlock through
                                // reflection.
                                ReflectionHelper.setPrivateValue(EntityFallingBlock.class, this, true, 3);
                                super.func_70071_h_();
                            }
                        };
                        fallingBlock.field_70181_x = 0.15D;
                        this.field_70170_p.func_72838_d(fallingBlock);
                    }
                    // The WorldServer cast holds because this block runs only when field_72995_K
                    // is false. The 300 single particles spread with a Gaussian of 0.5
                    // horizontally and sit 1.0 to 1.8 above the feet.
                    for (int i = 0; i < 300; ++i) {
                        ((WorldServer)this.field_70170_p).func_175739_a(EnumParticleTypes.EXPLOSION_NORMAL, 
                                this.field_70165_t + this.field_70146_Z.nextGaussian() * 0.5d, 
                                this.field_70163_u + 1.0D + this.field_70146_Z.nextDouble() * 0.8d, 
                                this.field_70161_v + this.field_70146_Z.nextGaussian() * 0.5d, 1, 0.0D, 0.0D, 0.0D, 0.0D);
                    }
                    // Returning false after this drops the whole hit. The next substitution needs
                    // field_70173_aa above this value plus 150, and still the 3-in-12 roll
                    // (nextInt(12) <= 2).
                    this.sublastused = this.field_70173_aa;
                    return false;
                } 
                // The search box grows the bounding box by 128 horizontally and 32 vertically.
                // Damage whose source entity is the nearest EntityDarui.EntityCustom found there
                // is ignored; damage with no source entity is not.
                this.darui = (EntityDarui.EntityCustom)this.field_70170_p.func_72857_a(EntityDarui.EntityCustom.class, this.func_174813_aQ().func_72314_b(128.0d, 32.0d, 128.0d), this);
                // darui is looked up again on every server-side hit, so it holds the latest
                // result, possibly null.
                if (attacker != null && attacker == this.darui) {
                    return false;
                }
            }
            return super.func_70097_a(source, amount);
        }

        /**
         * Picks at most one target per call. The first choice is leader.func_94060_bK when it is
         * an EntityPlayerMP whose func_184812_l_ is false. The second is leader.func_110144_aD
         * when it is not a teammate and the leader's counter is less than 200 past func_142013_aG:
         * 1000 - 850 = 150 qualifies, but 1000 - 800 = 200 does not. A found target replaces the
         * current one; otherwise a dead target is cleared.
         */
        private void defendLeader() {
            if (!this.func_175446_cd() && this.shouldDefendLeader) {
                EntityLivingBase target = null;
                if (this.leader.func_94060_bK() instanceof EntityPlayerMP && 
                 !((EntityPlayerMP)this.leader.func_94060_bK()).func_184812_l_()) {
                    target = this.leader.func_94060_bK();
                }
                if (target == null && this.leader.func_110144_aD() != null 
                && !this.func_184191_r(this.leader.func_110144_aD()) 
                && this.leader.field_70173_aa - this.leader.func_142013_aG() < 200) {
                    target = this.leader.func_110144_aD();
                }
                if (target != null) {
                    this.func_70624_b(target);
                } else if (this.func_70638_az() != null && !this.func_70638_az().func_70089_S()) {
                    this.func_70624_b(null);
                }
            }
        }

        @Nullable
        public EntityLivingBase getHealTarget() {
            return this.healTarget;
        }

        /**
         * Swaps only when the hand disagrees with the request. A new non-null target while the
         * hand lacks the jutsu gives false == false and swaps it in. A null target while holding
         * it gives true == true and swaps it back to slot 0. Active use is stopped before each
         * swap.
         */
        public void setHealTarget(@Nullable EntityLivingBase target) {
            if ((target == null) == (this.func_184614_ca().func_77973_b() == ItemIryoJutsu.block)) {
                this.func_184602_cy();
                this.swapWithInventory(EntityEquipmentSlot.MAINHAND, 0);
             }
            this.healTarget = target;
        }

        /**
         * True for any entity in healableEntities or on this mob's team.
         */
        public boolean canHealEntity(EntityLivingBase entity) {
            return ((this.healableEntities.contains(entity) 
             || this.func_184191_r(entity)));
        }

        public void addHealableEntity(EntityLivingBase entity) {
            this.healableEntities.add(entity);
        }

        /**
         * Does nothing without a heal target or without the jutsu in the main hand. Use starts
         * when the centre distance is at most 0.8 times the two widths' sum (0.96 for two 0.6-wide
         * entities) and stops once it is farther.
         */
        public void healTargetEntity() {
            if (this.healTarget != null && this.func_184614_ca().func_77973_b() == ItemIryoJutsu.block) {
                if (this.func_70032_d(this.healTarget) <= 
                 0.8D * (this.field_70130_N + this.healTarget.field_70130_N)) {
                    if (!this.func_184587_cr()) {
                        this.func_184598_c(EnumHand.MAIN_HAND);
                    }
                } else if (this.func_184587_cr()) {
                    this.func_184602_cy();
                }
            }
        }


        /**
         * Inner, non-static task that reads the outer mob's leader. It starts only when that
         * leader is alive, below 30% of its max health and within follow range, and continues
         * until the leader reaches 90%. With a max health of 40, it starts below 12 and stops at
         * 36 or above.
         */
        public class HealLeader extends EntityAIBase {

            private final EntityCustom entity;

            private EntityLivingBase leader; 

            private final double speed;

            private final int chance;

            private EntityLivingBase target;

            private int delayCounter;

            private Vec3d lastVec;

            /**
             * Defaults chance to 40.
             */
            public HealLeader(EntityCustom healer, double speedIn) {
                this(healer, speedIn, 40);
            }

            public HealLeader(EntityCustom healer, double speedIn, int chanceIn) {
                this.entity = healer;
                this.speed = speedIn;
                this.chance = chanceIn;
                // Sets the task's mutex bits to 3, which controls which other tasks can run at the
                // same time.
                this.func_75248_a(3);
            }

            public boolean func_75250_a() {
                Predicate<EntityLivingBase> canHeal = 
                Predicates.and(EntitySelectors.field_188444_d, new Predicate<EntityLivingBase>(){
                    public boolean apply(@Nullable EntityLivingBase p_apply_1_) {
                        return p_apply_1_ != null && 
                         p_apply_1_.func_110143_aJ() < p_apply_1_.func_110138_aP() * 0.3f 
                         && entity.leader == p_apply_1_ && inRange(p_apply_1_);
                    }
                });
                EntityLivingBase livingentity = this.entity.leader;
                if (livingentity != null && livingentity.func_70089_S() && canHeal.apply(livingentity)) {
                    this.target = livingentity;
                }
                // target is left unchanged when the checks fail; it is cleared only in
                // func_75251_c, so a value from an earlier run that was not reset would still make
                // this return true.
                return this.target != null;
            }

            private boolean inRange(Entity entityIn) {
                return this.entity.func_70032_d(entityIn) <= ProcedureUtils.getFollowRange(this.entity);
            }

            public boolean func_75253_b() {
                return this.target.func_70089_S() 
                 && this.inRange(this.target) 
                 && this.target.func_110143_aJ() < this.target.func_110138_aP() * 0.9f;
            }

            /**
             * setHealTarget is called before pathing, so the jutsu is already in hand when the mob
             * arrives.
             */
            public void func_75249_e() {
                this.entity.setHealTarget(this.target);
                this.entity.func_70661_as().func_75497_a(this.target, this.speed);
            }

            /**
             * Passing null to setHealTarget swaps the jutsu back out, which is why the mob returns
             * to its previous main-hand item after healing.
             */
            public void func_75251_c() {
                this.target = null;
                this.entity.setHealTarget(null);
                this.entity.func_70661_as().func_75499_g();
            }

            public void func_75246_d() {
                // Aims 0.3 below the target's eye point, with at most 30 degrees of turn per call
                // on each axis.
                Vec3d vec = this.target.func_174824_e(1.0F).func_178786_a(0.0d, 0.3d, 0.0d);
                this.entity.func_70671_ap().func_75650_a(vec.field_72450_a, vec.field_72448_b, 
                                                         vec.field_72449_c, 30.0F, 30.0F);
                double distSq = this.entity.func_70068_e(this.target);
                --this.delayCounter;
                // Repaths only when the delay has run out and one of these holds: it is the first
                // time (no last position), the target moved at least 1 block (squared distance >=
                // 1), or a 5% roll passes. The new delay is 4..10. Within 3 blocks (squared 9) the
                // speed drops to 0.4 times: 1.2 becomes 0.48. A failed path adds 15, giving
                // 19..25.
                if (this.delayCounter <= 0 && (this.lastVec == null 
                 || this.target.func_70092_e(this.lastVec.field_72450_a, 
                    this.lastVec.field_72448_b, this.lastVec.field_72449_c) >= 1.0d 
                 || this.entity.func_70681_au().nextFloat() < 0.05F)) {
                    this.lastVec = this.target.func_174791_d();
                    this.delayCounter = 4 + this.entity.func_70681_au().nextInt(7);
                    double moveSpeed = distSq < 9.0d ? this.speed * 0.4d : this.speed;
                    if (!this.entity.func_70661_as().func_75497_a(this.target, moveSpeed)) {
                        this.delayCounter += 15;
                    }
                }
                // Runs every tick even without a repath, so use starts or stops as soon as the
                // distance crosses the healing threshold.
                this.entity.healTargetEntity();
            }

        }


        /**
         * Reuses the summoner-following task with the leader as the followed entity. Started with
         * stopRange 4 at registration, it begins only when the leader is at least 4 away (compared
         * squared) and is not a player for whom func_175149_v is true.
         */
        public static class AIFollowLeader extends EntityClone.AIFollowSummoner {

            private final EntityCustom entity;

            public AIFollowLeader(EntityCustom entityIn, double speed, float stopRange) {
                super(entityIn, speed, stopRange);
                this.entity = entityIn;
            }

            @Override
            public boolean func_75250_a() {
                if (this.entity.leader == null) {
                    return false;
                }
                if (this.entity.leader instanceof EntityPlayer && ((EntityPlayer)this.entity.leader).func_175149_v()) {
                    return false;
                }
                if (this.entity.func_70068_e(this.entity.leader) < this.stopDistance * this.stopDistance) {
                    return false;
                }
                this.followingEntity = this.entity.leader;
                return true;
            }

            @Override
            protected double getSpeed() {
                // Doubles the base speed while the followed entity is an EntityLiving that has an
                // attack target, so the mob catches up during fights.
                if (this.followingEntity instanceof EntityLiving && ((EntityLiving)this.followingEntity).func_70638_az() != null) {
                    return super.getSpeed() * 2.0;
                }
                return super.getSpeed();
            }

        }


        public static class LivingHook {
            @SubscribeEvent
            public void onLivingDrop(LivingDropsEvent event) {
                // instanceof also matches subclasses, so their drops are cancelled too.
                if (event.getEntity() instanceof EntityCustom) {
                    event.setCanceled(true);
                }
            }
        }

        public SoundEvent func_184601_bQ(DamageSource ds) {
            // The sound is looked up in the registry by name on each call; the cast assumes the
            // registry holds a SoundEvent under that name.
            return (SoundEvent)SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
        }

        public SoundEvent func_184615_bR() {
            return (SoundEvent)SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
        }

        protected float func_70599_aP() {
            return 1.0f;
        }

        protected void func_110147_ax() {
            // The base class attributes are registered first; the three values below overwrite
            // theirs.
            super.func_110147_ax();
            this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(100.0);
            this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5);
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(10.0);
        }
    }

    @Override
    public void preInit(FMLPreInitializationEvent event) {
        // Runs on both sides, but register is marked client-only, so rendering setup happens only
        // on the client.
        new Renderer().register();
    }
    
    public static class Renderer extends EntityRendererRegister {
        
        @Override
        @SideOnly(Side.CLIENT)
        public void register() {
            // Each RenderManager given to the factory gets its own RenderCustom.
            RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> 
             new RenderCustom(renderManager));
        }

        @SideOnly(value=Side.CLIENT)
		public class RenderCustom extends EntityNinjaMob.RenderBase<EntityCustom> {
            private final ResourceLocation TEXTURE;

            public RenderCustom(RenderManager renderManager) {
                super(renderManager, new ModelBiped64());
                this.TEXTURE = new ResourceLocation("kabutoaddon:textures/c.png");
            }

            protected ResourceLocation func_110775_a(EntityCustom entity) {
                return this.TEXTURE;
            }
        }

        @SideOnly(value=Side.CLIENT)
        public class ModelBiped64 extends EntityNinjaMob.ModelNinja {
            /**
             * Each body part is rebuilt with an inner box at inflation 0 and an outer layer box of
             * the same size inflated by 0.25; the head's outer layer sits in its own renderer,
             * field_178720_f. The left limbs use their own texture regions instead of mirroring
             * the right ones. A box at v 48 with depth 4 and height 12 reaches v 64, so the
             * texture must be at least 64 pixels tall. Arms pivot at x ±5, y 2, and legs at x
             * ±1.9, y 12.
             */
            public ModelBiped64() {
                this.field_78116_c = new ModelRenderer(this);
                this.field_78116_c.func_78793_a(0.0f, 0.0f, 0.0f);
                this.field_78116_c.field_78804_l.add(new ModelBox(this.field_78116_c, 0, 0, -4.0f, -8.0f, -4.0f, 8, 8, 8, 0.0f, false));
                this.field_178720_f = new ModelRenderer(this);
                this.field_178720_f.func_78793_a(0.0f, 0.0f, 0.0f);
                this.field_178720_f.field_78804_l.add(new ModelBox(this.field_178720_f, 32, 0, -4.0f, -8.0f, -4.0f, 8, 8, 8, 0.25f, false));
                this.field_78115_e = new ModelRenderer(this);
                this.field_78115_e.func_78793_a(0.0f, 0.0f, 0.0f);
                this.field_78115_e.field_78804_l.add(new ModelBox(this.field_78115_e, 16, 16, -4.0f, 0.0f, -2.0f, 8, 12, 4, 0.0f, false));
                this.field_78115_e.field_78804_l.add(new ModelBox(this.field_78115_e, 16, 32, -4.0f, 0.0f, -2.0f, 8, 12, 4, 0.25f, false));
                this.field_178723_h = new ModelRenderer(this);
                this.field_178723_h.func_78793_a(-5.0f, 2.0f, 0.0f);
                this.field_178723_h.field_78804_l.add(new ModelBox(this.field_178723_h, 40, 16, -3.0f, -2.0f, -2.0f, 4, 12, 4, 0.0f, false));
                this.field_178723_h.field_78804_l.add(new ModelBox(this.field_178723_h, 40, 32, -3.0f, -2.0f, -2.0f, 4, 12, 4, 0.25f, false));
                this.field_178724_i = new ModelRenderer(this);
                this.field_178724_i.func_78793_a(5.0f, 2.0f, 0.0f);
                this.field_178724_i.field_78804_l.add(new ModelBox(this.field_178724_i, 32, 48, -1.0f, -2.0f, -2.0f, 4, 12, 4, 0.0f, false));
                this.field_178724_i.field_78804_l.add(new ModelBox(this.field_178724_i, 48, 48, -1.0f, -2.0f, -2.0f, 4, 12, 4, 0.25f, false));
                this.field_178721_j = new ModelRenderer(this);
                this.field_178721_j.func_78793_a(-1.9f, 12.0f, 0.0f);
                this.field_178721_j.field_78804_l.add(new ModelBox(this.field_178721_j, 0, 16, -2.0f, 0.0f, -2.0f, 4, 12, 4, 0.0f, false));
                this.field_178721_j.field_78804_l.add(new ModelBox(this.field_178721_j, 0, 32, -2.0f, 0.0f, -2.0f, 4, 12, 4, 0.25f, false));
                this.field_178722_k = new ModelRenderer(this);
                this.field_178722_k.func_78793_a(1.9f, 12.0f, 0.0f);
                this.field_178722_k.field_78804_l.add(new ModelBox(this.field_178722_k, 16, 48, -2.0f, 0.0f, -2.0f, 4, 12, 4, 0.0f, false));
                this.field_178722_k.field_78804_l.add(new ModelBox(this.field_178722_k, 0, 48, -2.0f, 0.0f, -2.0f, 4, 12, 4, 0.25f, false));
            }
        }

    }
}
