/*
 * Defines a hostile flying ninja mob, its natural spawns and its client renderer. preInit
 * registers the renderer, initElements queues the entity entry, and init adds spawn entries across
 * a fixed biome list when the configured weight is above zero. In combat, AI goals pick between
 * ranged jutsu beyond 4 blocks and leap or melee closer in. Each AI update also casts an earth
 * golem within 5 blocks, gated by a cooldown counter and chakra. Natural spawning needs night (or
 * a config switch), no other such mob nearby, a 1-in-5 roll and a non-peaceful world.
 */
package net.mcreator.kabutoaddon.entity;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.mcreator.kabutoaddon.ElementsKabutoaddonMod;
import net.mcreator.kabutoaddon.KabutoConfig;
import net.minecraft.block.material.Material;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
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
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Biomes;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.pathfinding.PathNavigateFlying;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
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
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.narutomod.PlayerTracker;
import net.narutomod.entity.EntityEarthGolem;
import net.narutomod.entity.EntityNinjaMob;
import net.narutomod.entity.EntityRendererRegister;
import net.narutomod.item.ItemJinton;
import net.narutomod.item.ItemKaton;
import net.narutomod.item.ItemKunai;
import net.narutomod.procedure.ProcedureUtils;

@ElementsKabutoaddonMod.ModElement.Tag
public class EntityIwaRogue extends ElementsKabutoaddonMod.ModElement {

	/**
	 * Numeric id given with the "kabutoaddon:iwa_rogue" registry name to the entity entry builder.
	 */
	public static final int ENTITYID = 29;
	public static final int ENTITYID_RANGED = 30;

	public EntityIwaRogue(ElementsKabutoaddonMod instance) {
		super(instance, 17);
	}

