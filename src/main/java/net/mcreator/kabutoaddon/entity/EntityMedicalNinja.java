/*
 * Registers a mod entity, a hostile medical ninja, and its client renderer. initElements queues
 * the entity entry and preInit registers the renderer. EntityCustom sets up spawn gear (a kunai
 * and a levelled healing jutsu), AI tasks, shuriken throwing, death XP, a timed potion effect and
 * a random substitution dodge. Two per-entity tick stamps, sublastused and heallastused, are
 * compared with field_70173_aa to gate the dodge and the potion effect. Renderer supplies a
 * slim-armed 64x64 biped model and a fixed texture.
 */
package net.mcreator.kabutoaddon.entity;

import java.util.HashMap;
import java.util.List;
import java.util.function.Supplier;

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
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.ai.EntityAIWatchClosest2;
import net.minecraft.entity.item.EntityFallingBlock;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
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
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.ReflectionHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.narutomod.PlayerTracker;
import net.narutomod.entity.EntityNinjaMob;
import net.narutomod.entity.EntityRendererRegister;
import net.narutomod.item.ItemIryoJutsu;
import net.narutomod.item.ItemKunai;
import net.narutomod.item.ItemShuriken;
import net.narutomod.procedure.ProcedureBasicNinjaSkills;

@ElementsKabutoaddonMod.ModElement.Tag
public class EntityMedicalNinja extends ElementsKabutoaddonMod.ModElement {
	public static final int ENTITYID = 147;
	public static final int ENTITYID_RANGED = 148;

	public EntityMedicalNinja(ElementsKabutoaddonMod instance) {
		super(instance, 126);
	}

