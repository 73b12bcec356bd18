/*
 * Registers a chained segment entity and its client renderer. Each segment keeps, in synchronized
 * entity data, a parent entity id, an offset position and rotation relative to that parent, and an
 * index within the chain. Its world position is recomputed from the parent's interpolated position
 * and yaw. Building a segment from an earlier one adds that segment's offsets and rotation, so a
 * chain bends step by step. The renderer re-places each segment every frame with partial ticks and
 * draws a small block model. On the client, position changes are sent to the server through
 * ProcedureSync.
 */
package net.mcreator.kabutoaddon.entity;

import javax.annotation.Nullable;

import net.mcreator.kabutoaddon.ElementsKabutoaddonMod;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.narutomod.procedure.ProcedureSync;
import net.narutomod.procedure.ProcedureUtils;

@ElementsKabutoaddonMod.ModElement.Tag
public class EntityWoodJutsu extends ElementsKabutoaddonMod.ModElement {
    public static final int ENTITYID = 69;
    public static final int ENTITYID_RANGED = 70;

    public EntityWoodJutsu(ElementsKabutoaddonMod instance) {
        super(instance, 60);
    }

    @Override
    public void initElements() {
        // The tracker arguments are a tracking range of 64 blocks, an update interval of 3 ticks,
        // and velocity updates turned on.
        this.elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
                .id(new ResourceLocation("kabutoaddon", "wood_jutsu"), ENTITYID).name("wood_jutsu").tracker(64, 3, true)
                .build());
    }

    public static class EntityCustom extends Entity {
        /**
         * Each key below is created once per class and then registered with a default value in
         * func_70088_a. A get or set on a key that has not been registered there would fail.
         */
        private static final DataParameter<Integer> PARENT_ID = EntityDataManager
                .func_187226_a(EntityCustom.class, DataSerializers.field_187192_b);
        private static final DataParameter<Float> OFFSET_X = EntityDataManager
                .func_187226_a(EntityCustom.class, DataSerializers.field_187193_c);
        private static final DataParameter<Float> OFFSET_Y = EntityDataManager
                .func_187226_a(EntityCustom.class, DataSerializers.field_187193_c);
        private static final DataParameter<Float> OFFSET_Z = EntityDataManager
                .func_187226_a(EntityCustom.class, DataSerializers.field_187193_c);
        private static final DataParameter<Float> OFFSET_YAW = EntityDataManager
                .func_187226_a(EntityCustom.class, DataSerializers.field_187193_c);
        private static final DataParameter<Float> OFFSET_PITCH = EntityDataManager
                .func_187226_a(EntityCustom.class, DataSerializers.field_187193_c);
        private static final DataParameter<Integer> SEG_IDX = EntityDataManager
                .func_187226_a(EntityCustom.class, DataSerializers.field_187192_b);
        /**
         * Last ticked position, read by the next func_70071_h_ call to tell whether the segment
         * has moved sideways.
         */
        private double lastX;
        private double lastY;
        private double lastZ;

        public EntityCustom(World worldIn) {
            super(worldIn);
            // The box is 0.5 by 0.5, so the chaining constructor's 0.75 * height step comes to
            // 0.375 blocks.
            func_70105_a(0.5F, 0.5F);
        }

        /**
         * Puts the new segment straight above the given one, along that segment's own orientation.
         * With the 0.5 height, the step is (0, 0.375, 0) before rotation.
         */
        public EntityCustom(EntityCustom segment, float yawOffset, float pitchOffset) {
            this(segment, 0.0D, 0.75D * segment.field_70131_O, 0.0D, yawOffset, pitchOffset);
        }

        /**
         * The local offset is rotated by the source segment's pitch and then its yaw, converted
         * with 0.017453292 (pi/180) from degrees to radians. It is then added to the source's
         * offset, so the offset stays relative to the shared parent and not to the source segment.
         * Yaw and pitch offsets add up along the chain, and the index goes up by one.
         */
        public EntityCustom(EntityCustom segment, double offsetX, double offsetY, double offsetZ, float yawOffset,
                float pitchOffset) {
            this(segment.field_70170_p);
            ProcedureUtils.Vec2f vec2f = segment.getOffsetRotation();
            Vec3d vec = new Vec3d(offsetX, offsetY, offsetZ)
                    .func_178789_a(-vec2f.y * 0.017453292F)
                    .func_178785_b(-vec2f.x * 0.017453292F)
                    .func_178787_e(segment.getOffsetPosition());
            setOffset(vec.field_72450_a, vec.field_72448_b, vec.field_72449_c, vec2f.x + yawOffset, vec2f.y + pitchOffset);
            // The new segment hangs off the chain's parent, not off the segment it was built from.
            setParent(segment.getParent());
            // Partial ticks of 1.0 give the parent's current position, not an interpolated one.
            setPositionAndRotationFromParent(1.0F);
            setIndex(segment.getIndex() + 1);
        }

        protected void func_70088_a() {
            // -1 means no parent until setParent runs; getParent looks this id up again on every
            // call.
            this.func_184212_Q().func_187214_a(PARENT_ID, Integer.valueOf(-1));
            this.func_184212_Q().func_187214_a(OFFSET_X, Float.valueOf(0.0F));
            this.func_184212_Q().func_187214_a(OFFSET_Y, Float.valueOf(0.0F));
            this.func_184212_Q().func_187214_a(OFFSET_Z, Float.valueOf(0.0F));
            this.func_184212_Q().func_187214_a(OFFSET_YAW, Float.valueOf(0.0F));
            this.func_184212_Q().func_187214_a(OFFSET_PITCH, Float.valueOf(0.0F));
            this.func_184212_Q().func_187214_a(SEG_IDX, Integer.valueOf(0));
        }

        protected void setParent(Entity entity) {
            this.func_184212_Q().func_187227_b(PARENT_ID, Integer.valueOf(entity.func_145782_y()));
        }

        /**
         * Returns whatever entity the world currently holds under the stored id. The caller must
         * handle null, for example when the parent is not loaded on this side.
         */
        @Nullable
        protected Entity getParent() {
            return this.field_70170_p.func_73045_a(((Integer) this.func_184212_Q().func_187225_a(PARENT_ID)).intValue());
        }

        protected void setOffset(double x, double y, double z, float yaw, float pitch) {
            this.func_184212_Q().func_187227_b(OFFSET_X, Float.valueOf((float) x));
            this.func_184212_Q().func_187227_b(OFFSET_Y, Float.valueOf((float) y));
            this.func_184212_Q().func_187227_b(OFFSET_Z, Float.valueOf((float) z));
            this.func_184212_Q().func_187227_b(OFFSET_YAW, Float.valueOf(yaw));
            this.func_184212_Q().func_187227_b(OFFSET_PITCH, Float.valueOf(pitch));
        }

        protected Vec3d getOffsetPosition() {
            return new Vec3d(
                    ((Float) this.field_70180_af.func_187225_a(OFFSET_X)).floatValue(),
                    ((Float) this.field_70180_af.func_187225_a(OFFSET_Y)).floatValue(),
                    ((Float) this.field_70180_af.func_187225_a(OFFSET_Z)).floatValue());
        }

        protected ProcedureUtils.Vec2f getOffsetRotation() {
            return new ProcedureUtils.Vec2f(
                    ((Float) this.field_70180_af.func_187225_a(OFFSET_YAW)).floatValue(),
                    ((Float) this.field_70180_af.func_187225_a(OFFSET_PITCH)).floatValue());
        }

        protected void setIndex(int i) {
            this.func_184212_Q().func_187227_b(SEG_IDX, Integer.valueOf(i));
        }

        @Nullable
        protected int getIndex() {
            return ((Integer) this.func_184212_Q().func_187225_a(SEG_IDX)).intValue();
        }

        protected void checkOnGround() {
            // Only sets onGround to true, never back to false. It does so when the block at the
            // entity's position is not air, has a collision box, and that box, moved to the block,
            // contains the entity's position.
            BlockPos pos = new BlockPos(this);
            if (!this.field_70170_p.func_175623_d(pos)) {
                AxisAlignedBB aabb = this.field_70170_p.func_180495_p(pos).func_185890_d(this.field_70170_p, pos);
                if (aabb != Block.field_185506_k && aabb.func_186670_a(pos).func_72318_a(func_174791_d())) {
                    this.field_70122_E = true;
                }
            }
        }

        /**
         * Interpolates the parent between its last-tick and current state. The yaw difference is
         * wrapped to the shortest turn: a previous yaw of 350, a yaw of 10 and partial ticks of
         * 0.5 give 350 + 20 * 0.5 = 360. The offset turns only with the parent's yaw, and the
         * segment's pitch is its own offset pitch alone.
         */
        protected void setPositionAndRotationFromParent(float partialTicks) {
            Entity parent = getParent();
            if (parent != null) {
                float yaw = parent.field_70126_B
                        + MathHelper.func_76142_g(parent.field_70177_z - parent.field_70126_B) * partialTicks;
                double x = parent.field_70142_S + (parent.field_70165_t - parent.field_70142_S) * partialTicks;
                double y = parent.field_70137_T + (parent.field_70163_u - parent.field_70137_T) * partialTicks;
                double z = parent.field_70136_U + (parent.field_70161_v - parent.field_70136_U) * partialTicks;
                Vec3d vec = getOffsetPosition()
                        .func_178785_b(-yaw * 0.017453292F)
                        .func_72441_c(x, y, z);
                ProcedureUtils.Vec2f vec2f = getOffsetRotation();
                this.field_70177_z = yaw + vec2f.x;
                this.field_70125_A = vec2f.y;
                func_70107_b(vec.field_72450_a, vec.field_72448_b, vec.field_72449_c);
                // Only on the client, and only when position or rotation changed since the
                // previous values: the update goes to the server. The previous fields are then set
                // to the current ones, so the next call sends nothing unless the segment moves
                // again. This also overwrites the values the renderer would otherwise interpolate
                // from.
                if (this.field_70170_p.field_72995_K && (this.field_70169_q != this.field_70165_t || this.field_70167_r != this.field_70163_u
                        || this.field_70166_s != this.field_70161_v || this.field_70126_B != this.field_70177_z
                        || this.field_70127_C != this.field_70125_A)) {
                    ProcedureSync.EntityPositionAndRotation.sendToServer(this);
                    this.field_70169_q = this.field_70165_t;
                    this.field_70167_r = this.field_70163_u;
                    this.field_70166_s = this.field_70161_v;
                    this.field_70126_B = this.field_70177_z;
                    this.field_70127_C = this.field_70125_A;
                }
            }
        }

        @Override
        public boolean func_70067_L() {
            return true;
        }

        protected void collideWithEntity(Entity entityIn) {
        }

        @Override
        public void func_70071_h_() {
            IBlockState iblockstate;
            BlockPos blockpos = new BlockPos(this);
            iblockstate = this.field_70170_p.func_180495_p(blockpos);
            checkOnGround();
            // Particles spawn on the first tick or after any change in x or z since the last tick.
            // A change in y alone does not spawn them.
            if (iblockstate.func_185913_b() && (this.field_70173_aa == 1 || this.field_70165_t != this.lastX
                    || this.field_70161_v != this.lastZ))
                for (int i = 0; i < 6; i++) {
                    // Six block-dust particles at random points inside the block cell at the
                    // entity's position, using that block's id as the particle argument.
                    this.field_70170_p.func_175688_a(EnumParticleTypes.BLOCK_DUST,
                            this.field_70146_Z.nextDouble() + blockpos.func_177958_n(),
                            this.field_70146_Z.nextDouble() + blockpos.func_177956_o(),
                            this.field_70146_Z.nextDouble() + blockpos.func_177952_p(),
                            0.15D, 0.15D, 0.15D,
                            new int[] { Block.func_149682_b(iblockstate.func_177230_c()) });
                }
            func_174829_m();
            // Must run after the movement check above, or the comparison would always see no
            // movement.
            this.lastX = this.field_70165_t;
            this.lastY = this.field_70163_u;
            this.lastZ = this.field_70161_v;
        }

        /**
         * Nothing is read or written to NBT, so parent, offsets and index exist only in the
         * synchronized data while the entity is loaded.
         */
        protected void func_70037_a(NBTTagCompound compound) {
        }

        protected void func_70014_b(NBTTagCompound compound) {
        }
    }

    @SideOnly(Side.CLIENT)
    public class RenderSegment
            extends Render<EntityCustom> {
        private final ResourceLocation texture = new ResourceLocation("narutomod:textures/woodblock.png");
        protected final ModelEntityCustom model;

        public RenderSegment(RenderManager renderManagerIn) {
            super(renderManagerIn);
            this.model = new ModelEntityCustom();
            // Shadow radius under each segment.
            this.field_76989_e = 0.4F;
        }

        @Override
        public void func_76986_a(EntityCustom entity, double x, double y, double z, float entityYaw, float pt) {
            if (entity.getParent() != null) {
                entity.setPositionAndRotationFromParent(pt);
                x = entity.field_70165_t - this.field_76990_c.field_78730_l;
                y = entity.field_70163_u - this.field_76990_c.field_78731_m;
                z = entity.field_70161_v - this.field_76990_c.field_78728_n;
                this.func_180548_c(entity);
                GlStateManager.func_179094_E();
                GlStateManager.func_179137_b(x, y, z);
                // The order matters: yaw about Y, then pitch minus 180 about X, which flips the
                // model. Then a twist of 5 degrees per chain index, so index 3 turns 15 degrees.
                // Then the model is scaled twice up.
                GlStateManager.func_179114_b(-entity.field_70177_z, 0.0F, 1.0F, 0.0F);
                GlStateManager.func_179114_b(entity.field_70125_A - 180.0F, 1.0F, 0.0F, 0.0F);
                GlStateManager.func_179114_b(5.0F * entity.getIndex(), 0.0F, 1.0F, 0.0F);
                GlStateManager.func_179152_a(2.0F, 2.0F, 2.0F);

                // 0.0625 is 1/16, the usual model-units-to-blocks scale; the other arguments are
                // unused by this model.
                this.model.func_78088_a(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
                GlStateManager.func_179121_F();
            }
        }

        @Override
        protected ResourceLocation func_110775_a(EntityCustom entity) {
            return this.texture;
        }
    }

    @SideOnly(Side.CLIENT)
    public class ModelEntityCustom
            extends ModelBase {
        /**
         * Only index 0 is rendered directly; any later entries are attached as children of the one
         * before.
         */
        private final ModelRenderer[] segment;

        public ModelEntityCustom() {
            // The array has length 1, so the loop builds one segment and the child-linking branch
            // never runs.
            this.segment = new ModelRenderer[1];
            this.field_78090_t = 16;
            this.field_78089_u = 16;
            for (int i = 0; i < this.segment.length; i++) {
                this.segment[i] = new ModelRenderer(this);
                this.segment[i].func_78793_a(0.0F, (i == 0) ? 0.0F : -3.0F, 0.0F);
                // A 4x4x4 cube spanning y -3 to 1 around the rotation point.
                this.segment[i].field_78804_l
                        .add(new ModelBox(this.segment[i], 0, 0, -2.0F, -3.0F, -2.0F, 4, 4, 4, 0.0F, false));
                // bone5 sits one unit lower and carries four flat 4x4 plates, each pinned at y -4
                // on one side: front, back, left and right. Each plate is tilted 0.5236 rad (30
                // degrees) outward. The 3.1416 and 1.5708 yaw values (pi and pi/2) turn the plates
                // to face their sides.
                ModelRenderer bone5 = new ModelRenderer(this);
                bone5.func_78793_a(0.0F, 1.0F, 0.0F);
                this.segment[i].func_78792_a(bone5);
                ModelRenderer bone = new ModelRenderer(this);
                bone.func_78793_a(0.0F, -4.0F, -2.0F);
                bone5.func_78792_a(bone);
                setRotationAngle(bone, 0.5236F, 3.1416F, 0.0F);
                bone.field_78804_l.add(new ModelBox(bone, 0, 0, -2.0F, -4.0F, 0.0F, 4, 4, 0, 0.0F, false));
                ModelRenderer bone2 = new ModelRenderer(this);
                bone2.func_78793_a(0.0F, -4.0F, 2.0F);
                bone5.func_78792_a(bone2);
                setRotationAngle(bone2, 0.5236F, 0.0F, 0.0F);
                bone2.field_78804_l.add(new ModelBox(bone2, 0, 0, -2.0F, -4.0F, 0.0F, 4, 4, 0, 0.0F, false));
                ModelRenderer bone3 = new ModelRenderer(this);
                bone3.func_78793_a(-2.0F, -4.0F, 0.0F);
                bone5.func_78792_a(bone3);
                setRotationAngle(bone3, 0.0F, -1.5708F, 0.5236F);
                bone3.field_78804_l.add(new ModelBox(bone3, 0, 0, -2.0F, -4.0F, 0.0F, 4, 4, 0, 0.0F, false));
                ModelRenderer bone4 = new ModelRenderer(this);
                bone4.func_78793_a(2.0F, -4.0F, 0.0F);
                bone5.func_78792_a(bone4);
                setRotationAngle(bone4, 0.0F, 1.5708F, -0.5236F);
                // The last argument mirrors this plate's texture, unlike the other three.
                bone4.field_78804_l.add(new ModelBox(bone4, 0, 0, -2.0F, -4.0F, 0.0F, 4, 4, 0, 0.0F, true));
                if (i > 0)
                    this.segment[i - 1].func_78792_a(this.segment[i]);
            }
        }

        public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
                float headPitch, float scale) {
            // Renders the root segment, which draws all its child bones with it.
            this.segment[0].func_78785_a(scale);
        }

        /**
         * Angles are in radians and replace any earlier values.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void preInit(FMLPreInitializationEvent event) {
        // Only runs on the client and creates the renderer when the render manager asks for it.
        RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
            return new RenderSegment(renderManager);
        });
    }
}
