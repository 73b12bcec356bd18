/*
 * Defines a hostile ninja mob, along with its registration, natural spawning, combat and client
 * rendering. initElements adds the entity entry. init registers monster spawns in a fixed biome
 * list when the configured weight is positive. preInit registers the renderer. The mob fights at
 * two ranges: below 6 blocks, func_70619_bc fires a cooldown-gated sonic cone that hurts the valid
 * targets in front of it; at 6 blocks or more, the ranged tactical goal calls func_82196_d to
 * throw senbon. A player who kills it gains configured battle XP.
 */
package net.mcreator.kabutoaddon.entity;

import java.util.HashMap;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.mcreator.kabutoaddon.ElementsKabutoaddonMod;
import net.mcreator.kabutoaddon.KabutoConfig;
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
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Biomes;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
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
import net.narutomod.Particles;
import net.narutomod.PlayerTracker;
import net.narutomod.entity.EntityIrukaSensei;
import net.narutomod.entity.EntityMightGuy;
import net.narutomod.entity.EntityNinjaMob;
import net.narutomod.entity.EntityRendererRegister;
import net.narutomod.entity.EntitySakuraHaruno;
import net.narutomod.entity.EntityTenten;
import net.narutomod.item.ItemJutsu;
import net.narutomod.item.ItemKunai;
import net.narutomod.item.ItemNinjaArmorOto;
import net.narutomod.item.ItemSenbon;
import net.narutomod.item.ItemSoundGaunlet;
import net.narutomod.procedure.ProcedureBasicNinjaSkills;

@ElementsKabutoaddonMod.ModElement.Tag
public class EntitySoundNinja extends ElementsKabutoaddonMod.ModElement {
	/**
	 * Network id paired with the "sound_ninja" registry name in initElements.
	 */
	public static final int ENTITYID = 133;
	public static final int ENTITYID_RANGED = 134;

	public EntitySoundNinja(ElementsKabutoaddonMod instance) {
		super(instance, 114);
	}

	@Override
	public void initElements() {
		// The entry is built lazily through a supplier. Its tracker settings are range 64, updates
		// every 3 ticks and velocity updates sent, and both egg colours are -1.
		elements.entities.add((Supplier<EntityEntry>) () -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("kabutoaddon", "sound_ninja"), ENTITYID).name("sound_ninja").tracker(64, 3, true).egg(-1, -1).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Config weight is clamped to 0..20. For example, 35 becomes 20, and -3 becomes 0, which
		// skips spawn registration entirely.
		int i = MathHelper.func_76125_a(KabutoConfig.LOWRANK_NINJA_SPAWNWEIGHT, 0, 20);
		// Min and max pack size are both 1, so natural spawns come singly in the monster category.
		if (i > 0)
			EntityRegistry.addSpawn(EntityCustom.class, i, 1, 1, EnumCreatureType.MONSTER,
					new Biome[]{Biomes.field_76767_f, Biomes.field_76768_g, Biomes.field_76780_h, Biomes.field_76781_i, Biomes.field_76785_t,
							Biomes.field_76784_u, Biomes.field_76782_w, Biomes.field_76792_x, Biomes.field_150583_P, Biomes.field_150582_Q,
							Biomes.field_150585_R, Biomes.field_150588_X, Biomes.field_76770_e, Biomes.field_185444_T, Biomes.field_150590_f,
							Biomes.field_150599_m, Biomes.field_185446_X, Biomes.field_185447_Y, Biomes.field_185448_Z, Biomes.field_185429_aa,
							Biomes.field_185430_ab, Biomes.field_185435_ag, Biomes.field_185443_S, Biomes.field_185434_af, Biomes.field_150580_W,
							Biomes.field_76772_c, Biomes.field_185441_Q, Biomes.field_150574_L, Biomes.field_76792_x, Biomes.field_76769_d,
							Biomes.field_76774_n, Biomes.field_76775_o, Biomes.field_150576_N, Biomes.field_76787_r});
	}

