/*
 * Registers and defines a hostile flying ninja boss: a mod element registers the entity, adds
 * natural spawns and a client renderer, and the nested EntityCustom class supplies its combat
 * behaviour. On first spawn the mob equips a Byakugan helmet and stores a staff in inventory slot
 * 0. Its attack, AI-update and damage handlers later swap that staff into a hand before casting
 * jutsu or blocking. Each ability is gated by the same pattern: a random roll, a tick cooldown
 * measured against ticksExisted, and for some abilities a chakra cost. The renderer pairs a 64x64
 * biped model with one fixed texture.
 */
package net.mcreator.kabutoaddon.entity;

import com.google.common.base.Predicate;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.mcreator.kabutoaddon.ElementsKabutoaddonMod;
import net.mcreator.kabutoaddon.KabutoConfig;
import net.mcreator.kabutoaddon.item.ItemCrescentstaff;
import net.minecraft.block.material.Material;
import net.minecraft.client.model.ModelBiped;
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
import net.minecraft.init.Biomes;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.pathfinding.PathNavigateFlying;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.narutomod.Chakra;
import net.narutomod.Particles;
import net.narutomod.PlayerTracker;
import net.narutomod.entity.EntityBijuManager;
import net.narutomod.entity.EntityIntonRaiha;
import net.narutomod.entity.EntityNinjaMob;
import net.narutomod.entity.EntityRendererRegister;
import net.narutomod.item.ItemByakugan;
import net.narutomod.item.ItemDojutsu;
import net.narutomod.item.ItemKekkeiMora;
import net.narutomod.item.ItemMangekyoSharinganEternal;
import net.narutomod.item.ItemRinnegan;
import net.narutomod.item.ItemSamehada;
import net.narutomod.item.ItemTenseigan;
import net.narutomod.potion.PotionChakraEnhancedStrength;
import net.narutomod.procedure.ProcedureAoeCommand;
import net.narutomod.procedure.ProcedureUtils;

/**
 * Mod element that wires the boss into Forge: entity registration in initElements, spawn entries
 * in init and the renderer in preInit.
 */
@ElementsKabutoaddonMod.ModElement.Tag
public class EntityOtsutsuki extends ElementsKabutoaddonMod.ModElement {
   /**
    * Network/registry id passed to the entity entry builder together with the
    * "kabutoaddon:otsutsuki" name.
    */
   public static final int ENTITYID = 65;
   public static final int ENTITYID_RANGED = 66;

   public EntityOtsutsuki(ElementsKabutoaddonMod instance) {
      super(instance, 52);
   }

   @Override
   public void initElements() {
      // Entity tracked within 64 blocks, synced every 3 ticks with velocity updates; the two ints
      // are the spawn egg's primary and secondary colours.
      this.elements.entities.add(() -> {
         return EntityEntryBuilder.create().entity(EntityCustom.class).id(new ResourceLocation("kabutoaddon", "otsutsuki"), ENTITYID).name("otsutsuki").tracker(64, 3, true).egg(-3355444, -6684673).build();
      });
   }
   
