/*
 * Registers and defines a flying boss mob: the mod element adds the entity entry, config-weighted
 * natural spawns and a client renderer, while the nested EntityCustom holds all combat behavior.
 * Each server AI tick, updateAITasks runs timed abilities keyed off ticksExisted: a regeneration
 * heal, a gaze-triggered genjutsu, a close-range wood attack, and a Kamui phase in which the
 * entity passes through blocks without gravity. The Kamui flag lives in the synced data manager.
 * Damage handling and the pull back toward spawn switch it on; a melee hit, its timer or the Kamui
 * dimension switch it off. Movement uses the flying navigator steered by FlyHelper, and the spawn
 * position and bound origin persist through NBT.
 */
package net.mcreator.kabutoaddon.entity;

import java.util.Arrays;
import java.util.HashMap;

import javax.annotation.Nullable;

import net.mcreator.kabutoaddon.ElementsKabutoaddonMod;
import net.mcreator.kabutoaddon.KabutoConfig;
import net.mcreator.kabutoaddon.item.ItemRinneSharinganHelmet;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.ai.EntityAIWatchClosest2;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Biomes;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.pathfinding.PathNavigateFlying;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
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
import net.narutomod.ModConfig;
import net.narutomod.PlayerTracker;
import net.narutomod.entity.EntityGedoStatue;
import net.narutomod.entity.EntityNinjaMob;
import net.narutomod.entity.EntityRendererRegister;
import net.narutomod.item.ItemDojutsu;
import net.narutomod.item.ItemGunbai;
import net.narutomod.item.ItemKaton;
import net.narutomod.item.ItemMangekyoSharinganObito;
import net.narutomod.item.ItemMaskObitoWar;
import net.narutomod.item.ItemNinjaArmorObitoWar;
import net.narutomod.item.ItemSharingan;
import net.narutomod.potion.PotionParalysis;
import net.narutomod.procedure.ProcedureBasicNinjaSkills;
import net.narutomod.procedure.ProcedureSync;
import net.narutomod.procedure.ProcedureUtils;
import net.narutomod.world.WorldKamuiDimension;

@ElementsKabutoaddonMod.ModElement.Tag
public class EntityUchihaObito extends ElementsKabutoaddonMod.ModElement {
    public static final int ENTITYID = 89;
    /**
     * ENTITYID_RANGED is not registered as an entity here; it is sent as the id in the genjutsu
     * appearance packet.
     */
    public static final int ENTITYID_RANGED = 90;

    public EntityUchihaObito(ElementsKabutoaddonMod instance) {
        super(instance, 80);
    }

    @Override
    public void initElements() {
        // The entry is wrapped in a supplier, so it is not built at this call. It uses a tracking
        // range of 64 blocks, an update every 3 ticks, velocity updates on, and two spawn egg
        // colors.
        elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)

