/*
 * Defines a hostile ninja mob that fights in melee and, when it has enough chakra, casts an
 * explosive clay jutsu, and registers it with the game. The outer element adds the entity entry
 * during element setup, a natural monster spawn entry during init when the configured weight
 * allows it, and the client renderer during preInit. Spawn equipment puts a bakuton stack in the
 * offhand and a kunai in inventory slot 0, and the ranged attack depends on that layout because it
 * swaps the two around each cast. The renderer draws the mob with one fixed texture on a 64 by 64
 * biped model whose arm boxes are 3 wide.
 */
package net.mcreator.kabutoaddon.entity;

import java.util.Arrays;
import java.util.HashMap;

import javax.annotation.Nullable;

import net.mcreator.kabutoaddon.ElementsKabutoaddonMod;
import net.mcreator.kabutoaddon.KabutoConfig;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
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
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Biomes;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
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
import net.narutomod.PlayerTracker;
import net.narutomod.entity.EntityC1;
import net.narutomod.entity.EntityIrukaSensei;
import net.narutomod.entity.EntityMightGuy;
import net.narutomod.entity.EntityNinjaMob;
import net.narutomod.entity.EntityRendererRegister;
import net.narutomod.entity.EntitySakuraHaruno;
import net.narutomod.entity.EntityTenten;
import net.narutomod.item.ItemBakuton;
import net.narutomod.item.ItemKunai;
import net.narutomod.potion.PotionChakraEnhancedStrength;
import net.narutomod.procedure.ProcedureBasicNinjaSkills;
import net.narutomod.procedure.ProcedureUtils;

/**
 * The Tag annotation marks this element for the mod's element loader, which calls initElements,
 * preInit and init on it.
 */
@ElementsKabutoaddonMod.ModElement.Tag
public class EntityExplosiveNinja extends ElementsKabutoaddonMod.ModElement {
	public static final int ENTITYID = 93;
	public static final int ENTITYID_RANGED = 94;

	public EntityExplosiveNinja(ElementsKabutoaddonMod instance) {
		super(instance, 82);
	}

	@Override
	public void initElements() {
		// The builder runs only when the stored supplier is invoked, and ENTITYID is the numeric
		// id tied to the "explosive_ninja" resource location.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("kabutoaddon", "explosive_ninja"), ENTITYID).name("explosive_ninja")
				.tracker(64, 3, true).egg(-0x33CD, -0x670000).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// The configured spawn weight passes through MathHelper with bounds 0 and 20, and a result
		// of 0 skips spawn registration entirely, so a config value of 0 or below turns off
		// natural spawning.
		int i = MathHelper.func_76125_a(KabutoConfig.MIDRANK_NINJA_SPAWNWEIGHT, 0, 20);
		if (i > 0) {
			// Each spawn attempt in the listed biomes places between 1 and 1 mob, so a group is
			// always a single ninja.
			EntityRegistry.addSpawn(EntityCustom.class, i, 1, 1, EnumCreatureType.MONSTER,
					new Biome[] { Biomes.field_76767_f, Biomes.field_76768_g, Biomes.field_76780_h, Biomes.field_76781_i,
							Biomes.field_76785_t, Biomes.field_76784_u, Biomes.field_76782_w, Biomes.field_76792_x,
							Biomes.field_150583_P, Biomes.field_150582_Q, Biomes.field_150585_R,
							Biomes.field_150588_X, Biomes.field_76770_e, Biomes.field_185444_T, Biomes.field_150590_f,
							Biomes.field_150599_m, Biomes.field_185446_X, Biomes.field_185447_Y, Biomes.field_185448_Z,
							Biomes.field_185429_aa, Biomes.field_185430_ab, Biomes.field_185435_ag,
							Biomes.field_185443_S, Biomes.field_185434_af, Biomes.field_150580_W, Biomes.field_76772_c,
							Biomes.field_185441_Q, Biomes.field_150574_L, Biomes.field_76792_x, Biomes.field_76769_d,
							Biomes.field_76774_n, Biomes.field_76775_o, Biomes.field_150576_N, Biomes.field_76787_r });
		}
	}

	public static class EntityCustom extends EntityNinjaMob.Base implements IRangedAttackMob {
		/**
		 * This is both the minimum chakra needed to cast and the amount spent per cast, so a mob
		 * with 299 chakra never fires the jutsu.
		 */
		private final double EXPLOSIVE_CHAKRA = 300d;
		/**
		 * This value is the cooldown handed to the ranged jutsu AI and also sets the stand-still
		 * time after a cast, which is 70 - 10 = 60.
		 */
		private final int EXPLOSIVE_CD = 70;
		private EntityC1.EC explosiveclone;

		public EntityCustom(World world) {
			super(world, 1, 1000d);
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(35);
			this.func_70105_a(0.6f, 1.8f);
			this.field_70178_ae = false;
			this.func_94061_f(false);
			this.field_70728_aV = 30;
			this.func_110163_bv();
			Arrays.fill(this.field_82174_bp, 0.0f);
		}