	/**
	 * Server-side mob that also serves as the ranged attacker for its own tactical goal through
	 * IRangedAttackMob.
	 */
	public static class EntityCustom extends EntityNinjaMob.Base implements IRangedAttackMob {
		/**
		 * Cooldown in ticks between sonic attacks.
		 */
		private final int SOUNDATTACK_CD = 300;
		/**
		 * Starts below zero so the first sonic attack needs field_70173_aa > -260 + 300, which
		 * first holds at tick 41 rather than tick 301.
		 */
		private int soundattackLastUsed = -260;

		public EntityCustom(World world) {
			super(world, 1, 0.0);
			// Max health and current health are both set to 25 so the mob starts at full health.
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(25);
			this.func_70606_j(25);
			// Zeroing both drop-chance arrays keeps the armor, gauntlet and held items from
			// dropping on death; loot comes from the loot table instead.
			java.util.Arrays.fill(this.field_82174_bp, 0);
			java.util.Arrays.fill(this.field_184655_bs, 0);
			this.func_70105_a(0.6f, 1.8f);
			// Makes the mob immune to fire damage.
			this.field_70178_ae = true;
			this.func_94061_f(false);
			// Experience dropped on death.
			this.field_70728_aV = 15;
			// Marks the entity persistent.
			this.func_110163_bv();
		}


