/*
 * Registers a hostile melee mob with its natural spawns and its client renderer. initElements
 * queues the entity entry, init adds spawns in a fixed biome list at a configured weight, and
 * preInit registers the renderer. EntityCustom sets its health, size, held sword and attributes
 * when it is built, and adds attack and targeting AI on top of the base ninja mob's. Each tick it
 * runs the shared ninja-skill procedure, and it awards battle XP to a player who kills it. The
 * renderer draws it with a biped model in which every body part has an inflated outer layer.
 */
package net.mcreator.kabutoaddon.entity;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.kabutoaddon.ElementsKabutoaddonMod;
import net.mcreator.kabutoaddon.KabutoConfig;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Biomes;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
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
import net.narutomod.entity.EntityIrukaSensei;
import net.narutomod.entity.EntityMightGuy;
import net.narutomod.entity.EntityNinjaMob;
import net.narutomod.entity.EntityRendererRegister;
import net.narutomod.entity.EntitySakuraHaruno;
import net.narutomod.entity.EntityTenten;
import net.narutomod.procedure.ProcedureBasicNinjaSkills;

@ElementsKabutoaddonMod.ModElement.Tag
public class EntityNinjabandit extends ElementsKabutoaddonMod.ModElement {
	public static final int ENTITYID = 41;
	public static final int ENTITYID_RANGED = 42;
	public EntityNinjabandit(ElementsKabutoaddonMod instance) {
		super(instance, 27);
	}

	@Override
	public void initElements() {
		// The entry is built lazily by this supplier; tracker(64, 3, true) means a 64-block
		// tracking range, an update every 3 ticks and velocity syncing.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("kabutoaddon", "ninjabandit"), ENTITYID).name("ninjabandit").tracker(64, 3, true)
				.egg(-10053376, -6697984).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// The configured weight is clamped to 0..20, so 50 becomes 20 and -5 becomes 0. At 0 no
		// spawn entry is added, which turns natural spawning off; otherwise groups of 1 to 3 spawn
		// in the monster category.
		int i = MathHelper.func_76125_a(KabutoConfig.BANDIT_SPAWNWEIGHT, 0, 20);
		if (i > 0)
	          EntityRegistry.addSpawn(EntityCustom.class, i, 1, 3, EnumCreatureType.MONSTER,
	          new Biome[]{
	        		  Biomes.field_76767_f, 
	        		  Biomes.field_76768_g, 
	        		  Biomes.field_76780_h, 
	        		  Biomes.field_76781_i, 
	        		  Biomes.field_76785_t, 
	        		  Biomes.field_76784_u, 
	        		  Biomes.field_76782_w, 
	        		  Biomes.field_76792_x, 
	        		  Biomes.field_150583_P, 
	        		  Biomes.field_150582_Q, 
	        		  Biomes.field_150585_R, 
	        		  Biomes.field_150588_X, 
	        		  Biomes.field_76770_e, 
	        		  Biomes.field_185444_T, 
	        		  Biomes.field_150590_f, 
	        		  Biomes.field_150599_m, 
	        		  Biomes.field_185446_X, 
	        		  Biomes.field_185447_Y, 
	        		  Biomes.field_185448_Z, 
	        		  Biomes.field_185429_aa, 
	        		  Biomes.field_185430_ab, 
	        		  Biomes.field_185435_ag, 
	        		  Biomes.field_185443_S, 
	        		  Biomes.field_185434_af, 
	        		  Biomes.field_150580_W, 
	        		  Biomes.field_76772_c, 
	        		  Biomes.field_185441_Q, 
	        		  Biomes.field_150574_L, 
	        		  Biomes.field_76792_x, 
	        		  Biomes.field_76769_d, 
	        		  Biomes.field_76774_n, 
	        		  Biomes.field_76775_o, 
	        		  Biomes.field_150576_N, 
	        		  Biomes.field_76787_r});

	}

	/**
	 * Melee bandit built on the ninja mob base; its final stats come first from
	 * applyEntityAttributes and then from this constructor.
	 */
	public static class EntityCustom extends EntityNinjaMob.Base {

