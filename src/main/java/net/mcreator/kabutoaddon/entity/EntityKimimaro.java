/*
 * Defines a hostile ninja mob and registers it with the game: its entity entry, the biomes it
 * spawns in, and a client renderer with a biped model. Forge calls initElements to queue the
 * entity entry, preInit to register the renderer, and init to add natural spawns. On the server,
 * each AI update with a living target refreshes strength and resistance buffs. It may also erupt a
 * ring of bone spikes, swaps in a bone drill below half health, and re-equips a chest armor stack.
 * A player who kills the mob gains battle XP.
 */
package net.mcreator.kabutoaddon.entity;

import java.util.Arrays;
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
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Biomes;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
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
import net.narutomod.entity.EntityFingerBone;
import net.narutomod.entity.EntityNinjaMob;
import net.narutomod.entity.EntityRendererRegister;
import net.narutomod.item.ItemBoneArmor;
import net.narutomod.item.ItemBoneDrill;
import net.narutomod.item.ItemShikotsumyaku;
import net.narutomod.procedure.ProcedureBasicNinjaSkills;

@ElementsKabutoaddonMod.ModElement.Tag
public class EntityKimimaro extends ElementsKabutoaddonMod.ModElement {
	/**
	 * Network id passed together with the resource location when the entity entry is built.
	 */
	public static final int ENTITYID = 119;
	public static final int ENTITYID_RANGED = 120;
	public EntityKimimaro(ElementsKabutoaddonMod instance) {
		super(instance, 97);
	}

	@Override
	public void initElements() {
		// The supplier defers building the entry until the mod processes its entity list.
		// tracker(64, 3, true) means clients within 64 blocks are updated every 3 ticks, with
		// velocity sent.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("kabutoaddon", "kimimaro"), ENTITYID).name("kimimaro").tracker(64, 3, true).egg(-1, -1)
				.build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Clamps the configured weight to 0..20. For example, 35 becomes 20, while -3 becomes 0,
		// which skips spawn registration entirely.
		int i = MathHelper.func_76125_a(KabutoConfig.KIMIMARO_SPAWNWEIGHT, 0, 20);
		if (i>0){
			// Minimum and maximum group size are both 1, so the mob always spawns alone, in the
			// monster category, in the listed biomes only.
			EntityRegistry.addSpawn(EntityCustom.class, i, 1, 1,
		EnumCreatureType.MONSTER, new Biome[]{Biomes.field_76767_f, Biomes.field_76768_g, Biomes.field_76780_h, Biomes.field_76781_i, Biomes.field_76785_t, Biomes.field_76784_u,
				Biomes.field_76782_w, Biomes.field_76792_x, Biomes.field_150583_P, Biomes.field_150582_Q, Biomes.field_150585_R, Biomes.field_150588_X, Biomes.field_76770_e, Biomes.field_185444_T, Biomes.field_150590_f,
	Biomes.field_150599_m, Biomes.field_185446_X, Biomes.field_185447_Y, Biomes.field_185448_Z, Biomes.field_185429_aa, Biomes.field_185430_ab, Biomes.field_185435_ag, Biomes.field_185443_S,
	Biomes.field_185434_af, Biomes.field_150580_W});}
	}
	/**
	 * The server-side brain of the mob. AI updates drive the spikes, buffs and equipment; damage
	 * handling adds refusal, displacement and blocking; death hands out XP.
	 */
	public static class EntityCustom extends EntityNinjaMob.Base implements IRangedAttackMob {
	
		/**
		 * Deducted every time the spike branch runs, even when the ray trace finds no upward face
		 * and no spike appears.
		 */
		private final double ENTITYSPIKE_CHAKRA = 400d;
		private final int ENTITYSPIKE_CD = 300;
		/**
		 * Starts at -260 so that, with a 300-tick cooldown, the first eruption is allowed once
		 * ticksExisted exceeds -260 + 300 = 40.
		 */
		private int earthspikelastUsed=-260;
		private final int BLOCKING_CD = 20;
		/**
		 * Starts at 0, so the first block can begin after tick 20; afterwards there are at least
		 * 20 ticks between blocks.
		 */
		private int lastBlockTime;
		private EntityFingerBone.EC fingerbullet;
		