   @Override
   public void init(FMLInitializationEvent event) {
      // The configured weight is clamped into 0..20, so a config value of 35 registers with weight
      // 20. A value of 0 or below skips spawn registration entirely.
      int i = MathHelper.func_76125_a(KabutoConfig.OTSUTSUKI_SPAWNRATE, 0, 20);
      if (i > 0) {
         // One or one per group, as a MONSTER spawn, in the listed biomes; getCanSpawnHere below
         // adds further night, rarity and uniqueness checks.
         EntityRegistry.addSpawn(EntityCustom.class, i, 1, 1, EnumCreatureType.MONSTER,
               new Biome[] { Biomes.field_76767_f, Biomes.field_76768_g, Biomes.field_76780_h,
                       Biomes.field_76781_i, Biomes.field_76785_t, Biomes.field_76784_u, Biomes.field_76782_w,
                       Biomes.field_76792_x, Biomes.field_150583_P, Biomes.field_150582_Q, Biomes.field_150585_R,
                       Biomes.field_150588_X, Biomes.field_76770_e, Biomes.field_185444_T, Biomes.field_150590_f,
                       Biomes.field_150599_m, Biomes.field_185446_X, Biomes.field_185447_Y, Biomes.field_185448_Z,
                       Biomes.field_185429_aa, Biomes.field_185430_ab, Biomes.field_185435_ag, Biomes.field_185443_S,
                       Biomes.field_185434_af, Biomes.field_150580_W, Biomes.field_76772_c, Biomes.field_185441_Q,
                       Biomes.field_150574_L, Biomes.field_76792_x, Biomes.field_76769_d, Biomes.field_76774_n,
                       Biomes.field_76775_o, Biomes.field_150576_N, Biomes.field_76787_r });
      }
   }

   /**
    * Server-side brain of the boss: it flies, targets strong players, and chooses among melee, a
    * pull, the Ranton jutsu, the 80 Gods jutsu, a substitution dodge and a staff block.
    */
   public static class EntityCustom extends EntityNinjaMob.Base implements IRangedAttackMob, IMob {
      private final double power = 10.0D;
      /**
       * Ticks between raising the staff to block; a raised block is dropped after a quarter of
       * this (20 ticks) in onUpdate.
       */
      private final int BLOCKING_CD = 80; 
      private int lastBlockTime; 
      /**
       * Chakra spent each time the pull in the ranged attack fires.
       */
      private final double ALLMIGHTYPULL_CHAKRA = 300.0; 
      /**
       * Ticks that must pass after the last pull; because almightypulllastused starts at 90, the
       * first pull is possible only after tick 160.
       */
      private final int ALLMIGHTYPULL_CD = 70; 
      private final double RANTON_CHAKRA = 300.0; 
      /**
       * Ranton cooldown; with rantonlastused starting at -370, the first cast can happen once
       * ticksExisted exceeds 80.
       */
      private final int RANTON_CD = 450; 
      private int rantonlastused = -370;
      /**
       * Substitution cooldown in ticks; with sublastused starting at -30, the first dodge is
       * possible after tick 60.
       */
      private final int SUB_CD = 90; 
      private int sublastused = -30;
      private int almightypulllastused = 90;
      private int noWeaponticks = 70;
      private static final double ATTRACTION_RANGE = 10.0D;
      private static final double ATTRACTION_STRENGTH = 0.1D;
      private EntityIntonRaiha.EC ranton;
      
      /**
       * Delegates to PlayerTracker; the targeting predicate compares the result with 70000.
       */
      public static double getBattleXp(EntityPlayer player) {
          return PlayerTracker.getBattleXp(player);
      }


      /**
       * The mob is 0.8 wide and 2.2 tall, fire-immune, persistent (never despawns) and worth 200
       * experience. It uses flying navigation plus the custom FlyHelper, so movement ignores
       * ground pathing.
       */
      public EntityCustom(World world) {
         super(world, 400, 10000.0D);
         this.func_70105_a(0.8F, 2.2F);
         this.field_70178_ae = true;
         this.func_110163_bv();
         this.field_70728_aV = 200;
         this.field_70699_by = new PathNavigateFlying(this, world);
         this.field_70765_h = new FlyHelper(this);
         // Zeroing every armour drop chance keeps the equipped Byakugan helmet from dropping
         // through vanilla equipment drops; dropLoot handles its own drop chance.
         Arrays.fill(this.field_82174_bp, 0.0F);
      }

