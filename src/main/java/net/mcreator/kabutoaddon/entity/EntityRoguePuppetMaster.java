/*
 * Registers a hostile ninja mob with three parts: an entity entry, natural spawns in a fixed biome
 * list when the configured weight is positive, and a client renderer with a slim 64×64 biped
 * model. In combat the mob summons a puppet ally the first time it has a live target. It summons
 * another only once the previous puppet is gone and PUPPET_CD has elapsed. While it has no puppet,
 * it drops its targeting tasks and flees whoever hurt it, then restores them once that attacker is
 * no longer remembered. At range it casts a vacuum jutsu on a cooldown, up close it uses melee,
 * and a player who kills it receives XP through PlayerTracker.
 */
package net.mcreator.kabutoaddon.entity;

import com.google.common.base.Predicate;
import com.google.common.collect.Lists;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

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
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIAvoidEntity;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.ai.EntityAIWatchClosest2;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Biomes;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.narutomod.PlayerTracker;
import net.narutomod.entity.EntityFutonVacuum;
import net.narutomod.entity.EntityNinjaMob;
import net.narutomod.entity.EntityPuppetKarasu;
import net.narutomod.entity.EntityRendererRegister;
import net.narutomod.item.ItemKunai;
import net.narutomod.item.ItemNinjaArmorAnbu;
import net.narutomod.item.ItemNinjaArmorSuna;
import net.narutomod.procedure.ProcedureBasicNinjaSkills;
import net.narutomod.procedure.ProcedureUtils;

@ElementsKabutoaddonMod.ModElement.Tag
public class EntityRoguePuppetMaster extends ElementsKabutoaddonMod.ModElement {

    /**
     * Numeric id registered alongside the "rogue_puppet_master" resource location in initElements.
     */
    public static final int ENTITYID = 143;
    public static final int ENTITYID_RANGED = 144;

    public EntityRoguePuppetMaster(ElementsKabutoaddonMod instance) {
        super(instance, 122);

    }

    @Override
    public void initElements() {

        // Registration is deferred through a supplier; tracker(64, 3, true) sends updates to
        // clients within 64 blocks every 3 ticks, including velocity.
        elements.entities.add(() -> EntityEntryBuilder.create()
                .entity(EntityCustom.class).id(new ResourceLocation("kabutoaddon", "rogue_puppet_master"), ENTITYID)
                .name("rogue_puppet_master").tracker(64, 3, true).build());

    }

    @Override
    public void init(FMLInitializationEvent event) {

        // The configured weight is clamped into 0..20, so 35 becomes 20 and -3 becomes 0; a result
        // of 0 skips spawn registration, and the mob then never spawns naturally.
        int i = MathHelper.func_76125_a(KabutoConfig.HIGHRANK_NINJA_SPAWNWEIGHT, 0, 20);
        if (i > 0) {
            // Each spawn group is exactly one mob, in the MONSTER category, so it counts toward
            // the hostile mob cap.
            EntityRegistry.addSpawn(EntityCustom.class, i, 1, 1, EnumCreatureType.MONSTER,
                    new Biome[]{Biomes.field_76767_f, Biomes.field_76768_g, Biomes.field_76780_h, Biomes.field_76781_i,
                            Biomes.field_76785_t, Biomes.field_76784_u, Biomes.field_76782_w, Biomes.field_76792_x,
                            Biomes.field_150583_P, Biomes.field_150582_Q, Biomes.field_150585_R,Biomes.field_150588_X,
                            Biomes.field_76770_e, Biomes.field_185444_T, Biomes.field_150590_f, Biomes.field_150599_m,
                            Biomes.field_185446_X, Biomes.field_185447_Y, Biomes.field_185448_Z, Biomes.field_185429_aa,
                            Biomes.field_185430_ab, Biomes.field_185435_ag, Biomes.field_185443_S, Biomes.field_185434_af,
                            Biomes.field_150580_W, Biomes.field_76772_c, Biomes.field_185441_Q, Biomes.field_150574_L,
                            Biomes.field_76792_x, Biomes.field_76769_d, Biomes.field_76774_n,Biomes.field_76775_o,
                            Biomes.field_150576_N,  Biomes.field_76787_r});
        }

    }

    /**
     * Most combat behaviour runs through func_70619_bc, which owns the puppet reference and the
     * avoid list; the melee, avoid and target tasks all read that shared state.
     */
    public static class EntityCustom extends EntityNinjaMob.Base implements IRangedAttackMob {