                .id(new ResourceLocation("kabutoaddon", "uchiha_obito"), ENTITYID).name("uchiha_obito").tracker(64, 3, true).egg(-10092442, -3355444).build());

    }

    @Override
    public void init(FMLInitializationEvent event) {
        // The config weight is clamped to 0..20. For example, 35 becomes 20, and 0 or a negative
        // value disables natural spawning. Groups are exactly one mob, since min and max are both
        // 1.
        int i = MathHelper.func_76125_a(KabutoConfig.OBITO_SPAWNWEIGHT, 0, 20);
        if (i > 0) {
            EntityRegistry.addSpawn(EntityCustom.class, i, 1, 1, EnumCreatureType.MONSTER,
                    new Biome[] { Biomes.field_76767_f, Biomes.field_76768_g, Biomes.field_76780_h, Biomes.field_76781_i, Biomes.field_76785_t, Biomes.field_76784_u,
                            Biomes.field_76782_w, Biomes.field_76792_x, Biomes.field_150583_P, Biomes.field_150582_Q, Biomes.field_150585_R, Biomes.field_150588_X,
                            Biomes.field_76770_e, Biomes.field_185444_T, Biomes.field_150590_f, Biomes.field_150599_m, Biomes.field_185446_X, Biomes.field_185447_Y,
                            Biomes.field_185448_Z, Biomes.field_185429_aa, Biomes.field_185430_ab, Biomes.field_185435_ag, Biomes.field_185443_S,
                            Biomes.field_185434_af, Biomes.field_150580_W });
        }
    }

    public static class EntityCustom extends EntityNinjaMob.Base implements IRangedAttackMob, IMob {
    	/**
    	 * Synced boolean for the Kamui phase, so clients read the same flag. It is registered as
    	 * false in entityInit, which must run before any get or set.
    	 */
    	private static final DataParameter<Boolean> KAMUI = EntityDataManager.func_187226_a(EntityCustom.class,
                DataSerializers.field_187198_h);
        
        /**
         * Optional anchor kept across saves under the BoundX/BoundY/BoundZ keys; it stays null
         * until the setter or a load fills it.
         */
        private BlockPos boundOrigin;
    	
    	/**
    	 * Chakra spent per genjutsu; the fire wall in the ranged attack charges the same 100.
    	 */
    	private final double GENJUTSU_CHAKRA = 100d;
        private static final int GENJUTSU_COOLDOWN = 300;  // genjutsu-wide cooldown in ticks
        
        /**
         * Handed to the ranged jutsu AI task; no timestamp in this class is checked against it.
         */
        private final int FIREBALL_CD = 140; //cooldown fireball charge

        private final double FIREBALL_CHAKRA = 100d;
        
        /**
         * Consecutive AI ticks the target has been looking at this entity. It resets to 0 on any
         * tick the target looks away and after each genjutsu.
         */
        private int lookedAtTime;
        
        private final int WOODATTACK_CD = 250; //cooldown woodattack charge
        
        /**
         * Starting at -210 with the 250 tick cooldown lets the first wood attack happen once
         * ticksExisted passes 40.
         */
        private int woodattackLastUsed = -210;
        
        /**
         * Counts up to 25 while Kamui runs. entityInit starts it at 25, so a first Kamui ends on
         * the next AI tick with a live target. Later phases start from 0 and last 25 such ticks.
         */
        private int kamuiTime;
        
        private final int genjutsuDuration = 100;
        /**
         * The next genjutsu needs ticksExisted above this value plus the 100 tick duration plus
         * the 300 tick cooldown, so the first one is possible after tick 400.
         */
        private int lastGenjutsuTime = 0;
               
        private final int SUB_CD = 150; //cooldown substitution jutsu


        private int sublastused = -90;
        private final int HEAL_CD = 400; //cooldown bonus skill heal
        
        /**
         * With the 400 tick HEAL_CD, starting at -340 allows the first heal once ticksExisted
         * passes 60.
         */
        private int heallastused = -340;
        
        private EntityBakufuuRanbu.EC bakufuuranbu;
        
        private EntityGedoStatue.EntityCustom gedoentity;
        
     // Spawn position for teleport-back mechanic
        private BlockPos spawnPos;


        /**
         * Reads the flag from the data manager, so it gives the same answer on client and server
         * once synced.
         */
        public boolean useKamui() {
            return (Boolean) this.func_184212_Q().func_187225_a(KAMUI);
        }

        protected void setUseKamui(boolean flag) {
            this.func_184212_Q().func_187227_b(KAMUI, flag);
        }

        
		/**
		 * Sets up a persistent, fire-immune flier. Equipment drop chances are zeroed, a kill gives
		 * 300 experience, and navigation uses the flying navigator with FlyHelper turning each
		 * step into velocity.
		 */
		public EntityCustom(World world) {
			// The max health is then overridden from the base value, and the health is set to 350.
			super(world, 300, 10000);
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(350);
			this.func_70606_j(350.0F);
	        this.func_70105_a(0.6F, 1.8F);
			// Marks the entity as immune to fire damage.
			field_70178_ae = true;
	        Arrays.fill(this.field_82174_bp, 0.0F);
	        Arrays.fill(this.field_184655_bs, 0.0F);
	        this.func_110163_bv();
	        this.field_70728_aV = 300;
			// Swaps in the flying navigator so paths may leave the ground; FlyHelper then steers
			// along them.
			this.field_70699_by = new PathNavigateFlying(this, world);
	        this.field_70765_h = new FlyHelper(this);
		}

		/**
		 * Runs for a fresh spawn, not on load. It records the spawn point for the return pull and
		 * equips the owned Rinne Sharingan helmet and war armor. The gunbai goes into inventory
		 * slot 0 and the mask into slot 1, for the swaps in damage handling and updateAITasks.
		 */
		@Override
		public IEntityLivingData func_180482_a(DifficultyInstance difficulty, @Nullable IEntityLivingData livingdata) {
			// Spawned: the entity now stands where it appeared.
			this.spawnPos = new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v);
			ItemStack stack = new ItemStack(ItemRinneSharinganHelmet.helmet, 1);
	        ((ItemDojutsu.Base)stack.func_77973_b()).setOwner(stack, this);
			this.func_184201_a(EntityEquipmentSlot.HEAD, stack);
			this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemNinjaArmorObitoWar.body, 1));
			this.setItemToInventory(new ItemStack(ItemGunbai.block, 1), 0);
			this.setItemToInventory(new ItemStack(ItemMaskObitoWar.helmet, 1), 1);
			// Every new spawn starts outside Kamui.
			this.setUseKamui(false);
			// Navigation and the move helper are set again here; the constructor sets them too,
			// for entities loaded from disk.
			this.field_70699_by = new PathNavigateFlying(this, this.field_70170_p);
	        this.field_70765_h = new FlyHelper(this);
			return super.func_180482_a(difficulty, livingdata);
		}
		private boolean summonedGedo = false;

		/**
		 * Builds the AI task lists once. The Kamui flag is read only here, so whether the melee
		 * task exists is decided at that moment; later Kamui toggles neither add nor remove it.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
			if (!this.useKamui()) {
				this.field_70714_bg.func_75776_a(3, new EntityAIAttackMelee(this, 1.2d, true) {
					@Override
					protected double func_179512_a(EntityLivingBase attackTarget) {
						// Vanilla compares this value against the squared distance. For a 0.6 wide
						// player it is 3.9, a reach of about 1.97 blocks.
						return 3.3d + attackTarget.field_70130_N;
					}
				});
			}
			this.field_70714_bg.func_75776_a(4, new EntityAIWander(this, 1.0D));
			this.field_70714_bg.func_75776_a(5, new EntityAIWatchClosest2(this, EntityPlayer.class, 15.0F, 1.0F));
			this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityMob.class, 8.0F));
			// Target tasks: retaliating against attackers (priority 7) runs ahead of seeking the
			// nearest player (priority 8).
			this.field_70715_bh.func_75776_a(7, new EntityAIHurtByTarget(this, false, new Class[0]));
			this.field_70715_bh.func_75776_a(8, new EntityAINearestAttackableTarget(this, EntityPlayer.class, false, false));
			this.field_70714_bg.func_75776_a(9, new EntityNinjaMob.AILeapAtTarget(this, 1.0F));
			// The ranged jutsu task gets the FIREBALL_CD interval and a 12.0 value, and it shares
			// priority 1 with swimming.
			this.field_70714_bg.func_75776_a(1, new EntityNinjaMob.AIAttackRangedJutsu(this, FIREBALL_CD, 12.0F));
		}
				
		@Override
		protected void func_70088_a() {
	        super.func_70088_a();
	        // The Kamui parameter must be registered before it is read. kamuiTime starts at 25 so
	        // the Kamui end check fires on the first active tick.
	        this.func_184212_Q().func_187214_a(KAMUI, false);
	        this.kamuiTime = 25;
		}
		
		/**
		 * When the config flag is on, any player who starts tracking this entity becomes its
		 * attack target, replacing the current one.
		 */
		@Override
		public void func_184178_b(EntityPlayerMP player) {
			super.func_184178_b(player);
			if (ModConfig.AGGRESSIVE_BOSSES) {
				this.func_70624_b(player);
			}
		}
		
		@Override
		public void func_70030_z() {
			super.func_70030_z();
			// On Peaceful difficulty the entity removes itself; the skills procedure below still
			// runs for this tick.
			if (this.field_70170_p.func_175659_aa() == EnumDifficulty.PEACEFUL) {
				this.func_70106_y();
			}
			// Runs the shared basic ninja skills procedure every base tick on both sides, passing
			// this entity and its world in a fresh map.
			HashMap<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", this);
			$_dependencies.put("world", this.field_70170_p);
			ProcedureBasicNinjaSkills.executeProcedure($_dependencies);
		}
		
		/**
		 * The roll is 0..11. Values 0..4 (5 in 12) with a distance factor of at least 0.5333 give
		 * the fire wall; every other case fires three fireballs, so a lower factor always means
		 * fireballs.
		 */
		@Override
		public void func_82196_d(EntityLivingBase target, float distanceFactor) {
		    int chance = this.field_70146_Z.nextInt(12);
		    
		    // 5/12 chance for fire wall
		    if (chance <= 4 && distanceFactor >= 0.5333F) {
		        // Fire wall attack at longer range
		        EntityBakufuuRanbu.EC.createFire(this, 30);
		        this.consumeChakra(GENJUTSU_CHAKRA);
		    } else {
		        // Rapid-fire 3 fireballs with random spread
		        if (!this.field_70170_p.field_72995_K) {
		            // Server only. Each fireball aims at the target with up to 2.5 blocks of
		            // random offset on x and z, plus 0..1 block of extra height measured from the
		            // top of this entity's box. Each costs 100 chakra, 300 for the volley.
		            int fireballs = 3;
		            for (int i = 0; i < fireballs; i++) {
		                double dx = target.field_70165_t - this.field_70165_t + (this.field_70146_Z.nextFloat() - 0.5D) * 5.0D;
		                double dy = target.field_70163_u - (this.field_70163_u + this.field_70131_O) + this.field_70146_Z.nextFloat();
		                double dz = target.field_70161_v - this.field_70161_v + (this.field_70146_Z.nextFloat() - 0.5D) * 5.0D;
		                new ItemKaton.EntityBigFireball.Jutsu().createJutsu(this, dx, dy, dz, 6f);
		                this.consumeChakra(FIREBALL_CHAKRA);
		            }
		        }
		    }
		}
		
		/**
		 * Flies straight toward the move destination instead of walking. Each update consumes a
		 * pending MOVE_TO request and sets velocity along the line to the destination.
		 */
		public class FlyHelper extends EntityMoveHelper {
            private EntityLiving entity;

            public FlyHelper(EntityLiving entity) {
                super(entity);
                this.entity = entity;
            }

            @Override
            public void func_75641_c() {
                if (this.field_188491_h == EntityMoveHelper.Action.MOVE_TO) {
                	// Drops back to WAIT at once, so velocity is recomputed only on updates where
                	// a new MOVE_TO was issued.
                	this.field_188491_h = EntityMoveHelper.Action.WAIT;
                    double dx = this.field_75646_b - this.entity.field_70165_t;
                    double dy = this.field_75647_c - this.entity.field_70163_u;
                    double dz = this.field_75644_d - this.entity.field_70161_v;
                    double distance = (double)MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
                    // Retarget the move destination when the target is more than 20 blocks away (squared distance 400)
                    if (this.entity.func_70638_az() != null && this.entity.func_70638_az().func_70068_e(this.entity) > 400D) {
                        // Move straight toward the target's position
                        this.field_75646_b = this.entity.func_70638_az().field_70165_t;
                        this.field_75647_c = this.entity.func_70638_az().field_70163_u;
                        this.field_75644_d = this.entity.func_70638_az().field_70161_v;
                        // Re-arms MOVE_TO so the next update heads for the target's position; no
                        // velocity is set on this update.
                        this.field_188491_h = EntityMoveHelper.Action.MOVE_TO;
                    } else if (distance < 1.6e-7D) {
                        // Closer than about 0.0004 blocks (the square root of 1.6e-7), motion is
                        // multiplied by 0 to stop.
                        ProcedureUtils.multiplyVelocity(entity, 0);
                    } else {
                        // Speed is the requested move speed times the flying speed attribute. With
                        // the 0.3 attribute and a speed of 1.0, the entity moves 0.3 blocks per
                        // tick along the unit vector to the destination.
                        float speed = (float)(this.field_75645_e * this.entity.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111126_e());
                        this.entity.field_70159_w = dx / distance * (double)speed;
                        this.entity.field_70181_x = dy / distance * (double)speed;
                        this.entity.field_70179_y = dz / distance * (double)speed;
                        // Yaw follows the horizontal motion, converted to degrees. It turns at
                        // most 10 degrees per update, and the body yaw copies it.
                        float yaw = -(float)MathHelper.func_181159_b(this.entity.field_70159_w, this.entity.field_70179_y) * (180F / (float)Math.PI);
                        this.entity.field_70177_z = this.func_75639_a(this.entity.field_70177_z, yaw, 10.0F);
                        this.entity.field_70761_aq = this.entity.field_70177_z;
                    }
                }
            }
        }
		
		/**
		 * Landing a hit on a living target ends Kamui before normal melee damage is applied.
		 */
		@Override
		public boolean func_70652_k(Entity target) {
			if (target instanceof EntityLivingBase)
				this.setUseKamui(false);
			return super.func_70652_k(target);
		}
		
				
		/**
		 * With a live target, the steps run in this order: heal, genjutsu check, gaze counter
		 * update, wood attack, Kamui timer, Kamui dimension reset, and pull back to spawn. The
		 * mask swap at the end runs on every call.
		 */
		@Override
		protected void func_70619_bc() {
	        super.func_70619_bc();
	        EntityLivingBase target = this.func_70638_az();
	        // Any fire on the entity is put out every AI tick.
	        this.func_70066_B();
	        if (target != null && target.func_70089_S()) {
	        	// Heals every 400 ticks while fighting: harmful effects are cleared, then
	        	// Regeneration at amplifier 4 (level V) is applied for 100 ticks.
	        	if (this.field_70173_aa > this.heallastused + HEAL_CD) { //HEAL bonus
	        		ProcedureUtils.purgeHarmfulEffects(this);
		        	PotionEffect healeffect = new PotionEffect(MobEffects.field_76428_l, 100, 4);
		        	func_70690_d(healeffect);
		        	heallastused = this.field_70173_aa;
		        }
	        	   
	        	double distanceToTarget = this.func_70032_d(target);
              
                // Genjutsu/Tsukuyomi logic - requires the target to look at Obito
                if (this.lookedAtTime >= 5 && this.field_70173_aa > this.lastGenjutsuTime + genjutsuDuration + GENJUTSU_COOLDOWN) {
                    // The genjutsu fires only when consumeChakra succeeds. On failure,
                    // lookedAtTime and the timer stay as they are, so it retries next tick.
                    if (consumeChakra(this.GENJUTSU_CHAKRA)) {
                    	if (target instanceof EntityPlayerMP) {
                            // Tells the player's client to show the mob appearance effect for the
                            // ENTITYID_RANGED id.
                            ProcedureSync.MobAppearanceParticle.send((EntityPlayerMP) target,
                                    ENTITYID_RANGED);
                        }
                    	// A null player argument sends the sound to everyone near the target,
                    	// excluding no one.
                    	this.field_70170_p.func_184148_a(null, target.field_70165_t, target.field_70163_u, target.field_70161_v, 
                                (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("narutomod:genjutsu")), 
                                SoundCategory.NEUTRAL, 1.0F, 1.0F);
                        if (!this.field_70170_p.field_72995_K) {
                            // Server only. Paralysis lasts the 100 tick duration with amplifier 1
                            // and hidden particles, nausea lasts 140 ticks, and blindness lasts
                            // 60.
                            target.func_70690_d(new PotionEffect(PotionParalysis.potion, genjutsuDuration, 1, false, false));
                            target.func_70690_d(new PotionEffect(MobEffects.field_76431_k, genjutsuDuration + 40, 0, false, true));
                            target.func_70690_d(new PotionEffect(MobEffects.field_76440_q, genjutsuDuration - 40, 0, false, true));
                        }
                        this.lastGenjutsuTime = this.field_70173_aa;
                        // Gaze must build up again from zero before the next genjutsu.
                        this.lookedAtTime = 0;
                    }
                }
                
                // Check if the target is looking at Obito
                if (this.equals(ProcedureUtils.objectEntityLookingAt(target, 24D).field_72308_g)) {
                    // The genjutsu check above runs before this update, so with cooldown and
                    // chakra ready it fires on the sixth straight tick of being looked at.
                    this.lookedAtTime++;
                } else {
                    this.lookedAtTime = 0;
                }

                // Wood attack logic - only when close
                if (distanceToTarget < 6.0D && this.field_70173_aa > this.woodattackLastUsed + WOODATTACK_CD) {
                    // Wood attack when the target is closer than 6 blocks, at most once per 250
                    // ticks.
                    EntityWoodAttack.EntityCustom.createWood(this, 6, 30);
                    this.woodattackLastUsed = this.field_70173_aa;
                }
	        			        
                // Kamui movement logic
		        if (useKamui() && kamuiTime < 25) {
		    	    // While Kamui runs, the entity passes through blocks, ignores gravity and is
		    	    // cleared of harmful effects each tick.
		    	    kamuiTime++;
		    	    this.field_70145_X = true;
                    this.field_70145_X = false;
                    this.field_70145_X = true;
                    ProcedureUtils.purgeHarmfulEffects(this);
                    this.func_189654_d(true);
		        }
		        
		        // Ends Kamui once the counter reaches 25 and resets the counter to 0 for the next
		        // phase. This can run in the same tick the counter above hits 25.
		        if (useKamui() && kamuiTime >= 25) {
                    this.field_70145_X = false;
                    this.func_189654_d(false);
                    this.setUseKamui(false);
                    kamuiTime = 0;
                }

                	    // If Obito is in the Kamui dimension
                if (field_71093_bK == WorldKamuiDimension.DIMID) {
                    // Make him normal entity again
        	        this.field_70145_X = false;
                    this.func_189654_d(false);
                    this.setUseKamui(false);
                    kamuiTime = 0;
                    }
				
				// Return toward spawn when 30+ blocks away
				if (!this.field_70170_p.field_72995_K && this.spawnPos != null) {
				// Measured to the center of the spawn block; the pull starts at 30 blocks or more.
				double distance = this.func_70011_f(this.spawnPos.func_177958_n() + 0.5D, this.spawnPos.func_177956_o() + 0.5D, this.spawnPos.func_177952_p() + 0.5D);
				if (distance >= 30.0D) {
					// Fixed pull of 0.1 blocks per tick along the unit vector. For example, dx 30,
					// dy 0, dz 40 gives a length of 50 and motion of 0.06, 0, 0.08.
					double speed = 0.1D;
					double dx = this.spawnPos.func_177958_n() + 0.5D - this.field_70165_t;
					double dy = this.spawnPos.func_177956_o() + 0.5D - this.field_70163_u;
					double dz = this.spawnPos.func_177952_p() + 0.5D - this.field_70161_v;
					double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
					// Pulling back also turns Kamui on, and the attack target is cleared after the
					// move.
					setUseKamui(true);
					if (length > 0.0D) {
						this.field_70159_w = dx / length * speed;
						this.field_70181_x = dy / length * speed;
						this.field_70179_y = dz / length * speed;
						this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
					}
					this.func_70624_b(null);
				}
			}
			} else if (this.peacefulTicks > 200) {
				// Without a live target, the target is dropped once the inherited peacefulTicks
				// counter passes 200.
				target = null;
				this.func_70624_b(null);
			}
	        // Keeps the mask on only while there is no target. When the head slot's mask state
	        // disagrees with having no target, the head item swaps with inventory slot 1, which
	        // holds the other of mask and helmet.
	        if ((this.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() == ItemMaskObitoWar.helmet) != (target == null))
	        	this.swapWithInventory(EntityEquipmentSlot.HEAD, 1);
			
			
		}
		
		/**
		 * Equips the Rinne Sharingan helmet in the constructor rather than in the spawn hook.
		 */
		public static class Entity4MobAppearance extends EntityCustom {
			public Entity4MobAppearance(World worldIn) {
				super(worldIn);
				this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemRinneSharinganHelmet.helmet));
			}
        }

		/**
		 * Natural spawn check: vanilla rules must pass, no other instance may be within 256 blocks
		 * of its box, and a 1 in 5 roll must hit. World time modulo 24000 must also fall in
		 * 13001..22999 unless the config allows daytime spawns; world time 37000, for example,
		 * gives 13000, which fails.
		 */
		@Override
	    public boolean func_70601_bi() {
	        long time = this.field_70170_p.func_72820_D() % 24000; 
	        boolean isNightTime = (time > 13000L && time < 23000L) || KabutoConfig.CAN_SPAWN_AT_DAY;
	        return super.func_70601_bi() &&
	               this.field_70170_p.func_72872_a(EntityCustom.class, this.func_174813_aQ().func_186662_g(256d)).isEmpty() && 
	               this.field_70146_Z.nextInt(5) == 0 && isNightTime
	               ;
	    }

		
		/**
		 * Left empty, so the swinging-arms pose is never changed.
		 */
		public void func_184724_a(boolean swingingArms) {
		}

		/**
		 * UNDEFINED gives no bonus damage to undead- or arthropod-specific enchantments.
		 */
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		public void func_70645_a(DamageSource cause) {
			super.func_70645_a(cause);
			// Uses the true source, so a projectile fired by a player still credits that player.
			EntityPlayer attacker = null;
			if (cause.func_76346_g() instanceof EntityPlayer) {
				attacker = (EntityPlayer) cause.func_76346_g();
			}
			if (attacker != null) {
				// Battle XP from the config is clamped to 0..30000, and only player killers receive
				// it.
				PlayerTracker.addBattleXp(attacker, MathHelper.func_151237_a(KabutoConfig.OBITOXP, 0, 30000));
			}
		}
		
		/**
		 * Fall damage is ignored, and suffocation starts Kamui and is ignored. On the server,
		 * other hits may roll to start Kamui and, while it is on, may be dodged.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source == DamageSource.field_76379_h) {
				return false;
			} else if (source == DamageSource.field_76368_d) {
				this.setUseKamui(true);
				return false;
			}else if (!this.field_70170_p.field_72995_K) {
				Entity entity = source.func_76346_g();
				// An empty main hand is refilled by swapping with inventory slot 0, which holds
				// the gunbai after spawning.
				if (this.func_184614_ca().func_190926_b()) {
					this.swapWithInventory(EntityEquipmentSlot.MAINHAND, 0);
				}
				// Server side only. A living attacker has a 6/12 chance to start Kamui when this
				// entity has a target, is not already in Kamui and the substitution cooldown has
				// passed. Starting Kamui restarts that cooldown; the -90 start delays the first use
				// until tick 60.
				if (
					this.field_70146_Z.nextInt(12) <= 5
				    && this.field_70173_aa > this.sublastused + SUB_CD
				    && !this.useKamui() 
				    && entity instanceof EntityLivingBase 
					&& this.func_70638_az() != null) {
					this.setUseKamui(true);
					this.sublastused = this.field_70173_aa;
				    
				}
				// While Kamui is on, a 1 in 3 roll dodges the hit: it plays the Kamui sound with
				// pitch between about 0.92 and 1.25, marks the attacker for revenge and cancels
				// the damage. Kamui may have been switched on by the roll above in this same call.
				if (useKamui()) {
					if(this.field_70146_Z.nextInt(3) == 0) {
						this.func_184185_a(
								(SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("narutomod:KamuiSFX")),
								1.0F, 1.0F / (this.field_70146_Z.nextFloat() * 0.5F + 1.0F) + 0.25F);
						this.func_70604_c((EntityLivingBase) entity);
						return false;
					}
				}
			}
			// Every other case, client calls included, goes through normal damage handling.
			return super.func_70097_a(source, amount);
		}
		
		/**
		 * Replaces the equipment drop with a 1 in DOJUTSUDROPRATE chance of an owned Mangekyo
		 * Sharingan, damaged by a random amount from 0 to its max damage minus 1. The config value
		 * must be positive, as nextInt throws otherwise.
		 */
		protected void func_184610_a(boolean wasRecentlyHit, int lootingModifier, DamageSource source) {
			if (this.field_70146_Z.nextInt(KabutoConfig.DOJUTSUDROPRATE) == 0) {
		        ItemStack stack = new ItemStack(ItemMangekyoSharinganObito.helmet, 1);
		        ((ItemDojutsu.Base)stack.func_77973_b()).setOwner(stack, this);
		        ((ItemSharingan.Base) stack.func_77973_b()).forceDamage(stack, this.field_70146_Z.nextInt(stack.func_77958_k()));
		        this.func_70099_a(stack, 0.0f);
	        }
		}

		@Nullable
		protected ResourceLocation func_184647_J() {
			// Extra drops come from the kabutoaddon:highrankloot loot table.
			return new ResourceLocation("kabutoaddon", "highrankloot");
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		protected float func_70599_aP() {
			return 1.0f;
		}

		// Save/load boundOrigin and the spawn position for persistence across chunk unloads
		@Override
		public void func_70037_a(NBTTagCompound compound) {
			super.func_70037_a(compound);
			// Each position is read only when its X key exists. The Y and Z keys are expected
			// alongside it; a missing one reads as 0.
			if (compound.func_74764_b("BoundX")) {
				this.boundOrigin = new BlockPos(
					compound.func_74762_e("BoundX"),
					compound.func_74762_e("BoundY"),
					compound.func_74762_e("BoundZ"));
			}
			if (compound.func_74764_b("SpawnX")) {
				this.spawnPos = new BlockPos(compound.func_74762_e("SpawnX"), compound.func_74762_e("SpawnY"), compound.func_74762_e("SpawnZ"));
			}
		}

		@Override
		public void func_70014_b(NBTTagCompound compound) {
			super.func_70014_b(compound);
			// Null positions are not written, so after a reload they stay null and the return pull
			// is skipped.
			if (this.boundOrigin != null) {
				compound.func_74768_a("BoundX", this.boundOrigin.func_177958_n());
				compound.func_74768_a("BoundY", this.boundOrigin.func_177956_o());
				compound.func_74768_a("BoundZ", this.boundOrigin.func_177952_p());
			}
			if (this.spawnPos != null) {
				compound.func_74768_a("SpawnX", this.spawnPos.func_177958_n());
				compound.func_74768_a("SpawnY", this.spawnPos.func_177956_o());
				compound.func_74768_a("SpawnZ", this.spawnPos.func_177952_p());
			}
		}

		@Nullable
		public BlockPos getBoundOrigin() {
			return this.boundOrigin;
		}

		public void setBoundOrigin(@Nullable BlockPos boundOriginIn) {
			this.boundOrigin = boundOriginIn;
		}

		/**
		 * Base stats are armor 100, movement speed 0.3 and melee damage 45. Flying speed is
		 * registered here and set to 0.3, because FlyHelper reads it.
		 */
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(100);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(45.00);
			this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
        	this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.3D);
			
		}
	}
	
	
	
	/**
	 * Renderer registration runs during pre-init.
	 */
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		(new Renderer()).register();
	}
	
	public static class Renderer extends EntityRendererRegister {
		@SideOnly(Side.CLIENT)
	    public void register() {
			// Each render manager gets its own RenderCustom, which always returns the obito
			// texture.
			RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
	            return new RenderCustom(renderManager);
	        });
	    }
		
		@SideOnly(Side.CLIENT)
        public class RenderCustom extends EntityNinjaMob.RenderBase<EntityCustom> {
			private final ResourceLocation TEXTURE;
            
        	public RenderCustom(RenderManager renderManager) {
        		super(renderManager, new ModelBiped64());
        		TEXTURE = new ResourceLocation("kabutoaddon:textures/obito.png");
        	}

        	@Override
        	protected ResourceLocation func_110775_a(EntityCustom entity) {
        		return TEXTURE;
        	}            
        }
		/**
		 * Humanoid model on a 64x64 skin layout. Every part has a base box plus an overlay box
		 * grown by 0.25, and the left limbs use their own texture offsets instead of mirroring the
		 * right ones.
		 */
		@SideOnly(Side.CLIENT)
		public class ModelBiped64 extends EntityNinjaMob.ModelNinja {
            public ModelBiped64() {
                this.field_78116_c = new ModelRenderer(this);
                this.field_78116_c.func_78793_a(0.0F, 0.0F, 0.0F);
                this.field_78116_c.field_78804_l.add(new ModelBox(field_78116_c, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));

                this.field_178720_f = new ModelRenderer(this);
                this.field_178720_f.func_78793_a(0.0F, 0.0F, 0.0F);
                this.field_178720_f.field_78804_l.add(new ModelBox(field_178720_f, 32, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.25F, false));

                this.field_78115_e = new ModelRenderer(this);
                this.field_78115_e.func_78793_a(0.0F, 0.0F, 0.0F);
                this.field_78115_e.field_78804_l.add(new ModelBox(field_78115_e, 16, 16, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F, false));
                this.field_78115_e.field_78804_l.add(new ModelBox(field_78115_e, 16, 32, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.25F, false));

                this.field_178723_h = new ModelRenderer(this);
                // The arms pivot 5 units to each side and 2 units down; the legs pivot at x of
                // plus or minus 1.9 and 12 units down.
                this.field_178723_h.func_78793_a(-5.0F, 2.0F, 0.0F);
                this.field_178723_h.field_78804_l.add(new ModelBox(field_178723_h, 40, 16, -3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false));
                this.field_178723_h.field_78804_l.add(new ModelBox(field_178723_h, 40, 32, -3.0F, -2.0F, -2.0F, 4, 12, 4, 0.25F, false));

                this.field_178724_i = new ModelRenderer(this);
                this.field_178724_i.func_78793_a(5.0F, 2.0F, 0.0F);
                this.field_178724_i.field_78804_l.add(new ModelBox(field_178724_i, 32, 48, -1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false));
                this.field_178724_i.field_78804_l.add(new ModelBox(field_178724_i, 48, 48, -1.0F, -2.0F, -2.0F, 4, 12, 4, 0.25F, false));

                this.field_178721_j = new ModelRenderer(this);
                this.field_178721_j.func_78793_a(-1.9F, 12.0F, 0.0F);
                this.field_178721_j.field_78804_l.add(new ModelBox(field_178721_j, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
                this.field_178721_j.field_78804_l.add(new ModelBox(field_178721_j, 0, 32, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.25F, false));

                this.field_178722_k = new ModelRenderer(this);
                this.field_178722_k.func_78793_a(1.9F, 12.0F, 0.0F);
                this.field_178722_k.field_78804_l.add(new ModelBox(field_178722_k, 16, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
                this.field_178722_k.field_78804_l.add(new ModelBox(field_178722_k, 0, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.25F, false));            
                
            }
			
		}
    }

}
