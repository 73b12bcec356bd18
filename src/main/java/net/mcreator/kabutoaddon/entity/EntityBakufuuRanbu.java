/*
 * Registers two entity types and runs a fire-breath effect: an emitter, EC, stays pinned in front
 * of a shooter and, after a delay, fires bursts of FireParticle entities in a cone around the
 * shooter's aim. Before each burst the emitter writes the shooter's yaw and pitch into the shared
 * statics prevYaw and prevPitch, and every FireParticle reads them when it is constructed, so that
 * write has to come before the spawns. Each particle then moves along a spiral and ray-traces its
 * step every tick, burning entities it hits or sometimes setting fire on blocks. On the client it
 * grows and then shrinks, and fades.
 */
package net.mcreator.kabutoaddon.entity;

import javax.vecmath.Vector4f;

import net.mcreator.kabutoaddon.ElementsKabutoaddonMod;
import net.mcreator.kabutoaddon.VectorUtils;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.ProjectileHelper;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.narutomod.entity.EntityParticle;
import net.narutomod.item.ItemJutsu;

@ElementsKabutoaddonMod.ModElement.Tag
public class EntityBakufuuRanbu extends ElementsKabutoaddonMod.ModElement {
    public static final int ENTITYID = 70;
    public static final int ENTITYID_RANGED = 71;
    /**
     * Shared by all emitters, so a particle takes the angles from whichever emitter wrote them
     * last before it was constructed.
     */
    public static float prevYaw;
    public static float prevPitch;

    public EntityBakufuuRanbu(ElementsKabutoaddonMod instance) {
        super(instance, ENTITYID);
    }

    @Override
    public void initElements() {
        elements.entities.add(() -> EntityEntryBuilder.create().entity(EC.class)
                .id(new ResourceLocation("kabutoaddon", "bakufuu_ranbu"), ENTITYID).name("bakufuu_ranbu").tracker(64, 3, true).build());
        elements.entities.add(() -> EntityEntryBuilder.create().entity(FireParticle.class)
                .id(new ResourceLocation("kabutoaddon", "FireParticle"), ENTITYID_RANGED).name("FireParticle").tracker(64, 3, true).build());
    }

    public static class EC extends Entity {
        /**
         * With wait 50 and maxLife 110, bursts happen on ticks 51 to 110, which is 60 ticks of
         * output, and the emitter is removed on tick 111.
         */
        private int wait = 50;
        private int maxLife = 110;
        private EntityLivingBase shooter;
        private double width;
        private double range;

        /**
         * The world-only constructor leaves shooter null, so both setIdlePosition and the burst
         * step skip it. The two NBTTagCompound overrides are empty, so none of the emitter's
         * fields are kept.
         */
        public EC(World world) {
            super(world);
            func_70105_a(0.01f, 0.01f);
        }

        public EC(EntityLivingBase shooterIn, double widthIn, double rangeIn) {
            this(shooterIn.field_70170_p);
            this.shooter = shooterIn;
            this.setIdlePosition();
            this.width = widthIn;
            this.range = rangeIn;
        }

        @Override
        protected void func_70088_a() {
        }

        /**
         * Sets the position to the shooter's position plus the vector from func_70040_Z, raised by
         * func_70047_e and then lowered by 0.2. It is called again every tick, so the emitter
         * follows the shooter.
         */
        protected void setIdlePosition() {
            if (this.shooter != null) {
                Vec3d vec3d = shooter.func_70040_Z();
                this.func_70107_b(this.shooter.field_70165_t + vec3d.field_72450_a,
                                  this.shooter.field_70163_u + this.shooter.func_70047_e() + vec3d.field_72448_b - 0.2,
                                  this.shooter.field_70161_v + vec3d.field_72449_c);
            }
        }

        @Override
        public void func_70071_h_() {
            // Removal runs only when field_72995_K is false, either past maxLife or when
            // func_70072_I() is true. Otherwise the emitter is repositioned.
            if (!this.field_70170_p.field_72995_K && (this.field_70173_aa > this.maxLife || this.func_70072_I())) {
                this.func_70106_y();
            } else {
                this.setIdlePosition();
                if (!this.field_70170_p.field_72995_K && this.field_70173_aa > this.wait) {
                    if (this.shooter != null) {
                        // The cone shrinks with age: at tick 51, 51/110 = 0.464, squared is 0.215,
                        // times 0.8 is 0.172, giving a ratio of 0.828. By tick 110 the ratio falls
                        // to 0.2.
                        double ratio = (double)this.field_70173_aa / this.maxLife;
                        ratio = 1.0d - (ratio * ratio * 0.8d);
                        this.preExecuteParticles(this.range * ratio, this.width * ratio);
                    }
                    // The sound plays only while the tick is under 90 and leaves remainder 1 mod
                    // 10, so on ticks 51, 61, 71 and 81. That is four plays at a high random pitch
                    // of 3.0 to 3.5.
                    if (this.field_70173_aa < this.maxLife - 20 && this.field_70173_aa % 10 == 1) {
                        this.func_184185_a((SoundEvent)SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("narutomod:flamethrow")), 
                                                    1.0F, this.field_70146_Z.nextFloat() * 0.5f + 3f);
                    }
                }
            }
        }