        // Vaccum.
        private final double VACUUM_CHAKRA = 300;
        /**
         * With vacuumLastUsed starting at 170, the first cast can come at tick 321 at the
         * earliest.
         */
        private final int VACUUM_CD = 150;
        private final int SUB_CD = 150;
        private int sublastused = -90;
        private int vacuumLastUsed = 170;
        private final int VACUUM_STARTUP_TICKS = 20;

        // Puppet.
        private final double PUPPET_CHAKRA = 300;
        /**
         * 3600 ticks, which is three minutes at 20 ticks per second, counted from the last spawn
         * rather than from the puppet's death.
         */
        private final int PUPPET_CD = 20 * 60 * 3;
        /**
         * The first spawn overwrites this before any cooldown check reads it, so this starting
         * value never gates a spawn.
         */
        private int puppetlastused = 3620;
        /**
         * Null whenever no puppet is in play; while it is set, melee cannot start and the flee
         * logic is skipped.
         */
        private EntityPuppetKarasu.EntityCustom puppet;
        private boolean isKarasuSpawned;
        /**
         * Entities the avoid task flees from; it is filled one revenge target at a time and
         * emptied all at once.
         */
        private List<EntityLivingBase> avoidEntitiesList = Lists.newArrayList();

        // AI.
        private final EntityAINearestAttackableTarget aiTargetPlayer;
        /**
         * Assigned by a field initializer, which runs only after the super constructor returns, so
         * the base class cannot see it while building its AI.
         */
        private final EntityAIHurtByTarget aiTargetHurt = new EntityAIHurtByTarget(this, true, new Class[0]);

        public EntityCustom(World world) {
            super(world, 1, 3000.0);
            // The max health attribute is raised to 40 before the health is set, so it spawns at full health.
            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40);
            this.func_70606_j(40);
            this.func_70105_a(0.6f, 1.8f);
            // Fire damages this mob, and its AI is left enabled.
            this.field_70178_ae = false;
            this.func_94061_f(false);
            // Experience dropped when a player kills it.
            this.field_70728_aV = 20;
            // Marks the mob persistent, so the usual distance-based despawn does not remove it.
            this.func_110163_bv();
            // Zeroing this drop-chance array stops the equipment it covers from dropping on death.
            Arrays.fill(this.field_82174_bp, 0.0f);
            // The target tasks are built and registered here rather than in func_184651_r, because
            // that method runs inside the super constructor before these fields are assigned.
            aiTargetPlayer = new EntityAINearestAttackableTarget(this, EntityPlayer.class, 10, true, false, playerTargetSelector);
            // Adds both target tasks once; later calls only follow a removal, so neither task is
            // ever present twice.
            setAttackTargetsTasks();
        }

