/*
 * Defines and registers a boss-style ninja mob. initElements registers the entity, init adds
 * natural spawns in a fixed biome list when the configured weight is positive, and preInit hooks
 * up a client renderer. EntityCustom covers two roles: an original, and clones built from it,
 * which are linked through the original field and counted in the original's clones field. Its AI
 * tick runs jutsu gated by cooldowns, each comparing field_70173_aa with a last-used field.
 * Falling below two thirds of max health sets a synced ALT_TEXTURE flag that switches on the
 * cloaked abilities. The clone count stays right only if the clone constructor adds to it, clone
 * removal takes from it, and a reload relinks each clone by its saved UUID.
 */
package net.mcreator.kabutoaddon.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.mcreator.kabutoaddon.ElementsKabutoaddonMod;
import net.mcreator.kabutoaddon.KabutoConfig;
import net.mcreator.kabutoaddon.item.ItemTBArmor;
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
import net.minecraft.entity.player.EntityPlayerMP;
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
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.BossInfo;
import net.minecraft.world.BossInfoServer;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.items.ItemHandlerHelper;
import net.narutomod.ModConfig;
import net.narutomod.PlayerTracker;
import net.narutomod.entity.EntityNinjaMob;
import net.narutomod.entity.EntityRasengan;
import net.narutomod.entity.EntityRasenshuriken;
import net.narutomod.entity.EntityRendererRegister;
import net.narutomod.entity.EntityTailedBeast;
import net.narutomod.item.ItemFuton;
import net.narutomod.item.ItemNinjutsu;
import net.narutomod.item.ItemScrollHiraishin;
import net.narutomod.item.ItemScrollRasengan;
import net.narutomod.item.ItemSenjutsu;
import net.narutomod.potion.PotionChakraEnhancedStrength;
import net.narutomod.procedure.ProcedureBasicNinjaSkills;
import net.narutomod.procedure.ProcedureUtils;

@ElementsKabutoaddonMod.ModElement.Tag
public class EntityUzumakiNaruto extends ElementsKabutoaddonMod.ModElement {
	/**
	 * Numeric id registered together with the uzumaki_naruto resource location in initElements.
	 */
	public static final int ENTITYID = 91;
	public static final int ENTITYID_RANGED = 92;
	public EntityUzumakiNaruto(ElementsKabutoaddonMod instance) {
		super(instance, 81);
	}

