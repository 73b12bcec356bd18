/*
 * Defines a thrown explosive tag, the jutsu that throws it, and its client renderer and flat
 * model. Jutsu.createJutsu charges chakra and launches an EC along the caster's look direction. EC
 * stops where it lands on any non-plant block. It explodes when it hits an entity other than its
 * shooter, when it is burning, when it lives past 3600 ticks on the server, or when a living
 * entity other than its thrower is within a block. Whether an explosion breaks blocks follows the
 * mob-griefing event for the thrower.
 */
package net.mcreator.kabutoaddon.entity;

import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.kabutoaddon.ElementsKabutoaddonMod;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.narutomod.Chakra;
import net.narutomod.item.ItemJutsu;

@ElementsKabutoaddonMod.ModElement.Tag
public class EntityPaperBombBarrage extends ElementsKabutoaddonMod.ModElement {
 public static final int ENTITYID = 139;
 public static final int ENTITYID_RANGED = 140;
 
	public EntityPaperBombBarrage(ElementsKabutoaddonMod instance) {
		super(instance, 120);
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EC.class)
				.id(new ResourceLocation("kabutoaddon", "paper_bomb_barrage"), ENTITYID).name("paper_bomb_barrage")
				.tracker(64, 3, true)
				.egg(-1, -1).build());
	}

	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {
		// Client-only binding of EC to the flat paper renderer.
		RenderingRegistry.registerEntityRenderingHandler(EC.class, renderManager -> {
			return new Renderer(renderManager);
		});
	}

	public static class EC extends EntityThrowable{
  /**
   * Lifetime in ticks before the bomb blows itself up; at 20 ticks a second, 3600 is three
   * minutes.
   */
  private int maxLife = 3600;
  private int EntityID;
  /**
   * Set only by the shooter constructor; the world-only constructor leaves it null.
   */
  private EntityLivingBase shooter;
  public EC(World world) {
	  super(world);
	  this.func_70105_a(0.4f, 0.4f);
  }
  
  public EC(EntityLivingBase shooterIn) {
   super(shooterIn.field_70170_p, shooterIn);
   this.shooter = shooterIn;   
  }
  
   @Override
   protected void func_70184_a(RayTraceResult result) {
       if (result.field_72308_g != null && result.field_72308_g != this.shooter) {
    	   this.func_70106_y();
		   this.field_70170_p.func_72885_a(this.field_70192_c, this.field_70165_t, this.field_70163_u, this.field_70161_v, 2, false,
				   ForgeEventFactory.getMobGriefingEvent(this.field_70170_p, this.field_70192_c));
       } else if (result.field_72313_a == RayTraceResult.Type.BLOCK) {
         BlockPos blockpos = result.func_178782_a();
         IBlockState blockState = this.field_70170_p.func_180495_p(blockpos);
    	 // Clearing motion and setting field_174854_a keeps the bomb where it is on every later
    	 // tick; plants are passed through.
         if (blockState.func_185904_a() != Material.field_151585_k) {
    		 this.field_70159_w = 0;
        	 this.field_70181_x = 0;
        	 this.field_70179_y = 0;
        	 this.field_174854_a = true;
         }
       }

   }
   
   @Override
   public void func_70071_h_() {
       super.func_70071_h_();
       // While inGround is set, motion is zeroed after each base update, so a stuck bomb neither
       // drifts nor falls.
       if (this.field_174854_a) {
    	   this.field_70159_w = 0;
    	   this.field_70181_x = 0;
    	   this.field_70179_y = 0;
       }
       // A burning bomb explodes at strength 3.
       if (this.func_70027_ad()) {
    	   this.func_70106_y();
	       this.field_70170_p.func_72885_a(this.field_70192_c, this.field_70165_t, this.field_70163_u, this.field_70161_v, 3, false,
	  		   ForgeEventFactory.getMobGriefingEvent(this.field_70170_p, this.field_70192_c));
       }
       // The lifetime check runs only on the server and needs ticksExisted above 3600, so the
       // explosion comes on tick 3601.
       if (!this.field_70170_p.field_72995_K && this.field_70173_aa > this.maxLife) {
    	   this.func_70106_y();
	       this.field_70170_p.func_72885_a(this.field_70192_c, this.field_70165_t, this.field_70163_u, this.field_70161_v, 3, false,
	  		   ForgeEventFactory.getMobGriefingEvent(this.field_70170_p, this.field_70192_c));
       }
       // Proximity trigger: it gathers living entities in this box grown by 1 each way, excluding
       // the bomb and its thrower. The first one found sets off a single explosion and the loop
       // stops, and with no thrower the check is skipped.
       if (this.field_70192_c != null) {
           List<EntityLivingBase> entities = this.field_70170_p.func_72839_b(this, this.func_174813_aQ().func_186662_g(1)).stream()
                   .filter(entity -> entity instanceof EntityLivingBase)
                   .map(entity -> (EntityLivingBase) entity)
                   .collect(Collectors.toList());
           entities.remove(this.field_70192_c);
           for (EntityLivingBase entity : entities) {
         	  this.func_70106_y();
     	       this.field_70170_p.func_72885_a(this.field_70192_c, this.field_70165_t, this.field_70163_u, this.field_70161_v, 3, false,
     	  		   ForgeEventFactory.getMobGriefingEvent(this.field_70170_p, this.field_70192_c));
         	   break;
           }
       }
   }
	
	@Override
    public void func_70014_b(NBTTagCompound compound) {
        super.func_70014_b(compound);
    }
	@Override
    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);
    }

	/**
	 * Callback the jutsu item invokes with the caster; it keeps the last stack it was given.
	 */
	public static class Jutsu implements ItemJutsu.IJutsuCallback {
		private ItemStack itemStack;
		@Override
		public boolean createJutsu(ItemStack stack, EntityLivingBase entity, float power) {
		    this.itemStack = stack;
		    int ID = entity.func_145782_y();

		    // A sneaking caster throws nothing and pays no chakra; otherwise 25 chakra is taken.
		    if (!entity.func_70093_af() && Chakra.pathway(entity).consume(25)) {
		    // A player's bomb also stores the caster's entity id under entityID in its custom
		    // entity data. Both branches spawn the bomb and then shoot it along the look vector at
		    // velocity 0.95 with 0.2 inaccuracy.
		    if (entity instanceof EntityPlayer) {
		      EC entity1 = new EC(entity);
		      NBTTagCompound entityData = entity1.getEntityData();
		      entityData.func_74768_a("entityID", ID);
		      entity.field_70170_p.func_72838_d(entity1);
		      entity1.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, 0.95f, 0.2F);
		    } else {
		      EC entity1 = new EC(entity);
		      entity.field_70170_p.func_72838_d(entity1);
		      entity1.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, 0.95f, 0.2F);
		    }
		    }
		    // Returns false whether or not a bomb was thrown.
		    return false;
		  }

		@Override
		public float getBasePower() {
			return 1.0f;
		}
		
		@Override
		public float getMaxPower() {
			return 1.0f;
		}

	}
	}

	@SideOnly(Side.CLIENT)
	public class Renderer extends Render<EC> {
		private final ResourceLocation texture = new ResourceLocation("kabutoaddon:textures/explosivetag.png");
        private final paperbomb mainModel = new paperbomb();

		public Renderer(RenderManager renderManager) {
			super(renderManager);
            // Shadow radius of 0.1.
            this.field_76989_e = 0.1F;
		}

		@Override
		public void func_76986_a(EC entity, double x, double y, double z, float entityYaw, float partialTicks) {
			// Binds the texture and renders the model in a pushed matrix raised 0.08 blocks. The
			// 0.0625 scale makes one model unit a sixteenth of a block, and popping the matrix
			// restores it for later rendering.
			this.func_180548_c(entity);
            GlStateManager.func_179094_E();
            GlStateManager.func_179137_b(x, y + 0.08F, z);
            this.mainModel.func_78088_a(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
            GlStateManager.func_179121_F();
		}

		@Override
		protected ResourceLocation func_110775_a(EC entity) {
			return this.texture;
		}
	}
	
	@SideOnly(Side.CLIENT)
	public class paperbomb extends ModelBase {
		private final ModelRenderer bb_main;

		public paperbomb() {
			// The texture is 8 by 8, and the single box is 4 wide, 0 tall and 8 deep, a flat
			// sheet.
			this.field_78090_t = 8;
			this.field_78089_u = 8;
			this.bb_main = new ModelRenderer(this);
			this.bb_main.func_78793_a(0.0F, 0.0F, 0.0F);
			this.bb_main.field_78804_l.add(new ModelBox(this.bb_main, -8, 0, -4.0F, 0.0F, -1.0F, 4, 0, 8, 0.0F, false));
		}

		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch, float scale) {
			this.bb_main.func_78785_a(scale);
		}

		/**
		 * Sets a part's rotation angles, in radians, about the x, y and z axes.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}

}
