/*
 * Registers a tameable ninja mob, adds its natural spawn entries from a config weight, and binds a
 * client renderer that draws one of several skins. The mob keeps one learned jutsu as a synced
 * integer. Its owner sets that value by using a scroll item on it, and on each AI update a switch
 * on the value decides which technique to try, gated by tick cooldowns and chakra. Jutsu 2 also
 * lets a shinobi that is not a clone spawn a single weaker copy of itself; the copy keeps a
 * reference to its source, which counts its copies, and the copy is killed once the source stops
 * fighting. The skin index and a clone's link to its source (by UUID) are saved to and restored
 * from NBT.
 */
package net.mcreator.kabutoaddon.entity;

import com.google.common.collect.ImmutableMap;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;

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
import net.minecraft.init.Biomes;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.narutomod.entity.EntityEarthSpears;
import net.narutomod.entity.EntityFalseDarkness;
import net.narutomod.entity.EntityNinjaMob;
import net.narutomod.entity.EntitySealing;
import net.narutomod.entity.EntityWaterPrison;
import net.narutomod.item.ItemFuton;
import net.narutomod.item.ItemKaton;
import net.narutomod.item.ItemKunai;
import net.narutomod.item.ItemScrollEarthSpears;
import net.narutomod.item.ItemScrollFalseDarkness;
import net.narutomod.item.ItemScrollFutonChakraFlow;
import net.narutomod.item.ItemScrollGreatFireball;
import net.narutomod.item.ItemScrollSealing4Symbols;
import net.narutomod.item.ItemScrollWaterPrison;
import net.narutomod.item.ItemShuriken;
import net.narutomod.procedure.ProcedureBasicNinjaSkills;

@ElementsKabutoaddonMod.ModElement.Tag
public class EntityShinobi extends ElementsKabutoaddonMod.ModElement {
	/**
	 * Registry id paired with the resource name kabutoaddon:shinobi in initElements.
	 */
	public static final int ENTITYID = 149;
	public static final int ENTITYID_RANGED = 150;

    public EntityShinobi(ElementsKabutoaddonMod instance) {
		super(instance, 127);
	}

