/*
 * Sets up a hostile ninja mob for the kabutoaddon mod and connects it to registration, natural
 * spawning and client rendering. The outer element adds an entity entry in initElements, registers
 * biome spawns in init when the configured weight allows, and registers the renderer in preInit.
 * EntityCustom builds on EntityNinjaMob.Base. It puts an ItemYooton stack in the offhand in
 * func_180482_a, casts a melting jutsu from func_82196_d (its IRangedAttackMob hook), and casts
 * earth spears at close, grounded targets on its own AI tick. Each jutsu is paid for out of
 * chakra. Renderer pairs the entity with a 64 by 64 texture drawn on the slim-armed biped model at
 * the end of the file.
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
import net.minecraft.init.Biomes;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.narutomod.PlayerTracker;
import net.narutomod.entity.EntityEarthSpears;
import net.narutomod.entity.EntityMeltingJutsu;
import net.narutomod.entity.EntityNinjaMob;
import net.narutomod.entity.EntityRendererRegister;
import net.narutomod.item.ItemYooton;
import net.narutomod.procedure.ProcedureBasicNinjaSkills;

@ElementsKabutoaddonMod.ModElement.Tag
public class EntityLavaNinja extends ElementsKabutoaddonMod.ModElement
{
    /**
     * Numeric id passed with the lava_ninja resource location when the entity entry is built
     * below.
     */
    public static final int ENTITYID = 99;
    public static final int ENTITYID_RANGED = 100;

    public EntityLavaNinja(ElementsKabutoaddonMod instance) {
        super(instance, 85);
    }

    @Override
    public void initElements() {
        // The entry is added as a supplier, so the builder runs only when the element list is
        // consumed, with tracker arguments 64, 3 and true plus two spawn egg colors.
        elements.entities
            .add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
            .id(new ResourceLocation("kabutoaddon", "lava_ninja"), ENTITYID).name("lava_ninja").tracker(64, 3, true).egg(-772854, -52429).build());
    }

    @Override
    public void init(FMLInitializationEvent event) {
        // The configured mid-rank spawn weight goes through func_76125_a with bounds 0 and 20, so
        // 35 becomes 20 and a negative value becomes 0. Only a positive result adds spawns, in
        // groups of exactly one, as the MONSTER type across the listed biomes.
        int i = MathHelper.func_76125_a(KabutoConfig.MIDRANK_NINJA_SPAWNWEIGHT, 0, 20);
        if (i > 0) {
		    EntityRegistry.addSpawn(EntityCustom.class, i, 1, 1, EnumCreatureType.MONSTER,
                Biomes.field_76767_f, Biomes.field_76768_g, Biomes.field_76780_h, Biomes.field_76781_i,
                Biomes.field_76785_t, Biomes.field_76784_u, Biomes.field_76782_w, Biomes.field_76792_x,
                Biomes.field_150583_P, Biomes.field_150582_Q, Biomes.field_150585_R, Biomes.field_150588_X,
                Biomes.field_76770_e, Biomes.field_185444_T, Biomes.field_150590_f, Biomes.field_150599_m,
                Biomes.field_185446_X, Biomes.field_185447_Y, Biomes.field_185448_Z, Biomes.field_185429_aa,
                Biomes.field_185430_ab, Biomes.field_185435_ag, Biomes.field_185443_S, Biomes.field_185434_af,
                Biomes.field_150580_W, Biomes.field_76772_c, Biomes.field_185441_Q, Biomes.field_150574_L,
                Biomes.field_76792_x, Biomes.field_76769_d, Biomes.field_76774_n, Biomes.field_76775_o,
                Biomes.field_150576_N,  Biomes.field_76787_r);
        }
    }

    public static class EntityCustom extends EntityNinjaMob.Base implements IRangedAttackMob
    {
        private static final DataParameter<Boolean> STORM = EntityDataManager.func_187226_a(EntityCustom.class, DataSerializers.field_187198_h);
        /**
         * Chakra cost of one melting jutsu; func_82196_d skips the cast unless getChakra reaches
         * this value.
         */
        private final double LAVA_CHAKRA = 300;
        /**
         * Given to the ranged jutsu AI task as its cooldown argument; func_82196_d itself never
         * checks it.
         */
        private final int LAVA_CD = 150;
        /**
         * Chakra cost of an earth spears cast in func_70619_bc. Because it is higher than the lava
         * cost, a mob holding 350 chakra can still melt but cannot spike.
         */
        private final double ENTITYSPIKE_CHAKRA = 400;
        /**
         * Ticks that must pass between spear casts, measured from earthspikelastUsed.
         */
        private final int ENTITYSPIKE_CD = 200;
        /**
         * Starts at -160, so with the 200-tick cooldown the first spear cast is allowed once
         * field_70173_aa exceeds 40 rather than 200.
         */
        private int earthspikelastUsed = -160;
        private EntityCustom original;
        private int clones;
        private EntityEarthSpears.EC earthspike;
        private EntityMeltingJutsu.EC meltingjutsu;
        
        /**
         * The super call passes 1 and 1000 to EntityNinjaMob.Base. The same 25 is written through
         * func_110148_a on field_111267_a and through func_70606_j, so both values agree from
         * construction.
         */
        public EntityCustom(World world) {
            super(world, 1, 1000);
            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(25D);
            this.func_70606_j(25.0F);
            this.func_70105_a(0.6f, 1.8f);
            this.field_70178_ae = true;
            this.func_110163_bv();
            this.field_70728_aV = 30;
            this.func_110163_bv();
            // field_82174_bp is zeroed here and again in func_184651_r, so the array holds only
            // zeros once construction ends, whichever of the two runs first.
            Arrays.fill(this.field_82174_bp, 0.0F);
        }

        @Override
        public IEntityLivingData func_180482_a(DifficultyInstance difficulty, @Nullable IEntityLivingData livingdata) {
            // The offhand is filled before delegating to the superclass; both jutsu casts later
            // pass func_184592_cb() as the item argument to createJutsu.
            this.func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack(ItemYooton.block));
            return super.func_180482_a(difficulty, livingdata);
        }

        @Override
        protected void func_184651_r() {
            super.func_184651_r();
            Arrays.fill(this.field_82174_bp, 0.0F);
            // Swimming and the ranged jutsu task added last share priority 1, ahead of melee at 2,
            // wandering at 3 and leaping at 7; lower numbers win in the task list.
            this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
            this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 1.2, false));
            this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 1.0));
            this.field_70714_bg.func_75776_a(5, new EntityAIWatchClosest2(this, EntityPlayer.class, 15.0f, 1.0f));
            this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityMob.class, 8.0f));
            // Target tasks go into field_70715_bh, where the nearest-player search at priority 2
            // ranks ahead of retaliation at 7.
            this.field_70715_bh.func_75776_a(7, new EntityAIHurtByTarget(this, false, new Class[0]));
            this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, false, false));
            this.field_70714_bg.func_75776_a(7, new EntityNinjaMob.AILeapAtTarget(this, 1.0f));
            // The ranged task receives LAVA_CD and 12.0f; func_82196_d below is the
            // IRangedAttackMob hook this mob exposes for it.
            this.field_70714_bg.func_75776_a(1, new EntityNinjaMob.AIAttackRangedJutsu(this, LAVA_CD, 12.0f));
        }

        @Override
        public void func_70030_z() {
            super.func_70030_z();
            { HashMap<String, Object> $_dependencies = new HashMap<>();
                $_dependencies.put("entity", this);
                $_dependencies.put("world", this.field_70170_p);
                ProcedureBasicNinjaSkills.executeProcedure($_dependencies);
            }
            // After the skill procedure runs, a PEACEFUL world makes the mob call func_70106_y on
            // itself on every update.
            if (this.field_70170_p.func_175659_aa() == EnumDifficulty.PEACEFUL) {
                this.func_70106_y();
            }
        }

        /**
         * Runs only where field_72995_K is false, with chakra at or above LAVA_CHAKRA and a target
         * that passes func_70089_S; otherwise nothing happens and no chakra is spent. The offhand
         * swap comes before createJutsu so the jutsu receives the post-swap item. The mob then
         * pays 300 chakra and is held by standStillFor(60). flval is not read.
         */
        public void func_82196_d(EntityLivingBase target, float flval) {
            if (!this.field_70170_p.field_72995_K && this.getChakra() >= LAVA_CHAKRA && target != null && target.func_70089_S()) {
                this.swapWithInventory(EntityEquipmentSlot.OFFHAND, 0);
                new EntityMeltingJutsu.EC.Jutsu().createJutsu(this.func_184592_cb(), this, 1.0f);
                this.consumeChakra(LAVA_CHAKRA);
                this.standStillFor(60);
            }
        }

        @Override
        protected void func_70619_bc() {
        	super.func_70619_bc();
            final EntityLivingBase target = this.func_70638_az();
            if (target != null && target.func_70089_S()) {
            	final double distanceToTarget = this.func_70032_d(target);
                // All four conditions must hold: chakra of at least 400, a target nearer than 5
                // blocks, the target's field_70122_E set, and more than ENTITYSPIKE_CD ticks since
                // the last cast. A cast at tick 500 blocks the next one until tick 701.
                if (this.getChakra() >= ENTITYSPIKE_CHAKRA && distanceToTarget < 5.0 && target.field_70122_E && this.field_70173_aa > this.earthspikelastUsed + ENTITYSPIKE_CD) {
                	// Pitch is derived from the horizontal distance and the height gap to the
                	// mob's eye level. For example, dX 3 and dZ 4 give a distance of 5; with dY
                	// -5, atan2(5, 5) times the 180/pi factor gives 45 degrees.
                	final double dX = target.field_70165_t - this.field_70165_t;
                	final double dY = target.field_70163_u - (this.field_70163_u + this.func_70047_e());
                	final double dZ = target.field_70161_v - this.field_70161_v;
                	final double distance = MathHelper.func_76133_a(dX * dX + dZ * dZ);
                	final float pitch = (float)(Math.atan2(-dY, distance) * 57.29577951308232);
                	this.field_70125_A = this.limitAngleTo180(pitch);
                	// The new pitch is applied with the yaw unchanged before createJutsu is
                	// called.
                	this.func_70101_b(this.field_70177_z, this.field_70125_A);
                    new EntityEarthSpears.EC.Jutsu().createJutsu(this.func_184592_cb(), this, 3.0f);
                    this.consumeChakra(ENTITYSPIKE_CHAKRA);
                    // Recording the cast tick here supplies the value the cooldown test above
                    // compares against.
                    this.earthspikelastUsed = this.field_70173_aa;
                }
            }
        }

        /**
         * Wraps an angle into the range -180 up to but excluding 180. 270 stays 270 after the
         * remainder and becomes -90; -200 stays -200 and becomes 160. Java's % keeps the sign of
         * the dividend, which is why the negative branch is needed.
         */
        private float limitAngleTo180(float angle) {
            angle %= 360.0f;
            if (angle >= 180.0f) {
                angle -= 360.0f;
            }
            if (angle < -180.0f) {
                angle += 360.0f;
            }
            return angle;
        }
        
    	@Override
    	public void func_70645_a(DamageSource cause) {
    		super.func_70645_a(cause);
	        // Battle XP is granted only when cause.func_76346_g() is an EntityPlayer; other
	        // killers give nothing. MIDRANK_NINJAXP is bounded to the range 0 to 1000 by
	        // func_151237_a before it reaches addBattleXp.
	        EntityPlayer attacker = null;
	        if (cause.func_76346_g() instanceof EntityPlayer) {
	        	attacker = (EntityPlayer)cause.func_76346_g();
	        }
    		if (attacker != null) {
    			PlayerTracker.addBattleXp(attacker, MathHelper.func_151237_a(KabutoConfig.MIDRANK_NINJAXP, 0.0D, 1000.0D));
    		}
    	}
        
        @Override
        public boolean func_70652_k(Entity target) {
        	// Living targets get func_70015_d(5) before the superclass melee hit runs, whether or
        	// not that hit returns true.
        	if (target instanceof EntityLivingBase) {
        		target.func_70015_d(5);
        	}
            return super.func_70652_k(target);
        }

        @Nullable
        protected ResourceLocation func_184647_J() {
            // Loot comes from the kabutoaddon midrankloot table.
            return new ResourceLocation("kabutoaddon", "midrankloot");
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
            return true;
        }

        @Override
        protected Item func_146068_u() {
            return null;
        }

        @Override
        public void func_70624_b(@Nullable EntityLivingBase entityIn) {
            super.func_70624_b(entityIn);
        }

        @Override
        public SoundEvent func_184601_bQ(DamageSource ds) {
            // The generic hurt and death sounds are looked up by name in the SoundEvent registry
            // on every call.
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
            // These base values are written after the superclass defaults: 20 for field_188791_g,
            // 0.3 for field_111263_d and 3 for field_111264_e.
            this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(20D);
            this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3D);
        }

        @Override
        public boolean func_70601_bi() {
            // World time modulo 24000 gives the position in the day cycle. Times strictly between
            // 13000 and 23000 count as night, and CAN_SPAWN_AT_DAY makes this test pass at any
            // time.
            long time = this.field_70170_p.func_72820_D() % 24000L;
            boolean isNightTime = (time > 13000 && time < 23000) || KabutoConfig.CAN_SPAWN_AT_DAY;
            // Also required: the superclass check, no other EntityCustom within the bounding box
            // grown by 256, a 1-in-5 roll on field_70146_Z, and a non-PEACEFUL difficulty. For
            // example, at time 30000 the remainder is 6000, which fails the night test unless the
            // config flag is set.
            return super.func_70601_bi() && this.field_70170_p.func_72872_a(EntityCustom.class, this.func_174813_aQ().func_186662_g(256.0D)).isEmpty()
            		                     && this.field_70146_Z.nextInt(5) == 0 && this.field_70170_p.func_175659_aa() != EnumDifficulty.PEACEFUL && isNightTime;
        }
    }

    @Override
    public void preInit(FMLPreInitializationEvent event) {
        // A Renderer is constructed here and its register method, marked SideOnly CLIENT, is
        // called.
        new Renderer().register();
    }

    public static class Renderer extends EntityRendererRegister {
        @SideOnly(Side.CLIENT)
        public void register() {
            // The registry factory builds one RenderCustom for each render manager it is handed.
            RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> new RenderCustom(renderManager));
        }
        
        @SideOnly(Side.CLIENT)
        public class RenderCustom extends EntityNinjaMob.RenderBase<EntityCustom> {
            /**
             * The same texture is returned for every entity instance.
             */
            private final ResourceLocation TEXTURE = new ResourceLocation("kabutoaddon:textures/lava_ninja.png");
            
            public RenderCustom(RenderManager renderManager) {
                // Draws with the slim model defined below.
                super(renderManager, new ModelBiped64slim());
            }

            @Override
            protected ResourceLocation func_110775_a(EntityCustom entity) {
                return this.TEXTURE;
            }
        }
        
        @SideOnly(Side.CLIENT)
	    public class ModelBiped64slim extends ModelBiped {
	        public ModelBiped64slim() {
	            // The texture is 64 by 64. Each body part gets a base box plus a same-size box
	            // read from lower texture rows and inflated by 0.25, or by 0.5 for the head layer.
	            this.field_78090_t = 64;
	            this.field_78089_u = 64;
	            // Both arm poses start as EMPTY.
	            field_187075_l = ArmPose.EMPTY;
	    		field_187076_m = ArmPose.EMPTY;
	            this.field_78116_c = new ModelRenderer(this);
	            this.field_78116_c.func_78793_a(0.0F, 0.0F, 0.0F);
	            this.field_78116_c.field_78804_l.add(new ModelBox(this.field_78116_c, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
	            this.field_178720_f = new ModelRenderer(this);
	    	    this.field_178720_f.func_78793_a(0.0F, 0.0F, 0.0F);
	    	    this.field_178720_f.field_78804_l.add(new ModelBox(this.field_178720_f, 32, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.5F, false));
	            this.field_78115_e = new ModelRenderer(this);
	            this.field_78115_e.func_78793_a(0.0F, 0.0F, 0.0F);
	            this.field_78115_e.field_78804_l.add(new ModelBox(this.field_78115_e, 16, 16, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F, false));
	            this.field_78115_e.field_78804_l.add(new ModelBox(this.field_78115_e, 16, 32, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.25F, false));
	            // The arm boxes are 3 wide. The right arm box starts at x -2 from its pivot at -5,
	            // and the left starts at x -1 from its pivot at 5, so the arms mirror each other.
	            this.field_178723_h = new ModelRenderer(this);
	    	    this.field_178723_h.func_78793_a(-5.0F, 2.0F, 0.0F);
	    	    this.field_178723_h.field_78804_l.add(new ModelBox(this.field_178723_h, 40, 16, -2.0F, -2.0F, -2.0F, 3, 12, 4, 0.0F, false));
	    	    this.field_178723_h.field_78804_l.add(new ModelBox(this.field_178723_h, 40, 32, -2.0F, -2.0F, -2.0F, 3, 12, 4, 0.25F, false));
	    	    this.field_178724_i = new ModelRenderer(this);
	    	    this.field_178724_i.func_78793_a(5.0F, 2.0F, 0.0F);
	    	    this.field_178724_i.field_78804_l.add(new ModelBox(this.field_178724_i, 32, 48, -1.0F, -2.0F, -2.0F, 3, 12, 4, 0.0F, false));
	    	    this.field_178724_i.field_78804_l.add(new ModelBox(this.field_178724_i, 48, 48, -1.0F, -2.0F, -2.0F, 3, 12, 4, 0.25F, false));
	    	    // The legs pivot at x of minus and plus 1.9 and y 12, directly below the 12-tall
	    	    // body box.
	    	    this.field_178721_j = new ModelRenderer(this);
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