		@Override
		public IEntityLivingData func_180482_a(DifficultyInstance difficulty, @Nullable IEntityLivingData livingdata) {
			// Runs on initial spawn. It puts Oto armor on chest and legs and the sound gauntlet in
			// the offhand, and it passes a kunai to setItemToInventory at index 0, all before the
			// super call.
			this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemNinjaArmorOto.body, 1));
			this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemNinjaArmorOto.legs, 1));
			this.func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack(ItemSoundGaunlet.block, 1));

			this.setItemToInventory(new ItemStack(ItemKunai.block, 1), 0);

			return super.func_180482_a(difficulty, livingdata);
		}

		@Override
		protected void func_184651_r() {
			// Goals are added after the base class goals; a lower priority number wins when goals
			// compete for the same control flags.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 1.2, false));
			this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 1));
			this.field_70714_bg.func_75776_a(5, new EntityAIWatchClosest2(this, EntityPlayer.class, 15.0F, 1.0F));
			this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityMob.class, 8.0F));
			// Retaliates against whatever hurts it, with no excluded classes.
			this.field_70715_bh.func_75776_a(7, new EntityAIHurtByTarget(this, false, new Class[]{}));
			this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<EntityPlayer>(this, EntityPlayer.class, false, false));
			this.field_70714_bg.func_75776_a(2, new EntityNinjaMob.AILeapAtTarget(this, 1F));
			// Besides players, it targets these specific ninja entity types at the same priority.
			this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<EntityMightGuy.EntityCustom>(this, EntityMightGuy.EntityCustom.class, false, false));
			this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<EntityTenten.EntityCustom>(this, EntityTenten.EntityCustom.class, false, false));
			this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<EntitySakuraHaruno.EntityCustom>(this, EntitySakuraHaruno.EntityCustom.class, false, false));
			this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<EntityIrukaSensei.EntityCustom>(this, EntityIrukaSensei.EntityCustom.class, false, false));
			this.field_70714_bg.func_75776_a(2, new EntityNinjaMob.AILeapAtTarget(this, 1F));
			// Tactical ranged goal (speed 1.0, interval 100, range 16). Its start condition is
			// overridden below.
			this.field_70714_bg.func_75776_a(1, new EntityNinjaMob.AIAttackRangedTactical(this, 1.0, 100, 16.0f) {
				@Override
				public boolean func_75250_a() {
					// Starts only with a target at 6 blocks or more. Below 6, the sonic attack in
					// func_70619_bc takes over, so the two attacks split the distance range.
					return EntitySoundNinja.EntityCustom.this.func_70638_az() != null && EntitySoundNinja.EntityCustom.this.func_70032_d(EntitySoundNinja.EntityCustom.this.func_70638_az()) >= 6.0;
				}
			});
		}

		@Override
		public void func_70030_z() {
			super.func_70030_z();
			{
				// Each tick, the skills procedure receives this mob and its world through the
				// dependency map.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", this);
				$_dependencies.put("world", this.field_70170_p);
				ProcedureBasicNinjaSkills.executeProcedure($_dependencies);
			}
			// The mob is removed as soon as the world is on peaceful difficulty.
			if (this.field_70170_p.func_175659_aa() == EnumDifficulty.PEACEFUL)
				this.func_70106_y();
		}

		@Override
		protected void func_70619_bc() {
			super.func_70619_bc();
			EntityLivingBase target = func_70638_az();
			// The sonic attack needs a living target.
			if (target != null && target.func_70089_S()) {
				double distanceToTarget = this.func_70032_d(target);
				// close-range sonic attack, limited by a cooldown in ticks
				if (distanceToTarget < 6.0 && field_70173_aa > soundattackLastUsed + SOUNDATTACK_CD) {
					// vec0 is the eye position, vec1 the unit look vector, and vec2 the point one
					// block ahead of the eyes where sound and particles originate.
					Vec3d vec0 = this.func_174824_e(1f);
					Vec3d vec1 = this.func_70040_Z();
					Vec3d vec2 = vec1.func_178787_e(vec0);
					// The "narutomod:highpitch" sound is looked up by name. Its pitch is
					// randomised between 1.0 and 1.3.
					field_70170_p.func_184148_a(null, vec2.field_72450_a, vec2.field_72448_b, vec2.field_72449_c,
						SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("narutomod:highpitch")), SoundCategory.NEUTRAL, 1f, 1f + (field_70146_Z.nextFloat() * 0.3f));
					// Spawns 20 particles whose speed along the look vector grows linearly with f.
					int j = 20;
					for (int i = 1; i <= j; i++) {
						// For example, i = 10 gives f = 0.5 and a velocity of 0.75 times the look
						// vector; i = 20 gives 1.5.
						float f = (float)i / j;
						Vec3d vec3 = vec1.func_186678_a(1.5d * f);
						// The int array is built from f and i. For i = 1 it holds 0xffffff with
						// (int)(0.95*32) = 30 shifted into the top byte, then 2, then 5. For i =
						// 20 it holds 0xffffff, 40 and 7.
						Particles.spawnParticle(this.field_70170_p, Particles.Types.SONIC_BOOM, vec2.field_72450_a, vec2.field_72448_b, vec2.field_72449_c, 1,
							0d, 0d, 0d, vec3.field_72450_a, vec3.field_72448_b, vec3.field_72449_c,
							new int[]{0xffffff | ((int)((1f - f) * 32f) << 24), i * 2, (int)(5f * (1f + f * 0.5f))});
					}
					// damage every valid target inside a cone reaching 15 blocks ahead
					vec1 = vec1.func_186678_a(15d);
					// vec2 is now the point 15 blocks ahead of the eyes, the far end of the hit
					// segment.
					vec2 = vec1.func_178787_e(vec0);
					// The search box is the mob's own box stretched 15 blocks along the look
					// direction, which limits candidates before the cone test.
					for (EntityLivingBase entity1 : this.field_70170_p.func_72872_a(EntityLivingBase.class, this.func_174813_aQ()
							.func_72321_a(vec1.field_72450_a, vec1.field_72448_b, vec1.field_72449_c))) {
						// d is the distance from the eyes to the candidate's position vector.
						double d = vec0.func_72438_d(entity1.func_174791_d());
						// The candidate's box is grown by 4*d/15 before the segment test, so the
						// hit zone widens with distance. At d = 7.5 it is grown by 2 blocks on
						// each side, and at d = 15 by 4.
						if (!entity1.equals(this) && ItemJutsu.canTarget(entity1) && entity1.func_174813_aQ().func_186662_g(4 * d / 15d).func_72327_a(vec0, vec2) != null) {
							// Damage falls with distance and height. For d = 5 and height 1.8, d1
							// = 15*0.5/1.8 ≈ 4.17, and the hit deals about 8.33, bypassing armor.
							double d1 = (20d - d) * 0.5d / entity1.field_70131_O;
							entity1.func_70097_a(ItemJutsu.causeJutsuDamage(this, null).func_76348_h(), (float)d1 * 2f);
						}
					}
					// Only a fired attack resets the cooldown, so a tick with no target leaves it
					// ready.
					soundattackLastUsed = field_70173_aa;
				}
			}
		}

		/**
		 * Called by the ranged tactical goal. It throws one senbon aimed at the target.
		 */
		public void func_82196_d(EntityLivingBase target, float distanceFactor) {
			ItemSenbon.EntityArrowCustom entityarrow = new ItemSenbon.EntityArrowCustom(this.field_70170_p, this);
			double d0 = target.field_70165_t - entityarrow.field_70165_t;
			// Aims at one third of the target's height above its feet, relative to the
			// projectile's spawn height.
			double d1 = target.func_174813_aQ().field_72338_b + (double) (target.field_70131_O / 3.0F) - entityarrow.field_70163_u;
			double d2 = target.field_70161_v - entityarrow.field_70161_v;
			// d3 is the horizontal distance; adding 0.2*d3 to the vertical component raises the
			// arc to offset drop over longer throws.
			double d3 = (double) MathHelper.func_76133_a(d0 * d0 + d2 * d2);
			// Speed 1.6 and inaccuracy 0, so the only spread comes from the arc correction.
			entityarrow.func_70186_c(d0, d1 + d3 * 0.2D, d2, 1.6F, 0);
			entityarrow.func_174810_b(true);
			entityarrow.func_70243_d(false);
			// Each senbon has base damage 3, knockback 1, no critical flag and a silent flight;
			// players cannot pick it up.
			entityarrow.func_70239_b(3.0d);
			entityarrow.func_70240_a(1);
			// Pitch lands between about 1.17 and 1.5 because the divisor runs from 1.0 to 1.5.
			this.func_184185_a(SoundEvents.field_187737_v, 1.0F, 1.0F / (this.field_70146_Z.nextFloat() * 0.5F + 1.0F) + 0.5f);
			entityarrow.field_70251_a = EntityArrow.PickupStatus.DISALLOWED;
			this.field_70170_p.func_72838_d(entityarrow);
		}

		@Override
		public void func_70645_a(DamageSource cause) {
			// XP is granted only when the true source of the killing damage is a player. Other
			// killers get nothing.
			super.func_70645_a(cause);
			EntityPlayer attacker = null;
			if (cause.func_76346_g() instanceof EntityPlayer)
				attacker = (EntityPlayer) cause.func_76346_g();
			if (attacker != null) {
				// Config XP is clamped to 0..1000 before it is added.
				PlayerTracker.addBattleXp(attacker, MathHelper.func_151237_a(KabutoConfig.LOWRANK_NINJAXP, 0, 1000));
			}
		}

		@Nullable
		protected ResourceLocation func_184647_J() {
			return new ResourceLocation("kabutoaddon", "lowrankloot");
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
			// Reports that the mob may despawn.
			return true;
		}

		@Override
		protected Item func_146068_u() {
			// No single drop item; drops rely on the loot table.
			return null;
		}

		@Override
		public void func_70624_b(@Nullable EntityLivingBase entityIn) {
			super.func_70624_b(entityIn);
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Hurt and death sounds are the generic entity sounds, looked up by name in the sound
			// registry.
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
			// Base attributes are armor 5, movement speed 0.2 and attack damage 3, applied after
			// the parent's attribute setup.
			this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(5);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}

		@Override
		public boolean func_70601_bi() {
			// Time of day is the world time modulo 24000. For example, 30000 gives 6000, which is
			// daytime, so the mob spawns then only if CAN_SPAWN_AT_DAY is set.
			long time = this.field_70170_p.func_72820_D() % 24000;
			boolean isNightTime = (time > 13000 && time < 23000) || KabutoConfig.CAN_SPAWN_AT_DAY;
			// All four conditions must hold: the parent check passes, no other sound ninja is
			// inside the box grown 256 blocks around this one, a 1-in-5 roll succeeds, and the
			// time is night (13001..22999) or day spawning is enabled.
			return super.func_70601_bi()
					&& this.field_70170_p.func_72872_a(EntitySoundNinja.EntityCustom.class, this.func_174813_aQ().func_186662_g(256d)).isEmpty()
					&& this.field_70146_Z.nextInt(5) == 0
					&& isNightTime;
		}
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		(new Renderer()).register();
	}

	/**
	 * Called from preInit. It binds the custom renderer to the entity class on the client.
	 */
	public static class Renderer extends EntityRendererRegister {
		@SideOnly(Side.CLIENT)
		public void register() {
			RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> new RenderCustom(renderManager));
		}

		@SideOnly(Side.CLIENT)
		public class RenderCustom extends EntityNinjaMob.RenderBase<EntityCustom> {
			/**
			 * Texture shared by every rendered sound ninja.
			 */
			private final ResourceLocation TEXTURE = new ResourceLocation("kabutoaddon:textures/sound_ninja.png");

			public RenderCustom(RenderManager renderManager) {
				// Renders with the slim-armed biped model defined below.
				super(renderManager, new ModelBiped64slim());
			}

			@Override
			protected ResourceLocation func_110775_a(EntityCustom entity) {
				return TEXTURE;
			}
		}

		@SideOnly(Side.CLIENT)
		public class ModelBiped64slim extends ModelBiped {
			public ModelBiped64slim() {
				// Uses a 64x64 texture layout, with both arm poses starting empty.
				this.field_78090_t = 64;
				this.field_78089_u = 64;
				this.field_187075_l = ArmPose.EMPTY;
				this.field_187076_m = ArmPose.EMPTY;
				this.field_78116_c = new ModelRenderer(this);
				this.field_78116_c.func_78793_a(0.0F, 0.0F, 0.0F);
				// Each part has a base box and an overlay box of the same size at another texture
				// offset. Overlays are inflated by 0.5 on the headwear and 0.25 elsewhere.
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
				// Arms are 3 pixels wide instead of 4. The left arm's box starts at x -1 rather
				// than -2, mirroring the right one around its pivot.
				this.field_178723_h.field_78804_l.add(new ModelBox(this.field_178723_h, 40, 16, -2.0F, -2.0F, -2.0F, 3, 12, 4, 0.0F, false));
				this.field_178723_h.field_78804_l.add(new ModelBox(this.field_178723_h, 40, 32, -2.0F, -2.0F, -2.0F, 3, 12, 4, 0.25F, false));
				this.field_178724_i = new ModelRenderer(this);
				this.field_178724_i.func_78793_a(5.0F, 2.0F, 0.0F);
				this.field_178724_i.field_78804_l.add(new ModelBox(this.field_178724_i, 32, 48, -1.0F, -2.0F, -2.0F, 3, 12, 4, 0.0F, false));
				this.field_178724_i.field_78804_l.add(new ModelBox(this.field_178724_i, 48, 48, -1.0F, -2.0F, -2.0F, 3, 12, 4, 0.25F, false));
				this.field_178721_j = new ModelRenderer(this);
				// Legs pivot 12 units down and ±1.9 sideways, so they hang under the body's
				// 12-unit-tall box.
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