		public EntityCustom(World world) {
			super(world, 1, 0d);
			// applyEntityAttributes already ran during superclass construction and set max health
			// to 20, so these two calls leave both current and max health at 15.
			this.func_70606_j(15);
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(15);
			this.func_70105_a(0.6f, 1.8f);
	        // Drops 12 experience on death; fire can hurt it, and setNoAI(false) keeps its AI
	        // running.
	        this.field_70728_aV = 12;
			this.field_70178_ae = false;
			func_94061_f(false);
			// It spawns holding a wooden sword, and zeroed armor drop chances mean nothing worn in
			// armor slots is dropped.
			this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Items.field_151041_m, 1));
	        Arrays.fill(this.field_82174_bp, 0.0F);
		}
		
        /**
         * Tasks are added after the base class's own, and lower numbers outrank higher ones. Melee
         * attack at priority 1 outranks wandering, and the five target-finding tasks at priority 2
         * outrank retaliation at 3.
         */
        protected void func_184651_r()
        {
            super.func_184651_r();
            // Speed multiplier 1.2; false means the attack does not keep pursuing a target it can
            // no longer see.
            this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.2D, false));
            this.field_70714_bg.func_75776_a(2, new EntityAIWander(this, 1));
            this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, false, new Class[0]));
            this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
            this.field_70714_bg.func_75776_a(5, new EntityAISwimming(this));
            // checkSight is false, so targets are picked without line of sight; each target class
            // gets its own task at the same priority.
            this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, false, false));
            this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityMightGuy.EntityCustom.class, false, false));
            this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityTenten.EntityCustom.class, false, false));
            this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntitySakuraHaruno.EntityCustom.class, false, false));
            this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityIrukaSensei.EntityCustom.class, false, false));
        }
        
        @Override
        public void func_70645_a(DamageSource cause)  {
            super.func_70645_a(cause);
            EntityPlayer attacker = null;
            if (cause.func_76346_g() instanceof EntityPlayer) {
                attacker = (EntityPlayer)cause.func_76346_g();
            }
            if (attacker != null) {
             PlayerTracker.addBattleXp(attacker, MathHelper.func_151237_a(KabutoConfig.BANDIT_NINJAXP, 0.0D, 1000.0D));
            }
        }
		
		@Nullable
		protected ResourceLocation func_184647_J() {
			return new ResourceLocation("kabutoaddon:bandit_loot");
		}

		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Nullable
		protected Item func_146068_u() {
	        return null;
		}

	    @Override
	    public void func_70030_z () {
	      super.func_70030_z();
	      {
	        HashMap<String, Object> $_dependencies = new HashMap<String, Object>();
	        $_dependencies.put("entity", EntityCustom.this);
	        $_dependencies.put("world", EntityCustom.this.field_70170_p);
	          ProcedureBasicNinjaSkills.executeProcedure($_dependencies);
	        }

	      if (this.field_70170_p.func_175659_aa() == EnumDifficulty.PEACEFUL)
	      {
	          this.func_70106_y();
	      }
	    }
	    
	    @Override
	protected boolean func_70692_ba () {
	      return true;
	    }
	    
	    @Override
	   public boolean func_70601_bi () {
	      long time = this.field_70170_p.func_72820_D()%24000L;
	      boolean isNightTime = (time > 13000L && time < 23000L) || KabutoConfig.CAN_SPAWN_AT_DAY;
	      List<Entity> nearbyEntities = this.field_70170_p.func_72872_a(this.getClass(),
	                  this.func_174813_aQ().func_186662_g(128.0D));
	      boolean toomany = nearbyEntities.size() >= 12;
	      return !toomany && super.func_70601_bi() && isNightTime;
	    }
	    
	    public SoundEvent func_184601_bQ(DamageSource damageSource) {
	        // Hurt and death sounds are looked up in the sound registry by name on every call.
	        return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
	    }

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
		    if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
		    	this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0D);
		    if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
		    	this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
		    if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
		    	this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20D);
		    if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
		    	this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.5D);
		  }
  }

	@Override
    public void preInit(FMLPreInitializationEvent event) {
		(new Renderer()).register();
	}

	public static class Renderer extends EntityRendererRegister {
		@Override
		@SideOnly(Side.CLIENT)
		public void register() {
			// The factory gives each render manager its own RenderCustom.
			RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
				return new RenderCustom(renderManager);
			});
		}
		
		@SideOnly(Side.CLIENT)
		public class RenderCustom extends EntityNinjaMob.RenderBase<EntityCustom> {
	            private final ResourceLocation TEXTURE = new ResourceLocation("kabutoaddon:textures/bandit.png");

	            public RenderCustom(RenderManager renderManager) {
	                super(renderManager, new ModelBiped64());
	            }
	        
	        @Override
	        protected ResourceLocation func_110775_a(EntityCustom entity) {
	            return this.TEXTURE;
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
				// Arms pivot 2 units below the neck and 5 to either side. The right arm box spans
				// x -3..1 from its pivot and the left spans -1..3, so each extends outward.
				this.field_178723_h.func_78793_a(-5.0F, 2.0F, 0.0F);
				this.field_178723_h.field_78804_l.add(new ModelBox(this.field_178723_h, 40, 16, -3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false));
				this.field_178723_h.field_78804_l.add(new ModelBox(this.field_178723_h, 40, 32, -3.0F, -2.0F, -2.0F, 4, 12, 4, 0.25F, false));
		
				this.field_178724_i = new ModelRenderer(this);
				this.field_178724_i.func_78793_a(5.0F, 2.0F, 0.0F);
				this.field_178724_i.field_78804_l.add(new ModelBox(this.field_178724_i, 32, 48, -1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false));
				this.field_178724_i.field_78804_l.add(new ModelBox(this.field_178724_i, 48, 48, -1.0F, -2.0F, -2.0F, 4, 12, 4, 0.25F, false));
		
				this.field_178721_j = new ModelRenderer(this);
				// Legs pivot at y 12, the bottom of the 12-tall body, 1.9 units either side of
				// centre.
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
