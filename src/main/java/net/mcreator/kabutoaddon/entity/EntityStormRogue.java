/*
 * Registers a hostile ninja mob, adds it to the MONSTER spawn lists of a fixed set of biomes when
 * the configured weight is above zero, and binds a client-side renderer with a slim-armed biped
 * model. EntityCustom holds all fighting logic and runs most of it on the server. An original
 * copies itself into weaker clones, and each clone keeps an `original` reference while the
 * original counts it in `clones`; saving, loading and removal all keep that pair in step. A synced
 * STORM flag marks that the storm jutsu has been cast, so it fires once and is not cast again
 * until the mob has stayed quiet long enough to clear the flag.
 */
package net.mcreator.kabutoaddon.entity;

import com.google.common.collect.ImmutableMap;

import java.util.Arrays;
import java.util.HashMap;

import javax.annotation.Nullable;

import net.mcreator.kabutoaddon.ElementsKabutoaddonMod;
import net.mcreator.kabutoaddon.KabutoConfig;
import net.mcreator.kabutoaddon.item.ItemKatana;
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
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Biomes;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.narutomod.PlayerTracker;
import net.narutomod.entity.EntityLaserCircus;
import net.narutomod.entity.EntityLightningPanther;
import net.narutomod.entity.EntityNinjaMob;
import net.narutomod.entity.EntityRendererRegister;
import net.narutomod.entity.EntityWaterPrison;
import net.narutomod.event.EventSetBlocks;
import net.narutomod.item.ItemRanton;
import net.narutomod.procedure.ProcedureBasicNinjaSkills;

@ElementsKabutoaddonMod.ModElement.Tag
public class EntityStormRogue extends ElementsKabutoaddonMod.ModElement {
	/**
	 * Numeric id paired with the "storm_rogue" registry name when the entry is built in
	 * initElements.
	 */
	public static final int ENTITYID = 37;
	public static final int ENTITYID_RANGED = 38;

	public EntityStormRogue(ElementsKabutoaddonMod instance) {
		super(instance, 22);
	}