		@Override
		public IEntityLivingData func_180482_a(DifficultyInstance difficulty,
				@Nullable IEntityLivingData livingdata) {
			// The offhand bakuton and the slot 0 kunai must be in place before any ranged attack,
			// because func_82196_d swaps exactly these two positions.
			this.func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack(ItemBakuton.block));
			this.setItemToInventory(new ItemStack(ItemKunai.block), 0);
			// The equipment is set before the parent call, and the parent's returned data is
			// passed straight back to the caller.
			return super.func_180482_a(difficulty, livingdata);
		}

		@Override
		protected void func_184651_r() {
			// The parent's tasks are added first, and the tasks below are added after them.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 1.2, false));
			this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 1.0));
			this.field_70714_bg.func_75776_a(5, new EntityAIWatchClosest2(this, EntityPlayer.class, 15.0f, 1.0f));
			this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityMob.class, 8.0f));
			this.field_70715_bh.func_75776_a(7, new EntityAIHurtByTarget(this, false, new Class[0]));
			this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this,
					EntityPlayer.class, false, false));
			this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this,
					EntityMightGuy.EntityCustom.class, false, false));
			this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this,
					EntityTenten.EntityCustom.class, false, false));
			this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this,
					EntitySakuraHaruno.EntityCustom.class, false, false));
			this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this,
					EntityIrukaSensei.EntityCustom.class, false, false));
			// Leap and melee share priority 2, and the ranged jutsu AI is at priority 1 with the
			// 70 cooldown and a 12.0 range argument.
			this.field_70714_bg.func_75776_a(2, new EntityNinjaMob.AILeapAtTarget(this, 1.f));
			this.field_70714_bg.func_75776_a(1, new EntityNinjaMob.AIAttackRangedJutsu(this, EXPLOSIVE_CD, 12.f));
		}

		@Override
		public void func_70030_z() {
			super.func_70030_z();
			// A fresh map with "entity" and "world" keys is built on every call, which is the
			// input the shared ninja skills procedure reads.
			HashMap<String, Object> $_dependencies = new HashMap<String, Object>();
			$_dependencies.put("entity", this);
			$_dependencies.put("world", this.field_70170_p);
			ProcedureBasicNinjaSkills.executeProcedure($_dependencies);
			// The difficulty check comes after the procedure, so the procedure still runs on the
			// call where the mob is removed under PEACEFUL.
			if (this.field_70170_p.func_175659_aa() == EnumDifficulty.PEACEFUL)
				this.func_70106_y();
		}

		@Override
		protected void func_70619_bc() {
			super.func_70619_bc();
			EntityLivingBase target = this.func_70638_az();
			// A new effect is built on each call that has a non-null target passing func_70089_S,
			// and with no target nothing is applied.
			if (target != null && target.func_70089_S())
				this.func_70690_d(new PotionEffect(PotionChakraEnhancedStrength.potion, 21, 10, false, false));
		}

		@Override
		public void func_82196_d(EntityLivingBase target, float flval) {
			// The cast happens only when the world flag is false and chakra is at least 300;
			// otherwise the call does nothing and no chakra is spent.
			if (!this.field_70170_p.field_72995_K && this.getChakra() >= EXPLOSIVE_CHAKRA) {
				// The swap puts the bakuton item in inventory slot 0, so the jutsu is given that
				// stack, and the swap back after it returns the bakuton to the offhand and the kunai
				// to slot 0 for every cast.
				this.swapWithInventory(EntityEquipmentSlot.OFFHAND, 0);
				new ItemBakuton.ExplosiveClay.Jutsu().createJutsu(this.getItemFromInventory(0), this, 1f);
				this.swapWithInventory(EntityEquipmentSlot.OFFHAND, 0);
				this.consumeChakra(EXPLOSIVE_CHAKRA);
				// Chakra is charged only after the jutsu has been created, and the 60 stand-still
				// follows the charge.
				this.standStillFor(EXPLOSIVE_CD - 10);
			}
		}

		@Override
		public boolean func_70601_bi() {
			// Taking the world time modulo 24000 gives the position within one day, for example
			// 36500 becomes 12500, which is outside the 13000 to 23000 night window unless the
			// config allows day spawns.
			long time = this.field_70170_p.func_72820_D() % 24000L;
			boolean isNightTime = (time > 13000L && time < 23000L) || KabutoConfig.CAN_SPAWN_AT_DAY;
			// The checks short-circuit from left to right: the parent check, then no other
			// EntityCustom inside the bounding box grown by 256, then a 1-in-5 roll, then the
			// night or config condition.
			return super.func_70601_bi()
					&& this.field_70170_p.func_72872_a(EntityCustom.class, this.func_174813_aQ().func_186662_g(256.0)).isEmpty()
					&& this.field_70146_Z.nextInt(5) == 0
					&& isNightTime;
		}

		@Override
		protected boolean func_70692_ba() {
			// The result is true no matter what state the mob is in.
			return true;
		}

		@Override
		public void func_70624_b(@Nullable EntityLivingBase entityIn) {
			super.func_70624_b(entityIn);
		}

		@Override
		public void func_70645_a(DamageSource cause) {
			super.func_70645_a(cause);
			EntityPlayer attacker = null;
			// Only a damage source whose func_76346_g is a player grants battle XP, so deaths from
			// other causes give nothing.
			if (cause.func_76346_g() instanceof EntityPlayer) {
				attacker = (EntityPlayer) cause.func_76346_g();
			}
			if (attacker != null) {
				// The configured XP passes through MathHelper with bounds 0.0 and 1000.0 before it
				// is added to the player.
				PlayerTracker.addBattleXp(attacker, MathHelper.func_151237_a(KabutoConfig.MIDRANK_NINJAXP, 0.0, 1000.0));
			}
		}

		@Override
		public boolean func_70652_k(Entity entityIn) {
			// The push happens only when the parent attack returns true, and the same flag goes
			// back to the caller.
			boolean flag = super.func_70652_k(entityIn);
			if (flag)
				ProcedureUtils.pushEntity(this, entityIn, 10.0, 1.5f);
			return flag;
		}

		/**
		 * The IRangedAttackMob interface requires this method, and here it has an empty body.
		 */
		public void func_184724_a(boolean swingingArms) {
		}

		@Override
		@Nullable
		protected ResourceLocation func_184647_J() {
			// Drops come from the kabutoaddon:midrankloot loot table.
			return new ResourceLocation("kabutoaddon", "midrankloot");
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The sound is looked up by name in the registry on every call rather than cached.
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0f;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// These base values are set after the parent call so they replace whatever the parent
			// assigned to the same attributes.
			this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(25);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Only register is marked client-side, so creating the Renderer here is allowed on both
		// sides.
		new Renderer().register();
	}

	public static class Renderer extends EntityRendererRegister {
		@Override
		@SideOnly(Side.CLIENT)
		public void register() {
			// The factory builds a new RenderCustom for each render manager passed in.
			RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
					renderManager -> new RenderCustom(renderManager));
		}

		@SideOnly(Side.CLIENT)
		public class RenderCustom extends EntityNinjaMob.RenderBase<EntityCustom> {
			private final ResourceLocation TEXTURE = new ResourceLocation("kabutoaddon:textures/explosive_ninja.png");

			public RenderCustom(RenderManager renderManager) {
				// A new ModelBiped64slim is created for each RenderCustom instance.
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
				// The 64 by 64 texture size must match the UV offsets below, which reach row 48
				// for the lower limb layers.
				this.field_78090_t = 64;
				this.field_78089_u = 64;
				this.field_187075_l = ArmPose.EMPTY;
				this.field_187076_m = ArmPose.EMPTY;
				this.field_78116_c = new ModelRenderer(this);
				this.field_78116_c.func_78793_a(0.0F, 0.0F, 0.0F);
				this.field_78116_c.field_78804_l.add(new ModelBox(this.field_78116_c, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
				this.field_178720_f = new ModelRenderer(this);
				this.field_178720_f.func_78793_a(0.0F, 0.0F, 0.0F);
				// This box reuses the head's size at texture x 32 with 0.5 inflation, so it forms
				// an outer layer drawn around the head.
				this.field_178720_f.field_78804_l.add(new ModelBox(this.field_178720_f, 32, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.5F, false));
				this.field_78115_e = new ModelRenderer(this);
				this.field_78115_e.func_78793_a(0.0F, 0.0F, 0.0F);
				this.field_78115_e.field_78804_l.add(new ModelBox(this.field_78115_e, 16, 16, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F, false));
				// Each body part gets a second box of the same size, inflated by 0.25 and taken
				// from a lower texture row, to serve as its outer layer.
				this.field_78115_e.field_78804_l.add(new ModelBox(this.field_78115_e, 16, 32, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.25F, false));
				this.field_178723_h = new ModelRenderer(this);
				this.field_178723_h.func_78793_a(-5.0F, 2.0F, 0.0F);
				// The parts pivoted at x = -5 and x = 5 use 3-wide boxes instead of 4, and the one
				// at x = 5 starts at -1 so it sits against the body.
				this.field_178723_h.field_78804_l.add(new ModelBox(this.field_178723_h, 40, 16, -2.0F, -2.0F, -2.0F, 3, 12, 4, 0.0F, false));
				this.field_178723_h.field_78804_l.add(new ModelBox(this.field_178723_h, 40, 32, -2.0F, -2.0F, -2.0F, 3, 12, 4, 0.25F, false));
				this.field_178724_i = new ModelRenderer(this);
				this.field_178724_i.func_78793_a(5.0F, 2.0F, 0.0F);
				this.field_178724_i.field_78804_l.add(new ModelBox(this.field_178724_i, 32, 48, -1.0F, -2.0F, -2.0F, 3, 12, 4, 0.0F, false));
				this.field_178724_i.field_78804_l.add(new ModelBox(this.field_178724_i, 48, 48, -1.0F, -2.0F, -2.0F, 3, 12, 4, 0.25F, false));
				this.field_178721_j = new ModelRenderer(this);
				// The parts pivoted at y = 12 and x = ±1.9 hang 12 units down from that point,
				// directly under the 12-unit-tall body box.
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