		public EntityCustom(World world) {
			super(world, 80, 2000.0D);
			
			// Sets a 0.6 by 1.8 hitbox, allows fire damage, grants 200 experience on death and
			// marks the mob persistent.
			func_70105_a(0.6f, 1.8f);
	    	this.field_70178_ae = false;
			this.field_70728_aV = 200;
			// Zero drop chance for both hand slots, so the bone drill equipped during combat is
			// never dropped from the hand slot.
			Arrays.fill(this.field_82174_bp, 0.0F);
	    	func_110163_bv();
		}
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));		
			this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 1.2, false));
			this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 1));
			this.field_70714_bg.func_75776_a(5, new EntityAIWatchClosest2(this, EntityPlayer.class, 15.0F, 1.0F));
			this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityMob.class, 8.0F));
			this.field_70715_bh.func_75776_a(7, new EntityAIHurtByTarget(this, false, new Class[]{}));
			this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<EntityPlayer>(this, EntityPlayer.class, false, false));
			this.field_70714_bg.func_75776_a(2, new EntityNinjaMob.AILeapAtTarget(this, 1.0F));
		}
	
		@Override
		public IEntityLivingData func_180482_a(DifficultyInstance difficulty, @Nullable IEntityLivingData livingdata) {
			ItemStack stack = new ItemStack(ItemBoneArmor.body, 1);
			if(!stack.func_77942_o()){stack.func_77982_d(new NBTTagCompound());}
			stack.func_77978_p().func_74757_a("LarchActive", false);
			stack.func_77978_p().func_74757_a("WillowActive", false);
			return super.func_180482_a(difficulty, livingdata);
		}
		@Override
		protected void func_70619_bc(){
			super.func_70619_bc();
			EntityLivingBase target = this.func_70638_az();
			this.func_70066_B();
			if(target != null && target.func_70089_S()){
				addEffects();
				double distanceToTarget = this.func_70032_d(target);
				// Bone spikes erupt from the ground around a nearby, grounded target
				if(distanceToTarget < 5 && target.field_70122_E && this.field_70173_aa > earthspikelastUsed + ENTITYSPIKE_CD) {
					// Drives both the spike count and the spread. round(40) gives 40 spikes, and
					// sqrt(40 * 9 / 5) = sqrt(72) ≈ 8.49, so each spike lands within about ±4.24
					// blocks of the hit point on x and z.
					float power = 40.0F;
					double dX = target.field_70165_t - this.field_70165_t;
					// Vertical offset from the mob's eye to the target's feet. For example, a
					// target 2 blocks below eye level at 2 blocks horizontal distance gives
					// atan2(2, 2) = 45 degrees of pitch.
					double dY = target.field_70163_u - (this.field_70163_u+(this.func_70047_e()));
					double dZ = target.field_70161_v - this.field_70161_v;
					double distance = MathHelper.func_76133_a(dX * dX + dZ * dZ);
					float pitch = (float) (Math.atan2(-dY, distance) * (180D / Math.PI));
					this.field_70125_A = wrapDegrees(pitch);
					// The pitch must be applied before getLookVec so that the ray below is cast
					// toward the target rather than along the old facing.
					this.func_70101_b(this.field_70177_z, this.field_70125_A); 
					World world = this.field_70170_p;
			        Vec3d start = this.func_174824_e(1f);
			        // The ray runs 30 blocks from the eye along the new look direction. It passes
			        // through liquids and ignores blocks without a collision box.
			        Vec3d end = start.func_178787_e(this.func_70040_Z().func_186678_a(30D));
			        RayTraceResult res = world.func_147447_a(start, end, false, true, true);
			        // Spikes appear only when the ray hits the top face of a block. Side hits,
			        // bottom hits and misses still cost chakra and reset the cooldown.
			        if (res != null && res.field_72313_a == RayTraceResult.Type.BLOCK && res.field_178784_b == EnumFacing.UP) {
			            float spread = MathHelper.func_76129_c(power * 9f / 5f);
			            for (int i = 0; i < Math.round(power); i++) {
			            	ItemShikotsumyaku.EntityBrackenDance spike = new ItemShikotsumyaku.EntityBrackenDance(this, 10f);
			                Vec3d vec = res.field_72307_f.func_72441_c((this.func_70681_au().nextDouble() - 0.5D) * spread, 0d, (this.func_70681_au().nextDouble() - 0.5D) * spread);
			                // Sink to a block with a solid top, then climb above any solid blocks stacked on it
			                while (!world.func_180495_p(new BlockPos(vec)).func_185896_q())
			                    vec = vec.func_178786_a(0d, 1d, 0d);
			                while (world.func_180495_p(new BlockPos(vec).func_177984_a()).func_185896_q())
			                    vec = vec.func_72441_c(0d, 1d, 0d);
			                // Each spike sits half a block above the chosen surface, with a random
			                // yaw of 0..360 and a pitch of -30..30 degrees.
			                spike.func_70012_b(vec.field_72450_a, vec.field_72448_b + 0.5d, vec.field_72449_c, this.func_70681_au().nextFloat() * 360F, (this.func_70681_au().nextFloat() - 0.5F) * 60F);
			                world.func_72838_d(spike);
			                // Each spike plays its own crack sound at volume 5, with a pitch
			                // between 0.4 and 0.8.
			                world.func_184148_a((EntityPlayer)null, spike.field_70165_t, spike.field_70163_u, spike.field_70161_v, (SoundEvent)SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("narutomod:bonecrack")), SoundCategory.NEUTRAL, 5f, this.func_70681_au().nextFloat() * 0.4F + 0.4F);
			            }
			        }
			        this.consumeChakra(ENTITYSPIKE_CHAKRA);
			        earthspikelastUsed=this.field_70173_aa;
				}
				// A new chest stack is built and equipped on every update with a target, so both
				// flags are set true afresh each time.
				ItemStack stack = new ItemStack(ItemBoneArmor.body, 1);
				 // The drill is held only while health is under half of max. For example, with 200
				 // max health it is held at 99 and removed at 100.
				 this.func_184201_a(EntityEquipmentSlot.MAINHAND, (this.func_110143_aJ() < this.func_110138_aP() / 2.0F ? new ItemStack(ItemBoneDrill.block) : ItemStack.field_190927_a));
				 if(!stack.func_77942_o()){stack.func_77982_d(new NBTTagCompound());}
				stack.func_77978_p().func_74757_a("LarchActive", true);
				stack.func_77978_p().func_74757_a("WillowActive", true);
				this.func_184201_a(EntityEquipmentSlot.CHEST, stack);
			} else if(peacefulTicks > 200) {
				target = null;
				this.func_70624_b(null);
			}
		}
		/**
		 * Maps any angle into [-180, 180). For example, 190 becomes -170, -190 becomes 170, and
		 * 540 becomes 180 after the modulo, then -180.
		 */
		private float wrapDegrees(float angle){
			angle %= 360.0F;
			if (angle >= 180.0F){angle -= 360.0F;}
			if (angle < -180.0F){angle += 360.0F;}
			return angle;
		}
		@Override
		protected ResourceLocation func_184647_J() {
			return new ResourceLocation("kabutoaddon", "highrankloot");
		}
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Damage of this source is refused outright.
			if (source == DamageSource.field_76379_h) 
				return false;
	        // This source causes no damage. Instead the mob moves to a random point within one
	        // block on x and z, keeping its y.
	        if (source == DamageSource.field_76368_d) {
	        	this.func_70634_a(this.field_70165_t+(this.field_70146_Z.nextDouble() - 0.5D) * 2d, this.field_70163_u, this.field_70161_v+(this.field_70146_Z.nextDouble() - 0.5D) * 2d);
	        	return false;
	        }
			if (!this.field_70170_p.field_72995_K) {
		        Entity attacker = source.func_76346_g();
	        	// A one-in-three chance to start using the held main-hand item, gated on a living
	        	// attacker, a non-empty main hand, no item already in use, and 20 ticks since the
	        	// last block.
	        	if (this.field_70146_Z.nextInt(3) == 0 && attacker instanceof EntityLivingBase && !this.func_184614_ca().func_190926_b() && !this.func_184585_cz() && this.field_70173_aa > this.lastBlockTime + this.BLOCKING_CD) {
	        		this.func_184598_c(EnumHand.MAIN_HAND);
	        		// The use counter counts down from the item's full duration. Starting it 5
	        		// below that makes the use look 5 ticks old already.
	        		this.field_184628_bn = this.func_184607_cu().func_77988_m() - 5;
	        		this.lastBlockTime = this.field_70173_aa;
	        	}
	        }
			// Damage still goes to the base handler after a block starts. Whether blocking reduces
			// it is decided there.
			return super.func_70097_a(source, amount);
		}
		/**
		 * Both effects last 20 ticks: strength at amplifier 4 (level V) and resistance at
		 * amplifier 2 (level III). They are reapplied on every update with a target, so they lapse
		 * about a second after the fight ends.
		 */
		private void addEffects(){
			int resistanceDuration = 20;
			int resistanceAmplifier = 2;
		    int strengthDuration = 20;
		    int strengthAmplifier = 4;
	    	PotionEffect strengthEffect = new
	        PotionEffect(MobEffects.field_76420_g, strengthDuration, strengthAmplifier);
	    	func_70690_d(strengthEffect);
	    	PotionEffect resistanceEffect = new
		        PotionEffect(MobEffects.field_76429_m, resistanceDuration, resistanceAmplifier);
		    	func_70690_d(resistanceEffect);
		}
		@Override
		public void func_70030_z() {
			super.func_70030_z();
			HashMap<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", this);
			$_dependencies.put("world", this.field_70170_p);
			ProcedureBasicNinjaSkills.executeProcedure($_dependencies);
			
			if (this.field_70170_p.func_175659_aa() == EnumDifficulty.PEACEFUL) {
				this.func_70106_y();
			}
		}
		@Override
		public void func_82196_d(EntityLivingBase target, float distanceFactor) {
			int i = this.field_70146_Z.nextInt(12);
				if (!this.field_70170_p.field_72995_K) {
				new EntityFingerBone.EC.Jutsu().createJutsu(this.func_184592_cb(), this, 1.0F);
				}
		}
		@Override
		public void func_70645_a(DamageSource cause) {
			super.func_70645_a(cause);
			EntityPlayer attacker = null;
			if (cause.func_76346_g() instanceof EntityPlayer) {
				attacker = (EntityPlayer) cause.func_76346_g();
			}
			if (attacker != null) {
				// Battle XP goes only to a killer that is a player. The configured amount is
				// clamped to the range 0 to 30000.
				PlayerTracker.addBattleXp(attacker, MathHelper.func_151237_a(KabutoConfig.KIMIMARO_XP, 0, 30000d));
			}
		}
		
		
		@Override
		public boolean func_70601_bi() {
			final long time = field_70170_p.func_72820_D() % 24000L;
			boolean isNightTime = (time > 13000L && time < 23000L) || (KabutoConfig.CAN_SPAWN_AT_DAY);
			return super.func_70601_bi() && this.field_70170_p.func_72872_a(EntityCustom.class,
			this.func_174813_aQ().func_186662_g(256d)).isEmpty() && this.field_70146_Z.nextInt(5) == 0 && isNightTime;
			
		}
		@Override
		protected boolean func_70692_ba() {
			return true;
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
			return null;
		}
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}
		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
		}
		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(100.0D);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5D);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(10.0D);
		}
	}
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// The renderer is registered during pre-initialization. Its register method is
		// client-only.
		new Renderer().register();
	}
	
	public static class Renderer extends EntityRendererRegister {
		@SideOnly(Side.CLIENT)
		@Override
		public void register() {
			// The factory builds a separate RenderCustom for each render manager it is handed.
			RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> new RenderCustom(renderManager));
		}
		@SideOnly(Side.CLIENT)
		public class RenderCustom extends EntityNinjaMob.RenderBase<EntityCustom> {
			
		    private final ResourceLocation TEXTURE = new ResourceLocation("kabutoaddon:textures/kimimaro.png");
			public RenderCustom(RenderManager renderManager) {
				super(renderManager, new ModelBiped64());
			}
			
			@Override
			protected ResourceLocation func_110775_a(EntityCustom entity) { return TEXTURE; }
		}
		@SideOnly(Side.CLIENT)
		public class ModelBiped64 extends EntityNinjaMob.ModelNinja {
			
			/**
			 * A biped using a 64-wide texture layout. The head, body, arms and legs each get a
			 * second box inflated by 0.25 for an outer layer. The left arm and left leg use their
			 * own texture regions rather than mirroring the right side.
			 */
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