	@Override
	public void initElements() {
		// The entry is added as a supplier, so the builder only runs when the element system asks
		// for it; tracker(64, 3, true) sets the tracking range, update interval and velocity
		// updates in Forge's builder.
		elements.entities.add(
				() -> EntityEntryBuilder.create().entity(EntityCustom.class)
						.id(new ResourceLocation("kabutoaddon", "storm_rogue"), ENTITYID).name("storm_rogue")
						.tracker(64, 3, true).egg(-13421569, -6710785).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// The configured weight passes through MathHelper with the bounds 0 and 20, and a result
		// of 0 or below registers no spawn at all, so the config can switch the mob off.
		int i = MathHelper.func_76125_a (KabutoConfig.HIGHRANK_NINJA_SPAWNWEIGHT, 0, 20);
		if (i > 0) {
			// Group size is fixed at one, since the minimum and maximum are both 1.
			EntityRegistry.addSpawn(EntityCustom.class, i, 1, 1, EnumCreatureType.MONSTER,
				new Biome[]{Biomes.field_76767_f, Biomes.field_76768_g, Biomes.field_76780_h, Biomes.field_76781_i,
						Biomes.field_76785_t, Biomes.field_76784_u, Biomes.field_76782_w, Biomes.field_76792_x,
						Biomes.field_150583_P, Biomes.field_150582_Q, Biomes.field_150585_R,
						Biomes.field_150588_X, Biomes.field_76770_e, Biomes.field_185444_T, Biomes.field_150590_f,
						Biomes.field_150599_m, Biomes.field_185446_X, Biomes.field_185447_Y, Biomes.field_185448_Z,
						Biomes.field_185429_aa, Biomes.field_185430_ab, Biomes.field_185435_ag,
						Biomes.field_185443_S, Biomes.field_185434_af, Biomes.field_150580_W, Biomes.field_76772_c,
						Biomes.field_185441_Q, Biomes.field_150574_L, Biomes.field_76792_x, Biomes.field_76769_d,
						Biomes.field_76774_n, Biomes.field_76775_o, Biomes.field_150576_N, Biomes.field_76787_r});
		}
	}

	/**
	 * The original fires a laser jutsu as its ranged attack, makes clones while it has fewer than
	 * two, and casts a storm jutsu once when badly hurt; clones instead use water prison and die
	 * when the link to their original breaks.
	 */
	public static class EntityCustom extends EntityNinjaMob.Base implements IRangedAttackMob, IMob {
		/**
		 * Registered with false in func_70088_a and reached only through useStorm and setUseStorm,
		 * so both sides see the same storm state.
		 */
		private static final DataParameter<Boolean> STORM = EntityDataManager.func_187226_a(EntityStormRogue.EntityCustom.class, DataSerializers.field_187198_h);
	
		/**
		 * Chakra costs are checked against getChakra or charged through consumeChakra; the
		 * cooldowns are compared with field_70173_aa minus a last-use stamp.
		 */
		private final double LASER_CHAKRA = 300.0d;
		private final int LASER_CD = 100;

		private final double THUNDER_CHAKRA = 400.0d;

		private final int WATERCLONE_CD = 400;
		private final double WATERCLONE_CHAKRA = 500.0d;
		private final int WATERPRISON_CD = 400;
		private final double WATERPRISON_CHAKRA = 200.0d;
	
		/**
		 * Stamps start at -360, so the check field_70173_aa > stamp + 400 first passes at 41,
		 * which lets a fresh mob clone or cast water prison almost at once.
		 */
		private int prisonLastUsed = -360;
		/**
		 * Set only on clones, by the clone constructor or by func_70037_a; isClone is nothing more
		 * than a non-null test on it.
		 */
		private EntityCustom original;
		/**
		 * Raised by the clone constructor and by func_70037_a when a saved clone relinks, lowered
		 * when a clone's func_70106_y runs on the server; cloning stops while it is two or more.
		 */
		private int clones;
		private EntityLaserCircus.EC lasercircus;
		private EntityLightningPanther.EC lightningpanther;
		private int cloneLastUsed = -360;

		public EntityCustom(World world) {
			super(world, 45, 3000.0D);
			this.func_70105_a(0.6F, 1.8F);
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(50.0D);
			this.func_70606_j(50F);
			field_70178_ae = false;
			this.func_94061_f(false);
			field_70728_aV = 30;
			func_110163_bv();
			// The same fill runs again in the clone constructor and after the AI tasks are added
			// in func_184651_r, so field_82174_bp is zeroed whichever path built the entity.
			Arrays.fill(field_82174_bp, 0.0F);
		}
	
		@Override
		public IEntityLivingData func_180482_a(DifficultyInstance difficulty, @Nullable IEntityLivingData livingdata) {
			this.setItemToInventory(new ItemStack(ItemKatana.block), 0);
			this.func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack (ItemRanton.block));
			return super.func_180482_a(difficulty, livingdata);
		}

		/**
		 * Links to cloneFrom and raises its counter before anything else, so the counter already
		 * includes this clone by the time the original checks clones < 2 again.
		 */
		public EntityCustom(EntityStormRogue.EntityCustom cloneFrom) {
			this(cloneFrom.field_70170_p);
			this.original = cloneFrom;
			this.original.clones++;
			this.func_82149_j (cloneFrom);
			// Clones get the lower values 5 and 1 in place of the 50 and 3 the original has, and
			// start at that lower full health.
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(5.0D);
			this.func_70606_j(5.0F);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a (1.0D);
			// Goes on field_70715_bh, the same list as the hurt-by and nearest-player target
			// tasks, so a clone also picks targets on behalf of its original.
			this.field_70715_bh.func_75776_a(3, new net.narutomod.entity.EntityNinjaMob.AIDefendEntity(this, this.original));
			// Calling func_180482_a with null living data gives the clone its own katana and
			// ItemRanton items, which its water prison swap depends on.
			func_180482_a(this.field_70170_p.func_175649_E(new BlockPos(this)), null);
			Arrays.fill(this.field_82174_bp, 0.0F);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 1.2D, false));
			this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 1.0D));
			this.field_70714_bg.func_75776_a(5, new EntityAIWatchClosest2(this, EntityPlayer.class, 15.0F, 1.0F));
			this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityMob.class, 8.0F));
			this.field_70715_bh.func_75776_a(7, new EntityAIHurtByTarget(this, false, new Class[0]));
			this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, false, false));
			this.field_70714_bg.func_75776_a(7, new EntityNinjaMob.AILeapAtTarget(this, 1.0F));
	
			// LASER_CD (100) and 12.0F are passed to the jutsu attack task as given.
			this.field_70714_bg.func_75776_a(1, new EntityNinjaMob.AIAttackRangedJutsu(this, LASER_CD, 12.0F));
			Arrays.fill(this.field_82174_bp, 0.0F);
		}
	
		@Override
		protected void func_70088_a() {
			super.func_70088_a();
			this.func_184212_Q().func_187214_a(STORM, Boolean.valueOf(false));
		}
	
		/**
		 * Stays false until func_70619_bc casts the storm jutsu, and goes false again once the mob
		 * has been quiet long enough.
		 */
		public boolean useStorm() {
			return ((Boolean) this.func_184212_Q().func_187225_a(STORM)).booleanValue();
		}
	
		protected void setUseStorm(boolean flag) {
			this.func_184212_Q().func_187227_b(STORM, Boolean.valueOf(flag));
		}
	
		@Override
		public void func_70030_z() {
			super.func_70030_z();
			HashMap<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put ("entity", this);
			$_dependencies.put ("world", this.field_70170_p);
			ProcedureBasicNinjaSkills.executeProcedure($_dependencies);
			if (this.field_70170_p.func_175659_aa() == EnumDifficulty.PEACEFUL)
				func_70106_y();
		}
	
		/**
		 * Only a non-clone on the server with at least 300 chakra casts laser circus; chakra is
		 * checked first and charged after the cast, then standStillFor(60) follows. Clones and
		 * low-chakra calls do nothing.
		 */
		public void func_82196_d(EntityLivingBase target, float flval) {
			if (!isClone() && !this.field_70170_p.field_72995_K 
					&& getChakra() >= LASER_CHAKRA) {
				(new EntityLaserCircus.EC.Jutsu()).createJutsu(func_184592_cb(), this, 2.0F);
				consumeChakra(LASER_CHAKRA);
				this.standStillFor(60);
			}
		}
	
		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			if (!this.field_70170_p.field_72995_K) {
				EntityLivingBase target = func_70638_az();
				this.func_94061_f(EntityWaterPrison.isEntityTrapping(this));
				// a clone dies once its original is dead or no longer fighting
				if ((target != null)
					&& (target.func_70089_S()) && (this.original != null)
					&& ((!this.original.func_70089_S())
						|| (this.original.func_70638_az() == null)))
					func_70606_j(0.0F);
			} 
		}

		@Override
		protected void func_70619_bc() {
			// All combat logic below needs a non-null, live target.
			super.func_70619_bc();
			EntityLivingBase target = func_70638_az();
			if (target != null && target.func_70089_S()) {
				double distanceToTarget = func_70032_d (target);
				// consumeChakra(500) comes last in the condition, so chakra is charged only once
				// the clone count and cooldown already allow a clone, and its result decides the
				// spawn. E.g. with cloneLastUsed at 1000, the next clone can come no earlier than
				// 1401.
				if (!isClone() && clones < 2 && field_70173_aa > cloneLastUsed + WATERCLONE_CD && consumeChakra (WATERCLONE_CHAKRA)) {
					// The sound is looked up by name in SoundEvent's registry on every cast.
					func_184185_a(SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("narutomod:kagebunshin")), 1.0f, 1.0f);
					this.field_70170_p.func_72838_d(new EntityCustom(this));
					cloneLastUsed = field_70173_aa;
				}
				// Clones cast water prison only when the target is not already trapped, is at
				// least 2.0 away, the 400 cooldown has passed and chakra is at least 200.
				if (isClone() && !EntityWaterPrison.isEntityTrapped(target) && (distanceToTarget >= 2.0D && field_70173_aa > prisonLastUsed + WATERPRISON_CD 
							&& getChakra() >= WATERPRISON_CHAKRA)) {
					func_70671_ap().func_75651_a(target, 90f, 30f);
					// Chakra, the item swap and the cooldown stamp are applied only when
					// createJutsu returns non-null, so a failed cast costs nothing and can retry
					// on the next call.
					if (((new EntityWaterPrison.EC.Jutsu()).createJutsu(this, target, 300)) != null) {
						swapWithInventory(EntityEquipmentSlot.MAINHAND, 0);
						consumeChakra(WATERPRISON_CHAKRA);
						prisonLastUsed = field_70173_aa;
					}
				}
				// The storm fires once for an original when func_110143_aJ falls below a third of
				// func_110138_aP, e.g. 15 against 50 / 3 = 16.67. The flag then blocks recasts
				// until peacefulTicks exceeds 200, when the target is cleared and the flag reset.
				if (!useStorm() && !isClone() && target != null && target.func_70089_S() 
							&& (func_110143_aJ() < func_110138_aP() / 3.0f)) {
					(new ItemRanton.EntityRaiunkuha.Jutsu()).createJutsu(func_184592_cb(), this, 1.0f);
					setUseStorm(true);
				} else if (useStorm() && this.peacefulTicks > 200) {
					target = null;
					func_70624_b(null);
					setUseStorm(false);
				}
			}
		}

		@Override
		public void func_70106_y() {
			super.func_70106_y();
			if (!this.field_70170_p.field_72995_K && isClone())
				this.original.clones--;
		}
	
		@Override
		public boolean func_70601_bi() {
			long time = this.field_70170_p.func_72820_D() % 24000L;
			boolean isNightTime = (((time > 13000L) && (time < 23000L)) || KabutoConfig.CAN_SPAWN_AT_DAY);
			return super.func_70601_bi() &&
					this.field_70170_p.func_72872_a(EntityCustom.class, func_174813_aQ().func_186662_g(256D))
							.isEmpty() &&
					this.field_70146_Z.nextInt(5) == 0 && isNightTime;
		}
	
		@Override
		public void func_70624_b(@Nullable EntityLivingBase entityIn) {
			super.func_70624_b(entityIn);
		}
	
		@Override
		public void func_184724_a(boolean swingingArms) {
		}
	
		@Override
		protected boolean func_70692_ba() {
			return true;
		}
	
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}
	
		protected Item func_146068_u() {
			return null;
		}
	
		@Override
		public void func_70645_a(DamageSource cause) {
			super.func_70645_a(cause);
			EntityPlayer attacker = null;
			if (cause.func_76346_g() instanceof EntityPlayer)
				attacker = (EntityPlayer) cause.func_76346_g();
			if (!isClone() && attacker != null) {
				PlayerTracker.addBattleXp(attacker, MathHelper.func_151237_a(KabutoConfig.HIGHRANK_NINJAXP, 0.0D, 1000.0D));
			}
		}
	
		@Nullable
		protected ResourceLocation func_184647_J() {
			if (!isClone())
				return new ResourceLocation("kabutoaddon", "highrankloot");
			return null;
		}
	
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}
	
		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
		}
	
		protected float func_70599_aP() {
			return 1.0F;
		}
	
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(40.0D);
			func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
			func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3.0D);
		}
	
		@Override
		public void func_70014_b(NBTTagCompound compound) {
			super.func_70014_b(compound);
			if (isClone())
				compound.func_186854_a("originalUUID", this.original.func_110124_au());
		}
	
		/**
		 * After a reload this stays false until func_70037_a finds the original in the world.
		 */
		public boolean isClone() {
			return this.original != null;
		}
	
		@Override
		public void func_70037_a(NBTTagCompound compound) {
			super.func_70037_a(compound);
			// Relinks a saved clone to its original by UUID and counts it among its clones again.
			// If the original is not loaded as this type, the clone removes itself instead of
			// running unlinked.
			if ((this.field_70170_p instanceof WorldServer) && compound.func_186855_b("originalUUID")) {
				Entity entity = ((WorldServer) this.field_70170_p).func_175733_a(compound.func_186857_a("originalUUID"));
				if ((entity instanceof EntityCustom)) {
					this.original = ((EntityCustom) entity);
					this.original.clones++;
				} else {
					func_70106_y();
				}
			}
		}

		@Override
		protected void func_70609_aI() {
			if (!this.field_70170_p.field_72995_K && isClone()) {
				func_184185_a(SoundEvents.field_187547_bF, 1.0F, 1.0F);
				new EventSetBlocks(this.field_70170_p, ImmutableMap.of(new BlockPos(this).func_177984_a(), Blocks.field_150358_i.func_176223_P()), 0L,10,false,false);
				func_70106_y();
			} else {
				super.func_70609_aI();
			}
		}

	}

	@Override
	public void preInit (FMLPreInitializationEvent event) {
		// Runs at pre-init; register itself is marked client-only.
		new EntityStormRogue.Renderer().register();
	}

	public static class Renderer extends EntityRendererRegister {
		
		@SideOnly(Side.CLIENT)
		public void register() {
			// The lambda builds a RenderCustom for each render manager it is given.
			RenderingRegistry.registerEntityRenderingHandler (EntityStormRogue.EntityCustom.class, 
				(r) -> new RenderCustom(r));
		}

		@SideOnly(Side.CLIENT)
		public class RenderCustom extends EntityNinjaMob.RenderBase<EntityStormRogue.EntityCustom> {
			/**
			 * One texture serves every instance, clones included, because func_110775_a ignores
			 * its entity.
			 */
			private final ResourceLocation TEXTURE = new ResourceLocation("kabutoaddon:textures/storm_rogue.png");

			public RenderCustom(RenderManager renderManager) {
				super(renderManager, new ModelBiped64slim());
			}

			protected ResourceLocation func_110775_a(EntityStormRogue.EntityCustom entity) {
				return this.TEXTURE;
			}
		}

		@SideOnly(Side.CLIENT)
		public class ModelBiped64slim extends ModelBiped {
			public ModelBiped64slim() {
				this.field_78090_t = 64;
				this.field_78089_u = 64;
				this.field_187075_l = ArmPose.EMPTY;
				this.field_187076_m = ArmPose.EMPTY;
				this.field_78116_c = new ModelRenderer(this);
				this.field_78116_c.func_78793_a(0.0F, 0.0F, 0.0F);
				this.field_78116_c.field_78804_l.add(
					new ModelBox(this.field_78116_c, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
				this.field_178720_f = new ModelRenderer(this);
				this.field_178720_f.func_78793_a(0.0F, 0.0F, 0.0F);
				this.field_178720_f.field_78804_l.add(
					new ModelBox(this.field_178720_f, 32, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.5F, false));
				this.field_78115_e = new ModelRenderer(this);
				this.field_78115_e.func_78793_a(0.0F, 0.0F, 0.0F);
				this.field_78115_e.field_78804_l.add(
					new ModelBox(this.field_78115_e, 16, 16, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F, false));
				this.field_78115_e.field_78804_l.add(
					new ModelBox(this.field_78115_e, 16, 32, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.25F, false));
				this.field_178723_h = new ModelRenderer(this);
				this.field_178723_h.func_78793_a(-5.0F, 2.0F, 0.0F);
				this.field_178723_h.field_78804_l.add(
					new ModelBox(this.field_178723_h, 40, 16, -2.0F, -2.0F, -2.0F, 3, 12, 4, 0.0F, false));
				this.field_178723_h.field_78804_l.add(
					new ModelBox(this.field_178723_h, 40, 32, -2.0F, -2.0F, -2.0F, 3, 12, 4, 0.25F, false));
				this.field_178724_i = new ModelRenderer(this);
				this.field_178724_i.func_78793_a(5.0F, 2.0F, 0.0F);
				this.field_178724_i.field_78804_l.add(
					new ModelBox(this.field_178724_i, 32, 48, -1.0F, -2.0F, -2.0F, 3, 12, 4, 0.0F, false));
				this.field_178724_i.field_78804_l.add(
					new ModelBox(this.field_178724_i, 48, 48, -1.0F, -2.0F, -2.0F, 3, 12, 4, 0.25F, false));
				this.field_178721_j = new ModelRenderer(this);
				this.field_178721_j.func_78793_a(-1.9F, 12.0F, 0.0F);
				this.field_178721_j.field_78804_l.add(
					new ModelBox(this.field_178721_j, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
				this.field_178721_j.field_78804_l.add(
					new ModelBox(this.field_178721_j, 0, 32, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.25F, false));
				this.field_178722_k = new ModelRenderer(this);
				this.field_178722_k.func_78793_a(1.9F, 12.0F, 0.0F);
				this.field_178722_k.field_78804_l.add (
					new ModelBox(this.field_178722_k, 16, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
				this.field_178722_k.field_78804_l.add(
					new ModelBox(this.field_178722_k, 0, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.25F, false));
			}
		}
	}

} // public class EntityStormRogue
