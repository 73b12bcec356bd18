/*
 * Defines a fist-shaped projectile together with its Forge registration, client renderer and box
 * model. createPunch builds each projectile through the shooter constructor, which places it at a
 * random point in front of the shooter. It then adds the projectile to the world and launches it
 * along the shooter's look vector. Each update call adds 1 to the entity scale, and the renderer
 * scales the model by that same value. When the world's field_72995_K flag is false, onImpact
 * damages a living target, removes the projectile and calls func_72885_a at its position.
 */
package net.mcreator.kabutoaddon.entity;

import net.mcreator.kabutoaddon.ElementsKabutoaddonMod;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IProjectile;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.narutomod.item.ItemJutsu;

@ElementsKabutoaddonMod.ModElement.Tag
public class EntityNineTailsPunch extends ElementsKabutoaddonMod.ModElement {
	public static final int ENTITYID = 72;
	public static final int ENTITYID_RANGED = 73;

	public EntityNineTailsPunch(ElementsKabutoaddonMod instance) {
		// Passes the literal 72, the same number as ENTITYID.
		super(instance, 72);
	}

	@Override
	public void initElements() {
		// Registers the entity under kabutoaddon:entityninetailspunch with ENTITYID, a tracking
		// range of 64, an update frequency of 3 and velocity updates enabled.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityNineTailsPunch.EntityCustom.class)
				.id(new ResourceLocation("kabutoaddon", "entityninetailspunch"), ENTITYID).name("entityninetailspunch")
				.tracker(64, 3, true).build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// RenderNineTailsPunch is a non-static inner class, so the factory binds each renderer to
		// this element instance.
		RenderingRegistry.registerEntityRenderingHandler(EntityNineTailsPunch.EntityCustom.class,
				renderManager -> new RenderNineTailsPunch(renderManager));
	}

	public static class EntityCustom extends EntityKabutoScalableProjectile.Base implements IProjectile {

		public final float explosionStrength = 1.0F;

		/**
		 * With punches at zero or below, the loop body never runs and nothing is spawned or
		 * played.
		 */
		public static void createPunch(EntityLivingBase entity, int punches) {
			for (int i = 0; i < punches; i++) {
				World world = entity.field_70170_p;
				// Each punch plays its own sound, with a random pitch from 0.6 up to just under
				// 1.2.
				world.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
						(SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("narutomod:throwpunch")),
						SoundCategory.NEUTRAL, 1.0F, 0.6F * entity.func_70681_au().nextFloat() + 0.6F);
				Vec3d vec = entity.func_70040_Z();
				// The entity is added to the world before it is launched, so its starting position
				// is the random point set by the shooter constructor.
				EntityCustom entity1 = new EntityCustom(entity);
				world.func_72838_d(entity1);
				// Launches along the shooter's look vector with the values 1.25F and 3.0F.
				entity1.func_70186_c(vec.field_72450_a, vec.field_72448_b, vec.field_72449_c, 1.25F, 3.0F);
			}
		}

		public EntityCustom(World world) {
			super(world);
			this.setOGSize(0.5F, 0.25F);
			// The world-only constructor sets the same size and starting scale as the shooter
			// constructor.
			this.setEntityScale(2.0F);
		}

		public EntityCustom(EntityLivingBase shooter) {
			super(shooter);
			this.setOGSize(0.5F, 0.25F);
			this.setEntityScale(2.0F);
			// start at a random spot in front of the shooter
			Vec3d vec = shooter.func_70040_Z().func_186678_a(1.8D)
					.func_178785_b((this.field_70146_Z.nextFloat() - 0.5F) * 90.0F * 0.01745329F)
					.func_178789_a((field_70146_Z.nextFloat() - 0.5F) * 60.0F * 0.01745329F).func_72441_c(shooter.field_70165_t,
							shooter.field_70163_u + 1.2D, shooter.field_70161_v);
			// The look vector is stretched to 1.8 blocks and turned by up to ±45° and ±30°, since
			// (nextFloat − 0.5) ranges over ±0.5 and 0.01745329 converts degrees to radians. For
			// example, a nextFloat of 0.75 gives 0.25 × 90 = 22.5°. The result is then offset to
			// 1.2 above the shooter's position.
			this.func_70012_b(vec.field_72450_a, vec.field_72448_b, vec.field_72449_c, shooter.field_70759_as, shooter.field_70125_A);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// grows every tick and expires after 10 ticks
			this.setEntityScale(this.getEntityScale() + 1.0F);
			// If the scale starts at 2.0 and each call adds 1, it reaches 12.0 after ten calls.
			if (!this.field_70170_p.field_72995_K && this.ticksAlive > 10) {
				this.func_70106_y();
			}
		}