	@Override
	public void initElements() {
		// Registration is deferred through a supplier added to elements.entities. Per
		// EntityEntryBuilder's parameters, tracker(64, 3, true) means a 64-block tracking range,
		// updates every 3 ticks and velocity updates sent.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("kabutoaddon", "uzumaki_naruto"), ENTITYID).name("uzumaki_naruto").tracker(64, 3, true).egg(-39373, -16777216)
				.build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// The config weight is passed through MathHelper.func_76125_a with bounds 0 and 20. Only a
		// positive result registers a spawn, and every entry uses a group size of 1 to 1 under
		// EnumCreatureType.MONSTER.
		int weight = MathHelper.func_76125_a(KabutoConfig.NARUTO_SPAWNWEIGHT, 0, 20);
			if(weight >0){
		EntityRegistry.addSpawn(EntityCustom.class, weight, 1, 1, EnumCreatureType.MONSTER, Biomes.field_76767_f, Biomes.field_76768_g,
				Biomes.field_76780_h, Biomes.field_76781_i, Biomes.field_76785_t, Biomes.field_76784_u, Biomes.field_76782_w, Biomes.field_76792_x,
				Biomes.field_150583_P, Biomes.field_150582_Q, Biomes.field_150585_R, Biomes.field_150588_X, Biomes.field_76770_e,
				Biomes.field_185444_T, Biomes.field_150590_f, Biomes.field_150599_m, Biomes.field_185446_X, Biomes.field_185447_Y,
				Biomes.field_185448_Z, Biomes.field_185429_aa, Biomes.field_185430_ab, Biomes.field_185435_ag, Biomes.field_185443_S,
				Biomes.field_185434_af, Biomes.field_150580_W, Biomes.field_150574_L, Biomes.field_76792_x, Biomes.field_76774_n,
				Biomes.field_76775_o);
			}
	}
	/**
	 * One class serves as both boss and shadow clone. isClone() tests whether original is set, and
	 * nearly every ability branch below uses it to choose between full-strength, weaker or no
	 * behaviour.
	 */
	public static class EntityCustom extends EntityNinjaMob.Base implements IRangedAttackMob, IMob {
		/**
		 * Boolean held in the EntityDataManager, so its value is shared with clients. It is
		 * registered as false in func_70088_a and set true only in the original's AI tick.
		 */
		private static final DataParameter<Boolean> ALT_TEXTURE = EntityDataManager.<Boolean>func_187226_a(EntityCustom.class, DataSerializers.field_187198_h);	
       /**
        * Red progress bar named from func_145748_c_(). Players join it through
        * trackAttackedPlayers and leave it through func_184203_c. Each AI tick of an original sets
        * its fill to health over max health.
        */
       private final BossInfoServer bossInfo= new BossInfoServer(this.func_145748_c_(), BossInfo.Color.RED, BossInfo.Overlay.PROGRESS);
/**
 * Substitution cooldown in ticks. With sublastused starting at -90, the first substitution can
 * happen once field_70173_aa exceeds 60.
 */
private final int SUB_CD = 150;
private int sublastused = -90;
/**
 * Each Rasenshuriken throw needs and spends 100 chakra. With a last-used value of -210 and a
 * 250-tick cooldown, the first throw is possible once field_70173_aa exceeds 40.
 */
private final double RASENSHURIKEN_CHAKRA = 100;
private final int RASENSHURIKEN_CD = 250;
private int rasenshurikenattackLastUsed = -210;
/**
 * The -110 start below is replaced by field_70173_aa inside func_184651_r, so the 200-tick
 * Rasengan cooldown counts from that call.
 */
private final int RASENGAN_CD = 200;
/**
 * Sage mode starts from -240 with a 300-tick cooldown, so its first use needs field_70173_aa above
 * 60.
 */
private final int SAGEMODE_CD = 300; 
/**
 * The punch starts from -210 with a 250-tick cooldown, so the first punch needs field_70173_aa
 * above 40.
 */
private final int PUNCHATTACK_CD = 250;
private int punchattackLastUsed = -210;

private int sagemodeLastUse = -240;
/**
 * Both originals and clones spend 500 per Rasengan, and getChakra() must already be at least 500
 * before either may cast.
 */
private final double RASENGAN_CHAKRA = 500;
private int rasenganLastUsed = -110;
private EntityLivingBase avoidTarget;
private EntityRasengan.EC rasenEntity;
private EntityRasenshuriken.EC rasenshurikenEntity;
private EntityTailedBeast.EntityTailBeastBall bijuudama;
private EntityNineTailsPunch.EntityCustom ninetailspunch;
private int lastTailedBeastTime = -20 * 30;
/**
 * startupTicks rises by one on each tick that passes the Rasengan check and stops rising at 20.
 * Only the clone branch reads it, so a clone stops casting once it reaches 20.
 */
private final int RASENGAN_STARTUP_TICKS = 20;
private int startupTicks = 0;
/**
 * Clones cost 500 chakra, with at least 70 ticks between spawns. cloneLastUsed starts at -30, so
 * the first spawn can come once field_70173_aa exceeds 40.
 */
private final int SHADOWCLONE_CD = 70;
private final double SHADOWCLONE_CHAKRA = 500;
/**
 * original is null for the boss and set for a clone. clones counts the live clones of this entity:
 * the clone constructor and reload add to it, func_70106_y takes from it, and the spawn check
 * keeps it below 5.
 */
private EntityCustom original;
private int clones;
private int cloneLastUsed = -30;
/**
 * A single task instance, so each call to setAttackTargetsTasks adds this same object.
 */
private final EntityAIHurtByTarget aiTargetHurt = new EntityAIHurtByTarget(this, true);
		 /**
		  * The three cloak stacks are created once per entity and reused. While the alt flag is
		  * on, the AI tick replaces their NBT and equips them again.
		  */
		 private ItemStack helmetCloak = new ItemStack(ItemTBArmor.helmet, 1);
		 private ItemStack bodyCloak = new ItemStack(ItemTBArmor.body, 1);
		 private ItemStack legsCloak = new ItemStack(ItemTBArmor.legs, 1);
private List<EntityCustom> clonesList = new ArrayList<>();
		/**
		 * Used for natural spawns and, through this(...), as the first step of the clone
		 * constructor, so everything set here applies to clones too. super receives 500 and 10000
		 * unchanged.
		 */
		public EntityCustom(World world) {
			super(world, 500, 10000);
			this.func_70105_a(0.6f, 1.8f);
			
			this.field_70178_ae = true;
			 this.func_110163_bv();
			this.field_70728_aV = 300;
			 Arrays.fill(this.field_82174_bp, 0.0F);
		}
		/**
		 * Must be given the original. It raises the original's clones count and copies state from
		 * rider via func_82149_j. It lowers two attributes to a base of 10 and adds an
		 * AIDefendEntity task guarding the original at priority 3. It then runs func_180482_a so
		 * the clone gets the same hand items.
		 */
		public EntityCustom(EntityCustom rider) {
			this(rider.field_70170_p);
			this.original = rider;
			this.original.clones += 1;
			this.func_82149_j(rider);
			 this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
			 this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(10);
			 this.field_70715_bh.func_75776_a(3, new EntityNinjaMob.AIDefendEntity(this, this.original));
             this.func_180482_a(this.field_70170_p.func_175649_E(new BlockPos(this)), null);
		    	this.clonesList.add(this);
			 Arrays.fill(this.field_82174_bp, 0.0F);
			}
		@Override
      public IEntityLivingData func_180482_a(DifficultyInstance difficulty, @Nullable IEntityLivingData livingdata) { // spawn
          this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(ItemNinjutsu.block));
          this.func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack(ItemFuton.block));
				return super.func_180482_a(difficulty, livingdata);	
			}
		@Override
		protected void func_184651_r() {      
			super.func_184651_r();
			Arrays.fill(this.field_82174_bp, 0.0F);
		    this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		    this.field_70714_bg.func_75776_a(3, new EntityAIAttackMelee(this, 2.5D, true){
		    			protected double func_179512_a(EntityLivingBase attackTarget) {
		    				if (EntityCustom.this.useAltTexture()) return 5.5D;
		    				return 2.5D + attackTarget.field_70130_N;
		    			}
		    		});
		    this.field_70714_bg.func_75776_a(2, new EntityNinjaMob.AILeapAtTarget(this, 1.0F));
		    this.field_70714_bg.func_75776_a(4, new EntityAIWatchClosest2(this, EntityPlayer.class, 15.0F, 1.0F));
		    this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 0.5D));
		    this.field_70715_bh.func_75776_a(5, new EntityAIHurtByTarget(this, false, new Class[0]));
		    this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityMob.class, 8.0F));
		    this.rasenganLastUsed = this.field_70173_aa;
		    this.field_70714_bg.func_75776_a(7, new EntityNinjaMob.AILeapAtTarget(this, 1.0F));
		    // The ranged task may start only for an original whose target has a func_70032_d value
		    // of at least 4. Closer targets are left to melee and the punch, and clones never run
		    // this task.
		    this.field_70714_bg.func_75776_a(1, new EntityNinjaMob.AIAttackRangedTactical(this, 1.0D, 100, 16.0F){
		    	public boolean func_75250_a(){
		    		return EntityCustom.this.func_70638_az() != null && !EntityCustom.this.isClone() 
		    				&& EntityCustom.this.func_70032_d(EntityCustom.this.func_70638_az()) >= 4; 
		    	}
		    });
			// Nearest-target task at priority 1, restricted to living entities for which
			// func_82150_aj returns true.
			this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityLivingBase.class, 0, true, false, entity -> {
				return ((EntityLivingBase) entity).func_82150_aj();
			}));
		}
		@Override
		protected void func_70088_a() {
			super.func_70088_a();
			this.func_184212_Q().func_187214_a(ALT_TEXTURE, Boolean.valueOf(false));
		}

		public boolean useAltTexture() {
			return ((Boolean) this.func_184212_Q().func_187225_a(ALT_TEXTURE)).booleanValue();
		}

		protected void setUseAltTexture(boolean flag) {
			this.func_184212_Q().func_187227_b(ALT_TEXTURE, Boolean.valueOf(flag));
		}


	/**
	 * Ranged-attack callback. It acts only for an original with field_72995_K false, at least 100
	 * chakra and the cooldown passed; otherwise it does nothing. The off-hand swap with slot 0
	 * comes before the jutsu is created from func_184592_cb(). Chakra is spent and the time
	 * recorded only after the jutsu is created.
	 */
	public void func_82196_d(EntityLivingBase target, float distanceFactor) {

		if (!this.isClone() && !this.field_70170_p.field_72995_K && this.getChakra() >= this.RASENSHURIKEN_CHAKRA && this.field_70173_aa > this.rasenshurikenattackLastUsed + this.RASENSHURIKEN_CD) {
			this.swapWithInventory(EntityEquipmentSlot.OFFHAND, 0);
			(new EntityRasenshuriken.EC.Jutsu()).createJutsu(this.func_184592_cb(), this, 3.0F);
			this.consumeChakra(this.RASENSHURIKEN_CHAKRA);
            this.rasenshurikenattackLastUsed = this.field_70173_aa;
		}
	}

	/**
	 * For an original, this adds attacked players to the boss bar and updates its fill, then
	 * checks for the alt form. With a living target it then tries, in order, the punch, clone
	 * spawning, the Rasengan and the sage/cloak gear. For example, with a max health of 300 the
	 * alt form starts once health falls below 200.
	 */
	protected void func_70619_bc() {
		super.func_70619_bc();
		EntityLivingBase target = this.func_70638_az();
		if (!this.isClone()) {
			trackAttackedPlayers();
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}
		// below two thirds of max health the original switches to its cloaked form
		if(!this.isClone() && !this.useAltTexture() && this.func_110143_aJ() < (this.func_110138_aP() * (2d/3d))) {
			this.setUseAltTexture(true);
		}
		
		if (target != null && target.func_70089_S()) {
		    double distancetotarget = this.func_70032_d(target);
			// Needs the alt flag, a func_70032_d value under 6 and the 250-tick cooldown. The
			// punch is created with 6 as its second argument.
			if(distancetotarget < 6.0D && this.field_70173_aa > this.punchattackLastUsed + this.PUNCHATTACK_CD && useAltTexture()) {
			EntityNineTailsPunch.EntityCustom.createPunch(this, 6);
		    punchattackLastUsed = this.field_70173_aa;
		    }
			// The conditions are evaluated left to right, and consumeChakra comes last, so chakra
			// is spent only when every other check passes; its boolean result then decides whether
			// the clone spawns. Clones are made only before the alt form and while fewer than 5
			// are alive.
			if (!this.isClone() && !this.useAltTexture()&& this.clones < 5 && this.field_70173_aa > this.cloneLastUsed + this.SHADOWCLONE_CD && this.consumeChakra(this.SHADOWCLONE_CHAKRA)) {
				Entity entityToSpawn = new EntityCustom(this);
				func_184185_a((SoundEvent)net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("narutomod:kagebunshin")), 1.0F, 1.0F);
				this.field_70170_p.func_72838_d(entityToSpawn);
				this.poof(this);
				this.cloneLastUsed = this.field_70173_aa;
			}
			// The original casts at power 3.0 whenever the cooldown and chakra allow it. A clone
			// casts at power 1.5 only while startupTicks is below 20.
			if (this.getChakra() >= this.RASENGAN_CHAKRA && this.field_70173_aa > this.rasenganLastUsed + this.RASENGAN_CD) {
					if (this.startupTicks >= 0 && this.startupTicks < this.RASENGAN_STARTUP_TICKS)
						this.startupTicks++; 
					if(!isClone()) {
						(new EntityRasengan.EC.Jutsu()).createJutsu(this.func_184614_ca(), this, 3.0F);
			    		this.consumeChakra(this.RASENGAN_CHAKRA);
				        this.rasenganLastUsed = this.field_70173_aa;
				        if(this.func_184218_aH() )
							this.func_70107_b(this.field_70165_t, this.field_70163_u + 1, this.field_70161_v);
					}
					else if(this.startupTicks<this.RASENGAN_STARTUP_TICKS && isClone()) {
						(new EntityRasengan.EC.Jutsu()).createJutsu(this.func_184614_ca(), this, 1.5F);
			    		this.consumeChakra(this.RASENGAN_CHAKRA);
				        this.rasenganLastUsed = this.field_70173_aa;
					}
			    	if(this.func_184218_aH() )	
				this.func_70107_b(this.field_70165_t, this.field_70163_u + 1, this.field_70161_v);

								  
			}
			if (target != null && target.func_70089_S()) {

				// Every tick in the alt form, a fresh senjutsu stack tagged SageType 1 replaces
				// the main hand. The cooldown is recorded only when createJutsu returns true, so a
				// failed attempt is tried again on the next tick.
				if(this.useAltTexture()) {
					ItemStack senjutsuItemStack = new ItemStack(ItemSenjutsu.block);
					NBTTagCompound nbtCompound = senjutsuItemStack.func_77978_p();
					if (nbtCompound == null) {
					    nbtCompound = new NBTTagCompound();
					    senjutsuItemStack.func_77982_d(nbtCompound);
					}

					nbtCompound.func_74768_a("SageType", 1);
					
					this.func_184201_a(EntityEquipmentSlot.MAINHAND, senjutsuItemStack);
					if(this.field_70173_aa > this.sagemodeLastUse + this.SAGEMODE_CD && (new ItemSenjutsu.SageMode()).createJutsu(this.func_184614_ca(), this, 100)) {
		            this.sagemodeLastUse = this.field_70173_aa;
					this.func_70107_b(this.field_70165_t, this.field_70163_u + 1, this.field_70161_v);
					}
					   // Fresh compounds with Tails 9 and CloakType 2 replace the cloak stacks'
					   // tags each tick before the stacks are equipped in HEAD, CHEST and LEGS.
					   NBTTagCompound helmetNBT = new NBTTagCompound();
					   helmetNBT.func_74768_a("Tails", 9);
					   helmetNBT.func_74768_a("CloakType", 2); 
					   this.helmetCloak.func_77982_d(helmetNBT);
					   this.func_184201_a(EntityEquipmentSlot.HEAD, helmetCloak);
					   NBTTagCompound bodyNBT = new NBTTagCompound();
					   bodyNBT.func_74768_a("Tails", 9);
					   bodyNBT.func_74768_a("CloakType", 2); 
					   this.bodyCloak.func_77982_d(bodyNBT);
					   this.func_184201_a(EntityEquipmentSlot.CHEST, bodyCloak);
					   NBTTagCompound legsNBT = new NBTTagCompound();
					   legsNBT.func_74768_a("Tails", 9);
					   legsNBT.func_74768_a("CloakType", 2); 
					   this.legsCloak.func_77982_d(legsNBT);
					   this.func_184201_a(EntityEquipmentSlot.LEGS, legsCloak);
					}
				else if(!this.useAltTexture() && this.peacefulTicks > 200) {
					target = null;
					this.func_70624_b(target);
					this.setUseAltTexture(false);
					this.func_184201_a(EntityEquipmentSlot.HEAD, ItemStack.field_190927_a);
					this.func_184201_a(EntityEquipmentSlot.CHEST, ItemStack.field_190927_a);
					this.func_184201_a(EntityEquipmentSlot.LEGS, ItemStack.field_190927_a);
					}
				}
		}
	}
	@Override
		public void func_70030_z() {
			super.func_70030_z();
	        HashMap<String, Object> $_dependencies = new HashMap<String, Object>();
	        $_dependencies.put("entity", this);
	        $_dependencies.put("world", this.field_70170_p);
	        ProcedureBasicNinjaSkills.executeProcedure($_dependencies);
	        ProcedureUtils.purgeHarmfulEffects(this);
		    this.func_70066_B();
			if(!this.field_70170_p.field_72995_K && this.useAltTexture() && !this.isClone()) {
				this.func_70690_d(new PotionEffect(PotionChakraEnhancedStrength.potion, 21, 10, false, false));
		        int RESISTANCE_DURATION = 20;
		        int RESISTANCE_AMPLIFIER = 3;
		        int STRENGTH_DURATION = 20;
		        int STRENGTH_AMPLIFIER = 10;
		        if (this.func_110143_aJ() > 0.3D)
		          this.func_70606_j(this.func_110143_aJ() + 0.1F); 
		        PotionEffect strengthEffect = new PotionEffect(MobEffects.field_76420_g, STRENGTH_DURATION, STRENGTH_AMPLIFIER);
		        this.func_70690_d(strengthEffect);
		        PotionEffect resistanceEffect = new PotionEffect(MobEffects.field_76429_m, RESISTANCE_DURATION, RESISTANCE_AMPLIFIER);
		        this.func_70690_d(resistanceEffect);
	        }
		}
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			Entity entity = source.func_76346_g();
			if (source == DamageSource.field_76379_h) {
			      return false;
			    }
			if (!this.field_70170_p.field_72995_K && !this.isClone() && this.field_70146_Z.nextInt(12) <= 2 && this.field_70173_aa > this.sublastused + SUB_CD) {
				this.func_70634_a(this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * 2.0D, this.field_70163_u, this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * 2.0D);
				if(entity instanceof EntityLivingBase) {
					this.func_70604_c((EntityLivingBase)entity);
				}
		        this.poof(this);
		        ProcedureUtils.purgeHarmfulEffects(this);
			    this.func_70066_B();
				this.sublastused = this.field_70173_aa;
			      return false;
			    }
			if (!(entity instanceof EntityCustom)) {
				return super.func_70097_a(source, amount);
			}
			return false;
		}
		
		/**
		 * Adds the shared aiTargetHurt task at target priority 1.
		 */
		public void setAttackTargetsTasks() {
			this.field_70715_bh.func_75776_a(1, this.aiTargetHurt);
		}


		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}
		public void func_70624_b(@Nullable EntityLivingBase entityIn) {
			super.func_70624_b(entityIn);
		}
		@Nullable
		protected ResourceLocation func_184647_J() {
			if (!this.isClone()) {
			return new ResourceLocation("kabutoaddon", "highrankloot");
			}
			return null;	
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(350.0D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.250D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(45.0D);
		}
		@Nullable
		public void func_70645_a(DamageSource cause) {
			super.func_70645_a(cause);
			EntityPlayer entityplayer = null;
			 Random random = new Random();
  		    int randomSageType = random.nextInt(3) + 1;
			// Rewards go only to a player who kills the original: battle XP clamped to 0 to 30000
			// and, if the config allows it, the two scrolls handed straight to the player.
			if (cause.func_76346_g() instanceof EntityPlayer) {
				entityplayer = (EntityPlayer) cause.func_76346_g();
			if (!this.isClone()) {
				if (entityplayer != null) {
					PlayerTracker.addBattleXp(entityplayer, MathHelper.func_151237_a(KabutoConfig.NARUTOXP, 0, 30000));
					if(KabutoConfig.NARUTO_DROPRAIJIN) { 
		    		ItemStack stack =   new ItemStack(ItemScrollHiraishin.block);
		    		ItemStack stack2 =   new ItemStack(ItemScrollRasengan.block);
		    		
		    		     
		    		 ItemHandlerHelper.giveItemToPlayer (entityplayer, stack);
		    		 ItemHandlerHelper.giveItemToPlayer (entityplayer, stack2);
				}
			}
			}

		}
		}
		/**
		 * Counts as a teammate when super says so or when the other entity's class is in
		 * EntityNinjaMob.TeamKonoha.
		 */
		public boolean func_184191_r(Entity entityIn) {
			return super.func_184191_r(entityIn) ? true : EntityNinjaMob.TeamKonoha.contains(entityIn.getClass());
		}

		public void func_184724_a(boolean swingingArms) {}
		  
		/**
		 * Natural spawning needs super to agree and no other EntityCustom, clones included, in the
		 * bounding box grown by 128. Even then it passes only when nextInt(5) is 0, which is one
		 * attempt in five.
		 */
		public boolean func_70601_bi() {
			if (super.func_70601_bi() && this.field_70170_p.func_72872_a(EntityCustom.class, this.func_174813_aQ().func_186662_g(128.0D)).isEmpty())
				return (this.field_70146_Z.nextInt(5) == 0);
			return false;
		}
		
		public boolean isClone() {
			return (this.original != null);
		}
		
		/**
		 * Only clones write originalUUID; an original stores neither a link nor its clone count.
		 */
		public void func_70014_b(NBTTagCompound compound) {
			super.func_70014_b(compound);
			if ((this.isClone())) {
				compound.func_186854_a("originalUUID", this.original.func_110124_au());
			}
		}
	  

		/**
		 * A reloaded clone relinks to its original by UUID and counts again among its clones,
		 * whose count is not saved; if that entity is not loaded as an EntityCustom the clone
		 * removes itself, so no orphan clone survives a reload.
		 */
		public void func_70037_a(NBTTagCompound compound) {
			super.func_70037_a(compound);
			if (this.field_70170_p instanceof WorldServer) {
			   		if(compound.func_186855_b("originalUUID")) {
			   			Entity entity = ((WorldServer)this.field_70170_p).func_175733_a(compound.func_186857_a("originalUUID"));
			   			if (entity instanceof EntityCustom) {
			   				this.original = (EntityCustom) entity;
			   				this.original.clones += 1;
			   			}
			   			else {
			   				this.func_70106_y();
			   			}
			   		}
		   		
			}
		}

		/**
		 * Shared smoke effect used for clone spawning, substitution and clone death.
		 */
		private void poof(Entity entity) {
		        ProcedureUtils.poofWithSmoke(entity);
		    }  
		
		/**
		 * On the server, a dying clone plays the kagebunshin sound, is removed at once and puffs
		 * smoke instead of going through super's handling. The removal also lowers its original's
		 * clones count.
		 */
		protected void func_70609_aI() {
			if (!this.field_70170_p.field_72995_K && this.isClone()) {
				func_184185_a((SoundEvent)net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("narutomod:kagebunshin")), 1.0F, 1.0F);
				this.func_70106_y();
				this.poof(this);
			} else {
				super.func_70609_aI();
			}}
		public void func_184178_b(EntityPlayerMP player) {
	        super.func_184178_b(player);
	      }
	    /**
	     * Removes the player from the boss bar if present; players are added only by
	     * trackAttackedPlayers, not by func_184178_b.
	     */
	    public void func_184203_c(EntityPlayerMP player) {
	        super.func_184203_c(player);
	        if (this.bossInfo.func_186757_c().contains(player))
	          this.bossInfo.func_186761_b(player); 
	      }
	    /**
	     * func_94060_bK is tried first. If that is not an EntityPlayerMP, the assignment in the
	     * second operand replaces target with func_110144_aD when ModConfig.AGGRESSIVE_BOSSES is
	     * set, or func_70638_az otherwise. Only an EntityPlayerMP is added to the bar.
	     */
	    private void trackAttackedPlayers() {
	    	Entity target = null;
	    	if ((target = this.func_94060_bK()) instanceof EntityPlayerMP
	    			|| (target = ModConfig.AGGRESSIVE_BOSSES ? this.func_110144_aD() : this.func_70638_az()) instanceof EntityPlayerMP)
	    		this.bossInfo.func_186760_a((EntityPlayerMP)target);
	    }	
		@Override
		public void func_70106_y() {
			super.func_70106_y();
			if (!this.field_70170_p.field_72995_K && this.isClone()) {
				this.original.clones -= 1;
			}
		}	
		}
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// register is client-only, so the renderer factory is attached only on that side.
		new Renderer().register();
	}
	public static class Renderer extends EntityRendererRegister {
		@SideOnly(Side.CLIENT)
		@Override
		public void register() {
			RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
					renderManager -> new RenderCustom(renderManager));
		}	
		@SideOnly(Side.CLIENT)
		public class RenderCustom extends EntityNinjaMob.RenderBase<EntityCustom> {
			private final ResourceLocation TEXTURE = new ResourceLocation("kabutoaddon:textures/naruto.png");
			public RenderCustom(RenderManager renderManager) {
				super(renderManager, new Renderer.ModelBiped64());
			}
			
			@Override
			protected ResourceLocation func_110775_a(EntityCustom entity) {
				return TEXTURE;
			}
		}
		@SideOnly(Side.CLIENT)
		public class ModelBiped64 extends EntityNinjaMob.ModelNinja {
		    	public ModelBiped64() {
				this.field_78116_c = new ModelRenderer(this);
				this.field_78116_c.func_78793_a(0.0F, 0.0F, 0.0F);
				this.field_78116_c.field_78804_l.add(new ModelBox(this.field_78116_c, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
				this.field_178720_f = new ModelRenderer(this);
				this.field_178720_f.func_78793_a(0.0F, 0.0F, 0.0F);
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