	@Override
	public void initElements() {
		// The entry is added as a supplier, so the builder runs only when the element list is
		// consumed; the tracker values are 64, 3 and true, and both egg colours are -1.
		elements.entities
				.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
						.id(new ResourceLocation("kabutoaddon", "shinobi"), ENTITYID).name("shinobi").tracker(64, 3, true)
						.egg(-1, -1).build());
	}

	@Override
    public void init(FMLInitializationEvent event) {
        // The config weight is passed through MathHelper.func_76125_a with bounds 0 and 20; a
        // result of 0 adds no spawn entry, otherwise groups of exactly one spawn as MONSTER in the
        // listed biomes.
        int i = MathHelper.func_76125_a(KabutoConfig.SHINOBI, 0, 20);
        if (i > 0) {
            EntityRegistry.addSpawn(EntityCustom.class, i, 1, 1, EnumCreatureType.MONSTER, new Biome[]{Biomes.field_76767_f, Biomes.field_76768_g, Biomes.field_76780_h, Biomes.field_76781_i, Biomes.field_76785_t,
                    Biomes.field_76784_u, Biomes.field_76782_w, Biomes.field_76792_x, Biomes.field_150583_P, Biomes.field_150582_Q, Biomes.field_150585_R, Biomes.field_150588_X, Biomes.field_76770_e, Biomes.field_185444_T, Biomes.field_150590_f, Biomes.field_150599_m, Biomes.field_185446_X, Biomes.field_185447_Y, Biomes.field_185448_Z, Biomes.field_185429_aa, Biomes.field_185430_ab,
                    Biomes.field_185435_ag, Biomes.field_185443_S, Biomes.field_185434_af, Biomes.field_150580_W, Biomes.field_76772_c, Biomes.field_185441_Q, Biomes.field_150574_L, Biomes.field_76792_x, Biomes.field_76769_d, Biomes.field_76774_n,
                    Biomes.field_76775_o, Biomes.field_150576_N, Biomes.field_76787_r});
        }
    }

	/**
	 * The shinobi itself. Techniques are chosen by the synced JUTSU value, and each technique is
	 * timed by comparing the tick counter field_70173_aa against its own last-used field plus a
	 * cooldown.
	 */
	public static class EntityCustom extends EntityTameableNinja.Base implements IRangedAttackMob {
		/**
		 * Kept in the data manager so clients see both values: JUTSU selects the technique (0
		 * none, 1 fireball, 2 water prison and clone, 3 earth spears, 4 false darkness, 5 chakra
		 * flow), and TEXTURE indexes the renderer's skin array.
		 */
		private static final DataParameter<Integer> JUTSU = EntityDataManager.<Integer>func_187226_a(EntityCustom.class, DataSerializers.field_187192_b);
		private static final DataParameter<Integer> TEXTURE = EntityDataManager.<Integer>func_187226_a(EntityCustom.class, DataSerializers.field_187192_b);
		
		/**
		 * Each technique pairs a chakra cost with a cooldown in ticks. A technique is ready once
		 * the tick counter exceeds last-used plus cooldown, so negative start values make it ready
		 * soon after creation; for earth spears, -160 + 200 = tick 40.
		 */
		private final double ENTITYSPIKE_CHAKRA = 400.0D;
		private final int ENTITYSPIKE_CD = 200;
		private int earthspikelastUsed = -160;
		
		private final int WATERCLONE_CD = 1000;
		private final double WATERCLONE_CHAKRA = 100.0D;
		
		private final int WATERPRISON_CD = 250;
		private final double WATERPRISON_CHAKRA = 200.0D;
		private int prisonLastUsed = -210;
		/**
		 * Prison and clone both become available at tick 40 (-210 + 250 and -960 + 1000).
		 */
		private int cloneLastUsed = -960;
		
		private final int CHAKRAFLOW_CD = 400;
		private final double CHAKRAFLOW_CHAKRA = 300.0D;
		private int chakraflowLastUsed = -360;
		
		private final double LIGHTNING_CHAKRA = 300.0D;
		private final int LIGHTNING_CD = 250;
		/**
		 * Unlike the negative starts above, this one begins at 270, so the first false darkness
		 * cast waits until after tick 520 (270 + 250).
		 */
		private int lightninglastused = 270;
		
		private final double FIREBALL_CHAKRA = 100.0D;
		private final int FIREBALL_CD = 80;
		/**
		 * The first fireball volley can happen after tick 90 (10 + 80).
		 */
		private int fireballLastUsed = 10;

		/**
		 * Number of living clones made from this shinobi. The clone constructor and NBT relinking
		 * raise it, func_70106_y lowers it, and the clone branch requires it to be below 1.
		 */
		private int clones;
		
		private final int SUB_CD = 350;
		/**
		 * Substitution is first possible after tick 60 (-290 + 350).
		 */
		private int sublastused = -290;

		/**
		 * Set only on clones; isClone is simply a null test on this reference.
		 */
		private EntityCustom original;
		private int textureIndex;

		private EntityFalseDarkness.EC falsedarkness;
		
		/**
		 * TEXTURE starts at -1 from func_70088_a, so a freshly built shinobi picks a random skin
		 * 0, 1 or 2. The clone constructor and NBT reading overwrite that choice afterwards.
		 * Attribute field_111267_a and current health both start at 50.
		 */
		public EntityCustom(World world) {
			super(world, 20);
			if (this.getTexture() == -1)
				this.setTexture(this.field_70146_Z.nextInt(3));
			func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_111267_a).func_111128_a(50D);
			this.func_70606_j(50F);
			this.func_70105_a(0.6F, 1.8F);
			this.field_70178_ae = true;
			this.func_94061_f(false);
			this.field_70728_aV = 15;
			this.func_110163_bv();
		}

		/**
		 * Puts a kunai in inventory slot 0 whenever this runs, including from the clone
		 * constructor. The water prison branch later swaps the main hand with that slot.
		 */
		@Override
		public IEntityLivingData func_180482_a(DifficultyInstance difficulty,
				@Nullable IEntityLivingData livingdata) {
			this.setItemToInventory(new ItemStack(ItemKunai.block), 0);
			
			return super.func_180482_a(difficulty, livingdata);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 1.2D, false));
			this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 1D));
			this.field_70714_bg.func_75776_a(5, new EntityAIWatchClosest2(this, EntityPlayer.class, 15.0F, 1.0F));
			this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityMob.class, 8.0F));
			this.field_70715_bh.func_75776_a(7, new EntityAIHurtByTarget(this, false, new Class[0]));
			field_70714_bg.func_75776_a(2, new EntityNinjaMob.AILeapAtTarget(this, 1.0F));
			field_70714_bg.func_75776_a(2, new EntityNinjaMob.AILeapAtTarget(this, 1.0F));
			// The ranged goal is active only while the target is at least 6 blocks away, or at
			// least 2 when the target is trapped in a water prison. Closer fights are left to the
			// melee and leap goals.
			field_70714_bg.func_75776_a(1, new EntityNinjaMob.AIAttackRangedTactical(this, 1.0D, 100, 16.0F) {
				public boolean func_75250_a() {
					if (EntityWaterPrison.isEntityTrapped(EntityCustom.this.func_70638_az())) {
						return EntityCustom.this.func_70638_az() == null ? false
								: EntityCustom.this.func_70032_d(EntityCustom.this.func_70638_az()) >= 2D;
					}
					return EntityCustom.this.func_70638_az() == null ? false
							: EntityCustom.this.func_70032_d(EntityCustom.this.func_70638_az()) >= 6D;
				}
			});
		}

		/**
		 * Builds a weaker copy of cloneFrom: same skin, state copied through func_82149_j,
		 * attribute field_111267_a and health set to 5, field_111264_e set to 1, and a targeting
		 * goal that defends the source.
		 */
		public EntityCustom(EntityCustom cloneFrom) {
			this(cloneFrom.field_70170_p);
			this.setTexture(cloneFrom.getTexture());
			this.original = cloneFrom;
			// Counted on the source so that its clone branch stops at one; removal of this clone
			// lowers the count again.
			this.original.clones++;
			this.func_82149_j(cloneFrom);
			func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_111267_a).func_111128_a(5.0D);
			func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
			func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_111267_a).func_111128_a(5.0D);
			this.func_70606_j(5.0F);
			this.field_70715_bh.func_75776_a(3, new EntityNinjaMob.AIDefendEntity(this, this.original));
			this.func_180482_a(this.field_70170_p.func_175649_E(new BlockPos(this)), null);
			// Zeroed after func_180482_a has run, so the kunai given there is already in place.
			java.util.Arrays.fill(this.field_82174_bp, 0.0F); 
		}

		@Override
		protected void func_70088_a() {
			super.func_70088_a();
			// JUTSU starts at 0, which no switch case handles. TEXTURE starts at -1, which the
			// constructor treats as not yet chosen.
			this.field_70180_af.func_187214_a(JUTSU, Integer.valueOf(0));
			this.field_70180_af.func_187214_a(TEXTURE, Integer.valueOf(-1));
		}

		public int getJutsu() {
			return this.field_70180_af.func_187225_a(JUTSU).intValue();
		}

		public void setJutsu(int jutsu) {
			this.field_70180_af.func_187227_b(JUTSU, Integer.valueOf(jutsu));
		}
		 
		public int getTexture() {
			return this.field_70180_af.func_187225_a(TEXTURE).intValue();
		}

		public void setTexture(int texture) {
			this.field_70180_af.func_187227_b(TEXTURE, Integer.valueOf(texture));
		}

		/**
		 * Only the owner can teach. The sealing scroll sets a separate canSeal flag in the entity
		 * data and leaves JUTSU unchanged. Every other scroll replaces JUTSU with its own id, so a
		 * shinobi holds one combat jutsu at a time. Any other item or player falls through to the
		 * base class.
		 */
		@Override
		public boolean func_184645_a(EntityPlayer player, EnumHand hand) {
			ItemStack itemStack = player.func_184586_b(hand);
			if (this.isOwner(player)) {
				if (this.isOwner(player)) {
					if (itemStack.func_77973_b().equals(ItemScrollSealing4Symbols.block)) {
						this.getEntityData().func_74757_a("canSeal", true); // Use custom NBT data
						itemStack.func_190918_g(1);
						player.func_145747_a(
								new TextComponentString("You taught your Shinobi sealing Jutsu!"));
						return true;
					}
					if (itemStack.func_77973_b().equals(ItemScrollGreatFireball.block)) {
						return teachJutsu(player, itemStack, 1, "Great Fireball Jutsu");
					}
					if (itemStack.func_77973_b().equals(ItemScrollWaterPrison.block)) {
						return teachJutsu(player, itemStack, 2, "Water Prison Jutsu");
					}
					if (itemStack.func_77973_b().equals(ItemScrollEarthSpears.block)) {
						return teachJutsu(player, itemStack, 3, "Earth Spears Jutsu");
					}
					if (itemStack.func_77973_b().equals(ItemScrollFalseDarkness.block)) {
						return teachJutsu(player, itemStack, 4, "False Darkness Jutsu");
					}
					if (itemStack.func_77973_b().equals(ItemScrollFutonChakraFlow.block)) {
						return teachJutsu(player, itemStack, 5, "Futon Chakra Flow Jutsu");
					}
				}
			}
			return super.func_184645_a(player, hand);
		}

		/**
		 * Sets the jutsu wherever the interaction runs, but the chat message and the one-item
		 * shrink happen only when field_72995_K is false. It returns true, so the base interaction
		 * is skipped.
		 */
		private boolean teachJutsu(EntityPlayer player, ItemStack itemStack, int jutsuId, String jutsuName) {
			this.setJutsu(jutsuId);
			if (!this.field_70170_p.field_72995_K) {
				player.func_145747_a(
						new TextComponentString("You taught your Shinobi " + jutsuName + "!"));
				itemStack.func_190918_g(1);
			}
			return true;
		}

		@Override
	    protected void func_70619_bc() {
	        super.func_70619_bc();
	        EntityLivingBase target = this.func_70638_az();
	        if (target != null && target.func_70089_S()) {
	            double distanceToTarget = this.func_70032_d(target);
	            // A clone aimed at its own source, or a shinobi aimed at itself, drops its target.
	            // The rest of this update still works from the local target value.
	            if ((this.isClone() && target == this.original) || target == this) {
	                this.func_70624_b(null);
	            }
	            switch (this.getJutsu()) {
	                case 2 :
	                    // consumeChakra is evaluated last, so chakra is taken only after the
	                    // clone-count and cooldown checks pass, and a false result cancels the
	                    // clone.
	                    if (!this.isClone() && this.clones < 1 && this.field_70173_aa > (this.cloneLastUsed + WATERCLONE_CD)
	                            && this.consumeChakra(WATERCLONE_CHAKRA)) {
	                        this.func_184185_a(SoundEvent.field_187505_a
	                                .func_82594_a(new ResourceLocation("narutomod:kagebunshin")), 1.0F, 1.0F);
	                        this.field_70170_p.func_72838_d(new EntityCustom(this));
	                        this.cloneLastUsed = this.field_70173_aa;
	                    }
	                    // Needs the full chakra on hand before casting, but spends it and starts
	                    // the cooldown only when createJutsu returns an entity.
	                    if (!this.isClone() && !EntityWaterPrison.isEntityTrapped(target)
	                            && distanceToTarget >= 2.0D && this.field_70173_aa > (this.prisonLastUsed + WATERPRISON_CD)
	                            && this.getChakra() >= WATERPRISON_CHAKRA) {
	                        this.func_70671_ap().func_75651_a(target, 90.0F, 30.0F);
	                        Entity entity = new EntityWaterPrison.EC.Jutsu().createJutsu(this, target, 300);
	                        if (entity != null) {
	                            // Swaps the main-hand item with inventory slot 0, where
	                            // func_180482_a placed the kunai.
	                            this.swapWithInventory(net.minecraft.inventory.EntityEquipmentSlot.MAINHAND, 0);
	                            this.consumeChakra(WATERPRISON_CHAKRA);
	                            this.prisonLastUsed = this.field_70173_aa;
	                        }
	                    }
	                    break;
	                case 3 :
	                    // Casts only when the target is within 5 blocks and its field_70122_E flag
	                    // is set.
	                    if (this.getChakra() >= ENTITYSPIKE_CHAKRA && distanceToTarget < 5.0D && target.field_70122_E
	                            && this.field_70173_aa > (this.earthspikelastUsed + ENTITYSPIKE_CD)) {
	                        double dX = target.field_70165_t - this.field_70165_t;
	                        double dY = target.field_70163_u - (this.field_70163_u + this.func_70047_e());
	                        double dZ = target.field_70161_v - this.field_70161_v;
	                        // Pitch is atan2 of the drop over the horizontal distance, converted
	                        // from radians to degrees. A target 2 blocks below eye level and 2
	                        // blocks away gives atan2(2, 2) = 45 degrees, which limitAngleTo180
	                        // keeps within -180 to 180.
	                        double distance = MathHelper.func_76133_a(dX * dX + dZ * dZ);
	                        float pitch = (float) (Math.atan2(-dY, distance) * 57.29577951308232D);
	                        this.field_70125_A = limitAngleTo180(pitch);
	                        this.func_70101_b(this.field_70177_z, this.field_70125_A);
	                        (new EntityEarthSpears.EC.Jutsu()).createJutsu(this.func_184592_cb(), this, 7.0F);
	                        this.consumeChakra(ENTITYSPIKE_CHAKRA);
	                        this.earthspikelastUsed = this.field_70173_aa;
	                    }
	                    break;
	                case 4 :
	                    // On each cooldown expiry, spawns EntityFalseDarkness.EC at the target
	                    // with 4.5F, takes LIGHTNING_CHAKRA and holds the caster in place for 60
	                    // ticks.
	                    if (!this.field_70170_p.field_72995_K && this.field_70173_aa > (this.lightninglastused + LIGHTNING_CD)) {
	                        this.field_70170_p.func_72838_d(new EntityFalseDarkness.EC(this, target, 4.5F));
	                        this.consumeChakra(LIGHTNING_CHAKRA);
	                        this.lightninglastused = this.field_70173_aa;
	                        this.standStillFor(60);
	                    }
	                    break;
	                case 5 :
	                    ItemStack itemstack = this.func_184614_ca();
	                    // Needs a main-hand item that Base.isWeapon accepts. A missing tag is
	                    // created first so the stored flow id can be read and written.
	                    if (itemstack != null && EntityTameableNinja.Base.isWeapon(itemstack)) {
	                        if (!itemstack.func_77942_o())
	                            itemstack.func_77982_d(new NBTTagCompound());
	                        // Any chakra flow entity left from an earlier cast is found by the id
	                        // stored on the weapon's tag, and removed when the flow is recast.
	                        Entity oldFlow = this.field_70170_p.func_73045_a(itemstack.func_77978_p().func_74762_e("FutonChakraFlowEntityIdKey"));
	                        // On cooldown expiry, the previous flow entity is removed if it is
	                        // still there and is a ChakraFlow. The new flow's id is then written
	                        // to the weapon, so the tag points at the newest flow.
	                        if (this.field_70173_aa > (this.chakraflowLastUsed + CHAKRAFLOW_CD)) {
	                            if (oldFlow instanceof ItemFuton.ChakraFlow)
	                                oldFlow.func_70106_y();
	                            Entity entity = new ItemFuton.ChakraFlow(this, itemstack);
	                            this.field_70170_p.func_72838_d(entity);
	                            itemstack.func_77978_p().func_74768_a("FutonChakraFlowEntityIdKey", entity.func_145782_y());
	                            this.chakraflowLastUsed = this.field_70173_aa;
	                        }
	                    }
	                    break;
	                default :
	                    break;
	            }
	        }
	    }

		@Override
		public void func_70030_z() {
			super.func_70030_z();

			HashMap<String, Object> $_dependencies = new HashMap<String, Object>();
			$_dependencies.put("entity", this);
			$_dependencies.put("world", this.field_70170_p);
			ProcedureBasicNinjaSkills.executeProcedure($_dependencies);
			if (this.field_70170_p.func_175659_aa() == net.minecraft.world.EnumDifficulty.PEACEFUL) {
				this.func_70106_y();
			}
		}

		@Override
		public void func_70071_h_() {
		    super.func_70071_h_();
		    
		    if (!this.field_70170_p.field_72995_K) {
		        this.func_94061_f(EntityWaterPrison.isEntityTrapping(this));
		        
		        // A clone lasts only while its source exists, is alive and has a target; otherwise
		        // its health is set to 0.
		        if (this.isClone() && (this.original == null || !this.original.func_70089_S() || this.original.func_70638_az() == null)) {
		            this.func_70606_j(0);
		        }
		        // Runs only when the KabutoConfig switch is on and the owner has taught sealing,
		        // which set canSeal.
		        if (KabutoConfig.SINGLEPLAYER_SEALING && this.getEntityData().func_74767_n("canSeal")) {
		            EntitySealing.EC sealingEntity = getNearbySealingEntity(this);
		            if (sealingEntity != null) {
		                try {
		                    // Access the 'parts' field of the sealingEntity
		                    Field partsField = EntitySealing.EC.class.getDeclaredField("parts");
		                    partsField.setAccessible(true);
		                    EntitySealing.EntitySittingCircle[] parts = (EntitySealing.EntitySittingCircle[]) partsField.get(sealingEntity);
		                    if (parts != null) {
		                        for (EntitySealing.EntitySittingCircle part : parts) {
		                            // If this shinobi is close to any of the circles, sit in it
		                            double distance = part.func_70068_e(this);  // Calculate squared distance
		                            if (distance < 1.0) {  // Check if within 1 block
		                                this.func_184220_m(part); // Ride the circle
		                                break;
		                            }
		                        }
		                    } else {
		                        System.out.println("No parts found in sealingEntity");
		                    }
		                } catch (NoSuchFieldException | IllegalAccessException e) {
		                    e.printStackTrace();
		                }
		            } else {
		                System.out.println("No sealingEntity found for the player");
		            }
		        }
		    }
		}


		/**
		 * Searches a box reaching 1 block in each direction from the entity's position. It returns
		 * the first EntitySealing.EC in the list, or null when there is none; with several in
		 * range, list order decides.
		 */
		private EntitySealing.EC getNearbySealingEntity(Entity entity) {
		    List<Entity> nearbyEntities = this.field_70170_p.func_72872_a(EntitySealing.EC.class,
		            new AxisAlignedBB(entity.field_70165_t - 1, entity.field_70163_u - 1, entity.field_70161_v - 1,
		                    entity.field_70165_t + 1, entity.field_70163_u + 1, entity.field_70161_v + 1));
		    return nearbyEntities.isEmpty() ? null : (EntitySealing.EC) nearbyEntities.get(0);
		}

		@Override
		public void func_82196_d(EntityLivingBase target, float distanceFactor) {
			if (!this.field_70170_p.field_72995_K) {
				this.field_70146_Z.nextInt(10);
				if (this.field_70173_aa > (this.fireballLastUsed + FIREBALL_CD) && this.getJutsu() == 1) {
					this.standStillFor(10);
					int fireballs = 3;
					for (int i = 0; i < fireballs; i++) {
						// (nextFloat - 0.5) * 8 lies between -4 and 4, so each fireball lands up
						// to 4 blocks off horizontally and up to 3 blocks above the aimed height.
						double dX = target.field_70165_t - this.field_70165_t + (this.field_70146_Z.nextFloat() - 0.5D) * 8.0D;
						double dY = target.field_70163_u - (this.field_70163_u + this.field_70131_O) + this.field_70146_Z.nextFloat() * 3.0F;
						double dZ = target.field_70161_v - this.field_70161_v + (this.field_70146_Z.nextFloat() - 0.5D) * 8.0D;
						(new ItemKaton.EntityBigFireball.Jutsu()).createJutsu(this, dX, dY, dZ, 6.0F);
						this.fireballLastUsed = this.field_70173_aa;
						this.consumeChakra(FIREBALL_CHAKRA);
					}
				} else if (!this.field_70170_p.field_72995_K) {
					ItemShuriken.EntityArrowCustom entityarrow = new ItemShuriken.EntityArrowCustom(this.field_70170_p, this);
					double dX = target.field_70165_t - entityarrow.field_70165_t;
					// Aims at a third of the target's height above its bounding-box bottom, then
					// adds 0.2 per block of horizontal distance to the vertical. A target 10
					// blocks away gets 2 extra; the speed is 1.6 with no inaccuracy.
					double dY = target.func_174813_aQ().field_72338_b + target.field_70131_O / 3.0F - entityarrow.field_70163_u;
					double dZ = target.field_70161_v - entityarrow.field_70161_v;
					double horizontal = MathHelper.func_76133_a(dX * dX + dZ * dZ);
					entityarrow.func_70186_c(dX, dY + horizontal * 0.2D, dZ, 1.6F, 0.0F);
					entityarrow.func_174810_b(true);
					entityarrow.func_70243_d(false);
					entityarrow.func_70239_b(3.0D);
					entityarrow.func_70240_a(1);
					this.func_184185_a(SoundEvents.field_187737_v, 1.0F,
							1.0F / (this.field_70146_Z.nextFloat() * 0.5F + 1.0F) + 0.5F);
					entityarrow.field_70251_a = EntityArrow.PickupStatus.DISALLOWED;
					this.field_70170_p.func_72838_d(entityarrow);
				}
			}
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
		    if (source == DamageSource.field_76379_h) {
		        return false;
		    } else if (source == DamageSource.field_76368_d) {
		        this.func_70634_a(this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * 2.0D, this.field_70163_u,
		                this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * 2.0D);
		        return false;
		    } else if (!this.field_70170_p.field_72995_K) {
		        Entity attacker = source.func_76346_g();
		        if (this.field_70146_Z.nextInt(12) <= 2
		                && this.field_70173_aa > (this.sublastused + SUB_CD)) {
		            // The substitution shifts up to 1 block on x and z, sets a living attacker
		            // through func_70604_c, shows the block effect and particles, then returns
		            // false so the damage is dropped.
		            this.func_70634_a(this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * 2.0D,
		                    this.field_70163_u, this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * 2.0D);
		            if (attacker instanceof EntityLivingBase) {
		                this.func_70604_c((EntityLivingBase) attacker);
		            }
		            if (!this.field_70170_p.field_72995_K
		                    && net.minecraftforge.event.ForgeEventFactory.getMobGriefingEvent(this.field_70170_p, this)) {
		                // Requires the mob-griefing event to allow it. Places
		                // Blocks.field_150364_r at the func_177984_a position with flag 3, then
		                // launches a falling block of that state upward at 0.15. Each tick, the
		                // falling block's private value at index 3 is set to true by reflection
		                // before its normal update.
		                BlockPos pos = new BlockPos(this).func_177984_a();
		                this.field_70170_p.func_180501_a(pos, Blocks.field_150364_r.func_176223_P(), 3);
		                EntityFallingBlock fe = new net.minecraft.entity.item.EntityFallingBlock(this.field_70170_p,
		                        0.5D + pos.func_177958_n(), pos.func_177956_o(), 0.5D + pos.func_177952_p(),
		                        this.field_70170_p.func_180495_p(pos)) {
		                    @Override
		                    public void func_70071_h_() {
		                        net.minecraftforge.fml.relauncher.ReflectionHelper.setPrivateValue(
		                                net.minecraft.entity.item.EntityFallingBlock.class, this, true, 3);
		                        super.func_70071_h_();
		                    }
		                };
		                fe.field_70181_x = 0.15D;
		                this.field_70170_p.func_72838_d(fe);
		            }
		            for (int i = 0; i < 300; i++) {
		                ((net.minecraft.world.WorldServer) this.field_70170_p).func_175739_a(net.minecraft.util.EnumParticleTypes.EXPLOSION_NORMAL,
		                        this.field_70165_t + this.field_70146_Z.nextGaussian() * 0.5D,
		                        this.field_70163_u + 1.0D + this.field_70146_Z.nextDouble() * 0.8D,
		                        this.field_70161_v + this.field_70146_Z.nextGaussian() * 0.5D, 1, 0.0D, 0.0D, 0.0D, 0.0D);
		            }
		            this.sublastused = this.field_70173_aa;
		            return false;
		        }
		    }
		    return super.func_70097_a(source, amount);
		}
		

		/**
		 * Java's % keeps the sign of the dividend, so the value first falls between -360 and 360
		 * and is then shifted into the range from -180 up to but not including 180. For example,
		 * 190 becomes -170 and -200 becomes 160.
		 */
		private float limitAngleTo180(float angle) {
			angle = angle % 360.0F;
			if (angle >= 180.0F)
				angle -= 360.0F;
			if (angle < -180.0F)
				angle += 360.0F;
			return angle;
		}

		@Override
		public void func_70106_y() {
			super.func_70106_y();
			if (!this.field_70170_p.field_72995_K && this.isClone())
				this.original.clones--;
		}

		@Override
		public void func_184724_a(boolean swingingArms) {
		}

		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected void func_70609_aI() {
			if (!this.field_70170_p.field_72995_K && this.isClone()) {
				this.func_184185_a(SoundEvents.field_187547_bF, 1.0F, 1.0F);
				new net.narutomod.event.EventSetBlocks(this.field_70170_p, ImmutableMap.of(
						new BlockPos(this).func_177984_a(), Blocks.field_150358_i.func_176223_P()), 0L, 10, false, false);
				this.func_70106_y();
			} else
				super.func_70609_aI();
		}

		@Override
		protected net.minecraft.item.Item func_146068_u() {
			// Returning null means this method supplies no item.
			return null;
		}

		@Override
		public void func_70624_b(@Nullable EntityLivingBase entityIn) {
			super.func_70624_b(entityIn);
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Both sounds are looked up by name in the SoundEvent.field_187505_a registry.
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
			func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_188791_g).func_111128_a(10D);
			this.func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_111263_d).func_111128_a(0.2D);
			this.func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_111264_e).func_111128_a(3.0D);
		}

		@Override
		public boolean func_70601_bi() {
			// Natural spawns also need night or KabutoConfig.CAN_SPAWN_AT_DAY, fewer than 10 of
			// this class in the box grown by 128, a 1-in-3 roll, and a difficulty other than
			// PEACEFUL. Night means time of day strictly between 13000 and 23000, so a world time
			// of 37000 gives 13000, which falls outside.
			long time = this.field_70170_p.func_72820_D() % 24000L;
			boolean isNightTime = (time > 13000L && time < 23000L) || KabutoConfig.CAN_SPAWN_AT_DAY;
			List<Entity> nearbyEntities = this.field_70170_p.func_72872_a(this.getClass(),
					this.func_174813_aQ().func_186662_g(128.0D));
			boolean toomany = nearbyEntities.size() >= 10;
			return super.func_70601_bi() && !toomany && this.field_70146_Z.nextInt(3) == 0
					&& this.field_70170_p.func_175659_aa() != net.minecraft.world.EnumDifficulty.PEACEFUL && isNightTime;
		}

		public int getTextureIndex() {
			return this.textureIndex;
		}

		@Override
		public void func_70014_b(NBTTagCompound compound) {
			super.func_70014_b(compound);
			compound.func_74768_a("Texture", this.getTexture());
			if (this.isClone())
				compound.func_186854_a("originalUUID", this.original.func_110124_au());
		}

		@Override
		public void func_70037_a(NBTTagCompound compound) {
			super.func_70037_a(compound);
			this.setTexture(compound.func_74762_e("Texture"));
			if (this.field_70170_p instanceof net.minecraft.world.WorldServer && compound.func_186855_b("originalUUID")) {
				Entity entity = ((net.minecraft.world.WorldServer) this.field_70170_p)
						.func_175733_a(compound.func_186857_a("originalUUID"));
				if (entity instanceof EntityCustom) {
					this.original = (EntityCustom) entity;
					this.original.clones++;
				} else {
					this.func_70106_y();
				}
			}
		}

		public boolean isClone() {
			return this.original != null;
		}
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Renderer binding happens in preInit, and register itself is client-only.
		new Renderer().register();
	}

	public static class Renderer extends net.narutomod.entity.EntityRendererRegister {
		@SideOnly(Side.CLIENT)
		@Override
		public void register() {
			RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
					renderManager -> new RenderCustom(renderManager));
		}

		@SideOnly(Side.CLIENT)
		public static class RenderCustom extends EntityNinjaMob.RenderBase<EntityCustom> {
			/**
			 * Four skins indexed by the synced TEXTURE value. New shinobi pick only 0 to 2, while
			 * a saved Texture value is restored as it was stored.
			 */
			private static final String[] TEXTURE_STRINGS = { "kabutoaddon:textures/shinobi.png",
					"kabutoaddon:textures/shinobi1.png", "kabutoaddon:textures/shinobi2.png",
					"kabutoaddon:textures/shinobi3.png" };

			public RenderCustom(RenderManager renderManager) {
				// Draws with the slim 64 by 64 biped model defined below.
				super(renderManager, new ModelBiped64slim());
			}

			protected ResourceLocation func_110775_a(EntityShinobi.EntityCustom entity) {
				String texturePath = TEXTURE_STRINGS[entity.getTexture()]; // Get the texture path from the array
				return new ResourceLocation(texturePath);
			}
		}

		@SideOnly(Side.CLIENT)
		public static class ModelBiped64slim extends ModelBiped {
			/**
			 * The texture is 64 by 64 and the arms are 3 pixels wide. Each part gets a second box
			 * grown by 0.25 (0.5 for the copy of the head box). The parts pivoted at x 5 and 1.9
			 * read their own UV areas from row 48.
			 */
			public ModelBiped64slim() {
				field_78090_t = 64;
		        field_78089_u = 64;
		        field_187075_l = ModelBiped.ArmPose.EMPTY;
		        field_187076_m = ModelBiped.ArmPose.EMPTY;
		        field_78116_c = new ModelRenderer(this);
		        this.field_78116_c.func_78793_a(0.0F, 0.0F, 0.0F);
		        field_78116_c.field_78804_l.add(new ModelBox(field_78116_c, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
		        field_178720_f = new ModelRenderer(this);
		        this.field_178720_f.func_78793_a(0.0F, 0.0F, 0.0F);
		        field_178720_f.field_78804_l.add(new ModelBox(field_178720_f, 32, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.5F, false));
		        field_78115_e = new ModelRenderer(this);
		        this.field_78115_e.func_78793_a(0.0F, 0.0F, 0.0F);
		        field_78115_e.field_78804_l.add(new ModelBox(field_78115_e, 16, 16, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F, false));
		        field_78115_e.field_78804_l.add(new ModelBox(field_78115_e, 16, 32, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.25F, false));
		        field_178723_h = new ModelRenderer(this);
		        this.field_178723_h.func_78793_a(-5.0F, 2.0F, 0.0F);
		        field_178723_h.field_78804_l.add(new ModelBox(field_178723_h, 40, 16, -2.0F, -2.0F, -2.0F, 3, 12, 4, 0.0F, false));
		        field_178723_h.field_78804_l.add(new ModelBox(field_178723_h, 40, 32, -2.0F, -2.0F, -2.0F, 3, 12, 4, 0.25F, false));
				field_178724_i = new ModelRenderer(this);
				this.field_178724_i.func_78793_a(5.0F, 2.0F, 0.0F);
				field_178724_i.field_78804_l
						.add(new ModelBox(field_178724_i, 32, 48, -1.0F, -2.0F, -2.0F, 3, 12, 4, 0.0F, false));
				field_178724_i.field_78804_l
						.add(new ModelBox(field_178724_i, 48, 48, -1.0F, -2.0F, -2.0F, 3, 12, 4, 0.25F, false));
				field_178721_j = new ModelRenderer(this);
				this.field_178721_j.func_78793_a(-1.9F, 12.0F, 0.0F);
				field_178721_j.field_78804_l.add(new ModelBox(field_178721_j, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
				field_178721_j.field_78804_l.add(new ModelBox(field_178721_j, 0, 32, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.25F, false));
				field_178722_k = new ModelRenderer(this);
				this.field_178722_k.func_78793_a(1.9F, 12.0F, 0.0F);
				field_178722_k.field_78804_l.add(new ModelBox(field_178722_k, 16, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
				field_178722_k.field_78804_l.add(new ModelBox(field_178722_k, 0, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.25F, false));
			}
		}
	}
}
