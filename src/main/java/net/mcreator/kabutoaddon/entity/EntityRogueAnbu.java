/*
 * Defines a hostile ninja mob and registers its entity entry, natural spawns and client renderer.
 * The outer element wires everything in: initElements adds the entity entry, init adds biome
 * spawns, and preInit hands the renderer to the client. On first spawn the mob gets a sword and a
 * mask. Each tick it runs the shared ninja skill procedure. AI updates drive a stare-triggered
 * genjutsu and keep it invisible while it is healthy, and incoming hits can be dodged by a
 * substitution that leaves a falling block and smoke. The two ability timers, lastGenjutsuTime and
 * sublastused, are compared with the tick counter to space the abilities out.
 */
package net.mcreator.kabutoaddon.entity;

import java.util.HashMap;

import javax.annotation.Nullable;

import net.mcreator.kabutoaddon.ElementsKabutoaddonMod;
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
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Biomes;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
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
import net.narutomod.entity.EntityNinjaMob;
import net.narutomod.entity.EntityRendererRegister;
import net.narutomod.item.ItemAnbuSword;
import net.narutomod.item.ItemMaskAnbu1;
import net.narutomod.item.ItemSenbon;
import net.narutomod.potion.PotionParalysis;
import net.narutomod.procedure.ProcedureBasicNinjaSkills;
import net.narutomod.procedure.ProcedureSync;
import net.narutomod.procedure.ProcedureUtils;

@ElementsKabutoaddonMod.ModElement.Tag
public class EntityRogueAnbu extends ElementsKabutoaddonMod.ModElement {
	public static final int ENTITYID = 49;
	public static final int ENTITYID_RANGED = 50;

	public EntityRogueAnbu(ElementsKabutoaddonMod instance) {
		super(instance, 41);

	}

	@Override
	public void initElements() {
		// The supplier is only stored here and is run later. The entry binds EntityCustom to
		// kabutoaddon:anbu with id 49, a tracker range of 64, an update interval of 3 with
		// velocity updates, and a spawn egg.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("kabutoaddon", "anbu"), ENTITYID).name("rogue_anbu").tracker(64, 3, true)
				.egg(-3355393, -3342337).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// The configured weight is clamped to 0..20, so 35 becomes 20 and -4 becomes 0. A result
		// of 0 skips registration, so the mob then never spawns naturally. Group size is always
		// exactly 1.
		int i = MathHelper.func_76125_a(net.mcreator.kabutoaddon.KabutoConfig.MIDRANK_NINJA_SPAWNWEIGHT, 0, 20);
		if (i > 0)
			EntityRegistry.addSpawn(EntityCustom.class, i, 1, 1, EnumCreatureType.MONSTER,
					new Biome[] { Biomes.field_76767_f, Biomes.field_76768_g, Biomes.field_76780_h, Biomes.field_76781_i,
							Biomes.field_76785_t, Biomes.field_76784_u, Biomes.field_76782_w, Biomes.field_76792_x,
							Biomes.field_150583_P, Biomes.field_150582_Q, Biomes.field_150585_R, Biomes.field_150588_X,
							Biomes.field_76770_e, Biomes.field_185444_T, Biomes.field_150590_f, Biomes.field_150599_m,
							Biomes.field_185446_X, Biomes.field_185447_Y, Biomes.field_185448_Z, Biomes.field_185429_aa,
							Biomes.field_185430_ab, Biomes.field_185435_ag, Biomes.field_185443_S, Biomes.field_185434_af,
							Biomes.field_150580_W, Biomes.field_76772_c, Biomes.field_185441_Q, Biomes.field_150574_L,
							Biomes.field_76792_x, Biomes.field_76769_d, Biomes.field_76774_n, Biomes.field_76775_o,
							Biomes.field_150576_N, Biomes.field_76787_r });
	}

	public static class EntityCustom extends EntityNinjaMob.Base implements IRangedAttackMob {
		/**
		 * Chakra charged for each genjutsu through consumeChakra; if too little is available, the
		 * cast is skipped for that update.
		 */
		private final double GENJUTSU_CHAKRA = 100.0D;
		private static final int GENJUTSU_COOLDOWN = 300;
		/**
		 * Counts consecutive AI updates in which the target's view ray lands on this mob; it is
		 * reset on a miss and after each cast.
		 */
		private int lookedAtTime;
		private final int genjutsuDuration = 100;
		/**
		 * Tick counter value of the last cast. Because it starts at 0, the first cast needs the
		 * mob to be more than 400 ticks old.
		 */
		private int lastGenjutsuTime;
		private final int SUB_CD = 150;
		/**
		 * Starts at -90 so that, with SUB_CD at 150, substitution first becomes possible once the
		 * tick counter passes 60.
		 */
		private int sublastused = -90;

