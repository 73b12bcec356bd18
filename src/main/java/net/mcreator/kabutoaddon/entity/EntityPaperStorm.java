/*
 * Casts a paper-storm jutsu: a slow emitter entity drifts along the caster's look direction and,
 * on the server, releases a burst of short-lived spinning paper shards on every tick. The Jutsu
 * callback (or createFire) spawns one EC just in front of the caster; the callback also charges
 * chakra and sets a cooldown for players. EC moves by its stored velocity and spawns 3×(int)power
 * PaperShard entities per tick until it passes 300 ticks or catches fire. Each shard replaces its
 * motion every tick with a jittered spiral turned by its own yaw and pitch, damages and tugs
 * living things it hits, breaks blocks it overlaps, and dies after 20 ticks. On the client,
 * RenderCustom draws each shard as a camera-facing quad that spins and is blended additively.
 */
package net.mcreator.kabutoaddon.entity;

import java.util.List;

import net.mcreator.kabutoaddon.ElementsKabutoaddonMod;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.narutomod.Chakra;
import net.narutomod.item.ItemJutsu;
import net.narutomod.procedure.ProcedureUtils;

/**
 * Registers both entity types with the mod element list and, on the client, binds the shard
 * renderer.
 */
@ElementsKabutoaddonMod.ModElement.Tag
public class EntityPaperStorm extends ElementsKabutoaddonMod.ModElement {
	public static final int ENTITYID = 135;
	public static final int ENTITYID_RANGED = 136;
	public static final int ENTITYID2 = 136;
	public static float prevYaw;
	public static float prevPitch;

	public EntityPaperStorm(ElementsKabutoaddonMod instance) {
		super(instance, 118);
	}

