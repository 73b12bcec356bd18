/*
 * Registers a hostile ninja mob with the mod's element system, adds its natural spawns and
 * supplies its client-side renderer and model. initElements builds the entity entry, init adds
 * spawn entries weighted by a clamped config value, and preInit registers the renderer.
 * EntityCustom mixes melee, leaping and a ranged tactic that throws either a fireball jutsu or a
 * shuriken. Its damage handler can cancel a hit with a substitution escape, which is rate-limited
 * by the shared field sublastused compared against the tick counter field_70173_aa.
 */
package net.mcreator.kabutoaddon.entity;

import java.util.HashMap;
import java.util.List;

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
import net.minecraft.entity.item.EntityFallingBlock;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Biomes;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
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
import net.narutomod.item.ItemKaton;
import net.narutomod.item.ItemKunai;
import net.narutomod.item.ItemShuriken;
import net.narutomod.procedure.ProcedureBasicNinjaSkills;

@ElementsKabutoaddonMod.ModElement.Tag
public class EntityRogueNinja extends ElementsKabutoaddonMod.ModElement {
	/**
	 * Network id passed to the entry builder in initElements.
	 */
	public static final int ENTITYID = 5;
	public static final int ENTITYID_RANGED = 6;
	public EntityRogueNinja(ElementsKabutoaddonMod instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		// The entry is supplied lazily as a lambda; tracker(64, 3, true) gives a tracking range of
		// 64, an update frequency of 3 and velocity updates on.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("kabutoaddon", "rogue_ninja"), ENTITYID).name("rogue_ninja").tracker(64, 3, true)
				.egg(-52429, -772854).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Clamps the config weight to 0..20, so 35 becomes 20 and -4 becomes 0; a result of 0
		// skips addSpawn entirely.
		int i = MathHelper.func_76125_a(KabutoConfig.LOWRANK_NINJA_SPAWNWEIGHT, 0, 20);
		if (i > 0) {
			// Minimum and maximum group size are both 1, so each natural spawn produces a single
			// mob in the MONSTER category of the listed biomes.
			EntityRegistry.addSpawn(EntityCustom.class, i, 1, 1, EnumCreatureType.MONSTER,
					new Biome[] { Biomes.field_76767_f, Biomes.field_76768_g, Biomes.field_76780_h, Biomes.field_76781_i,
							Biomes.field_76785_t, Biomes.field_76784_u, Biomes.field_76782_w, Biomes.field_76792_x,
							Biomes.field_150583_P, Biomes.field_150582_Q, Biomes.field_150585_R, Biomes.field_150588_X,
							Biomes.field_76770_e, Biomes.field_185444_T, Biomes.field_150590_f, Biomes.field_150599_m,
							Biomes.field_185446_X, Biomes.field_185447_Y, Biomes.field_185448_Z, Biomes.field_185429_aa,
							Biomes.field_185430_ab, Biomes.field_185435_ag, Biomes.field_185443_S,
							Biomes.field_185434_af, Biomes.field_150580_W, Biomes.field_76772_c,
							Biomes.field_185441_Q, Biomes.field_150574_L, Biomes.field_76792_x, Biomes.field_76769_d,
							Biomes.field_76774_n, Biomes.field_76775_o, Biomes.field_150576_N,
							Biomes.field_76787_r });
		}
	}
	/**
	 * Server-side behaviour of the mob: AI task setup, per-tick skill procedure, ranged attack
	 * choice, kill reward, damage evasion and spawn rules.
	 */
	public static class EntityCustom extends EntityNinjaMob.Base implements IRangedAttackMob {
		private final int FIREBALL_CD = 70;
		/**
		 * Minimum number of ticks between two substitution escapes in func_70097_a.
		 */
		private final int SUB_CD = 150;
		/**
		 * Starting at -90 means the first escape needs field_70173_aa > -90 + 150 = 60, so a fresh
		 * mob cannot escape during its first 60 ticks.
		 */
		private int sublastused = -90;
		public EntityCustom(World world) {
			super(world, 1, 0);
			// The attribute is set before func_70606_j receives the same 25, so both values start
			// equal.
			func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(25.0);
			this.func_70606_j(25f);
			this.func_70105_a(0.6f, 1.8f);
			field_70178_ae = true;
			this.func_94061_f(false);
			this.field_70728_aV = 15;
			this.func_110163_bv();
		}
		@Override
		public IEntityLivingData func_180482_a(DifficultyInstance difficulty, @Nullable IEntityLivingData livingdata) {
			// The kunai goes into inventory slot 0 before the parent spawn setup runs.
			this.setItemToInventory(new ItemStack(ItemKunai.block), 0);
			return super.func_180482_a(difficulty, livingdata);
		}
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
			field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 1.2D, false));
			field_70714_bg.func_75776_a(3, new EntityAIWander(this, 1D));
			field_70714_bg.func_75776_a(5, new EntityAIWatchClosest2(this, EntityPlayer.class, 15f, 1f));
			field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityMob.class, 8f));
			field_70715_bh.func_75776_a(7, new EntityAIHurtByTarget(this, false, new Class[0]));
			field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, false, false));
			field_70714_bg.func_75776_a(2, new EntityNinjaMob.AILeapAtTarget(this, 1f));
			field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this,EntityMightGuy.EntityCustom.class,false,false));
			field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this,EntityTenten.EntityCustom.class,false,false));
			field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this,EntitySakuraHaruno.EntityCustom.class,false,false));
			field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this,EntityIrukaSensei.EntityCustom.class,false,false));
			field_70714_bg.func_75776_a(2, new EntityNinjaMob.AILeapAtTarget(this, 1f));
			this.field_70714_bg.func_75776_a(1, new EntityNinjaMob.AIAttackRangedTactical(this, 1.0D, 100, 16.0F) {
				@Override
				public boolean func_75250_a() {
					// No target gives false. Otherwise the ranged tactic needs a distance of at
					// least 6, so a target at 5.9 blocks is left to the melee and leap tasks.
					return EntityCustom.this.func_70638_az() == null ?
							false : (EntityCustom.this.func_70032_d(EntityCustom.this.func_70638_az()) >= 6.0D);
				}
			});
		}

		@Override
		public void func_70030_z() {
			super.func_70030_z();
			{
				// The procedure receives its inputs through a map keyed by name, rebuilt on every
				// update.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", this);
				$_dependencies.put("world", field_70170_p);
				ProcedureBasicNinjaSkills.executeProcedure($_dependencies);
			}
			// Checked on every update after the procedure, so the mob is removed as soon as
			// difficulty is PEACEFUL.
			if (this.field_70170_p.func_175659_aa() == EnumDifficulty.PEACEFUL) {
				func_70106_y();
			}
		}

		@Override
		public void func_82196_d(EntityLivingBase target, float distanceFactor) {
			// nextInt(12) yields 0..11, so chance <= 5 is a 6-in-12 draw. The fireball also needs
			// distanceFactor >= 0.5333; chance 3 with distanceFactor 0.4 still ends in a shuriken.
			int chance = this.field_70146_Z.nextInt(12);
			if (chance <= 5 && distanceFactor >= 0.5333F) {
				double d0 = target.field_70165_t - this.field_70165_t;
				// The height field_70131_O is added unchanged because it is divided by 1.0, so the
				// vertical offset is measured from the top of the mob.
				double d1 = target.field_70163_u - (this.field_70163_u + (double) (this.field_70131_O / 1.0F));
				double d2 = target.field_70161_v - this.field_70161_v;
				new ItemKaton.EntityBigFireball.Jutsu().createJutsu(this, d0, d1, d2, 3f);
			}
			else {
				// Only the shuriken branch is guarded to run off the client.
				if (!this.field_70170_p.field_72995_K) {
					ItemShuriken.EntityArrowCustom entityarrow = new ItemShuriken.EntityArrowCustom(this.field_70170_p, this);
					double d0 = target.field_70165_t - entityarrow.field_70165_t;
					double d1 = target.func_174813_aQ().field_72338_b + (double) (target.field_70131_O / 3.0F) - entityarrow.field_70163_u;
					double d2 = target.field_70161_v - entityarrow.field_70161_v;
					// d3 is the horizontal distance; adding 20% of it to d1 lifts the aim, for
					// example by 2 at 10 blocks away.
					double d3 = (double) MathHelper.func_76133_a(d0 * d0 + d2 * d2);
					entityarrow.func_70186_c(d0, d1 + d3 * 0.2D, d2, 1.6F, 0.0F);
					entityarrow.func_174810_b(true);
					entityarrow.func_70243_d(false);
					entityarrow.func_70239_b(3d);
					entityarrow.func_70240_a(1);
					// The pitch is 1/(r*0.5+1)+0.5 for r in [0,1), ranging from 1.5 at r = 0 down
					// to just above 1.17.
					this.func_184185_a(SoundEvents.field_187737_v, 1.0F, 1.0F / (this.field_70146_Z.nextFloat() * 0.5F + 1.0F) + 0.5F);
					// Thrown shurikens cannot be picked up after they land.
					entityarrow.field_70251_a = EntityArrow.PickupStatus.DISALLOWED;
					this.field_70170_p.func_72838_d(entityarrow);
				}
			}
		}

		@Override
		public void func_70645_a(DamageSource cause) {
			// Battle XP goes only to a player who is the true source of the damage. The config
			// value is clamped to 0..1000, so 1500 grants 1000.
			super.func_70645_a(cause);
			EntityPlayer attacker = null;
			if (cause.func_76346_g() instanceof EntityPlayer) {
				attacker = (EntityPlayer) cause.func_76346_g();
			}
			if (attacker != null) {
				PlayerTracker.addBattleXp(attacker,
						MathHelper.func_151237_a(KabutoConfig.LOWRANK_NINJAXP, 0, 1000));
			}
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Damage of this source type is ignored completely, and returning false reports that
			// no damage was taken.
			if ((source == DamageSource.field_76379_h)) {
				return false;
			}
			if ((source == DamageSource.field_76368_d)) {
				// Each offset (nextDouble() - 0.5) * 2.0 lies in [-1, 1), so the mob moves up to
				// one block on x and z instead of taking this damage.
				func_70634_a(field_70165_t + (field_70146_Z.nextDouble() - 0.5) * 2.0, field_70163_u,
						field_70161_v + (field_70146_Z.nextDouble() - 0.5) * 2.0);
				return false;
			}
			// The escape is decided on the server only. nextInt(12) <= 2 is a 3-in-12 chance, and
			// the cooldown must also have passed: if it was last used at tick 400, the next escape
			// is possible from tick 551.
			if (!field_70170_p.field_72995_K) {
				Entity entity1 = source.func_76346_g();
					if (field_70146_Z.nextInt(12) <= 2 && field_70173_aa > sublastused + SUB_CD) {
						func_70634_a(field_70165_t + (field_70146_Z.nextDouble() - 0.5) * 2.0, field_70163_u,
								field_70161_v + (field_70146_Z.nextDouble() - 0.5) * 2.0);
						// A living attacker becomes the revenge target through func_70604_c even
						// though the hit is cancelled.
						if (entity1 instanceof EntityLivingBase) {
							func_70604_c((EntityLivingBase) entity1);
						}
						// When mob griefing is allowed, a block is placed one above the mob and a
						// falling copy is launched upward. The block must be set first because the
						// falling entity takes its state from func_180495_p(pos). Flag 3 is passed
						// to func_180501_a.
						if (!this.field_70170_p.field_72995_K
								&& ForgeEventFactory.getMobGriefingEvent(this.field_70170_p, this)) {
						BlockPos pos = new BlockPos(this).func_177984_a();
						this.field_70170_p.func_180501_a(pos, Blocks.field_150364_r.func_176223_P(), 3);
						EntityFallingBlock fe = new EntityFallingBlock(this.field_70170_p, 0.5D + pos.func_177958_n(), pos.func_177956_o(), 0.5D + pos.func_177952_p(), this.field_70170_p.func_180495_p(pos)) {
							@Override
							public void func_70071_h_() {
								// Each tick the anonymous subclass writes true into the private
								// field at index 3 before the normal update runs.
								ReflectionHelper.setPrivateValue(EntityFallingBlock.class, this, true, 3);
								super.func_70071_h_();
							}
						};
						fe.field_70181_x = 0.15D;
							this.field_70170_p.func_72838_d(fe);
						}
						// The cast to WorldServer holds because this branch only runs when
						// field_72995_K is false; the 300 particles are centred about a block
						// above the mob's feet.
						for (int i = 0; i < 300; i++) {
							((WorldServer) field_70170_p).func_175739_a(EnumParticleTypes.EXPLOSION_NORMAL, field_70165_t + field_70146_Z.nextGaussian() * 0.5,
									field_70163_u + 1.0D + field_70146_Z.nextDouble() * 0.8,
									field_70161_v + field_70146_Z.nextGaussian() * 0.5, 1, 0.0D, 0.0D, 0.0D, 0.0D);
						}
						// Recording the tick starts the cooldown, and returning false cancels the
						// whole hit.
						sublastused = field_70173_aa;
						return false;
					}
				}
				// Sources that are not handled above, and hits where no escape was rolled, fall
				// through to normal damage handling.
				return super.func_70097_a(source, amount);
		}

		@Override
		public void func_184724_a(boolean swingingArms) {
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected boolean func_70692_ba() {
			return true;
		}

		@Override
		protected Item func_146068_u() {
			return null;
		}

		@Override
		public void func_70624_b(@Nullable EntityLivingBase entityIn) {
			super.func_70624_b(entityIn);
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The hurt and death sounds are looked up by name in the sound registry on each call.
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
			// Base values 5, 0.2 and 3 are applied after the parent sets its defaults, so they
			// override any of the same attributes.
			this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(5.0);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3.0);
		}

		@Override
		public boolean func_70601_bi() {

			// Time of day is the world time modulo 24000. Because && binds tighter than ||,
			// CAN_SPAWN_AT_DAY bypasses the window: 18000 qualifies, and 12000 qualifies only with
			// that flag set.
			long time = this.field_70170_p.func_72820_D() % 24000L;
			boolean isNightTime = time > 13000L && time < 23000L || KabutoConfig.CAN_SPAWN_AT_DAY;

			// Counts mobs of this exact class within the bounding box grown by 128 in every
			// direction; ten or more blocks the spawn.
			List<Entity> nearbyEntities = this.field_70170_p.func_72872_a(getClass(), this.func_174813_aQ().func_186662_g(128));
			boolean toomany = nearbyEntities.size() >= 10;

			// All checks must pass, including a random 1-in-3 draw, so even valid spots spawn only
			// a third of the time.
			return super.func_70601_bi() && !toomany && this.field_70146_Z.nextInt(3) == 0
					&& this.field_70170_p.func_175659_aa() != EnumDifficulty.PEACEFUL && isNightTime;
		}

	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		(new Renderer()).register();
	}

	public static class Renderer extends EntityRendererRegister {
		@SideOnly(Side.CLIENT)
		public void register() {
			// The factory lambda creates a new RenderCustom for each RenderManager it receives.
			RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> new RenderCustom(renderManager));
		}

		@SideOnly(Side.CLIENT)
		public class RenderCustom extends EntityNinjaMob.RenderBase<EntityCustom> {
			private final ResourceLocation TEXTURE = new ResourceLocation("kabutoaddon:textures/rogue_ninja.png");
			public RenderCustom(RenderManager renderManager) {
				// Uses the slim-armed model defined below.
				super(renderManager, new ModelBiped64slim());
			}

			@Override
			protected ResourceLocation func_110775_a(EntityCustom entity) {
				return this.TEXTURE;
			}

		}

		@SideOnly(Side.CLIENT)
		public class ModelBiped64slim extends ModelBiped {

			/**
			 * The texture is 64 by 64. Each part gets a base box and a second box inflated by 0.25
			 * (0.5 for the head overlay) that takes its texture from a separate region. The arms
			 * are 3 wide instead of 4, and the left arm's box starts at x = -1 so it sits against
			 * its pivot at x = 5.
			 */
			public ModelBiped64slim() {
				this.field_78090_t = 64;
				this.field_78089_u = 64;
				this.field_187075_l = ArmPose.EMPTY;
				this.field_187076_m = ArmPose.EMPTY;
				this.field_78116_c = new ModelRenderer(this);
				this.field_78116_c.func_78793_a(0.0F, 0.0F, 0.0F);
				this.field_78116_c.field_78804_l.add(new ModelBox(this.field_78116_c, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
				this.field_178720_f = new ModelRenderer(this);
				this.field_178720_f.func_78793_a(0.0F, 0.0F, 0.0F);
				this.field_178720_f.field_78804_l.add(new ModelBox(this.field_178720_f, 32, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.5F, false));
				this.field_78115_e = new ModelRenderer(this);
				this.field_78115_e.func_78793_a(0.0F, 0.0F, 0.0F);
				this.field_78115_e.field_78804_l.add(new ModelBox(this.field_78115_e, 16, 16, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F, false));
				this.field_78115_e.field_78804_l.add(new ModelBox(this.field_78115_e, 16, 32, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.25F, false));
				this.field_178723_h = new ModelRenderer(this);
				this.field_178723_h.func_78793_a(-5.0F, 2.0F, 0.0F);
				this.field_178723_h.field_78804_l.add(new ModelBox(this.field_178723_h, 40, 16, -2.0F, -2.0F, -2.0F, 3, 12, 4, 0.0F, false));
				this.field_178723_h.field_78804_l.add(new ModelBox(this.field_178723_h, 40, 32, -2.0F, -2.0F, -2.0F, 3, 12, 4, 0.25F, false));
				this.field_178724_i = new ModelRenderer(this);
				this.field_178724_i.func_78793_a(5.0F, 2.0F, 0.0F);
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
