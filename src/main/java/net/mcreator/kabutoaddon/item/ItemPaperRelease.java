/*
 * Defines a paper-themed jutsu item with three jutsus, plus the entity and armor model behind the
 * wings jutsu. Casting PAPERWINGS spawns an EntityPaperFlight and writes its entity id into the
 * item stack's NBT under ID_KEY. Each second the entity charges chakra and refreshes flight and
 * speed on its summoner. It removes itself when the summoner is gone, chakra runs out, or the
 * stack no longer holds its id. The item's tick clears a stale id, and getArmorModel draws
 * PaperWings only while that id is present. Sneak-using the item with the bomb jutsu selected
 * detonates the player's own nearby paper bombs for a chakra cost.
 */
package net.mcreator.kabutoaddon.item;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.mcreator.kabutoaddon.ElementsKabutoaddonMod;
import net.mcreator.kabutoaddon.entity.EntityPaperBombBarrage;
import net.mcreator.kabutoaddon.entity.EntityPaperStorm;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.narutomod.Chakra;
import net.narutomod.ModConfig;
import net.narutomod.creativetab.TabModTab;
import net.narutomod.item.ItemJutsu;
import net.narutomod.item.ItemOnBody;
import net.narutomod.potion.PotionFlight;
import net.narutomod.procedure.ProcedureUtils;

/**
 * Mod element that feeds the item and the flight entity into the mod's registration lists and
 * binds the item's inventory model.
 */
@ElementsKabutoaddonMod.ModElement.Tag
public class ItemPaperRelease extends ElementsKabutoaddonMod.ModElement {
 	/**
 	 * Filled in by the registry after the item is registered and null before that, so
 	 * registerModels and getData depend on registration having run.
 	 */
 	@GameRegistry.ObjectHolder("kabutoaddon:paper_release")
	public static final Item block = null;
	/**
	 * Network id passed to EntityEntryBuilder for EntityPaperFlight, so it must not clash with
	 * another entity id in this mod.
	 */
	public static final int ENTITYID = 137;
    /**
     * NBT key on the item stack holding the live flight entity's id; the entity, the item tick,
     * the armor model and the jutsu callbacks all read or write it.
     */
    private static final String ID_KEY = "paperFlightEntityIDKey";
    
    /**
     * RangedItem indexes defaultCooldownMap with each jutsu's .index, so these values must stay
     * valid indices into that array.
     */
    public static final ItemJutsu.JutsuEnum PAPERWINGS = new ItemJutsu.JutsuEnum(0, "paper_wings", 'A', 100D, new EntityPaperFlight.Jutsu());
    public static final ItemJutsu.JutsuEnum PAPERSTORM = new ItemJutsu.JutsuEnum(1, "paper_storm", 'B', 100D, new EntityPaperStorm.EC.Jutsu());
    public static final ItemJutsu.JutsuEnum PAPERBOMB = new ItemJutsu.JutsuEnum(2, "paper_bomb_barrage", 'B', 100D, new EntityPaperBombBarrage.EC.Jutsu());

    
    public ItemPaperRelease(ElementsKabutoaddonMod instance) {
        super(instance, 119);
    }