      @Override
      public IEntityLivingData func_180482_a(DifficultyInstance difficulty, @Nullable IEntityLivingData livingdata) {
         // The helmet is bound to this mob as owner before it goes into the head slot.
         ItemStack stack = new ItemStack(ItemByakugan.helmet, 1);
         ((ItemDojutsu.Base)stack.func_77973_b()).setOwner(stack, this);
         this.func_184201_a(EntityEquipmentSlot.HEAD, stack);
         // The staff sits in inventory slot 0 and is later swapped into the main hand or offhand
         // by attackEntityFrom, the ranged attack and updateAITasks.
         this.setItemToInventory(new ItemStack(ItemCrescentstaff.block), 0);
         return super.func_180482_a(difficulty, livingdata);
      }
      
      @Override
      protected void func_184651_r() {
         super.func_184651_r();
         // Retaliates against whoever hurt it, then at priority 2 looks for players to hunt.
         this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
         this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<EntityPlayer>(this, EntityPlayer.class, 10, true, false, new Predicate<EntityPlayer>() {
             @SuppressWarnings("unused")
 			@Override
             public boolean apply(@Nullable EntityPlayer player) {
                 // A player is chosen if jinchuriki, carrying one of the three dojutsu helmets, or
                 // above 70000 battle XP.
                 return (player != null) && EntityBijuManager.isJinchuriki(player) || hasDojutsu(player) ||  getBattleXp(player) > 70000;
             }
         }));
         this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
         // Ranged tactics run only while a target exists at 4 blocks or more; closer targets fall
         // through to leaping and melee.
         this.field_70714_bg.func_75776_a(1, new EntityNinjaMob.AIAttackRangedTactical(this, 1.0D, 100, 16.0F){
            @SuppressWarnings("unused")
 			public boolean func_75250_a() {
               return EntityCustom.this.func_70638_az() == null? false : EntityCustom.this.func_70032_d(EntityCustom.this.func_70638_az()) >= 4.0D;
            }
         });
         this.field_70714_bg.func_75776_a(2, new EntityNinjaMob.AILeapAtTarget(this, 1.0F));
         this.field_70714_bg.func_75776_a(3, new EntityAIAttackMelee(this, 1.2D, true){
         	@SuppressWarnings("unused")
			protected double func_179512_a(EntityLivingBase target) {
             // Vanilla compares this value with the squared distance, so against a 0.6-wide player
             // the hit lands within sqrt(5.9), about 2.4 blocks.
             return 5.3D + target.field_70130_N;
            }
         });
         this.field_70714_bg.func_75776_a(4, new EntityAIWatchClosest2(this, EntityPlayer.class, 15.0F, 1.0F));
         this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 0.5D));
         this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityMob.class, 8.0F));
      }
      
      @Override
      public boolean func_70652_k(Entity target) {
      	// Every melee swing first drains 15 chakra from the target, then performs the normal hit.
      	Chakra.pathway((EntityLivingBase)target).consume(15.0f, true);
         return super.func_70652_k(target);
      }
      /**
       * Per-tick entity update: the mob is removed on Peaceful, floats on water and sheds fall
       * distance.
       */
      @Override
      public void func_70030_z() {
         super.func_70030_z();
         if (this.field_70170_p.func_175659_aa() == EnumDifficulty.PEACEFUL)
            this.func_70106_y();
         // When the block at its feet is water and the block above is not, it is held at the
         // surface: a small upward motion, treated as on ground, fall distance reset.
         if (this.field_70170_p.func_180495_p(new BlockPos((int) Math.floor(this.field_70165_t), (int) this.field_70163_u, (int) Math.floor(this.field_70161_v))).func_185904_a() == Material.field_151586_h && this.field_70170_p
                 .func_180495_p(new BlockPos((int) Math.floor(this.field_70165_t), (int) (this.field_70163_u + 1.0D), (int) Math.floor(this.field_70161_v))).func_185904_a() != Material.field_151586_h) {
        	 		this.field_70181_x = 0.01D;
                 this.field_70122_E = true;
                 this.field_70143_R = 0.0F;
         }
         // Fall distance over 4 decays by 0.75 each tick, e.g. 10 becomes 9.25, trimming
         // accumulated fall damage.
         if (this.field_70143_R > 4.0F)
            this.field_70143_R -= 0.75F;
      }

      /**
       * Move helper for flight: instead of walking, it sets the velocity straight toward the
       * wanted position in three dimensions.
       */
      public class FlyHelper extends EntityMoveHelper {
         public FlyHelper(EntityLiving entityIn) {
            super(entityIn);
         }

         public void func_75641_c() {
            if (this.field_188491_h == EntityMoveHelper.Action.MOVE_TO) {
            	// The order is consumed at once, so velocity is set once per MOVE_TO request and
            	// left to carry the mob until the next one.
            	this.field_188491_h = EntityMoveHelper.Action.WAIT;
               double d0 = this.field_75646_b - this.field_75648_a.field_70165_t;
               double d1 = this.field_75647_c - this.field_75648_a.field_70163_u;
               double d2 = this.field_75644_d - this.field_75648_a.field_70161_v;
               // Squared distance to the target point; it is square-rooted on the next line to
               // normalise the direction.
               double d3 = d0 * d0 + d1 * d1 + d2 * d2;
               d3 = (double) MathHelper.func_76133_a(d3);
               // Below this length the mob is effectively at the point; velocity is scaled by 0
               // rather than dividing by a near-zero length.
               if (d3 < 1.6E-7D) {
                  ProcedureUtils.multiplyVelocity(this.field_75648_a, 0);
               } else {
                  // Speed is the requested speed times the FLYING_SPEED attribute registered in
                  // applyEntityAttributes. An offset of (3,0,4) has length 5; at speed 1 the
                  // motion becomes (0.6, 0, 0.8).
                  float f2 = (float) (this.field_75645_e * this.field_75648_a.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111126_e());
                  this.field_75648_a.field_70159_w = d0 / d3 * (double) f2;
                  this.field_75648_a.field_70181_x = d1 / d3 * (double) f2;
                  this.field_75648_a.field_70179_y = d2 / d3 * (double) f2;
                  // Heading in degrees from the horizontal motion via atan2; the next line turns
                  // the body at most 10 degrees per tick toward it.
                  float f1 = -(float) MathHelper.func_181159_b(this.field_75648_a.field_70159_w, this.field_75648_a.field_70179_y) * 57.295776F;
                  this.field_75648_a.field_70177_z = this.func_75639_a(this.field_75648_a.field_70177_z, f1, 10.0F);
                  this.field_75648_a.field_70761_aq = this.field_75648_a.field_70177_z;
               }

            }
         }
      }
      
      /**
       * Ranged callback: either a pull toward the mob or, otherwise, the 80 Gods jutsu.
       */
      @Override
      public void func_82196_d(EntityLivingBase target, float distanceFactor) {
    	  // Rolls 0..11; values 0..4 (5 in 12) allow the pull when distance and cooldown also
    	  // permit.
    	  int chance = this.field_70146_Z.nextInt(12);
    	  // The pull destination is the point hit by a 5-block block raytrace from this mob.
    	  Vec3d vec3d = ProcedureUtils.raytraceBlocks(this, 5).field_72307_f;
          if (chance <= 4 && distanceFactor >= 0.5333f && this.field_70173_aa > this.almightypulllastused + this.ALLMIGHTYPULL_CD){
        	  	Map<Entity, Float> entitylist = new HashMap<>();
            	if (target instanceof EntityLivingBase) {            		
            		// Pull strength is 2.5 divided by the target's average box edge; a 0.6x1.8x0.6
            		// player averages 1.0, giving 2.5. Players pulled this way also lose 3000
            		// chakra.
            		ProcedureUtils.pullEntity(vec3d, target, 2.5f / (float) (target.func_174813_aQ().func_72320_b()));
            		this.func_184185_a((SoundEvent)SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("narutomod:BanshoTenin")), 1.0F, 1.0f);
            		if (target instanceof EntityPlayer)
            			Chakra.pathway((EntityPlayer)target).consume(3000.0f, true);
        	    }
            	
            	// Cost and cooldown are charged even when the target is not living.
            	this.consumeChakra(ALLMIGHTYPULL_CHAKRA);
            	this.almightypulllastused = this.field_70173_aa;
        	  
          } else if (!this.field_70170_p.field_72995_K) {
              this.swapWithInventory(EntityEquipmentSlot.OFFHAND, 0);
              (new ItemKekkeiMora.Entity80Gods.Jutsu()).createJutsu(this.func_184592_cb(), this, 4);
          }
      }

      /**
       * Natural spawns need vanilla's checks, no other Otsutsuki within 256 blocks in any
       * direction, a 1-in-5 roll and night time.
       */
      @Override
      public boolean func_70601_bi() {
         // Day-relative time: a world time of 30000 gives 6000, which is daytime.
         long time = this.field_70170_p.func_72820_D() % 24000L;
         // Night is strictly between 13000 and 23000; the config flag allows any time.
         boolean isNightTime = time > 13000L && time < 23000L || KabutoConfig.CAN_SPAWN_AT_DAY;
         return super.func_70601_bi()
                 && this.field_70170_p.func_72872_a(EntityOtsutsuki.EntityCustom.class, this.func_174813_aQ().func_186662_g(256)).isEmpty()
                 && this.field_70146_Z.nextInt(5) == 0 && isNightTime;
      }
      
      /**
       * Runs on each server AI update: refreshes buffs and casts Ranton when able.
       */
      @Override
      protected void func_70619_bc() { 
         super.func_70619_bc();
         // Effects are re-applied every update with durations of about one second, so they never
         // lapse while the AI runs.
         this.addEffects();
         EntityLivingBase target = this.func_70638_az();
         int chance = this.field_70146_Z.nextInt(12);
         // Ranton needs a living target, at least 300 chakra and 450 ticks since the last cast;
         // the staff is moved to the offhand first and the jutsu is created from it at power 5.
         if (target != null && target.func_70089_S() && this.getChakra() >= RANTON_CHAKRA && this.field_70173_aa > rantonlastused + RANTON_CD) {
            this.swapWithInventory(EntityEquipmentSlot.OFFHAND, 0);
            (new EntityIntonRaiha.EC.Jutsu()).createJutsu(this.func_184592_cb(), this, 5);
            this.consumeChakra(RANTON_CHAKRA);
            this.rantonlastused = this.field_70173_aa;
         }          
      }

      /**
       * True only for a non-empty main-hand stack whose item is the Samehada.
       */
      public static boolean hasSamehada(EntityLivingBase entity) {
	      ItemStack mainHandStack = entity.func_184582_a(EntityEquipmentSlot.MAINHAND);
	      return !mainHandStack.func_190926_b() && mainHandStack.func_77973_b() == ItemSamehada.block;
	  }
      
      /**
       * Checks the player's inventory for any one of three dojutsu helmets.
       */
      public static boolean hasDojutsu(EntityPlayer player) {
          return player.field_71071_by.func_70431_c(new ItemStack(ItemMangekyoSharinganEternal.helmet, 1))
        		  || player.field_71071_by.func_70431_c(new ItemStack(ItemRinnegan.helmet, 1))
        		  || player.field_71071_by.func_70431_c(new ItemStack(ItemTenseigan.helmet, 1));
      }
      
      /**
       * Death handler: after vanilla processing, only a player credited as the true source is
       * rewarded.
       */
      @Override
      public void func_70645_a(DamageSource cause) {
          super.func_70645_a(cause);
          EntityPlayer attacker = null;
          double rand = 0.0;
          rand = Math.random();
          if (cause.func_76346_g() instanceof EntityPlayer)
              attacker = (EntityPlayer) cause.func_76346_g();
          // Battle XP goes only to a player killer, clamped to 0..30000 from the config.
          if (attacker != null)
              PlayerTracker.addBattleXp(attacker, MathHelper.func_151237_a(KabutoConfig.OTSUTSUKI_XP, 0.0D, 30000.0D));
      }

      public EnumCreatureAttribute func_70668_bt() {
         return EnumCreatureAttribute.UNDEFINED;
      }

      /**
       * Loot hook: a 1-in-DOJUTSUDROPRATE roll drops a Byakugan owned by this mob, e.g. a rate of
       * 10 gives 10%. Random.nextInt requires the config value to be positive.
       */
      @SuppressWarnings({ "unused", "deprecation" })
      protected void func_184610_a(boolean wasRecentlyHit, int lootingModifier, DamageSource source) {
         if (this.field_70146_Z.nextInt(KabutoConfig.DOJUTSUDROPRATE) == 0) {
            ItemStack stack = new ItemStack(ItemByakugan.helmet);
            ((ItemDojutsu.Base) stack.func_77973_b()).setOwner(stack, this);
            this.func_70099_a(stack, 0.0F);
         }
      } 

      /**
       * Extra drops come from the addon's "highrankloot" loot table.
       */
      @Nullable
      protected ResourceLocation func_184647_J() {
    	 return new ResourceLocation("kabutoaddon", "highrankloot");
      }

      @Override
      public void func_70624_b(@Nullable EntityLivingBase entityIn) {
         super.func_70624_b(entityIn);
      }

      public void func_184724_a(boolean swingingArms) {}
      
      
      public SoundEvent func_184601_bQ(DamageSource ds) {
         return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
      }

      public SoundEvent func_184615_bR() {
         return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
      }

      @Override
      protected float func_70599_aP() {
         return 1.0F;
      }

      /**
       * Each tick a raised block is released once more than 20 ticks have passed since it started,
       * e.g. raised at tick 200, dropped at tick 221.
       */
      @Override
      public void func_70071_h_() {
         super.func_70071_h_();
         if (func_184585_cz() && this.field_70173_aa > this.lastBlockTime + BLOCKING_CD / 4) {
             func_184602_cy();
         }      	
      }
      
      @Override
      protected void func_190629_c(EntityLivingBase attacker) {
         super.func_190629_c(attacker);
         EntityLivingBase target = this.func_70638_az();
         if (target != null) {
             boolean hasSamehada = hasSamehada(target);
             if (hasSamehada)
                 return;
         }
      }
      
      /**
       * Damage entry point: fall damage is ignored and suffocation becomes a short random hop.
       * Other hits may trigger a substitution dodge or a staff block.
       */
      @Override
      public boolean func_70097_a(DamageSource source, float amount) {
      	// Fall damage is ignored outright.
      	if (source == DamageSource.field_76379_h)
				return false;
      	// In-wall damage moves the mob up to 1 block on x and z instead of hurting it.
      	if (source == DamageSource.field_76368_d) {
				this.func_70634_a(this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * 2.0D, this.field_70163_u,
						this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * 2.0D);
				return false;
		}
         	if (!this.field_70170_p.field_72995_K) {
         		Entity entity1 = source.func_76346_g();
         		// An empty main hand is refilled from slot 0 so a weapon is held before any block
         		// decision.
         		if (this.func_184614_ca().func_190926_b())
         			swapWithInventory(EntityEquipmentSlot.MAINHAND, 0);
                // Substitution: a 5-in-12 roll once 90 ticks have passed since the last one. It
                // teleports, hits nearby entities, cleanses itself and cancels the damage.
                if (field_70146_Z.nextInt(12) <= 4 && this.field_70173_aa > this.sublastused + this.SUB_CD){
                	this.func_70634_a(this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * 2.0D, this.field_70163_u,
    						this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * 2.0D);
                	// The attacker becomes the revenge target; a Samehada wielder also forces any
                	// raised block to drop.
                	if (entity1 instanceof EntityLivingBase) {
    					this.func_70604_c((EntityLivingBase)entity1);
    					boolean hasSamehada = hasSamehada ((EntityLivingBase)entity1);
    					if (hasSamehada) 
    						func_184602_cy();
    				}
                	// Area damage of 10 with knockback 1 around the mob, excluding itself.
                	ProcedureAoeCommand.set(this, 0, 10).exclude(this).damageEntities(this, 10).knockback(1)
        	        .noGravity(false);
                	// Harmful effects are removed and fire is extinguished as part of the escape.
                	ProcedureUtils.purgeHarmfulEffects(this);
             		func_70066_B();
                	this.func_184185_a((SoundEvent)SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("narutomod:BanshoTenin")), 1.0F, 1.0f);
                	this.sublastused = this.field_70173_aa;
                    // A burst of 1000 smoke particles with random velocities up to 1 in each axis
                    // masks the teleport.
                    for (int i = 0; i < 1000; i++)
        	            Particles.spawnParticle(this.field_70170_p, Particles.Types.SMOKE, this.field_70165_t, this.field_70163_u + 1.4D, this.field_70161_v,
        	                    1, 1.0D, 0x00, 1.0D, (this.func_70681_au().nextDouble() - 0.5D) * 2.0D, (this.func_70681_au().nextDouble() - 0.5D) * 2.0D, (this.func_70681_au().nextDouble() - 0.5D) * 2.0D,
        	                    new int[]{0x110000ff, 0x19 + this.func_70681_au().nextInt(0x19), 0});
                	// Returning false here means the triggering hit deals no damage at all.
                	return false;
                } else if (entity1 instanceof EntityLivingBase && !(this.func_184614_ca().func_190926_b())) {
            		// Blocking starts only if not already blocking and 80 ticks have passed since
            		// the last block.
            		if (!this.func_184585_cz() && (this.field_70173_aa > this.lastBlockTime + BLOCKING_CD)) {
            			func_184598_c(EnumHand.MAIN_HAND);
            			// The use count is set 5 ticks short of the item's maximum duration, so it
            			// counts as already used for the 5 ticks vanilla's blocking check
            			// requires.
            			this.field_184628_bn = func_184607_cu().func_77988_m() - 5;
            			this.lastBlockTime = this.field_70173_aa;        
            		}
                }
            }
            return super.func_70097_a(source, amount);
         }

      /**
       * Buff refresh called from updateAITasks: Strength and Resistance for 20 ticks plus
       * chakra-enhanced strength for 21 ticks.
       */
      private void addEffects() {
         int resistanceDuration = 20; 
         int resistanceAmplifier = 3; 
         int strengthDuration = 20; 
         // Amplifier 15 is Strength level 16; Resistance amplifier 3 is level 4.
         int strengthAmplifier = 15; 
         PotionEffect strengthEffect = new PotionEffect(MobEffects.field_76420_g, strengthDuration, strengthAmplifier);
         this.func_70690_d(strengthEffect);
         PotionEffect resistanceEffect = new PotionEffect(MobEffects.field_76429_m, resistanceDuration, resistanceAmplifier);
         this.func_70690_d(resistanceEffect);
         // Ambient and particle flags both false, so this effect shows no particles.
         this.func_70690_d(new PotionEffect(PotionChakraEnhancedStrength.potion, 21, 10, false, false));
      }

      
      /**
       * Base stats: armour, movement speed 0.3 and attack damage 55, plus a flying speed
       * attribute.
       */
      @Override
      protected void func_110147_ax() {
         super.func_110147_ax();
         this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(300);
         this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
         this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(55);
         // FLYING_SPEED is registered because FlyHelper reads it each move; it is then given a
         // base of 1.0.
         this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
    	  this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(1.0D);
      }
   }

   /**
    * The renderer is registered during pre-initialisation, before entities are rendered.
    */
   @Override
   public void preInit(FMLPreInitializationEvent event) { 
      (new EntityOtsutsuki.Renderer()).register();
   }

   public static class Renderer extends EntityRendererRegister {
      @SideOnly(Side.CLIENT)
      public void register() {
         // Each render manager gets its own RenderCustom instance.
         RenderingRegistry.registerEntityRenderingHandler(EntityOtsutsuki.EntityCustom.class, (renderManager) -> {
            return new EntityOtsutsuki.Renderer.RenderCustom(renderManager);
         });
      }

      @SideOnly(Side.CLIENT)
      public class RenderCustom extends EntityNinjaMob.RenderBase<EntityCustom> {
         /**
          * One texture for every instance, regardless of entity state.
          */
         private final ResourceLocation TEXTURE = new ResourceLocation("kabutoaddon:textures/otsutsuki.png");

         public RenderCustom(RenderManager renderManager) {
            super(renderManager, new EntityOtsutsuki.Renderer.ModelBiped64());
         }
         
         @Override
         protected void renderLayers(EntityCustom entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
             super.renderLayers(entity, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale);
         }
         
         @Override
         protected ResourceLocation func_110775_a(EntityCustom entity) {
            return this.TEXTURE;
         }
      }

      @SideOnly(Side.CLIENT)
      public class ModelBiped64 extends ModelBiped {
         /**
          * Builds a biped on a 64x64 texture: each limb has a base box and a second box inflated
          * by 0.25 as an outer layer.
          */
         public ModelBiped64() {
            this.field_78090_t = 64;
            this.field_78089_u = 64;
            this.field_187075_l = ModelBiped.ArmPose.EMPTY;
            this.field_187076_m = ModelBiped.ArmPose.EMPTY;
            this.field_78116_c = new ModelRenderer(this);
            this.field_78116_c.func_78793_a(0.0F, 0.0F, 0.0F);
            this.field_78116_c.field_78804_l.add(new ModelBox(this.field_78116_c, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
            this.field_178720_f = new ModelRenderer(this);
            this.field_178720_f.func_78793_a(0.0F, 0.0F, 0.0F);
            // The outer head layer uses texture offset 32,0 and is inflated 0.25 so it wraps the
            // 8x8x8 head.
            this.field_178720_f.field_78804_l.add(new ModelBox(this.field_178720_f, 32, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.25F, false));
            this.field_78115_e = new ModelRenderer(this);
            this.field_78115_e.func_78793_a(0.0F, 0.0F, 0.0F);
            this.field_78115_e.field_78804_l.add(new ModelBox(this.field_78115_e, 16, 16, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F, false));
            this.field_78115_e.field_78804_l.add(new ModelBox(this.field_78115_e, 16, 32, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.25F, false));
            this.field_178723_h = new ModelRenderer(this);
            this.field_178723_h.func_78793_a(-5.0F, 2.0F, 0.0F);
            this.field_178723_h.field_78804_l.add(new ModelBox(this.field_178723_h, 40, 16, -3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false));
            this.field_178723_h.field_78804_l.add(new ModelBox(this.field_178723_h, 40, 32, -3.0F, -2.0F, -2.0F, 4, 12, 4, 0.25F, false));
            this.field_178724_i = new ModelRenderer(this);
            this.field_178724_i.func_78793_a(5.0F, 2.0F, 0.0F);
            // The left arm and left leg use their own texture regions (rows at 48) rather than
            // mirroring the right side.
            this.field_178724_i.field_78804_l.add(new ModelBox(this.field_178724_i, 32, 48, -1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false));
            this.field_178724_i.field_78804_l.add(new ModelBox(this.field_178724_i, 48, 48, -1.0F, -2.0F, -2.0F, 4, 12, 4, 0.25F, false));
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