        @Override
        public IEntityLivingData func_180482_a(DifficultyInstance difficulty, @Nullable IEntityLivingData livingdata) {
            // Equips armor and puts a kunai in inventory slot 0, the slot that the vacuum cast
            // later passes to swapWithInventory.
            this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemNinjaArmorAnbu.body, 1));
            this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemNinjaArmorSuna.legs, 1));
            this.setItemToInventory(new ItemStack(ItemKunai.block), 0);
            return super.func_180482_a(difficulty, livingdata);
        }

        protected void func_184651_r() { // initEntityAI
            super.func_184651_r();
            this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
            // Flees only entities on avoidEntitiesList, reacting within 10 blocks, at speed 1.25
            // when far away and 1.5 when near.
            this.field_70714_bg.func_75776_a(1, new EntityAIAvoidEntity(this, EntityLivingBase.class, new Predicate<Entity>() {
                @Override
                public boolean apply(@Nullable Entity entity) {
                    return entity != null && avoidEntitiesList.contains(entity);
                }
            }, 10.0F, 1.25D, 1.5D));
            // Melee at speed 1.5; the true flag keeps the path to the target even when it is out
            // of sight.
            this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.5D, true) {
                @Override
                public boolean func_75250_a() {
                    // No melee while a puppet fights, and none while a revenge target is
                    // remembered, since that attacker is being fled.
                    if (puppet != null)
                        return false;
                    return super.func_75250_a() && this.field_75441_b.func_70643_av() == null;
                }

                @Override
                public boolean func_75253_b() {
                    // Continues only while the target is within 3 blocks, leaving longer distances
                    // to the tactical ranged task.
                    return super.func_75253_b() && this.field_75441_b.func_70638_az().func_70032_d(EntityCustom.this) <= 3.0D;
                }
            });
            this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 1.0D));
            this.field_70714_bg.func_75776_a(5, new EntityAIWatchClosest2(this, EntityPlayer.class, 15.0F, 1.0F));
            this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityMob.class, 8.0F));
            // Shares priority 1 with melee but starts only when the target is at least 4 blocks
            // away; at 6 blocks it can start, while melee cannot continue.
            this.field_70714_bg.func_75776_a(1, new EntityNinjaMob.AIAttackRangedTactical(this, 1.0D, 100, 16.0F) {
                public boolean func_75250_a() {
                    return EntityCustom.this.func_70638_az() != null
                            && EntityCustom.this.func_70032_d(EntityCustom.this.func_70638_az()) >= 4.0;
                }
            });
        }

        protected void func_70619_bc() { // updateAITasks
            super.func_70619_bc();
            EntityLivingBase target = func_70638_az();
            // A killed puppet is dropped, so a new one can come after the cooldown and melee and
            // fleeing work again meanwhile.
            if (puppet != null && !puppet.func_70089_S())
                puppet = null;
            // Puppet logic needs a live target; the first such target triggers an immediate spawn
            // that ignores the cooldown.
            if (target != null && target.func_70089_S()) {
                if (!usedpuppet) {
                    usedpuppet = true;
                    spawnPuppet();
                    puppetlastused = field_70173_aa;
                } else {
                    // A later puppet needs the previous one gone and PUPPET_CD elapsed; a last
                    // spawn at tick 1000 allows the next one from tick 4601.
                    if (puppet == null && field_70173_aa > puppetlastused + PUPPET_CD) {
                        spawnPuppet();
                        isKarasuSpawned = true;
                        puppetlastused = field_70173_aa;
                    }
                }
            } else {
                // Losing the target forgets the puppet reference, which opens the flee and restore
                // branches below.
                puppet = null;
            }
            // Without a puppet the mob stops targeting and flees whoever last hurt it; targeting
            // tasks are restored, and the list emptied, only once no one has hurt it recently.
            if (puppet == null && func_70643_av() != null && !avoidEntitiesList.contains(func_70643_av())) {
                // For example, after the puppet dies a player hits the mob: that player becomes
                // the revenge target, both target tasks are removed, the attack target is cleared,
                // and the avoid task starts fleeing. Each attacker is added only once.
                removeTargetsTasks();
                avoidEntitiesList.add(func_70643_av());
            } else if (puppet == null && func_70643_av() == null && !avoidEntitiesList.isEmpty()) {
                // Tasks are restored only when the list held someone, which implies an earlier
                // removal; this keeps the task set and the list in step.
                avoidEntitiesList.clear();
                setAttackTargetsTasks();
            }
        }

        /**
         * Called only when puppet is null, so at most one puppet is tracked at a time.
         */
        private void spawnPuppet() {
            func_184609_a(EnumHand.OFF_HAND);
            puppet = new EntityPuppetKarasu.EntityCustom(this);
            // Placed at the master's position, facing its yaw, with level pitch.
            puppet.func_70012_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70177_z, 0.0F);
            // Max health is twice the master's, so 40 gives 80; health is then filled to that new
            // maximum.
            puppet.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(this.func_110138_aP() * 2f);
            puppet.func_70606_j(puppet.func_110138_aP());
            // Starts on the master's current target, which the caller has just checked is alive.
            puppet.func_70624_b(this.func_70638_az());
            this.field_70170_p.func_72838_d(puppet);
            ProcedureUtils.poofWithSmoke(puppet);
        }

        /**
         * Set by the first spawn and never reset, so the cooldown-free spawn happens only once.
         */
        private boolean usedpuppet = false;

        /**
         * Removing both tasks and clearing the attack target leaves the avoid task as the only
         * reaction to an attacker.
         */
        public void removeTargetsTasks() {
            this.field_70715_bh.func_85156_a(aiTargetHurt);
            this.field_70715_bh.func_85156_a(aiTargetPlayer);
            this.func_70624_b(null);
        }

        public void setAttackTargetsTasks() {
            this.field_70715_bh.func_75776_a(1, aiTargetHurt);
            this.field_70715_bh.func_75776_a(2, aiTargetPlayer);
        }

        @Override
        public void func_70030_z() {
            super.func_70030_z();
            // On every update, this mob and its world are handed to the shared ninja-skills
            // procedure through a name-keyed map.
            HashMap<String, Object> $_dependencies = new HashMap<>();
            $_dependencies.put("entity", this);
            $_dependencies.put("world", field_70170_p);
            ProcedureBasicNinjaSkills.executeProcedure($_dependencies);
            // On peaceful difficulty the mob removes itself at its next update.
            if (this.field_70170_p.func_175659_aa() == EnumDifficulty.PEACEFUL) {
                this.func_70106_y();
            }
        }

        public boolean func_70601_bi() { // canSpawnHere
            // Reduces world time to the time of day; for example, 37000 gives 13000, which is not
            // night because both bounds are exclusive.
            long time = this.field_70170_p.func_72820_D() % 24000L;
            boolean isNightTime = ((time > 13000L && time < 23000L) || KabutoConfig.CAN_SPAWN_AT_DAY);
            // A spawn also needs no other mob of this type within 256 blocks of its bounding box
            // in every direction, plus a 1-in-5 roll.
            return super.func_70601_bi() &&
                    this.field_70170_p.func_72872_a(EntityCustom.class, this.func_174813_aQ().func_186662_g(256)).isEmpty()
                    && this.field_70146_Z.nextInt(5) == 0 && isNightTime;
        }

        public void func_82196_d(EntityLivingBase target, float distanceFactor) {
            // The vacuum jutsu fires at most once every VACUUM_CD (150) ticks; the cooldown and
            // chakra cost apply only when createJutsu reports success.
            if (this.field_70173_aa > vacuumLastUsed + VACUUM_CD
                    && new EntityFutonVacuum.EC.Jutsu().createJutsu(func_184592_cb(), this, 15.0f)) {
                // After a successful cast, the off-hand item is exchanged with inventory slot 0,
                // where the kunai was placed at spawn.
                swapWithInventory(EntityEquipmentSlot.OFFHAND, 0);
                consumeChakra(VACUUM_CHAKRA);

                vacuumLastUsed = field_70173_aa;
            }
        }

        @Override
        protected boolean func_70692_ba() {
            return true;
        }

        @Override
        public void func_70624_b(@Nullable EntityLivingBase entityIn) { // setAttackTarget
            super.func_70624_b(entityIn);
        }

        /**
         * Left empty, so the ranged-attack arm signal has no effect on this mob.
         */
        @Override
        public void func_184724_a(boolean swingingArms) {
        }

        /**
         * UNDEFINED, so damage bonuses aimed at undead or arthropods do not apply.
         */
        public EnumCreatureAttribute func_70668_bt() { // getCreatureAttribute
            return EnumCreatureAttribute.UNDEFINED;
        }

        /**
         * No fallback drop item; drops come from the loot table below.
         */
        @Override
        protected Item func_146068_u() {
            return null;
        }

        @Override
        public void func_70645_a(DamageSource cause) {
            super.func_70645_a(cause);
            EntityPlayer attacker = null;
            // Uses the damage's true source, so a kill by a player's projectile still counts for
            // that player.
            if (cause.func_76346_g() instanceof EntityPlayer) {
                attacker = (EntityPlayer) cause.func_76346_g();
            }
            // The configured XP is clamped to 0..1000, so 1500 grants 1000.
            if (attacker != null)
                PlayerTracker
                        .addBattleXp(attacker, MathHelper.func_151237_a(KabutoConfig.HIGHRANK_NINJAXP, 0, 1000));
        }

        @Nullable
        protected ResourceLocation func_184647_J() { // getLootTable
            return new ResourceLocation("kabutoaddon", "highrankloot");
        }

        public SoundEvent func_184601_bQ(DamageSource ds) { // getHurtSound
            // Looks up the generic hurt sound by name in the sound registry.
            return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
        }

        public SoundEvent func_184615_bR() { // getDeathSound
            return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
        }

        @Override
        protected float func_70599_aP() { // getSoundVolume
            return 1;
        }

        /**
         * Runs inside the super constructor, before the constructor raises max health to 40; it
         * sets armor 30, movement speed 0.3 and attack damage 3.
         */
        @Override
        protected void func_110147_ax() { // applyEntityAttributes
            super.func_110147_ax();
            this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(30.0D);
            this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3.00D);
        }

    }

    @Override
    public void preInit(FMLPreInitializationEvent event) {
        // Renderers are registered during preInit, as Forge's factory-based registration expects.
        new Renderer().register();
    }

    public static class Renderer extends EntityRendererRegister {
        
        @SideOnly(Side.CLIENT)
        public void register() {
            // A factory, so RenderCustom is created only once the render manager is available.
            RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, (RenderManager renderManager) -> {
                return new RenderCustom(renderManager);
            });
        }
        
        
        @SideOnly(Side.CLIENT)
        public class RenderCustom extends EntityNinjaMob.RenderBase<EntityCustom>
        {

            private final ResourceLocation TEXTURE = new ResourceLocation("kabutoaddon:textures/puppetninja.png");

            public RenderCustom(RenderManager renderManager) {
                // Renders with the slim model defined below.
                super(renderManager, new ModelBiped64slim());
            }
            
            @Override
            protected ResourceLocation func_110775_a(EntityCustom entity) { return TEXTURE; }

        }
        
        
        @SideOnly(Side.CLIENT)
        public class ModelBiped64slim extends net.minecraft.client.model.ModelBiped
        {
            /**
             * Builds a biped on a 64×64 texture in which each part gets a base box plus an
             * inflated overlay box; the arms are 3 pixels wide instead of 4.
             */
            public ModelBiped64slim()
            {
                this.field_78090_t = 64;
                field_78089_u = 64;
                // Both arm poses start EMPTY, so no held-item pose is set at construction.
                field_187075_l = net.minecraft.client.model.ModelBiped.ArmPose.EMPTY;
                field_187076_m = net.minecraft.client.model.ModelBiped.ArmPose.EMPTY;
                
                field_78116_c = new ModelRenderer(this);
		        field_78116_c.func_78793_a(0.0F, 0.0F, 0.0F);
		        field_78116_c.field_78804_l.add(new ModelBox(field_78116_c, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
		        
		        field_178720_f = new ModelRenderer(this);
		        field_178720_f.func_78793_a(0.0F, 0.0F, 0.0F);
		        // The second head box uses the texture's right half and is inflated by 0.5, twice
		        // the 0.25 used by the other overlays.
		        field_178720_f.field_78804_l.add(new ModelBox(field_178720_f, 32, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.5F, false));
		        
		        field_78115_e = new ModelRenderer(this);
		        field_78115_e.func_78793_a(0.0F, 0.0F, 0.0F);
		        field_78115_e.field_78804_l.add(new ModelBox(field_78115_e, 16, 16, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F, false));
		        field_78115_e.field_78804_l.add(new ModelBox(field_78115_e, 16, 32, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.25F, false));
		        
		        field_178723_h = new ModelRenderer(this);
		        // Arm pivots sit 5 out and 2 down; the right box spans -2..1 and the left -1..2,
		        // placing the arms at -7..-4 and 4..7, flush with the 8-wide body.
		        field_178723_h.func_78793_a(-5.0F, 2.0F, 0.0F);
		        field_178723_h.field_78804_l.add(new ModelBox(field_178723_h, 40, 16, -2.0F, -2.0F, -2.0F, 3, 12, 4, 0.0F, false));
		        field_178723_h.field_78804_l.add(new ModelBox(field_178723_h, 40, 32, -2.0F, -2.0F, -2.0F, 3, 12, 4, 0.25F, false));
		        
		        field_178724_i = new ModelRenderer(this);
		        field_178724_i.func_78793_a(5.0F, 2.0F, 0.0F);
		        // The left arm takes its base and overlay from the bottom texture row, separate
		        // from the right arm's regions.
		        field_178724_i.field_78804_l.add(new ModelBox(field_178724_i, 32, 48, -1.0F, -2.0F, -2.0F, 3, 12, 4, 0.0F, false));
		        field_178724_i.field_78804_l.add(new ModelBox(field_178724_i, 48, 48, -1.0F, -2.0F, -2.0F, 3, 12, 4, 0.25F, false));
		        
		        field_178721_j = new ModelRenderer(this);
		        // Legs pivot 1.9 out and 12 down, the body's height, so they hang from its bottom
		        // edge.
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