    @Override
    public void initElements() {
        // The array order here is the order the item offers the jutsus in.
        elements.items.add(() -> new RangedItem(new ItemJutsu.JutsuEnum[] {PAPERWINGS, PAPERSTORM, PAPERBOMB}));
        // Tracking range 64, update every tick, with velocity updates sent.
        elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityPaperFlight.class)
                .id(new ResourceLocation("kabutoaddon", "paper_wings"), ENTITYID).name("paper_wings").tracker(64, 1, true).build());
    }
    
    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        // Client-only; relies on block already being set by the object holder.
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("kabutoaddon:paper_release", "inventory"));
    }


    /**
     * The one jutsu item: bomb detonation is handled here, and casting goes through
     * ItemJutsu.Base.
     */
    public static class RangedItem extends ItemJutsu.Base implements ItemOnBody.Interface {
    
        public RangedItem(ItemJutsu.JutsuEnum... list) {
            super(ItemJutsu.JutsuEnum.Type.OTHER, list);
            this.func_77655_b("paper_release");
            this.setRegistryName("paper_release");
            this.func_77637_a(TabModTab.tab);
            // All three jutsus start with a zero default cooldown.
            this.defaultCooldownMap[PAPERWINGS.index] = 0;
            this.defaultCooldownMap[PAPERSTORM.index] = 0;
            this.defaultCooldownMap[PAPERBOMB.index] = 0;

        }

        /**
         * Same texture for every slot and layer type.
         */
        public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
            return "kabutoaddon:textures/paperwing.png";
        }

        @Override
        public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
            super.func_77624_a(itemstack, world, list, flag);
            ItemJutsu.JutsuEnum jutsu = this.getCurrentJutsu(itemstack);
            // The extra tooltip line appears only while the bomb jutsu is selected.
            if (jutsu == PAPERBOMB) {
                String tooltipText = "Shift right click to explode all bombs in vicinity";
                list.add(TextFormatting.WHITE + I18n.func_74838_a(tooltipText) + TextFormatting.RESET);
            }
            
        }            
        
        @Override
        public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        ItemStack itemStack = player.func_184586_b(hand);
        ItemJutsu.JutsuEnum jutsu = this.getCurrentJutsu(itemStack);
        int playerID = player.func_145782_y();
    
        // Sneak-use with the bomb jutsu detonates this player's bombs nearby
        if (player.func_70093_af() && jutsu == PAPERBOMB) {
            // Searches a box grown by 30 blocks on each side of the player's bounding box.
            List<EntityPaperBombBarrage.EC> entities = world.func_72872_a(
                EntityPaperBombBarrage.EC.class, 
                player.func_174813_aQ().func_186662_g(30d)
            );

            // Keeps only bombs whose entity data holds an "entityID" equal to this player's entity
            // id, so other players' bombs and untagged bombs are left alone.
            List<EntityPaperBombBarrage.EC> matchingEntities = entities.stream()
                .filter(entity -> entity.getEntityData().func_74764_b("entityID") && 
                        entity.getEntityData().func_74762_e("entityID") == playerID)
                .collect(Collectors.toList());

            if (!matchingEntities.isEmpty()) {
                // Cost scales with the count: 4 bombs cost 40 chakra. Payment is all or nothing,
                // and if consume fails no bomb is removed.
                double cost = 10d * matchingEntities.size();
                if (Chakra.pathway(player).consume(cost)) {
                    // Each bomb removed also triggers its own strength-3 explosion at the bomb, with
                    // the player as exploder. The mob griefing event decides whether blocks are damaged.
                    for (EntityPaperBombBarrage.EC entity : matchingEntities) {
                        entity.func_70106_y();
                        player.field_70170_p.func_72885_a(
                            player,
                            entity.field_70165_t, 
                            entity.field_70163_u, 
                            entity.field_70161_v, 
                            3.0F, 
                            false, 
                            ForgeEventFactory.getMobGriefingEvent(player.field_70170_p, player)
                        );
                    }
                }
            }
            // SUCCESS is returned even when nothing matched or chakra was short, so a sneak-use
            // with this jutsu never reaches the normal casting in super.
            return new ActionResult<>(EnumActionResult.SUCCESS, itemStack);
        }

        // Every other use, including sneaking with another jutsu, goes to ItemJutsu.Base.
        return super.func_77659_a(world, player, hand);
        }

        @Override
        public void func_77663_a(ItemStack itemstack, World world, Entity entity, int itemSlot, boolean isSelected) {
            super.func_77663_a(itemstack, world, entity, itemSlot, isSelected);
            EntityPlayer player = (EntityPlayer) entity;
            boolean hasPaperId = itemstack.func_77978_p().func_74764_b(ID_KEY);
            
            // Drop the stored id once the flight entity no longer exists
            if (hasPaperId) {
                // An entity id only resolves while that entity is loaded in this world. Removing
                // the key also hides the wings, since getArmorModel tests the same key.
                Entity entityById = entity.field_70170_p.func_73045_a(itemstack.func_77978_p().func_74762_e(ID_KEY));
                if (entityById == null) {
                    itemstack.func_77978_p().func_82580_o(ID_KEY);
                }
            }
        }

        @SideOnly(Side.CLIENT)
        @Override
        public ModelBiped getArmorModel(EntityLivingBase living, ItemStack stack, EntityEquipmentSlot slot,
                ModelBiped defaultModel) {
            // Wings are drawn only while ID_KEY is present; otherwise null is returned and the
            // caller falls back to its own model.
            boolean hasId = stack.func_77978_p().func_74764_b(ID_KEY);
            if (hasId) {
                // One PaperWings instance is created lazily per item and reused. The pose flags
                // below are therefore copied from the current wearer on every call.
                if (armorModel == null) {
                armorModel = new PaperWings();
            }
            
                armorModel.field_78117_n = living.func_70093_af();
                armorModel.field_78093_q = living.func_184218_aH();
                armorModel.field_78091_s = living.func_70631_g_();
                return armorModel;
            }
        return null;
        }
        

        /**
         * Client-side cache for getArmorModel.
         */
        @SideOnly(Side.CLIENT)
        private ModelBiped armorModel;

            /**
             * Part of ItemOnBody.Interface.
             */
            @Override
            public boolean showSkinLayer() {
                return true;
            }
                
            @Override
            public ItemOnBody.BodyPart showOnBody() {
                return ItemOnBody.BodyPart.NONE;
            }


        }
    
    /**
     * Small helper entity that keeps one summoner airborne while chakra lasts. Its link to the
     * item is only the id stored in the stack's NBT.
     */
    public static class EntityPaperFlight extends Entity {
        /**
         * Null for instances built through the World-only constructor; func_70071_h_ then removes
         * the entity.
         */
        private EntityLivingBase summoner;
        /**
         * Null unless the casting stack held an ItemJutsu.Base item.
         */
        private ItemStack usingItemstack;

        public EntityPaperFlight(World worldIn) {
            super(worldIn);
            // Tiny box so the helper barely occupies space.
            this.func_70105_a(0.01F, 0.01F);
        }
        
        /**
         * Used by Jutsu.createJutsu; starts the entity at the summoner's position.
         */
        protected EntityPaperFlight(EntityLivingBase summonerIn, ItemStack stack) {
            this(summonerIn.field_70170_p);
            this.summoner = summonerIn;
            this.func_70107_b(summonerIn.field_70165_t, summonerIn.field_70163_u, summonerIn.field_70161_v);
            if (stack.func_77973_b() instanceof ItemJutsu.Base) {
                this.usingItemstack = stack;
            }
        }
        @Override
        protected void func_70088_a() {
        }

            
        @Override
        public void func_70106_y() {
            super.func_70106_y();
        }

        @Override
        public void func_70071_h_() {
            super.func_70071_h_();
            // For a player summoner the stack is looked up again through
            // ProcedureUtils.getMatchingItemStack on each tick. For other summoners the stored
            // reference is used as is.
            ItemStack stack = this.summoner instanceof EntityPlayer ? ProcedureUtils.getMatchingItemStack((EntityPlayer) this.summoner, usingItemstack) : this.usingItemstack;
            if (summoner != null && summoner.func_70089_S()) {
                // Once per second: pay chakra and refresh flight, or end the jutsu
                if (this.field_70173_aa % 20 == 2) {
                    // Each payment costs 0.3 of PAPERWINGS.chakraUsage.
                    if (Chakra.pathway(summoner).consume(PAPERWINGS.chakraUsage * 0.3D)) {
                        // The entity follows the summoner only once per second, on each paid
                        // cycle.
                        this.func_70107_b(summoner.field_70165_t, summoner.field_70163_u, summoner.field_70161_v);
                        summoner.func_70690_d(new PotionEffect(PotionFlight.potion, 60, 1, false, false));
                        summoner.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 60, 3, false, false));
                        summoner.func_70066_B();
                    } else {
                        this.func_70106_y();
                    }
                }
            } else {
                this.func_70106_y();
            }
            // With no stack (a non-player summoner with no usable item) the id check is skipped.
            if (stack != null) {
                int id = stack.func_77978_p().func_74762_e(ID_KEY);
                int eid = this.func_145782_y();
                // The entity removes itself once the key is gone (a toggle-off or the item tick)
                // or holds another id, such as a newer flight's.
                if (!stack.func_77978_p().func_74764_b(ID_KEY) || id != eid) {
                    this.func_70106_y();
                }
            }
        }
        
        private void setNewCooldown() {
        }

        /**
         * Nothing is read or written here, so an instance recreated from save has no summoner and
         * removes itself on its first tick.
         */
        protected void func_70037_a(NBTTagCompound compound) {
        }

        protected void func_70014_b(NBTTagCompound compound) {
        }

        /**
         * Callback for PAPERWINGS that toggles a flight on or off for the casting stack.
         */
        public static class Jutsu implements ItemJutsu.IJutsuCallback {

            @Override
            public boolean createJutsu(ItemStack stack, EntityLivingBase entity, float power) {
                // A missing key reads as 0 from NBT. The instanceof test below then decides
                // whether a live flight exists.
                Entity entity1 = entity.field_70170_p.func_73045_a(stack.func_77978_p().func_74762_e(ID_KEY));
                // Cast is unchecked and player is not used afterwards.
                EntityPlayer player = (EntityPlayer) entity; // Cast entity to player
                // Casting again while active toggles the wings off
                if (entity1 instanceof EntityPaperFlight) {
                    entity1.func_70106_y();
                    stack.func_77978_p().func_82580_o(ID_KEY);
                    // Returns false after switching off and true after a new flight is spawned.
                    return false;
                }

                // The new flight's id is written into the stack after it is spawned, so the
                // entity, the item tick and getData can find it again.
                entity1 = new EntityPaperFlight(entity, stack);
                entity.field_70170_p.func_72838_d(entity1);
                stack.func_77978_p().func_74768_a(ID_KEY, entity1.func_145782_y());
                return true;
            }

            @Override
            public boolean isActivated(EntityLivingBase entity) {
                // Check if there is an active EntityPaperFlight instance belonging to the player
                return getData(entity) != null;
            }

            /**
             * Only players count. It returns data only when their matching stack's stored id
             * resolves to a live EntityPaperFlight, and isActivated is just this non-null test.
             */
            @Nullable
            @Override
            public ItemJutsu.IJutsuCallback.JutsuData getData(EntityLivingBase entity) {
                if (entity instanceof EntityPlayer) {
                    ItemStack stack = ProcedureUtils.getMatchingItemStack((EntityPlayer) entity, block);
                    if (stack != null && stack.func_77942_o() && stack.func_77978_p().func_74764_b(ID_KEY)) {
                        Entity entity1 = entity.field_70170_p.func_73045_a(stack.func_77978_p().func_74762_e(ID_KEY));
                        return entity1 instanceof EntityPaperFlight ? new ItemJutsu.IJutsuCallback.JutsuData(entity1, stack) : null;
                    }
                }
                return null;
            }
        }
    }

    /**
     * Wing model drawn in place of the armor model while a flight is active. The left and right
     * wings each hang a second joint off a first, so outer segments follow inner ones.
     */
    public static class PaperWings extends ModelBiped {

        /**
         * Set in func_78087_a from config and movement, and only read there.
         */
        private boolean isNarutoRun;
        private final ModelRenderer leftWing;
        private final ModelRenderer leftJoint1;
        private final ModelRenderer leftJoint2;
        private final ModelRenderer rightWing;
        private final ModelRenderer rightJoint1;
        private final ModelRenderer rightJoint2;
        private final ModelRenderer bb_main;
        private float textureOffset = 0.0F;
    
        public PaperWings() {
            // Must match the size of the wing texture, or the box UVs below will sample the wrong
            // area.
            this.field_78090_t = 128; // texture width
            this.field_78089_u = 64; // texture height
    
            leftWing = new ModelRenderer(this);
            // Pivot of the left wing. rightWing uses the same point with x negated.
            leftWing.func_78793_a(3.84F, 0.1435F, 1.6884F);
    
            leftJoint1 = new ModelRenderer(this);
            leftJoint1.func_78793_a(0.0F, 0.0F, 0.0F);
            leftWing.func_78792_a(leftJoint1);
            // Radians: about 60 degrees of yaw and minus 30 degrees of roll. The right side uses
            // the negated values.
            setRotationAngle(leftJoint1, 0.0F, 1.0472F, -0.5236F);
            leftJoint1.field_78804_l.add(new ModelBox(leftJoint1, 22, 13, -5.066F, 0.8565F, -0.6119F, 4, 10, 18, 0.0F, false));
            leftJoint1.field_78804_l.add(new ModelBox(leftJoint1, 70, 10, -5.566F, 0.3565F, -0.6119F, 5, 11, 17, 0.0F, false));
            leftJoint1.field_78804_l.add(new ModelBox(leftJoint1, 51, 0, -6.066F, -0.1435F, -0.6119F, 6, 12, 16, 0.0F, false));
    
            leftJoint2 = new ModelRenderer(this);
            // Pivoted near the far end of leftJoint1 and added as its child, so it inherits
            // leftJoint1's rotation.
            leftJoint2.func_78793_a(-2.959F, 4.9778F, 14.9858F);
            leftJoint1.func_78792_a(leftJoint2);
            // About minus 60 degrees of pitch and 45 degrees of yaw, relative to leftJoint1.
            setRotationAngle(leftJoint2, -1.0472F, 0.7854F, 0.0F);
            leftJoint2.field_78804_l.add(new ModelBox(leftJoint2, 0, -34, -0.1557F, 1.5F, 1.9023F, 0, 3, 34, 0.0F, false));
            leftJoint2.field_78804_l.add(new ModelBox(leftJoint2, 26, 3, -0.6557F, 0.0F, 1.4023F, 1, 5, 32, 0.0F, false));
            leftJoint2.field_78804_l.add(new ModelBox(leftJoint2, 64, 4, -1.1557F, -1.5F, 1.4023F, 2, 7, 30, 0.0F, false));
            leftJoint2.field_78804_l.add(new ModelBox(leftJoint2, 1, 1, -1.6557F, -3.0F, 1.4023F, 3, 9, 27, 0.0F, false));
            leftJoint2.field_78804_l.add(new ModelBox(leftJoint2, 11, 9, -2.1557F, -4.5F, 0.4023F, 4, 11, 24, 0.0F, false));
    
            rightWing = new ModelRenderer(this);
            // The right side mirrors the left: x offsets and y/z angles are negated and each box
            // is built mirrored.
            rightWing.func_78793_a(-3.84F, 0.1435F, 1.6884F);
    
            rightJoint1 = new ModelRenderer(this);
            rightJoint1.func_78793_a(0.0F, 0.0F, 0.0F);
            rightWing.func_78792_a(rightJoint1);
            setRotationAngle(rightJoint1, 0.0F, -1.0472F, 0.5236F);
            rightJoint1.field_78804_l.add(new ModelBox(rightJoint1, 22, 13, 1.066F, 0.8565F, -0.6119F, 4, 10, 18, 0.0F, true));
            rightJoint1.field_78804_l.add(new ModelBox(rightJoint1, 70, 10, 0.566F, 0.3565F, -0.6119F, 5, 11, 17, 0.0F, true));
            rightJoint1.field_78804_l.add(new ModelBox(rightJoint1, 51, 0, 0.066F, -0.1435F, -0.6119F, 6, 12, 16, 0.0F, true));
    
            rightJoint2 = new ModelRenderer(this);
            rightJoint2.func_78793_a(2.959F, 4.9778F, 14.9858F);
            rightJoint1.func_78792_a(rightJoint2);
            setRotationAngle(rightJoint2, -1.0472F, -0.7854F, 0.0F);
            rightJoint2.field_78804_l.add(new ModelBox(rightJoint2, 0, -34, 0.1557F, 1.5F, 1.9023F, 0, 3, 34, 0.0F, true));
            rightJoint2.field_78804_l.add(new ModelBox(rightJoint2, 26, 3, -0.3443F, 0.0F, 1.4023F, 1, 5, 32, 0.0F, true));
            rightJoint2.field_78804_l.add(new ModelBox(rightJoint2, 64, 4, -0.8443F, -1.5F, 1.4023F, 2, 7, 30, 0.0F, true));
            rightJoint2.field_78804_l.add(new ModelBox(rightJoint2, 1, 1, -1.3443F, -3.0F, 1.4023F, 3, 9, 27, 0.0F, true));
            rightJoint2.field_78804_l.add(new ModelBox(rightJoint2, 11, 9, -1.8443F, -4.5F, 0.4023F, 4, 11, 24, 0.0F, true));
    
            bb_main = new ModelRenderer(this);
            // Body part pivoted at y 24. Both boxes cover the same region, and the second is
            // inflated by 0.5 to form an outer shell with its own texture area.
            bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
            bb_main.field_78804_l.add(new ModelBox(bb_main, 42, 0, -8.0F, -22.0F, 2.0F, 15, 7, 5, 0.0F, false));
            bb_main.field_78804_l.add(new ModelBox(bb_main, 19, 29, -8.0F, -22.0F, 2.0F, 15, 7, 5, 0.5F, true));
        }
    
        @Override
        public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor) {
            textureOffset += 0.0025F;
            if (textureOffset > 1.0F) textureOffset -= 1.0F;
            // Scrolls the texture horizontally by 0.01 per age tick; at ageInTicks 50 the u offset
            // is 0.5.
            GlStateManager.func_179094_E();
            GlStateManager.func_179128_n(5890); // GL_TEXTURE
            GlStateManager.func_179096_D();
            GlStateManager.func_179137_b(ageInTicks * 0.01D, 0.0D, 0.0D);
            GlStateManager.func_179128_n(5888); // GL_MODELVIEW
            leftWing.func_78785_a(scaleFactor);
            rightWing.func_78785_a(scaleFactor);
            bb_main.func_78785_a(scaleFactor);
            GlStateManager.func_179128_n(5890);
            // Resets the texture matrix to identity after drawing so later draws do not inherit
            // the scroll.
            GlStateManager.func_179096_D();
            GlStateManager.func_179128_n(5888);
            GlStateManager.func_179121_F();
    
        // Flap amplitude is at most 0.65 rad. These angles are set after the parts are drawn, so
        // they only affect a later draw, and func_78087_a may overwrite them first with its 1.1
        // joint factor.
        float wingFlapAngle = MathHelper.func_76134_b(ageInTicks * 0.3F) * 0.65F;
        leftWing.field_78796_g = -wingFlapAngle;
        rightWing.field_78796_g = wingFlapAngle;
        
        leftJoint2.field_78796_g = -wingFlapAngle * 1.3F;
        rightJoint2.field_78796_g = wingFlapAngle * 1.3F;
        
        }
    
        /**
         * Writes the x, y and z rotation of one part, and is used for the fixed rest pose in the
         * constructor.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }
    
        @Override
        public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
        // Runs the biped pose first, then overrides the wing yaw.
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);

        float wingFlapAngle = MathHelper.func_76134_b(ageInTicks * 0.3F) * 0.65F;
        leftWing.field_78796_g = -wingFlapAngle;
        rightWing.field_78796_g = wingFlapAngle;
        
        leftJoint2.field_78796_g = -wingFlapAngle * 1.1F;
        rightJoint2.field_78796_g = wingFlapAngle * 1.1F;

        // True only when config enables it, the entity is not in the func_184218_aH state, the
        // entity is not a player with the field_75100_b capability, and the move since the
        // previous tick position reaches 0.125 by func_189985_c.
        this.isNarutoRun = ModConfig.NARUTO_RUN
        && !entity.func_184218_aH() 
        && !(entity instanceof EntityPlayer && ((EntityPlayer)entity).field_71075_bZ.field_75100_b)
        && entity.func_174791_d().func_178786_a(entity.field_70142_S, entity.field_70137_T, entity.field_70136_U).func_189985_c() >= 0.125D;

		// Flip the flap direction while running
		if (isNarutoRun) {
		    // Only the outer wings flip; the second joints keep the unflipped angles set above.
		    leftWing.field_78796_g = wingFlapAngle;
	        rightWing.field_78796_g = -wingFlapAngle;
		
		}
        }
    }
}
