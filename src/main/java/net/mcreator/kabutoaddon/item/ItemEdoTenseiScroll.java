/*
 * Registers a single-use summoning scroll item and the short-lived entity it places in the world.
 * Each stack's NBT holds an EdoType (1 or 2) that picks the summon and a sealed flag. On the
 * server, right-clicking the top face of a block with a sealed scroll spends 6500 chakra, spawns
 * an EntityEdoSummon on that block and unseals the scroll. That entity waits out its opening time,
 * spawns the matching mob with the player as leader, then removes itself. Hitting your own
 * matching summon with the unsealed scroll removes the summon and seals the scroll again, so
 * summoning and resealing alternate.
 */
package net.mcreator.kabutoaddon.item;

import java.util.List;

import net.mcreator.kabutoaddon.ElementsKabutoaddonMod;
import net.mcreator.kabutoaddon.entity.EntityEdotenseiItachi;
import net.mcreator.kabutoaddon.entity.EntityEdotenseiNagato;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.narutomod.Chakra;
import net.narutomod.creativetab.TabModTab;
import net.narutomod.item.ItemAsuraCanon;
import net.narutomod.item.ItemDojutsu;
import net.narutomod.item.ItemKunai;
import net.narutomod.item.ItemMangekyoSharingan;
import net.narutomod.item.ItemOnBody;
import net.narutomod.item.ItemRinnegan;
import net.narutomod.procedure.ProcedureUtils;

@ElementsKabutoaddonMod.ModElement.Tag
public class ItemEdoTenseiScroll extends ElementsKabutoaddonMod.ModElement {

    /**
     * Filled in by the registry with the item registered under this name and null until then, so
     * registerModels needs registration to have already run.
     */
    @GameRegistry.ObjectHolder("kabutoaddon:edo_tensei_scroll")
    public static final Item block = null;

    public ItemEdoTenseiScroll(ElementsKabutoaddonMod instance) {
        super(instance, 98);
    }