	@Override
	public void initElements() {
		// The entry is built lazily through a supplier; tracker(64, 3, true) sets a 64-block
		// tracking range, updates every 3 ticks and velocity syncing, and egg takes the spawn
		// egg's two colours.
		this.elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("kabutoaddon", "iwa_rogue"), ENTITYID).name("iwa_rogue").tracker(64, 3, true)
				.egg(-3407821, -3355444).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// The config weight is clamped to 0..20, so 35 becomes 20 and -3 becomes 0; a result of 0
		// skips addSpawn and the mob never spawns naturally. Group size is fixed at 1.
		int i = MathHelper.func_76125_a(KabutoConfig.HIGHRANK_NINJA_SPAWNWEIGHT, 0, 20);
		if (i > 0)
			EntityRegistry.addSpawn(EntityCustom.class, i, 1, 1, EnumCreatureType.MONSTER,
					new Biome[] { Biomes.field_76767_f, Biomes.field_76768_g, Biomes.field_76780_h, Biomes.field_76781_i,
							Biomes.field_76785_t, Biomes.field_76784_u, Biomes.field_76782_w, Biomes.field_76792_x,
							Biomes.field_150583_P, Biomes.field_150582_Q, Biomes.field_150585_R, Biomes.field_150588_X,
							Biomes.field_76770_e, Biomes.field_185444_T, Biomes.field_150590_f, Biomes.field_150599_m,
							Biomes.field_185446_X, Biomes.field_185447_Y, Biomes.field_185448_Z, Biomes.field_185429_aa,
							Biomes.field_185430_ab, Biomes.field_185435_ag, Biomes.field_185443_S,
							Biomes.field_185434_af, Biomes.field_150580_W, Biomes.field_76772_c, Biomes.field_185441_Q,
							Biomes.field_150574_L, Biomes.field_76792_x, Biomes.field_76769_d, Biomes.field_76774_n,
							Biomes.field_76775_o, Biomes.field_150576_N, Biomes.field_76787_r });
	}

	public static class EntityCustom extends EntityNinjaMob.Base implements IRangedAttackMob {
		/**
		 * Installs PathNavigateFlying and the FlyHelper below, so paths are followed by
		 * FlyHelper's direct velocity steering.
		 */
		public EntityCustom(World world) {
			super(world, 70, 5500.0D);
			this.func_70105_a(0.6F, 1.8F);
			this.field_70178_ae = false;
			this.func_110163_bv();
			this.field_70699_by = new PathNavigateFlying(this, world);
			this.field_70765_h = new FlyHelper(this);
			this.field_70728_aV = 50;
		}

		private final double JINTON_CHAKRA = 500.0D;
		private final int JINTON_CD = 40;
		private final double GOLEM_CHAKRA = 100.0D;
		private final int GOLEM_CD = 90;
		/**
		 * Starts at -40 + 10 = -30, so with GOLEM_CD of 90 the first golem is allowed once
		 * field_70173_aa passes 60.
		 */
		private int golemLastUsed = -JINTON_CD + 10;

		private EntityEarthGolem.EC golemEntity;

		/**
		 * Puts a kunai in the main hand before the parent's spawn setup runs, then returns the
		 * parent's data.
		 */
		public IEntityLivingData func_180482_a(DifficultyInstance difficulty, @Nullable IEntityLivingData livingdata) {
			this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(ItemKunai.block));
			return super.func_180482_a(difficulty, livingdata);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
			// Lower numbers win when goals conflict; this ranged goal may only start with a target
			// at least 4 blocks away, leaving closer fights to the leap and melee goals.
			this.field_70714_bg.func_75776_a(1,
					new EntityNinjaMob.AIAttackRangedTactical(this, 1.0D, 100, 16.0F) {
						public boolean func_75250_a() {
							return EntityCustom.this.func_70638_az() != null
									&& EntityCustom.this.func_70032_d(EntityCustom.this.func_70638_az()) >= 4D;
						}
					});
			this.field_70714_bg.func_75776_a(2, new EntityNinjaMob.AILeapAtTarget(this, 1.0f));
			this.field_70715_bh.func_75776_a(2,
					new EntityAINearestAttackableTarget(this, EntityPlayer.class, false, false));
			this.field_70714_bg.func_75776_a(3, new EntityAIAttackMelee(this, 2.5D, true));
			this.field_70714_bg.func_75776_a(4, new EntityAIWatchClosest2(this, EntityPlayer.class, 15.0F, 1.0F));
			this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 0.5D));
			this.field_70715_bh.func_75776_a(5, new EntityAIHurtByTarget(this, false, new Class[0]));
			this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityMob.class, 8.0F));
			this.field_70715_bh.func_75776_a(5, new EntityAIHurtByTarget(this, false, new Class[0]));
		}

		@Override
		protected void func_70619_bc() {
			super.func_70619_bc();
			EntityLivingBase target = this.func_70638_az();
			if (target != null) {
				if (target.func_70089_S()) {
					double distanceToTarget = this.func_70032_d(target);
					// Chakra is taken only once the cooldown has elapsed, and a failed consume
					// blocks the golem, so one cast costs GOLEM_CHAKRA once.
					if (distanceToTarget < 5 && !(this.field_70173_aa <= this.golemLastUsed + this.GOLEM_CD
							|| !consumeChakra(this.GOLEM_CHAKRA))) {
						// Casts with the held main-hand item at power 1.5, then stamps the
						// counter: a cast at 200 blocks the next until field_70173_aa exceeds 290.
						new EntityEarthGolem.EC.Jutsu().createJutsu(this.func_184614_ca(), this, 1.50F);

						golemLastUsed = this.field_70173_aa;
					}

				}
			}
		}

		@Override
		public void func_70030_z() {
			super.func_70030_z();
			// Removes the mob in peaceful, matching the peaceful check in func_70601_bi.
			if (this.field_70170_p.func_175659_aa() == EnumDifficulty.PEACEFUL) {
				this.func_70106_y();
			}
			// Tests the water block at the feet against a non-water block one above; at the
			// surface a slight upward motion, a grounded flag and a zeroed fall value let the mob
			// stand on the water.
			if (this.field_70170_p.func_180495_p(
					new BlockPos((int) Math.floor(this.field_70165_t), (int) this.field_70163_u,
							(int) Math.floor(this.field_70161_v)))
					.func_185904_a() == Material.field_151586_h && this.field_70170_p
							.func_180495_p(new BlockPos((int) Math.floor(this.field_70165_t),
									(int) (this.field_70163_u + 1), (int) Math.floor(this.field_70161_v)))
							.func_185904_a() != Material.field_151586_h) {
				this.field_70181_x = 0.01D;
				this.field_70122_E = true;
				this.field_70143_R = 0.0F;
			}
			// Fall values above 4 shrink by 0.75 per update, so 10 becomes 9.25 the next time.
			if (this.field_70143_R > 4.0F) {
				this.field_70143_R -= 0.75F;
			}
		}

		/**
		 * Replaces walking movement with straight-line flight: each MOVE_TO request sets velocity
		 * once toward the target point, scaled by the flying speed attribute registered in
		 * func_110147_ax.
		 */
		public class FlyHelper extends EntityMoveHelper {
			public FlyHelper(EntityLiving entityIn) {
				super(entityIn);
			}

			@Override
			public void func_75641_c() {
				if (this.field_188491_h == EntityMoveHelper.Action.MOVE_TO) {
					// Switching to WAIT at once means a new MOVE_TO is needed before velocity is
					// set again.
					this.field_188491_h = EntityMoveHelper.Action.WAIT;
					double d0 = this.field_75646_b - this.field_75648_a.field_70165_t;
					double d1 = this.field_75647_c - this.field_75648_a.field_70163_u;
					double d2 = this.field_75644_d - this.field_75648_a.field_70161_v;
					double d3 = d0 * d0 + d1 * d1 + d2 * d2;
					d3 = (double) MathHelper.func_76133_a(d3);
					// A distance below 1.6E-7 counts as arrival and zeroes velocity, which also
					// avoids dividing by a near-zero length.
					if (d3 < 1.6E-7D) {
						ProcedureUtils.multiplyVelocity(this.field_75648_a, 0D);
					} else {
						// Velocity is the unit direction times speed times attribute: a target 3,
						// 0, 4 away gives length 5, and with speed 1.0 and attribute 0.3 the
						// velocity is (0.18, 0, 0.24).
						float f = (float) (this.field_75645_e
								* this.field_75648_a.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111126_e());
						this.field_75648_a.field_70159_w = d0 / d3 * f;
						this.field_75648_a.field_70181_x = d1 / d3 * f;
						this.field_75648_a.field_70179_y = d2 / d3 * f;
						// The yaw comes from the horizontal velocity in degrees and is stepped
						// toward that heading with a limit of 10, then copied to the body yaw so
						// both face the same way.
						float f1 = -((float) MathHelper.func_181159_b(this.field_75648_a.field_70159_w,
								this.field_75648_a.field_70179_y)) * (180F / (float) Math.PI);
						this.field_75648_a.field_70177_z = this.func_75639_a(this.field_75648_a.field_70177_z, f1,
								10.0F);
						this.field_75648_a.field_70761_aq = this.field_75648_a.field_70177_z;
					}
				}
			}
		}

		@Override
		public void func_82196_d(EntityLivingBase target, float distanceFactor) {
			// distanceFactor = 0 ~ 1
			int chance = this.field_70146_Z.nextInt(12);
			// Both branches run only on the server. Example: a roll of 3 with distanceFactor 0.6
			// casts the cube; a roll of 3 with 0.4, or any roll of 5 or more, throws the fireball.
			if (!this.field_70170_p.field_72995_K && chance <= 4 && distanceFactor >= 0.5333F) {
				// Swaps inventory slot 0 into the offhand so the cube jutsu is cast with that
				// item, then lifts the mob 1.5 blocks.
				swapWithInventory(EntityEquipmentSlot.OFFHAND, 0);
				new ItemJinton.EntityCube.Jutsu().createJutsu(this.func_184592_cb(), this, 3.5F);
				this.func_70107_b(this.field_70165_t, this.field_70163_u + 1.5D, this.field_70161_v);
			} else if (!this.field_70170_p.field_72995_K) {
				double d0 = target.field_70165_t - this.field_70165_t;
				// Aims from the top of the mob's height to the target's position, so the vertical
				// offset is measured from head level.
				double d1 = target.field_70163_u - (this.field_70163_u + this.field_70131_O);
				double d2 = target.field_70161_v - this.field_70161_v;
				new ItemKaton.EntityBigFireball.Jutsu().createJutsu(this, d0, d1, d2, 6.0F);
			}
		}

		@Override
		public void func_70645_a(DamageSource cause) {
			super.func_70645_a(cause);
			/* rewards */
			EntityPlayer attacker = null;
			// Only a player source entity earns battle XP; the config value is clamped to 0..1000,
			// so 1500 awards 1000.
			if (cause.func_76346_g() instanceof EntityPlayer) {
				attacker = (EntityPlayer) cause.func_76346_g();
			}
			if (attacker != null) {
				net.narutomod.PlayerTracker.addBattleXp(attacker,
						MathHelper.func_151237_a(KabutoConfig.HIGHRANK_NINJAXP, 0D, 1000D));
			}
			/* end rewards */
		}

		@Override
		public boolean func_70601_bi() {
			// Time of day in 0..23999; the strict bounds make ticks 13001..22999 night, so 13000
			// fails unless CAN_SPAWN_AT_DAY is set.
			long time = this.field_70170_p.func_72820_D() % 24000L;
			boolean isNightTime = time > 13000L && time < 23000L || KabutoConfig.CAN_SPAWN_AT_DAY;
			// The && chain short-circuits: the entity search over the box grown by 256 and the
			// random roll run only when earlier checks pass; any existing EntityCustom in that box
			// blocks the spawn.
			return super.func_70601_bi() && isNightTime
					&& this.field_70170_p
							.func_72872_a(EntityCustom.class,
									this.func_174813_aQ().func_186662_g(256.0D))
							.isEmpty()
					&& this.field_70146_Z.nextInt(5) == 0
					&& this.field_70170_p.func_175659_aa() != EnumDifficulty.PEACEFUL;
		}

		@Override
		protected boolean func_70692_ba() {
			return true;
		}

		@Override
		public void func_184724_a(boolean swingingArms) {
		}

		@Nullable
		@Override
		protected ResourceLocation func_184647_J() {
			// Loot comes from the "kabutoaddon:highrankloot" table.
			return new ResourceLocation("kabutoaddon:highrankloot");
		}

		@Override
		protected Item func_146068_u() {
			return null;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Hurt and death sounds are looked up in the sound registry by their generic entity
			// names.
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1f;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(50.0D);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(10.0D);
			this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.3D);
		}
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		(new Renderer()).register();
	}

	public static class Renderer extends EntityRendererRegister {
		@SideOnly(Side.CLIENT)
		public void register() {
			RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
					renderManager -> new RenderCustom(renderManager));
		}

		@SideOnly(Side.CLIENT)
		public class RenderCustom extends EntityNinjaMob.RenderBase<EntityCustom> {
			private final ResourceLocation TEXTURE = new ResourceLocation("kabutoaddon:textures/iwa_rogue.png");

			public RenderCustom(RenderManager renderManager) {
				super(renderManager, new ModelBiped64slim());
			}

			@Override
			protected ResourceLocation func_110775_a(EntityCustom entity) {
				return this.TEXTURE;
			}
		}

		@SideOnly(Side.CLIENT)
		public class ModelBiped64slim extends ModelBiped {
			public ModelBiped64slim() {
				field_78090_t = 64;
				field_78089_u = 64;
				field_187075_l = ModelBiped.ArmPose.EMPTY;
				field_187076_m = ModelBiped.ArmPose.EMPTY;
				field_78116_c = new ModelRenderer(this);
				field_78116_c.func_78793_a(0.0F, 0.0F, 0.0F);
				field_78116_c.field_78804_l.add(new ModelBox(field_78116_c, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
				field_178720_f = new ModelRenderer(this);
				field_178720_f.func_78793_a(0.0F, 0.0F, 0.0F);
				field_178720_f.field_78804_l
						.add(new ModelBox(field_178720_f, 32, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.5F, false));
				field_78115_e = new ModelRenderer(this);
				field_78115_e.func_78793_a(0.0F, 0.0F, 0.0F);
				field_78115_e.field_78804_l.add(new ModelBox(field_78115_e, 16, 16, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F, false));
				field_78115_e.field_78804_l.add(new ModelBox(field_78115_e, 16, 32, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.25F, false));
				field_178723_h = new ModelRenderer(this);
				// The right arm pivots at (-5, 2, 0) and its box spans x -2..1, while the left
				// arm's box at pivot 5 spans -1..2, so the narrow arms stay symmetric.
				field_178723_h.func_78793_a(-5.0F, 2.0F, 0.0F);
				field_178723_h.field_78804_l.add(new ModelBox(field_178723_h, 40, 16, -2.0F, -2.0F, -2.0F, 3, 12, 4, 0.0F,
						false));
				field_178723_h.field_78804_l
						.add(new ModelBox(field_178723_h, 40, 32, -2.0F, -2.0F, -2.0F, 3, 12, 4, 0.25F, false));
				field_178724_i = new ModelRenderer(this);
				field_178724_i.func_78793_a(5.0F, 2.0F, 0.0F);
				field_178724_i.field_78804_l.add(new ModelBox(field_178724_i, 32, 48, -1.0F, -2.0F, -2.0F, 3, 12, 4, 0.0F,
						false));
				field_178724_i.field_78804_l
						.add(new ModelBox(field_178724_i, 48, 48, -1.0F, -2.0F, -2.0F, 3, 12, 4, 0.25F, false));
				field_178721_j = new ModelRenderer(this);
				field_178721_j.func_78793_a(-1.9F, 12.0F, 0.0F);
				field_178721_j.field_78804_l.add(new ModelBox(field_178721_j, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F,
						false));
				field_178721_j.field_78804_l.add(
						new ModelBox(field_178721_j, 0, 32, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.25F, false));
				field_178722_k = new ModelRenderer(this);
				field_178722_k.func_78793_a(1.9F, 12.0F, 0.0F);
				field_178722_k.field_78804_l.add(new ModelBox(field_178722_k, 16, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F,
						false));
				field_178722_k.field_78804_l.add(
						new ModelBox(field_178722_k, 0, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.25F, false));
			}
		}
	}
}