		@Override
		protected void onImpact(RayTraceResult result) {
			if (!this.field_70170_p.field_72995_K) {
				if (result.field_72308_g != null) {
					// Hits on the shooter or on another punch return early, so the projectile
					// survives and keeps flying.
					if (!result.field_72308_g.equals(this.shootingEntity)
							&& !(result.field_72308_g instanceof EntityNineTailsPunch.EntityCustom)) {
						if (result.field_72308_g instanceof EntityLivingBase) {
							// field_70172_ad is set to 10 before the 130-point jutsu damage is
							// applied.
							result.field_72308_g.field_70172_ad = 10;
							result.field_72308_g.func_70097_a(ItemJutsu.causeJutsuDamage(this, this.shootingEntity),
									130.0F);
						}
					} else {
						return;
					}
				}
				// A hit on a non-living entity or a block also reaches this point, removing the
				// projectile and calling func_72885_a with explosionStrength and the mob-griefing
				// result.
				this.func_70106_y();
				this.field_70170_p.func_72885_a(this.shootingEntity, this.field_70165_t, this.field_70163_u, this.field_70161_v, this.explosionStrength,
						false, ForgeEventFactory.getMobGriefingEvent(this.field_70170_p, this.shootingEntity));
			}
		}

		/**
		 * The empty body means the base class's code for this hook does not run.
		 */
		@Override
		protected void checkOnGround() {
		}

		public boolean func_180427_aV() {
			return true;
		}

		@Override
		public void renderParticles() {
		}

	}

	@SideOnly(Side.CLIENT)
	public class RenderNineTailsPunch extends Render<EntityCustom> {
		private final ResourceLocation texture = new ResourceLocation("kabutoaddon:textures/bijuarmfist.png");
		private final ModelArmFist mainModel = new ModelArmFist();

		@Override
		public void func_76986_a(EntityCustom entity, double x, double y, double z, float entityYaw, float partialTicks) {
			this.func_180548_c(entity);
			// Every state change after the push is undone in reverse order at the end of the
			// method, so later renders see unchanged state.
			GlStateManager.func_179094_E();
			GlStateManager.func_179129_p();
			float f = entity.getEntityScale();
			GlStateManager.func_179109_b((float) x, (float) y, (float) z);
			GlStateManager.func_179152_a(f, f, f);
			// The yaw is interpolated between the previous and current value by partialTicks, and
			// the wrapped difference keeps the turn short.
			GlStateManager.func_179114_b(-entity.field_70126_B - MathHelper
					.func_76142_g(entity.field_70177_z - entity.field_70126_B) * partialTicks, 0.0F, 1.0F, 0.0F);
			// The pitch is interpolated the same way and then flipped by 180° around X.
			GlStateManager.func_179114_b(
					entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks - 180.0F,
					1.0F, 0.0F, 0.0F);
			GlStateManager.func_179147_l();
			GlStateManager.func_179140_f();
			GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA,
					GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
			// Fixed lightmap coordinates of 240 keep the fist's brightness independent of nearby
			// light.
			OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F);
			// A scale of 0.0625 makes each model unit a sixteenth of the already scaled size.
			this.mainModel.func_78088_a(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
			GlStateManager.func_179145_e();
			GlStateManager.func_179084_k();
			GlStateManager.func_179089_o();
			GlStateManager.func_179121_F();
		}

		public RenderNineTailsPunch(RenderManager renderManager) {
			super(renderManager);
			this.field_76989_e = 0.1F;
		}

		@Override
		protected ResourceLocation func_110775_a(EntityCustom entity) {
			return this.texture;
		}

	}

	@SideOnly(Side.CLIENT)
	public class ModelArmFist extends ModelBase {
		private final ModelRenderer bb_main;

		public ModelArmFist() {
			this.field_78090_t = 32;
			this.field_78089_u = 32;
			this.bb_main = new ModelRenderer(this);
			this.bb_main.func_78793_a(0.0F, 0.0F, 0.0F);
			// The four boxes are each 4×4×8. They start one unit further back in z each time and
			// are inflated by 0.0, 0.1, 0.2 and 0.3, so they nest into a layered fist.
			this.bb_main.field_78804_l.add(new ModelBox(this.bb_main, 0, 12, -2.0F, -4.0F, -1.0F, 4, 4, 8, 0.0F, false));
			this.bb_main.field_78804_l.add(new ModelBox(this.bb_main, 0, 12, -2.0F, -4.0F, -2.0F, 4, 4, 8, 0.1F, false));
			this.bb_main.field_78804_l.add(new ModelBox(this.bb_main, 0, 12, -2.0F, -4.0F, -3.0F, 4, 4, 8, 0.2F, false));
			// Only this outermost box reads the texture from offset (0, 0). The other three share
			// offset (0, 12).
			this.bb_main.field_78804_l.add(new ModelBox(this.bb_main, 0, 0, -2.0F, -4.0F, -4.0F, 4, 4, 8, 0.3F, false));
		}

		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			this.bb_main.func_78785_a(f5);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