	@Override
	public void initElements() {
		// Both entries use a 64-block tracking range, a position update every 3 ticks, and
		// velocity updates, so clients see the emitter and shards move.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityPaperStorm.EC.class)
				.id(new ResourceLocation("kabutoaddon", "paper_storm"), ENTITYID).name("paper_storm").tracker(64, 3, true).build());
		elements.entities
				.add(() -> EntityEntryBuilder.create().entity(PaperShard.class).id(new ResourceLocation("kabutoaddon", "paper_shard"), ENTITYID2)
						.name("paper_shard").tracker(64, 3, true).build());
	}

	/**
	 * Short-lived projectile spawned in bulk by EC; power scales its hit damage.
	 */
	public static class PaperShard extends EntityKabutoScalableProjectile.Base {
		private float power;
		private EntityLivingBase shooter;
		private float prevPitch;
		private float prevYaw;

		public PaperShard(World world){
			super(world);
			this.setOGSize(1.0F, 1.0F);
		}
	
		public PaperShard(EntityLivingBase shooter, float powerIn) {
			super(shooter);
			this.shooter = shooter;
			this.setOGSize(1.0F, 1.0F);
			this.power = powerIn;
		}
	
		/**
		 * Takes collision boxes, not block positions, and rebuilds each block position from the
		 * box centre before passing it to the break-and-drop helper.
		 */
		private void breakBlocks(List<AxisAlignedBB> list) {
			if (!list.isEmpty()) {
				for (AxisAlignedBB aabb : list) {
					ProcedureUtils.breakBlockAndDropWithChance(this.field_70170_p, new BlockPos(ProcedureUtils.BB.getCenter(aabb)), 5.0F, 0.7F, 0.0F);
				}
			}
		}
	
		@Override
		protected void onImpact(RayTraceResult result) {
			// Impacts are resolved only on the server side of the world.
			if (!this.field_70170_p.field_72995_K) {
				if (result.field_72308_g != null) {
					// Skipping the caster and sibling shards matters because EC spawns many shards
					// at the same spot every tick, and they would otherwise hit each other or
					// their owner at once.
					if (result.field_72308_g.equals(shootingEntity) || result.field_72308_g instanceof PaperShard) return;
					Vec3d vec3d = ProcedureUtils.raytraceBlocks(this, 5d).field_72307_f;
					if (result.field_72308_g instanceof EntityLivingBase) {
					// Setting hurt resistance to 10 just before the attack lets the hit land even
					// if another shard struck within the last few ticks, since vanilla refuses
					// damage only while this counter is above half its maximum. Damage is 2×power,
					// so power 4 deals 8.
					result.field_72308_g.field_70172_ad = 10;
					result.field_72308_g.func_70097_a(ItemJutsu.causeJutsuDamage(this, this.shootingEntity), (2.0F)*this.power);
					ProcedureUtils.addVelocity(result.field_72308_g, 0d, 0.2d, 0d);
					pullEntitiesTowards(this, (EntityLivingBase) result.field_72308_g, 1.0D, 1.0F);
			}
		
				}
				// Runs for block hits and for entity hits alike, breaking every block whose
				// collision box overlaps the shard's bounding box.
				this.breakBlocks(this.field_70170_p.func_184144_a(null, this.func_174813_aQ()));
			}
		}
		
		@Override
		protected void checkOnGround() {
		}
	
        @Override
        public void renderParticles() {}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
	
			// A burning shard is removed, but the rest of the tick still runs.
			if (this.func_70027_ad()) {
				this.func_70106_y();
			}
			// Motion is rebuilt from scratch every tick, so the velocity given by the shoot call
			// in EC only places the shard; its later path comes from this spiral.
			int time = this.field_70173_aa;
						double spread = 0.8; // Controls the compactness of the spiral

						double velocity = 1.5; // Adjust for desired speed

						// Local tangent component for spiral motion (around local Z-axis)
						double localTangentialX = Math.sin(time * spread) + (this.field_70146_Z.nextDouble() - 0.5) * 2;
						// Example at tick 10 with no jitter: X=sin(8)≈0.99, Y=0.5, Z=cos(8)≈-0.15;
						// the vertical share grows with age, so older shards climb more steeply.
						// The random terms add up to ±1 to X and Z.
						double localTangentialY = time * 0.05; // Keep vertical component for spiral
						double localTangentialZ = Math.cos(time * spread) + (this.field_70146_Z.nextDouble() - 0.5) * 2;

						// Normalising before scaling keeps the speed at exactly 1.5 blocks per
						// tick whatever the jitter or age.
						Vec3d localVel = new Vec3d(localTangentialX, localTangentialY, localTangentialZ).func_72432_b();

						// Rotate the local spiral vector into the projectile's orientation
						Vec3d rotatedVel = localVel
						    .func_178789_a((float) Math.toRadians(-this.field_70125_A))
						    .func_178785_b((float) Math.toRadians(-this.field_70177_z));

						// Apply the rotated velocity
						 Vec3d finalVelocity = rotatedVel.func_186678_a(velocity);

						this.field_70159_w = finalVelocity.field_72450_a;
						this.field_70181_x = finalVelocity.field_72448_b;
						this.field_70179_y = finalVelocity.field_72449_c;

						this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
						this.field_70159_w *= 1.0D;
						this.field_70181_x *= 1.0D;
						this.field_70179_y *= 1.0D;

			// Shards die on their 21st tick, capping each one's reach at roughly 30 blocks.
			if (this.field_70173_aa > 20) {
				this.func_70106_y();
			}
		}
	
        
	}
		
		

	/**
	 * Invisible 0.1-size emitter that carries the storm and spawns shards; it saves nothing to
	 * NBT.
	 */
	public static class EC extends Entity {
		/**
		 * Lifetime in ticks; with the 0.2 speed factor the emitter covers at most about 60 blocks
		 * if unobstructed.
		 */
		private int maxLife = 300;
		private EntityLivingBase shooter;
		private double velocityX, velocityY, velocityZ;
		private float power;

		public EC(World world) {
			super(world);
			func_70105_a(0.1F, 0.1F);
		}

		public EC(EntityLivingBase shooterIn, float powerIn, double x, double y, double z) {
			this(shooterIn.field_70170_p);
			this.shooter = shooterIn;
			this.power = powerIn;
			this.velocityX = x;
			this.velocityY = y;
			this.velocityZ = z;
			setIdlePosition();
			setInitialVelocity();
		}
	
		protected void func_70088_a() {}
	
		/**
		 * Places the emitter one block along the caster's look vector from eye height, lowered by
		 * 0.2.
		 */
		protected void setIdlePosition() {
			if (shooter != null) {
				Vec3d vec3d = shooter.func_70040_Z();
				func_70107_b(shooter.field_70165_t + vec3d.field_72450_a, shooter.field_70163_u + shooter.func_70047_e() + vec3d.field_72448_b-0.2, shooter.field_70161_v + vec3d.field_72449_c);
			}
		}
	
		/**
		 * Scales the given direction to 0.2 of its length; with a unit look vector that is 0.2
		 * blocks per tick. It also records the caster's yaw and pitch in the shared static fields.
		 */
		protected void setInitialVelocity() {
				if (shooter != null) {
							prevYaw = this.shooter.field_70177_z;
							prevPitch = this.shooter.field_70125_A;
							this.velocityX *= 0.2D;
							this.velocityY *= 0.2D;
							this.velocityZ *= 0.2D;
				}
		}
	
		@Override
		public void func_70071_h_() {
			if (this.func_70027_ad() ) {
				this.func_70106_y();
			}

			// Movement, sound and shard spawning happen only on the server; clients just receive
			// tracked positions.
			if (!field_70170_p.field_72995_K && this.field_70173_aa > maxLife) {
				this.func_70106_y();
			} else if (!field_70170_p.field_72995_K) {
				// Plays the pageflip sound, looked up by name in the sound registry, on ticks 2,
				// 22, 42 and so on.
				if (this.field_70173_aa % 20 == 2) {
					field_70170_p.func_184148_a(null,field_70165_t,field_70163_u,field_70161_v,(net.minecraft.util.SoundEvent)net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("kabutoaddon:pageflip")),SoundCategory.NEUTRAL,1.0F,10.0F);
				}
				this.func_70091_d(MoverType.SELF, this.velocityX, this.velocityY, this.velocityZ);
			
				if (shooter!=null) {
				// The power is truncated before multiplying: power 2.7 gives 3×2 = 6 shards per
				// tick, while power below 1 gives none.
				int paper = (3*(int)power);
		for (int i = 0; i < paper; i++) {
                PaperShard shard = new PaperShard(shooter, this.power);
                shard.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
                // Shards start at the emitter and are aimed along its drift with speed 1.0 and a
                // small spread of 0.1.
                shard.func_70186_c(this.velocityX, this.velocityY, this.velocityZ, 1.0F, 0.1F);
                this.field_70170_p.func_72838_d(shard);
            }
        }
	}
			
			
	}

		protected void func_70037_a(NBTTagCompound compound) {}

		protected void func_70014_b(NBTTagCompound compound) {}

		/**
		 * Jutsu callback: chakra cost is 100×power and, for players only, the cooldown is
		 * 250×(long)power, so power 3.5 costs 350 chakra and sets 750.
		 */
		public static class Jutsu implements ItemJutsu.IJutsuCallback {
			private ItemStack itemStack;

			@Override
			public boolean createJutsu(ItemStack itemstack, EntityLivingBase entity, float power) {
				this.itemStack = itemstack;
				// The power check runs before chakra is consumed, so a call with power below 1
				// returns false without drawing any chakra.
				if (power < 1.0F || !Chakra.pathway(entity).consume(100d * power)) return false;
				if (entity instanceof EntityPlayer) {
					Vec3d vec3d = entity.func_70040_Z();
					entity.field_70170_p.func_72838_d(new EntityPaperStorm.EC(entity, power, vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c));
					ItemJutsu.setCurrentJutsuCooldown(itemstack, entity, 250L * (long) power);
				} else {
					Vec3d vec3d = entity.func_70040_Z();
					entity.field_70170_p.func_72838_d(new EntityPaperStorm.EC(entity, power, vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c));
				}
				return false;
			}

			@Override
			public float getPowerupDelay() {
				return 150f;
			}

			@Override
			public float getMaxPower() {
				return 8.0f;
			}

			@Override
			public float getBasePower() {
				return 0.1f;
			}

		}

		/**
		 * Spawns an emitter in the look direction without charging chakra or setting a cooldown.
		 */
		public static void createFire(EntityLivingBase entity, float power) {
			Vec3d vec3d = entity.func_70040_Z();
			entity.field_70170_p.func_72838_d(new EntityPaperStorm.EC(entity, power, vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c));
		}
}
	
	/**
	 * Adds a unit vector pointing from target to source, times strength, to the target's motion:
	 * source at the origin and target at (3,0,4) with strength 1 adds (-0.6,0,-0.8). Raising the
	 * velocity-changed flag makes the server send the new motion to clients.
	 */
	public static void pullEntitiesTowards(Entity sourceEntity, EntityLivingBase target, double range, float strength) {
            if (target != sourceEntity) {
                Vec3d sourcePos = new Vec3d(sourceEntity.field_70165_t, sourceEntity.field_70163_u, sourceEntity.field_70161_v);
                Vec3d targetPos = new Vec3d(target.field_70165_t, target.field_70163_u, target.field_70161_v);
                Vec3d pullVector = sourcePos.func_178788_d(targetPos).func_72432_b();
                target.field_70159_w += pullVector.field_72450_a * strength;
                target.field_70181_x += pullVector.field_72448_b * strength;
                target.field_70179_y += pullVector.field_72449_c * strength;
                if (target instanceof EntityLivingBase) {
                    target.field_70133_I = true;
            }
        }
    }

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Renderer registration is client-only, matching the side annotation.
		RenderingRegistry.registerEntityRenderingHandler(PaperShard.class, renderManager -> new RenderCustom(renderManager));
	}
	
	@SideOnly(Side.CLIENT)
	public class RenderCustom extends Render<PaperShard> {
		private final ResourceLocation texture = new ResourceLocation("kabutoaddon:textures/paper.png");
		private final float red = 0.6F;
		private final float green = 0.1F;
		private final float blue = 0.2F;

		public RenderCustom(RenderManager renderManager) {
			super(renderManager);
			// Gives each shard a small shadow of radius 0.1.
			field_76989_e = 0.1F;
		}

		@Override
		public void func_76986_a(PaperShard entity, double x, double y, double z, float entityYaw, float partialTicks) {
			this.func_180548_c(entity);
	
			float scale = entity.getEntityScale();
	
			GlStateManager.func_179094_E();
			// Lifts the quad by 0.375 of the entity scale so it sits above the entity's base.
			GlStateManager.func_179137_b(x, y + (0.375 * scale), z);
			GlStateManager.func_179091_B();
			GlStateManager.func_179152_a(scale, scale, scale);
	
			Tessellator tessellator = Tessellator.func_178181_a();
			BufferBuilder bufferbuilder = tessellator.func_178180_c();
	
			// These two rotations turn the quad to face the camera, flipping the pitch in
			// front-facing third-person view.
			GlStateManager.func_179114_b(180.0F - this.field_76990_c.field_78735_i, 0.0F, 1.0F, 0.0F);
			GlStateManager.func_179114_b((this.field_76990_c.field_78733_k.field_74320_O == 2 ? -1 : 1) * -this.field_76990_c.field_78732_j, 1.0F, 0.0F, 0.0F);
			
			// Spins the quad 60 degrees per tick, interpolated by partial ticks, so one full turn
			// takes 6 ticks.
			GlStateManager.func_179114_b(60.0F * (partialTicks + entity.field_70173_aa), 0.0F, 0.0F, 1.0F);
	
			GlStateManager.func_179147_l();
			GlStateManager.func_179140_f();
			// Source-alpha to one blending is additive, so overlapping shards brighten each other
			// rather than covering.
			GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE);
			// Fixed lightmap coordinates make the quad's brightness independent of the light level
			// where the shard is.
			OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 200.0F, 200.0F);
	
			// Mode 7 draws quads; the format carries position, texture coordinates and a normal
			// per vertex.
			bufferbuilder.func_181668_a(7, DefaultVertexFormats.field_181710_j);
	
			// 缩小素材（0.8×0.8）
			bufferbuilder.func_181662_b(-0.4D, -0.4D, 0.0D).func_187315_a(0.0D, 1.0D).func_181663_c(0.0F, 1.0F, 0.0F).func_181675_d();
			bufferbuilder.func_181662_b(0.4D, -0.4D, 0.0D).func_187315_a(1.0D, 1.0D).func_181663_c(0.0F, 1.0F, 0.0F).func_181675_d();
			bufferbuilder.func_181662_b(0.4D, 0.4D, 0.0D).func_187315_a(1.0D, 0.0D).func_181663_c(0.0F, 1.0F, 0.0F).func_181675_d();
			bufferbuilder.func_181662_b(-0.4D, 0.4D, 0.0D).func_187315_a(0.0D, 0.0D).func_181663_c(0.0F, 1.0F, 0.0F).func_181675_d();
	
			tessellator.func_78381_a();
	
			// Restores blending, lighting, rescaling and the matrix in reverse order of the
			// changes above so later renders are unaffected.
			GlStateManager.func_179084_k();
			GlStateManager.func_179145_e();
			GlStateManager.func_179101_C();
			GlStateManager.func_179121_F();
		}
	
		@Override
		protected ResourceLocation func_110775_a(PaperShard entity) {
			return texture;
		}
	}


}