        protected void preExecuteParticles(double range, double radius) {
            // This is a half-angle in degrees. createFire passes equal width and range and both
            // are scaled by the same ratio, so it stays atan(1) = 45°. The jitter below is ±1.5
            // times that, which is ±67.5° on pitch and on yaw.
            double angle = Math.atan(radius / range) * 180 / Math.PI;
            // Each FireParticle copies these statics when it is made, so it steers by the aim of
            // the emitter that made it.
            prevYaw = shooter.field_70177_z;
            prevPitch = shooter.field_70125_A;
            // The count is truncated to an int, so a small radius can yield no particles in a
            // tick.
            for (int i = 0; i < (int)(MathHelper.func_76133_a(radius) * 2.5d); i++) {
                // Each direction comes from the shooter's jittered pitch and yaw, scaled to a
                // tenth of the range. The particle's scale is five times that length plus up to 2,
                // and its damage value is 50–100% of the range.
                Vec3d vec3d = Vec3d.func_189986_a(this.shooter.field_70125_A + (float)((this.field_70146_Z.nextDouble() - 0.5d) * angle * 3),
                                                     this.shooter.field_70177_z + (float)((this.field_70146_Z.nextDouble() - 0.5d) * angle * 3)).func_186678_a(range * 0.1d);
                this.field_70170_p.func_72838_d(new FireParticle(this.shooter, this.field_70165_t, 
                                                    this.field_70163_u, this.field_70161_v, vec3d.field_72450_a, 
                                                    vec3d.field_72448_b, vec3d.field_72449_c, 0xFFCC9900, 
                                                    (float)vec3d.func_72433_c() * 5f + this.field_70146_Z.nextFloat() * 2f, 
                                                    (float)range * (this.field_70146_Z.nextFloat() * 0.5f + 0.5f)));
            }
        }

        @Override
        protected void func_70037_a(NBTTagCompound compound) {
        }

        @Override
        protected void func_70014_b(NBTTagCompound compound) {
        }