	@Override
	public void initElements() {
		// The supplier defers building the entry until the element list is read; the registry name
		// and ENTITYID identify the entity, and tracker(64, 3, true) gives tracking range, update
		// interval and velocity syncing.
		elements.entities.add((Supplier<EntityEntry>) () -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("kabutoaddon", "medical_ninja"), ENTITYID).name("medical_ninja")
				.tracker(64, 3, true).egg(-1, -1).build());
	}

	public static class EntityCustom extends EntityTameableNinja.Base implements IRangedAttackMob {

		/**
		 * Returns the inherited teammates list itself, so callers that modify it change this
		 * entity's list.
		 */
		public List<EntityPlayer> getTeammates() {
			return this.teammates;
		}

		/**
		 * Cooldown pairs: an action is allowed once field_70173_aa exceeds lastused + CD. With the
		 * starting values -90 + 150 and -340 + 400, both first open when the counter passes 60.
		 */
		private final int SUB_CD = 150;
		private int sublastused = -90;
		private final int HEAL_CD = 400;
		private int heallastused = -340;

		public EntityCustom(World world) {
			super(world, 1);
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(50.0D);
			this.func_70606_j(50.0F);
			this.func_70105_a(0.6f, 1.8f);
			this.field_70178_ae = true;
			this.func_94061_f(false);
			this.field_70728_aV = 15;
			this.func_110163_bv();
		}

		@Nullable
		@Override
		public IEntityLivingData func_180482_a(DifficultyInstance difficulty, @Nullable IEntityLivingData livingdata) {
			livingdata = super.func_180482_a(difficulty, livingdata);
			this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(ItemKunai.block));
			ItemStack iryoJutsu = new ItemStack(ItemIryoJutsu.block);
			ItemIryoJutsu.RangedItem item = (ItemIryoJutsu.RangedItem) iryoJutsu.func_77973_b();
			item.setOwner(iryoJutsu, this);
			item.enableJutsu(iryoJutsu, ItemIryoJutsu.HEALING, true);
			item.addCurrentJutsuXp(iryoJutsu, item.getCurrentJutsuRequiredXp(iryoJutsu) * 2);
			this.setItemToInventory(iryoJutsu, 0);
			return livingdata;
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
			// The melee task never starts while getOwner() is non-null, so an owned ninja leaves
			// melee to the other tasks. Once running, it continues only while func_70032_d between
			// field_70638_az() and this entity is at most 3.0.
			this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.5D, true) {
				public boolean func_75250_a() {
					if (EntityCustom.this.getOwner() != null)
						return false;
					return super.func_75250_a() && this.field_75441_b.func_70643_av() == null;
				}

				public boolean func_75253_b() {
					return super.func_75253_b()
							&& this.field_75441_b.func_70638_az().func_70032_d(EntityCustom.this) <= 3.0D;
				}
			});
			this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 1.0D));
			this.field_70714_bg.func_75776_a(5,
					new EntityAIWatchClosest2(this, EntityPlayer.class, 15.0F, 1.0F));
			this.field_70714_bg.func_75776_a(6,
					new EntityAIWatchClosest(this, EntityMob.class, 8.0F));
			this.field_70715_bh.func_75776_a(7, new EntityAIHurtByTarget(this, false,
					new Class[0]));
			this.field_70714_bg.func_75776_a(7, new EntityNinjaMob.AILeapAtTarget(this, 1.0F));
			this.field_70714_bg.func_75776_a(1, new EntityNinjaMob.AIAttackRangedTactical(this, 1.0D, 100, 24.0F));
			this.field_70714_bg.func_75776_a(1, new EntityTameableNinja.Base.HealTeammates(this, 1.2D));
		}

		/**
		 * Each call runs super, then passes a fresh map with "entity" and "world" keys to
		 * ProcedureBasicNinjaSkills.
		 */
		public void func_70030_z() {
			super.func_70030_z();
			HashMap<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", this);
			$_dependencies.put("world", this.field_70170_p);
			ProcedureBasicNinjaSkills.executeProcedure($_dependencies);
		}

		/**
		 * Throws one shuriken, only where field_72995_K is false; distanceFactor is ignored. The
		 * vertical aim targets a third of field_70131_O above the box's field_72338_b and adds 0.2
		 * per unit of horizontal distance, e.g. a target 10 away horizontally adds 2.0. The sound
		 * pitch falls in (about 1.17, 1.5], and DISALLOWED stops the projectile from being picked
		 * up.
		 */
		public void func_82196_d(EntityLivingBase target, float distanceFactor) {
			if (!this.field_70170_p.field_72995_K) {
				ItemShuriken.EntityArrowCustom entityarrow = new ItemShuriken.EntityArrowCustom(this.field_70170_p,
						this);
				double d0 = target.field_70165_t - entityarrow.field_70165_t;
				double d1 = (target.func_174813_aQ()).field_72338_b + (target.field_70131_O / 3.0F) - entityarrow.field_70163_u;
				double d2 = target.field_70161_v - entityarrow.field_70161_v;
				double d3 = MathHelper.func_76133_a(d0 * d0 + d2 * d2);
				entityarrow.func_70186_c(d0, d1 + d3 * 0.2D, d2, 1.6F, 0.0F);
				entityarrow.func_174810_b(true);
				entityarrow.func_70243_d(false);
				entityarrow.func_70239_b(3.0D);
				entityarrow.func_70240_a(1);
				func_184185_a(SoundEvents.field_187737_v, 1.0F,
						1.0F / (this.field_70146_Z.nextFloat() * 0.5F + 1.0F) + 0.5F);
				entityarrow.field_70251_a = EntityArrow.PickupStatus.DISALLOWED;
				this.field_70170_p.func_72838_d(entityarrow);
			}
		}

		/**
		 * After super, a player credited by func_76346_g() gets LOWRANK_NINJAXP clamped to
		 * 0..1000, e.g. 1500 gives 1000 and -5 gives 0; other causes give nothing.
		 */
		public void func_70645_a(DamageSource cause) {
			super.func_70645_a(cause);
			EntityPlayer attacker = null;
			if (cause.func_76346_g() instanceof EntityPlayer) {
				attacker = (EntityPlayer) cause.func_76346_g();
			}
			if (attacker != null) {
				PlayerTracker.addBattleXp(attacker,
						MathHelper.func_151237_a(KabutoConfig.LOWRANK_NINJAXP, 0.0D, 1000.0D));
			}
		}

		/**
		 * With a target present and the cooldown open, applies the field_76428_l effect for 100
		 * ticks at amplifier 2 and stamps heallastused. The next application waits until the
		 * counter exceeds the stamp by more than 400.
		 */
		protected void func_70619_bc() {
			super.func_70619_bc();
			EntityLivingBase target = func_70638_az();
			func_70066_B();
			if (this.field_70173_aa > this.heallastused + HEAL_CD && target != null) {
				this.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 100, 2));
				this.heallastused = this.field_70173_aa;
			}
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76368_d) {
				this.func_70634_a(this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * 2.0D,
						this.field_70163_u,
						this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * 2.0D);
				return false;
			}
			if (!this.field_70170_p.field_72995_K) {
				Entity entity1 = source.func_76346_g();
				// substitution: dodge the hit, leave a log behind in a puff of smoke
				if (this.field_70146_Z.nextInt(12) <= 2 && this.field_70173_aa > this.sublastused + SUB_CD) {
					this.func_70634_a(this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * 2.0D,
							this.field_70163_u,
							this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * 2.0D);
					// A living attacker is handed to func_70604_c even though the hit is
					// cancelled.
					if (entity1 instanceof EntityLivingBase)
						func_70604_c((EntityLivingBase) entity1);
					// Block placement depends on the Forge mob-griefing event, so the rule can
					// turn off the log while the dodge still happens.
					if (!field_70170_p.field_72995_K && ForgeEventFactory.getMobGriefingEvent(field_70170_p, this)) {
						BlockPos pos = new BlockPos(this).func_177984_a();
						field_70170_p.func_180501_a(pos, Blocks.field_150364_r.func_176223_P(), 3);
						EntityFallingBlock fe = new EntityFallingBlock(this.field_70170_p,
								0.5d + pos.func_177958_n(), pos.func_177956_o(), 0.5d + pos.func_177952_p(),
								field_70170_p.func_180495_p(pos)) {
							@Override
							public void func_70071_h_() {
								ReflectionHelper.setPrivateValue(EntityFallingBlock.class, this, true, 3);
								super.func_70071_h_();
							}
						};
						// Gives the falling block a small upward start of 0.15.
						fe.field_70181_x = 0.15d;
						field_70170_p.func_72838_d(fe);
					}
					// Spawns 300 particles around the body, with Gaussian spread on x and z and a
					// rise of 1.0 to 1.8.
					for (int i = 0; i < 300; i++) {
						this.field_70170_p.func_175688_a(EnumParticleTypes.EXPLOSION_NORMAL,
								this.field_70165_t + this.field_70146_Z.nextGaussian() * 0.5D,
								this.field_70163_u + 1.0D + this.field_70146_Z.nextDouble() * 0.8D,
								this.field_70161_v + this.field_70146_Z.nextGaussian() * 0.5D, 0.0D, 0.0D, 0.0D,
								new int[0]);
					}
					// Stamping the cooldown and returning false skips super, so the dodged hit
					// deals no damage.
					this.sublastused = this.field_70173_aa;
					return false;
				}
			}
			return super.func_70097_a(source, amount);
		}

		public void func_184724_a(boolean swingingArms) {
		}

		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Nullable
		protected Item func_146068_u() {
			return null;
		}

		public void func_70624_b(@Nullable EntityLivingBase entityIn) {
			super.func_70624_b(entityIn);
		}

		/**
		 * Hurt and death sounds are looked up by name in the registry on each call.
		 */
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		protected float func_70599_aP() {
			return 1.0F;
		}

		/**
		 * Super runs first so that these base values (10.0, 0.2 and 3.0) replace whatever super
		 * set on the same three attributes.
		 */
		protected void func_110147_ax() {
			super.func_110147_ax();
			func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(10.0D);
			func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2D);
			func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3.0D);
		}

		public boolean func_70601_bi() {
			// The day time wraps at 24000. Night is the strict range 13000 to 23000, e.g. 37000
			// gives 13000, which is not night, unless CAN_SPAWN_AT_DAY allows spawning anyway.
			long time = this.field_70170_p.func_72820_D() % 24000L;
			boolean isNightTime = ((time > 13000L && time < 23000L) || KabutoConfig.CAN_SPAWN_AT_DAY);
			// Counts entities of this exact class in the box grown by 128; 10 or more blocks the
			// spawn.
			List<Entity> nearbyEntities = this.field_70170_p.func_72872_a(getClass(),
					func_174813_aQ().func_186662_g(128.0D));
			boolean toomany = (nearbyEntities.size() >= 10);
			// Short-circuiting means the 1-in-3 roll draws from the random source only when super
			// and the crowd check pass.
			return (super.func_70601_bi() && !toomany && this.field_70146_Z.nextInt(3) == 0 && isNightTime);
		}
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		(new Renderer()).register();
	}

	public static class Renderer extends EntityRendererRegister {
		@SideOnly(Side.CLIENT)
		public void register() {
			// Client-only; the factory builds one RenderCustom per RenderManager.
			RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
					renderManager -> new RenderCustom(renderManager));
		}

		@SideOnly(Side.CLIENT)
		public class RenderCustom extends EntityNinjaMob.RenderBase<EntityCustom> {

			private final ResourceLocation TEXTURE = new ResourceLocation("kabutoaddon:textures/medicalnin.png");

			public RenderCustom(RenderManager renderManager) {
				// The renderer always uses the slim model and the same texture, whatever the
				// entity's state.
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
			 * Builds geometry for a 64x64 texture. Each ModelBox takes a texture offset, a corner,
			 * a size and an inflation; each second box, inflated by 0.25 (0.5 for the head layer),
			 * forms an outer layer drawn over the base. Arms are 3 wide. The right arm pivots at
			 * (-5, 2) and the left at (5, 2), with the left box starting at -1 so it reaches from
			 * -1 to 2. The legs pivot at x = ±1.9, 12 units down.
			 */
			public ModelBiped64slim() {
				this.field_78090_t = 64;
				this.field_78089_u = 64;
				this.field_187075_l = ModelBiped.ArmPose.EMPTY;
				this.field_187076_m = ModelBiped.ArmPose.EMPTY;
				this.field_78116_c = new ModelRenderer(this);
				this.field_78116_c.func_78793_a(0.0F, 0.0F, 0.0F);
				this.field_78116_c.field_78804_l.add(new ModelBox(this.field_78116_c, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8,
						8, 0.0F, false));
				this.field_178720_f = new ModelRenderer(this);
				this.field_178720_f.func_78793_a(0.0F, 0.0F, 0.0F);
				this.field_178720_f.field_78804_l.add(new ModelBox(this.field_178720_f, 32, 0, -4.0F, -8.0F, -4.0F, 8,
						8, 8, 0.5F, false));
				this.field_78115_e = new ModelRenderer(this);
				this.field_78115_e.func_78793_a(0.0F, 0.0F, 0.0F);
				this.field_78115_e.field_78804_l.add(new ModelBox(this.field_78115_e, 16, 16, -4.0F, 0.0F, -2.0F, 8,
						12, 4, 0.0F, false));
				this.field_78115_e.field_78804_l.add(new ModelBox(this.field_78115_e, 16, 32, -4.0F, 0.0F, -2.0F, 8,
						12, 4, 0.25F, false));
				this.field_178723_h = new ModelRenderer(this);
				this.field_178723_h.func_78793_a(-5.0F, 2.0F, 0.0F);
				this.field_178723_h.field_78804_l.add(new ModelBox(this.field_178723_h, 40, 16, -2.0F, -2.0F, -2.0F,
						3, 12, 4, 0.0F, false));
				this.field_178723_h.field_78804_l.add(new ModelBox(this.field_178723_h, 40, 32, -2.0F, -2.0F, -2.0F,
						3, 12, 4, 0.25F, false));
				this.field_178724_i = new ModelRenderer(this);
				this.field_178724_i.func_78793_a(5.0F, 2.0F, 0.0F);
				this.field_178724_i.field_78804_l.add(new ModelBox(this.field_178724_i, 32, 48, -1.0F, -2.0F, -2.0F,
						3, 12, 4, 0.0F, false));
				this.field_178724_i.field_78804_l.add(new ModelBox(this.field_178724_i, 48, 48, -1.0F, -2.0F, -2.0F,
						3, 12, 4, 0.25F, false));
				this.field_178721_j = new ModelRenderer(this);
				this.field_178721_j.func_78793_a(-1.9F, 12.0F, 0.0F);
				this.field_178721_j.field_78804_l.add(new ModelBox(this.field_178721_j, 0, 16, -2.0F, 0.0F, -2.0F, 4,
						12, 4, 0.0F, false));
				this.field_178721_j.field_78804_l.add(new ModelBox(this.field_178721_j, 0, 32, -2.0F, 0.0F, -2.0F, 4,
						12, 4, 0.25F, false));
				this.field_178722_k = new ModelRenderer(this);
				this.field_178722_k.func_78793_a(1.9F, 12.0F, 0.0F);
				this.field_178722_k.field_78804_l.add(new ModelBox(this.field_178722_k, 16, 48, -2.0F, 0.0F, -2.0F, 4,
						12, 4, 0.0F, false));
				this.field_178722_k.field_78804_l.add(new ModelBox(this.field_178722_k, 0, 48, -2.0F, 0.0F, -2.0F, 4,
						12, 4, 0.25F, false));
			}

		}
	}
}