    @Override
    public void initElements() {
        // A supplier is queued instead of an instance, so the RangedItem is built only when the
        // element list is consumed.
        this.elements.items.add(() -> new ItemEdoTenseiScroll.RangedItem());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("kabutoaddon:edo_tensei_scroll", "inventory"));
    }

    /**
     * Scroll item whose whole state lives in the stack NBT keys EdoType and sealed. Nothing here
     * ever writes EdoType, so it must already be on the stack for the scroll to do anything.
     */
    public static class RangedItem extends Item implements ItemOnBody.Interface {
        public RangedItem() {
            this.func_77664_n();
            this.field_77777_bU = 1;
            this.func_77655_b("edo_tensei_scroll");
            this.setRegistryName("edo_tensei_scroll");
            this.func_77637_a(TabModTab.tab);
        }

        @Override
        public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
            super.func_77663_a(stack, worldIn, entityIn, itemSlot, isSelected);
            // Only fills gaps: a missing tag is created, and a missing sealed key starts as true.
            if (!stack.func_77942_o()) {
                stack.func_77982_d(new NBTTagCompound());
            }

            // The key test matters: a sealed=false written by a summon is left alone, so an opened
            // scroll is not resealed just by staying in an inventory.
            if (!stack.func_77978_p().func_74764_b("sealed")) {
                stack.func_77978_p().func_74757_a("sealed", true);
            }
        }

        @Override
        public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flagIn) {
            if (stack.func_77942_o()) {
                String tooltipText;
                // A missing key reads as 0, so a stack without EdoType, or with any value other
                // than 1 or 2, gets no extra tooltip line.
                int edoType = stack.func_77978_p().func_74762_e("EdoType");
                if (edoType == 1) {
                    tooltipText = "Edo Summoning: Nagato";
                    tooltip.add(tooltipText);
                }

                if (edoType == 2) {
                    tooltipText = "Edo Summoning: Itachi";
                    tooltip.add(tooltipText);
                }
            }

        }

        public EnumActionResult func_180614_a(EntityPlayer entity, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
            // Acts only on the server, only on the UP face, and only when the block state passes
            // func_185896_q.
            if (!world.field_72995_K && world.func_180495_p(pos).func_185896_q() && facing == EnumFacing.UP) {
                Chakra.pathway(entity);
                ItemStack stack = entity.func_184586_b(hand);
                int edoType = stack.func_77942_o() ? stack.func_77978_p().func_74762_e("EdoType") : 0;
                // The conditions run left to right, so chakra is drawn only once the scroll is
                // sealed and has a non-zero EdoType. A failed consume leaves the scroll sealed and
                // spawns nothing.
                if (stack.func_77978_p().func_74767_n("sealed") && stack.func_77978_p().func_74762_e("EdoType") != 0 && Chakra.pathway(entity).consume(6500.0D)) {
                    // Pitch is 1/(r*0.5+1)+0.5 with r in [0,1). r=0 gives 1.5 and r near 1 gives
                    // about 1.17, so each use sounds slightly different.
                    world.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, SoundEvents.field_187552_ah, SoundCategory.NEUTRAL, 1.0F, 1.0F / (field_77697_d.nextFloat() * 0.5F + 1.0F) + 0.5F);
                    EntityEdoSummon edo = new EntityEdoSummon(entity, edoType);
                    // Centres the summon entity on the clicked block, 1.1 above its base, facing
                    // the player's yaw. For example, pos (10, 64, -3) gives (10.5, 65.1, -2.5).
                    edo.func_70012_b(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 1.1D, pos.func_177952_p() + 0.5D, entity.field_70177_z, 0.0F);
                    world.func_72838_d(edo);
                    if (!stack.func_77942_o()) {
                        stack.func_77982_d(new NBTTagCompound());
                    }
                    // Unsealing blocks a second summon from this scroll until func_111207_a seals
                    // it again.
                    stack.func_77978_p().func_74757_a("sealed", false);
                }
            }

            // PASS is returned whether or not a summon happened.
            return EnumActionResult.PASS;
        }

        /**
         * Reseals the scroll when its holder hits a summon they lead. The target's class must
         * match EdoType (1 Nagato, 2 Itachi), the hit must be server-side, and the stack in that
         * hand must be unsealed. The target is then removed with smoke and true is returned; any
         * other hit returns false and changes nothing.
         */
        public boolean func_111207_a(ItemStack stack, EntityPlayer playerIn, EntityLivingBase target, EnumHand hand) {
            int edoType = stack.func_77942_o() ? stack.func_77978_p().func_74762_e("EdoType") : 0;
            if (target instanceof EntityEdotenseiNagato.EntityCustom && !playerIn.field_70170_p.field_72995_K && edoType == 1) {
                ItemStack heldStack = playerIn.func_184586_b(hand);
                EntityEdotenseiNagato.EntityCustom nagato = (EntityEdotenseiNagato.EntityCustom) target;
                // The leader check ties resealing to the player set as leader at spawn, so a
                // scroll held by any other player cannot dismiss the summon.
                if (playerIn == nagato.getLeader() && heldStack.func_77942_o() && !heldStack.func_77978_p().func_74767_n("sealed")) {
                    ProcedureUtils.poofWithSmoke(target);
                    target.func_70106_y();
                    heldStack.func_77978_p().func_74757_a("sealed", true);
                    return true;
                }
            }
            if (target instanceof EntityEdotenseiItachi.EntityCustom && !playerIn.field_70170_p.field_72995_K && edoType == 2) {
                ItemStack heldStack = playerIn.func_184586_b(hand);
                EntityEdotenseiItachi.EntityCustom itachi = (EntityEdotenseiItachi.EntityCustom) target;
                if (playerIn == itachi.getLeader() && heldStack.func_77942_o() && !heldStack.func_77978_p().func_74767_n("sealed")) {
                    ProcedureUtils.poofWithSmoke(target);
                    target.func_70106_y();
                    heldStack.func_77978_p().func_74757_a("sealed", true);
                    return true;
                }
            }
            return false;
        }

        // Opened scroll that spawns the chosen summon once the opening time has passed
        public static class EntityEdoSummon extends Entity {
            private EntityEdotenseiItachi.EntityCustom itachi;
            private EntityEdotenseiNagato.EntityCustom nagato;
            /**
             * Ticks to wait before the summon appears; the spawn happens once the age counter
             * exceeds 30.
             */
            private final int openScrollTime = 30;
            private int type;
            /**
             * Only the two-argument constructor sets this, and it is never saved, so on the server
             * any instance without it is removed on its next tick.
             */
            private EntityLivingBase summoner;

            public EntityEdoSummon(World world) {
                super(world);
                this.func_70105_a(1.0F, 0.2F);
            }

            /**
             * Used by the scroll: takes the world from the summoner and records which mob to
             * spawn.
             */
            public EntityEdoSummon(EntityLivingBase summonerIn, int typeIn) {
                this(summonerIn.field_70170_p);
                this.summoner = summonerIn;
                this.type = typeIn;
            }

            @Override
            protected void func_70088_a() {
            }

            @Override
            public void func_70071_h_() {
                super.func_70071_h_();
                // On the server, an instance without a summoner is removed at once. On the client,
                // such an instance falls through, skips spawning and only removes itself after the
                // wait.
                if (!this.field_70170_p.field_72995_K && this.summoner == null) {
                    this.func_70106_y();
                } else {
                    if (this.field_70173_aa > this.openScrollTime) {
                        if (this.summoner != null) {
                            if (type == 1) {
                                this.nagato = new EntityEdotenseiNagato.EntityCustom(this.field_70170_p);
                                // The dojutsu stack gets the new mob as its owner before being
                                // equipped on the head.
                                ItemStack dojutsuStack = new ItemStack(ItemRinnegan.helmet, 1);
                                ((ItemDojutsu.Base) dojutsuStack.func_77973_b()).setOwner(dojutsuStack, this.nagato);
                                this.nagato.func_184201_a(EntityEquipmentSlot.HEAD, dojutsuStack);
                                this.nagato.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemEdoTenseiRobe.body, 1));
                                this.nagato.setItemToInventory(new ItemStack(ItemAsuraCanon.block), 0);
                                // Setting the summoner as leader is what later lets that player
                                // reseal the scroll by hitting this mob.
                                this.nagato.setLeader(this.summoner);
                                // Spawns at the scroll entity's own position, turned to the
                                // summoner's current yaw with level pitch.
                                this.nagato.func_70012_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.summoner.field_70177_z, 0.0F);
                                this.field_70170_p.func_72838_d(this.nagato);
                                ProcedureUtils.poofWithSmoke(this.nagato);
                            }
                            if (type == 2) {
                                this.itachi = new EntityEdotenseiItachi.EntityCustom(this.field_70170_p);
                                ItemStack dojutsuStack = new ItemStack(ItemMangekyoSharingan.helmet, 1);
                                ((ItemDojutsu.Base) dojutsuStack.func_77973_b()).setOwner(dojutsuStack, this.itachi);
                                this.itachi.func_184201_a(EntityEquipmentSlot.HEAD, dojutsuStack);
                                this.itachi.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemEdoTenseiRobe.body, 1));
                                this.itachi.setItemToInventory(new ItemStack(ItemKunai.block), 0);
                                this.itachi.setLeader(this.summoner);
                                this.itachi.func_70012_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.summoner.field_70177_z, 0.0F);
                                this.field_70170_p.func_72838_d(this.itachi);
                                ProcedureUtils.poofWithSmoke(this.itachi);
                            }
                        }
                        // Removed after the wait whatever the type; a type other than 1 or 2
                        // spawns nothing.
                        this.func_70106_y();
                    }
                }
            }

            /**
             * Neither NBT hook stores anything, so type and summoner are lost on save and a
             * reloaded instance is removed by the null-summoner check.
             */
            @Override
            protected void func_70037_a(NBTTagCompound compound) {
            }

            @Override
            protected void func_70014_b(NBTTagCompound compound) {
            }
        }
        @Override
        public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
            // A right-click in the air only starts holding the item in that hand and reports
            // SUCCESS; summoning needs a block face.
            entity.func_184598_c(hand);
            return new ActionResult(EnumActionResult.SUCCESS, entity.func_184586_b(hand));
        }
        @Override
        public EnumAction func_77661_b(ItemStack itemstack) {
            return EnumAction.BOW;
        }
        @Override
        public int func_77626_a(ItemStack itemstack) {
            // 72000 ticks is one hour at 20 ticks a second, so the hold effectively lasts until
            // released.
            return 72000;
        }
    }
}