        /**
         * A power of 1 gives a width and range of 5. The extra sound is played at the entity's
         * position with a pitch argument of 10.
         */
        public static void createFire(EntityLivingBase entity, float power) {
            entity.field_70170_p.func_72838_d(new EC(entity, power * 5.0f, power * 5.0f));
            entity.field_70170_p.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
                    (SoundEvent)SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("kabutoaddon:obitobyonero")), SoundCategory.NEUTRAL, 1.0f, 10f);
        }
    }

    public static class FireParticle extends EntityParticle.Base {
        private EntityLivingBase shooter;
        private float damage;
        /**
         * Field initializers run when the constructor starts, after the super constructor returns,
         * so these capture the statics at spawn time, converted from degrees to radians. The
         * world-only constructor captures whatever values the statics hold then.
         */
        double appliedPitch = prevPitch*0.017453292F;
        double appliedYaw  = prevYaw*0.017453292F;

        public FireParticle(World world) {
            super(world);
        }

        public FireParticle(EntityLivingBase shooterIn, double x, double y, double z, double mX, double mY, double mZ, int color,
                                float scale, float damageIn) {
            super(shooterIn.field_70170_p, x, y, z, mX, mY, mZ, color, scale, 0);
            // nextDouble in [0,1) makes the divisor 0.2 to 1.0, so 8 divided by it truncates to
            // between 8 and 40, and the maximum age is 12 to 44.
            this.setMaxAge((int)(8.0d / (this.field_70146_Z.nextDouble() * 0.8d + 0.2d)) + 4);
            this.shooter = shooterIn;
            this.damage = damageIn;
        }

        @Override
        public void func_70071_h_() {
            int age = this.getAge();
            this.field_70169_q = this.field_70165_t;
            this.field_70167_r = this.field_70163_u;
            this.field_70166_s = this.field_70161_v;

            if (age > this.getMaxAge()) {
                this.onDeath();
            }

            // The texture offset steps through 0 to 7, advancing once every two ages.
            this.setParticleTextureOffset(age / 2 % 8);
            this.field_70181_x += 0.003d;
            
            int time = this.field_70173_aa;
            double speed = 1.3d;
            double spread = 0.3d;
            // spiral step: the angle grows with the ticks lived
            double angle = time * spread;
            // At time 10 the angle is 3 rad, so the local vector is (1.41, 3, −9.90) before
            // normalizing. Because the y part is 0.3·t while the horizontal radius is t, the
            // normalized y stays near 0.287 while the direction turns 0.3 rad per tick.
            double vel_local_x = time * Math.sin(angle);
            double vel_local_y = angle;
            double vel_local_z = time * Math.cos(angle);
            // normalized velocity
            Vec3d vel = new Vec3d(vel_local_x, vel_local_y, vel_local_z).func_72432_b();
            // orient the spiral along the shooter's pitch and yaw copied when the particle was made
            Vec3d rotatedX = VectorUtils.rotateX(vel, (float)this.appliedPitch + 90.0f * 0.017453292F);
            Vec3d rotatedY = VectorUtils.rotateY(rotatedX, (float)this.appliedYaw);

            // This tick's step along the spiral becomes the motion, so the ray trace tests the
            // path the particle actually takes.
            this.field_70159_w = rotatedY.field_72450_a * speed;
            this.field_70181_x = rotatedY.field_72448_b * speed;
            this.field_70179_y = rotatedY.field_72449_c * speed;
            if (this.shooter != null) {
                // The shooter is passed in, so the trace skips it. Impacts are checked before the
                // position moves, against this tick's step.
                RayTraceResult res = ProjectileHelper.func_188802_a(this, true, true, this.shooter);
                if (res != null && res.field_72313_a != RayTraceResult.Type.MISS) {
                    this.onImpact(res);
                }
            }

            // Position changes directly here by that same step.
            this.field_70165_t += rotatedY.field_72450_a * speed;
            this.field_70163_u += rotatedY.field_72448_b * speed;
            this.field_70161_v += rotatedY.field_72449_c * speed;

            if (this.field_70122_E) {
                this.field_70159_w *= 0.7d;
                this.field_70179_y *= 0.7d;
            }
            if (!this.field_70170_p.field_72995_K) {
                // Age advances only when field_72995_K is false, and the texture and
                // getScale/getColor read that age.
                this.setAge(++age);
            }
        }

        public void onImpact(RayTraceResult result) {
            // The roll is made on every impact but is used only for block hits, so a block gets
            // fire with a 1 in 10 chance.
            int i = this.field_70146_Z.nextInt(10);
            if (result.field_72308_g != null) {
                if (result.field_72308_g != this.shooter) {
                    // Entity hits deal a fixed 15.0 through the jutsu damage source and call
                    // func_70015_d(45). The shooter is never hurt by its own particles.
                    result.field_72308_g.func_70097_a(ItemJutsu.causeJutsuDamage(this, this.shooter).func_76348_h().func_151518_m(), 15.0f);
                    result.field_72308_g.func_70015_d(45);
                }
            } else if (i == 0) {
                // Fire goes in the air block on the face that was hit; flag 3 updates neighbours
                // and sends the change to clients.
                BlockPos pos = result.func_178782_a().func_177972_a(result.field_178784_b);
                if (this.field_70170_p.func_175623_d(pos)) {
                    this.field_70170_p.func_180501_a(pos, Blocks.field_150480_ab.func_176223_P(), 3);
                }
            }
        }

        protected int getTexV() {
            return 1;
        }

        @Override
        @SideOnly(Side.CLIENT)
        public int func_70070_b() {
            // Returns a fixed packed value rather than one taken from the particle's surroundings.
            return 0xF000F0;
        }

        @Override
        @SideOnly(Side.CLIENT)
        public float getScale(float partialTicks) {
            // The size follows 1 − 3.5·(progress − 0.5)²: it is 0.125 at birth, 1.0 at mid-life
            // and 0.125 again at the end. progress is capped at 1 so it cannot fall further.
            float progress = Math.min((this.getAge() + partialTicks) / this.getMaxAge(), 1.0F);
            float offset = progress - 0.5F;
            float f = 1.0F - ( offset * offset * 3.5F);
            return this.getScale() * f;
        }

        @Override
        @SideOnly(Side.CLIENT)
        public Vector4f getColor(float partialTicks) {
            float progress = Math.min((this.getAge() + partialTicks) / this.getMaxAge(), 1.0F);
            float offset = progress - 0.5F;
            float f = 1.0F - ( offset * offset * 3.5F);
            Vector4f vec4f = this.getColor();
            // Green fades linearly to zero over the particle's life and alpha follows the same
            // curve as the scale. Red and blue stay as stored.
            return new Vector4f(vec4f.x, vec4f.y * (1.0f - progress), vec4f.z, vec4f.w * f);
        }

        @Override
        public boolean shouldDisableDepth() {
            return true;
        }
    }
}