		public EntityCustom(World world) {
			super(world, 1, 3000.0D);
			// Max health is raised to 35 here, before the health is set to 35 just below it.
			// Attribute defaults are set later in func_110147_ax.
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(35);
			this.func_70606_j(35f);
			this.func_70105_a(0.6f, 1.8f);
			this.field_70178_ae = false;
			this.func_94061_f(false);
			this.field_70728_aV = 20;
			this.func_110163_bv();
		}

		@Override
		public IEntityLivingData func_180482_a(DifficultyInstance difficulty, @Nullable IEntityLivingData livingdata) {
			// Runs on first spawn: a sword goes into inventory slot 0 and a mask into the head
			// slot, and only then is the base spawn logic called.
			this.setItemToInventory(new ItemStack(ItemAnbuSword.block), 0);
			this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemMaskAnbu1.helmet, 1));
			return super.func_180482_a(difficulty, livingdata);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
			// Chases at speed 1.5 and keeps chasing without sight. Reach is overridden to 2.3 plus
			// the target's field_70130_N, so a value of 0.6 gives a reach of 2.9.
			this.field_70714_bg.func_75776_a(3, new EntityAIAttackMelee(this, 1.5D, true) {
				protected double func_179512_a(EntityLivingBase attackTarget) {
					return 2.3D + attackTarget.field_70130_N;
				}
			});
			this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 1.0D));
			this.field_70714_bg.func_75776_a(5, new EntityAIWatchClosest2(this, EntityPlayer.class, 15.0F, 1.0F));
			this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityMob.class, 8.0F));
			// Lower priority numbers win, so nearest-player targeting at 2 takes precedence over
			// retaliation at 7.
			this.field_70715_bh.func_75776_a(7, new EntityAIHurtByTarget(this, false, new Class[0]));
			this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<EntityPlayer>(
					this, EntityPlayer.class, false, false));
			this.field_70714_bg.func_75776_a(2, new EntityNinjaMob.AILeapAtTarget(this, 1.0f));
			// Added last but at priority 1, so it outranks the leap at 2 and melee at 3 whenever
			// more than one could run.
			this.field_70714_bg.func_75776_a(1, new EntityNinjaMob.AIAttackRangedTactical(this, 1.0D, 100, 16.0f));
		}

		@Override
		public void func_70030_z() {
			super.func_70030_z();
			// A fresh dependency map holding the entity and world is built every tick. After the
			// procedure has run, the mob removes itself if the difficulty is peaceful.
			HashMap<String, Object> $_dependencies = new HashMap<String, Object>();
			$_dependencies.put("entity", this);
			$_dependencies.put("world", this.field_70170_p);
			ProcedureBasicNinjaSkills.executeProcedure($_dependencies);
	        if (this.field_70170_p.func_175659_aa() == EnumDifficulty.PEACEFUL) {
	        	this.func_70106_y();
	        }
		}

  		/**
  		 * Spawns a senbon owned by this mob and aims at one third of the target's height above the
  		 * bottom of its box. The aim is lifted by 0.2 per block of horizontal distance, so a
  		 * target 10 blocks away is aimed 2 blocks higher. The shot has speed 1.6 and zero spread.
  		 */
  		public void func_82196_d(EntityLivingBase target, float distanceFactor) {
	  		ItemSenbon.EntityArrowCustom entityArrow = new ItemSenbon.EntityArrowCustom(this.field_70170_p, this);
	  		double d0 = target.field_70165_t - entityArrow.field_70165_t;
	  		double d1 = target.func_174813_aQ().field_72338_b + (double)(target.field_70131_O / 3.0F) - entityArrow.field_70163_u;
	  		double d2 = target.field_70161_v - entityArrow.field_70161_v;
	  		double d3 = (double)MathHelper.func_76133_a(d0 * d0 + d2 * d2);
	  		entityArrow.func_70186_c(d0, d1 + d3 * 0.2D, d2, 1.6F, 0.0F);
	  		entityArrow.func_174810_b(true);
	  		entityArrow.func_70243_d(false);
	  		entityArrow.func_70239_b(7.0D);
	  		entityArrow.func_70240_a(1);
	  		// Pitch is 1/(r*0.5+1)+0.5 with r in [0,1), so it falls between about 1.17 and 1.5.
	  		this.func_184185_a(SoundEvents.field_187737_v, 1.0F, 1.0F / (this.field_70146_Z.nextFloat() * 0.5F 
	  				+ 1.0F) + 0.5F);
	  		this.field_70170_p.func_72838_d(entityArrow);
  		}
  		
		@Override
		protected void func_70619_bc() {
			super.func_70619_bc();
			EntityLivingBase target = this.func_70638_az();
			if (target!=null && target.func_70089_S()) {
				// A cast needs five consecutive stare updates and more than genjutsuDuration +
				// GENJUTSU_COOLDOWN = 400 ticks since the last cast. For example, a cast at tick
				// 1000 allows the next one at tick 1401. consumeChakra is tested last, so chakra
				// is spent only after the other tests pass.
				if (this.lookedAtTime>=5 && this.field_70173_aa>this.lastGenjutsuTime+this.genjutsuDuration+GENJUTSU_COOLDOWN
				 && consumeChakra(GENJUTSU_CHAKRA)) {
					// Only a player target receives the appearance packet, while the sound is
					// played at the target's position for everyone nearby.
					if (target instanceof EntityPlayerMP) ProcedureSync.MobAppearanceParticle.send((EntityPlayerMP)target, 50);	
					this.field_70170_p.func_184148_a(null, target.field_70165_t, target.field_70163_u, target.field_70161_v,
							SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("narutomod:genjutsu")),
							SoundCategory.NEUTRAL, 1.0F, 1.0F);
					// Effects are added only on the server. Paralysis lasts 100 ticks at amplifier
					// 1, the next effect lasts 140 ticks and the last one 60 ticks; the last two
					// show particles.
					if (!this.field_70170_p.field_72995_K) {
						target.func_70690_d(new PotionEffect(PotionParalysis.potion, this.genjutsuDuration, 1, false, false));
						target.func_70690_d(new PotionEffect(MobEffects.field_76431_k, this.genjutsuDuration + 40, 0, false, true));
						target.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 60, 0, false, true));
					}
					this.lastGenjutsuTime = this.field_70173_aa;
					this.lookedAtTime = 0;
				}
				// This check runs after the cast test, so the update that resets the counter still
				// counts toward the next five stares. The ray is cast 24 blocks from the target
				// and the entity it hits is compared with this mob.
				if (this.equals(ProcedureUtils.objectEntityLookingAt(target, 24.0d).field_72308_g)) {
					++this.lookedAtTime;
				} else {
					this.lookedAtTime = 0;
				}
			}
			
			// While health is above a third of the maximum, a 20-tick effect at amplifier 3 is
			// renewed on every AI update. With a maximum of 35, renewal stops at 11.67 health or
			// below, and the effect then lapses within 20 ticks.
			if (this.func_110143_aJ() > (this.func_110138_aP()/3f)) {
				this.func_70690_d(new PotionEffect(MobEffects.field_76441_p, 20, 3));
			}
		}
		
		@Override
		public boolean func_70601_bi() {
			// Takes the time of day within the 24000-tick cycle. The night window excludes both
			// 13000 and 23000, so a world time of 37500 gives 13500 and qualifies. The config flag
			// bypasses this window.
			long time = this.field_70170_p.func_72820_D() % 24000L;
			boolean isNightTime = ((time > 13000L && time < 23000L) || net.mcreator.kabutoaddon.KabutoConfig.CAN_SPAWN_AT_DAY);
			// Spawning also needs the base checks, no other EntityCustom within the bounding box
			// grown by 256 in every direction, and a 1-in-5 roll, which is made only after the
			// search comes back empty.
			return super.func_70601_bi() && (this.field_70170_p.func_72872_a(EntityCustom.class,
					this.func_174813_aQ().func_186662_g(256D)).isEmpty() && this.field_70146_Z.nextInt(5) == 0)
					&& isNightTime;
		}

		protected boolean func_70692_ba() {
			return true;
		}

		@Override
		public void func_70624_b(@Nullable EntityLivingBase entityIn) {
			super.func_70624_b(entityIn);
		}

		public void func_184724_a(boolean swingingArms) {
		}

		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		/**
		 * Returns no drop item; the loot table below names kabutoaddon:midrankloot.
		 */
		protected Item func_146068_u() {
			return null;
		}
		
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// One fixed damage source is rejected outright, before the substitution roll, so it
			// neither hurts the mob nor triggers a dodge.
			if (source == DamageSource.field_76379_h)
				return false;
			if (!this.field_70170_p.field_72995_K) {
				Entity sourceEntity = source.func_76346_g();
				// substitution: dodge the hit, leave a log behind and retaliate
				if (this.field_70146_Z.nextInt(12) <= 2 && this.field_70173_aa > this.sublastused + this.SUB_CD) {
					// Teleports by up to one block on x and z while keeping y.
					this.func_70634_a(this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * 2D,
							this.field_70163_u,
							this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * 2D);
					if (sourceEntity instanceof EntityLivingBase)
						this.func_70604_c((EntityLivingBase) sourceEntity);
					// Block placement is gated by the mob-griefing event. A falling copy of
					// whatever state is now at pos is spawned, centred by the +0.5 offsets.
					if (!this.field_70170_p.field_72995_K && ForgeEventFactory.getMobGriefingEvent(this.field_70170_p, this)) {
						BlockPos pos = new BlockPos(this).func_177984_a();
						this.field_70170_p.func_180501_a(pos, Blocks.field_150364_r.func_176223_P(), 3);
						EntityFallingBlock fe = new EntityFallingBlock(this.field_70170_p, 0.5D + pos.func_177958_n(), pos.func_177956_o(), 0.5D + pos.func_177952_p(), this.field_70170_p.func_180495_p(pos)) {
							@Override
							public void func_70071_h_() {
								// Before each tick of the falling copy, the fourth declared field
								// of EntityFallingBlock is set to true by reflection.
								ReflectionHelper.setPrivateValue(EntityFallingBlock.class, this, true, 3);
								super.func_70071_h_();
							}
						};
						fe.field_70181_x = 0.15d;
						this.field_70170_p.func_72838_d(fe);
					}
					// The cast to WorldServer relies on this branch running only when the world's
					// client flag is false. It spreads 300 smoke particles horizontally with a
					// Gaussian spread of 0.5, between 1.0 and 1.8 blocks above the feet.
					for (int i = 0; i < 300; i++) {
						((WorldServer) this.field_70170_p).func_175739_a(EnumParticleTypes.EXPLOSION_NORMAL,
								this.field_70165_t + this.field_70146_Z.nextGaussian() * 0.5D, this.field_70163_u + 1.0 + this.field_70146_Z.nextDouble() * 0.8d,
								this.field_70161_v + this.field_70146_Z.nextGaussian() * 0.5D, 1, 0.0D, 0.0D, 0.0D, 0.0D);
					}
					// The use is recorded, and false is returned so that the dodged hit deals no
					// damage.
					this.sublastused = this.field_70173_aa;
					return false;
				}
			}
			// Hits that are not dodged fall through to normal damage handling.
			return super.func_70097_a(source, amount);			
		}
		
		@Override
		public void func_70645_a(DamageSource cause) {
			super.func_70645_a(cause);
			EntityPlayer attacker = null;
			if (cause.func_76346_g() instanceof EntityPlayer)
				attacker = (EntityPlayer) cause.func_76346_g();
			// Battle XP is clamped to 0..1000 and granted only when the source entity of the death
			// is a player.
			if (attacker != null)
				PlayerTracker.addBattleXp(attacker, MathHelper.func_151237_a(net.mcreator.kabutoaddon.KabutoConfig.MIDRANK_NINJAXP, 0D, 1000D));
		}

		@Nullable
		protected ResourceLocation func_184647_J() {
			return new ResourceLocation("kabutoaddon", "midrankloot");
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			// The hurt and death sounds are looked up by name in the sound registry on each call.
			return SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// These three attribute base values (25, 0.3 and 5) are set after the defaults from
			// super.
			this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(25D);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5D);
		}

	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// preInit builds the registrar; register itself exists only on the client side.
		new Renderer().register();
	}

	public static class Renderer extends EntityRendererRegister {
		@SideOnly(Side.CLIENT)
		public void register() {
			// One RenderCustom is created for each render manager that asks for it, and every
			// instance shares one texture.
			RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
				return new RenderCustom(renderManager);
			});
		}

		@SideOnly(Side.CLIENT)
		public class RenderCustom extends EntityNinjaMob.RenderBase<EntityCustom> {
			private final ResourceLocation TEXTURE = new ResourceLocation("kabutoaddon:textures/anbu.png");

			public RenderCustom(RenderManager renderManager) {
				// Uses the 64x64 slim-arm biped defined below.
				super(renderManager, new ModelBiped64slim());
			}

			protected ResourceLocation func_110775_a(EntityCustom entity) {
				return this.TEXTURE;
			}
		}

		@SideOnly(Side.CLIENT)
		public class ModelBiped64slim extends ModelBiped {
			public ModelBiped64slim() {
				// The 64x64 texture layout gives every part a second, slightly inflated overlay
				// box taken from the lower half of the texture.
				this.field_78090_t = 64;
				this.field_78089_u = 64;
				this.field_187075_l = ArmPose.EMPTY;
				this.field_187076_m = ArmPose.EMPTY;
				// The head is an 8x8x8 box at texture 0,0, and its overlay at 32,0 is inflated by
				// 0.5.
				this.field_78116_c = new ModelRenderer(this);
				this.field_78116_c.func_78793_a(0.0F, 0.0F, 0.0F);
				this.field_78116_c.field_78804_l.add(new ModelBox(this.field_78116_c, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8,
						0.0F, false));
				this.field_178720_f = new ModelRenderer(this);
				this.field_178720_f.func_78793_a(0.0F, 0.0F, 0.0F);
				this.field_178720_f.field_78804_l.add(new ModelBox(this.field_178720_f, 32, 0, -4.0F, -8.0F, -4.0F, 8,
						8, 8, 0.5F, false));
				this.field_78115_e = new ModelRenderer(this);
				this.field_78115_e.func_78793_a(0.0F, 0.0F, 0.0F);
				this.field_78115_e.field_78804_l.add(new ModelBox(this.field_78115_e, 16, 16, -4.0F, 0.0F, -2.0F, 8, 12,
						4, 0.0F, false));
				this.field_78115_e.field_78804_l.add(new ModelBox(this.field_78115_e, 16, 32, -4.0F, 0.0F, -2.0F, 8, 12,
						4, 0.25F, false));
				// The limb pivoted at -5,2 is only 3 pixels wide, which makes the arms slim. Its
				// base box comes from 40,16 and its overlay from 40,32, inflated by 0.25.
				this.field_178723_h = new ModelRenderer(this);
				this.field_178723_h.func_78793_a(-5.0F, 2.0F, 0.0F);
				this.field_178723_h.field_78804_l.add(new ModelBox(this.field_178723_h, 40, 16, -2.0F, -2.0F, -2.0F, 3,
						12, 4, 0.0F, false));
				this.field_178723_h.field_78804_l.add(new ModelBox(this.field_178723_h, 40, 32, -2.0F, -2.0F, -2.0F, 3,
						12, 4, 0.25F, false));
				this.field_178724_i = new ModelRenderer(this);
				// The mirror limb starts its box at -1 instead of -2 so that both 3-wide arms sit
				// against the body. Its boxes come from 32,48 and 48,48.
				this.field_178724_i.func_78793_a(5.0F, 2.0F, 0.0F);
				this.field_178724_i.field_78804_l.add(new ModelBox(this.field_178724_i, 32, 48, -1.0F, -2.0F, -2.0F, 3,
						12, 4, 0.0F, false));
				this.field_178724_i.field_78804_l.add(new ModelBox(this.field_178724_i, 48, 48, -1.0F, -2.0F, -2.0F, 3,
						12, 4, 0.25F, false));
				this.field_178721_j = new ModelRenderer(this);
				// The legs pivot at ±1.9 and 12, directly below the body.
				this.field_178721_j.func_78793_a(-1.9F, 12.0F, 0.0F);
				this.field_178721_j.field_78804_l.add(new ModelBox(this.field_178721_j, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12,
						4, 0.0F, false));
				this.field_178721_j.field_78804_l.add(new ModelBox(this.field_178721_j, 0, 32, -2.0F, 0.0F, -2.0F, 4, 12,
						4, 0.25F, false));
				this.field_178722_k = new ModelRenderer(this);
				this.field_178722_k.func_78793_a(1.9F, 12.0F, 0.0F);
				this.field_178722_k.field_78804_l.add(new ModelBox(this.field_178722_k, 16, 48, -2.0F, 0.0F, -2.0F, 4,
						12, 4, 0.0F, false));
				this.field_178722_k.field_78804_l.add(new ModelBox(this.field_178722_k, 0, 48, -2.0F, 0.0F, -2.0F, 4, 12,
						4, 0.25F, false));
			}
		}
	}
}
