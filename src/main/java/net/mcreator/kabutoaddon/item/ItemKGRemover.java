/*
 * Adds an item, registered as kg_remover, that a player uses in an eating action to strip a fixed
 * set of narutomod progress. initElements queues a supplier for ItemFoodCustom, and the
 * client-only registerModels binds the Forge-filled block field to the kg_remover inventory model.
 * Using the item starts only when the entity's func_184812_l_ check is false. The effects live in
 * func_77849_c: after the superclass runs, and only when world.field_72995_K is false, it runs
 * eleven distinct advancement revoke commands through the server and passes twelve narutomod items
 * to the player's func_174925_a.
 */
package net.mcreator.kabutoaddon.item;

import java.util.List;

import net.mcreator.kabutoaddon.ElementsKabutoaddonMod;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.narutomod.item.ItemBakuton;
import net.narutomod.item.ItemByakugan;
import net.narutomod.item.ItemFutton;
import net.narutomod.item.ItemGourd;
import net.narutomod.item.ItemHyoton;
import net.narutomod.item.ItemJinton;
import net.narutomod.item.ItemJiton;
import net.narutomod.item.ItemRanton;
import net.narutomod.item.ItemShakuton;
import net.narutomod.item.ItemSharingan;
import net.narutomod.item.ItemShikotsumyaku;
import net.narutomod.item.ItemYooton;

@ElementsKabutoaddonMod.ModElement.Tag
public class ItemKGRemover extends ElementsKabutoaddonMod.ModElement {
    /**
     * Forge injects this from the kabutoaddon:kg_remover entry; it is null until item registration
     * runs, and registerModels reads it.
     */
    @GameRegistry.ObjectHolder("kabutoaddon:kg_remover")
    public static final Item block = null;

    public ItemKGRemover(ElementsKabutoaddonMod instance) {
        super(instance, 26);
    }

    @Override
    public void initElements() {
        elements.items.add(() -> new ItemKGRemover.ItemFoodCustom());
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("kabutoaddon:kg_remover", "inventory"));
    }

    public static class ItemFoodCustom extends ItemFood {
        public ItemFoodCustom() {
            // ItemFood takes hunger amount, saturation modifier and the wolf-food flag; with an
            // amount of 0 the saturation works out to 0 × 0.6 × 2 = 0, so eating restores nothing
            // by itself.
            super(0, 0.6F, false);
            this.func_77625_d(1);
            this.func_77655_b("kg_remover");
            this.setRegistryName("kg_remover");
            this.func_77637_a(CreativeTabs.field_78026_f);
        }

        public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag) {
            // The leading § sequence is a Minecraft formatting code kept inside the literal. This
            // line is added before the superclass appends its own tooltip lines.
            String tooltipText = "§dOnly works with cheats enabled";
            tooltip.add(tooltipText);
            super.func_77624_a(stack, world, tooltip, flag);
        }

        public EnumAction func_77661_b(ItemStack par1ItemStack) {
            // EAT for every stack gives the use the eating animation whatever the stack holds.
            return EnumAction.EAT;
        }

        public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
            // The held stack is read once and returned unchanged in both branches, so this method
            // never alters the stack count itself.
            ItemStack stack = entity.func_184586_b(hand);
            // When func_184812_l_ is true the use is rejected with FAIL and func_184598_c is never
            // reached for that entity.
            if (entity.func_184812_l_()) {
                return new ActionResult(EnumActionResult.FAIL, stack);
            } else {
                // The consumption effects in func_77849_c are not run from here; this branch only
                // calls func_184598_c and reports SUCCESS.
                entity.func_184598_c(hand);
                return new ActionResult(EnumActionResult.SUCCESS, stack);
            }
        }

        protected void func_77849_c(ItemStack itemStack, World world, EntityPlayer entity) {
            // The superclass handling runs first. The server instance is fetched on either side
            // but is only used inside the check below.
            super.func_77849_c(itemStack, world, entity);
            MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
            // For an EntityPlayer parameter, the instanceof test only rules out a null entity, so
            // the guard effectively depends on field_72995_K alone.
            if (!world.field_72995_K && entity instanceof EntityPlayer) {
                // Each command names the player through func_70005_c_ and uses the only mode, so
                // it revokes exactly one advancement. For example, a player named Steve yields
                // /advancement revoke Steve only narutomod:shakuton_acquired.
                String command = "/advancement revoke " + entity.func_70005_c_() + " only narutomod:shakuton_acquired";
                String command1 = "/advancement revoke " + entity.func_70005_c_() + " only narutomod:bakuton_acquired";
                String command2 = "/advancement revoke " + entity.func_70005_c_() + " only narutomod:ranton_acquired";
                String command3 = "/advancement revoke " + entity.func_70005_c_() + " only narutomod:jiton_acquired";
                String command4 = "/advancement revoke " + entity.func_70005_c_() + " only narutomod:futton_acquired";
                String command5 = "/advancement revoke " + entity.func_70005_c_() + " only narutomod:yooton_acquired";
                String command6 = "/advancement revoke " + entity.func_70005_c_() + " only narutomod:hyoton_acquired";
                String command7 = "/advancement revoke " + entity.func_70005_c_() + " only narutomod:kekkei_tota_awakened";
                String command8 = "/advancement revoke " + entity.func_70005_c_() + " only narutomod:shikotsumyaku_acquired";
                String command9 = "/advancement revoke " + entity.func_70005_c_() + " only narutomod:sharinganopened";
                String command10 = "/advancement revoke " + entity.func_70005_c_() + " only narutomod:byakuganopened";
                // Each string goes to func_71556_a with the server itself as the sender argument.
                // command is submitted on this line and again on the next, and command1 through
                // command10 follow once each in order.
                server.func_184102_h().func_71187_D().func_71556_a(server, command);
                server.func_184102_h().func_71187_D().func_71556_a(server, command);
                server.func_184102_h().func_71187_D().func_71556_a(server, command1);
                server.func_184102_h().func_71187_D().func_71556_a(server, command2);
                server.func_184102_h().func_71187_D().func_71556_a(server, command3);
                server.func_184102_h().func_71187_D().func_71556_a(server, command4);
                server.func_184102_h().func_71187_D().func_71556_a(server, command5);
                server.func_184102_h().func_71187_D().func_71556_a(server, command6);
                server.func_184102_h().func_71187_D().func_71556_a(server, command7);
                server.func_184102_h().func_71187_D().func_71556_a(server, command8);
                server.func_184102_h().func_71187_D().func_71556_a(server, command9);
                server.func_184102_h().func_71187_D().func_71556_a(server, command10);
                // Each line wraps a narutomod item in a one-item stack only to read the item back
                // with func_77973_b. It then passes that item to func_174925_a on the entity's
                // field_71071_by with -1, -1 and null.
                entity.field_71071_by.func_174925_a((new ItemStack(ItemSharingan.helmet, 1)).func_77973_b(), -1, -1, null);
                entity.field_71071_by.func_174925_a((new ItemStack(ItemJinton.block, 1)).func_77973_b(), -1, -1, null);
                entity.field_71071_by.func_174925_a((new ItemStack(ItemByakugan.helmet, 1)).func_77973_b(), -1, -1, null);
                entity.field_71071_by.func_174925_a((new ItemStack(ItemBakuton.block, 1)).func_77973_b(), -1, -1, null);
                entity.field_71071_by.func_174925_a((new ItemStack(ItemHyoton.block, 1)).func_77973_b(), -1, -1, null);
                entity.field_71071_by.func_174925_a((new ItemStack(ItemJiton.block, 1)).func_77973_b(), -1, -1, null);
                entity.field_71071_by.func_174925_a((new ItemStack(ItemShakuton.block, 1)).func_77973_b(), -1, -1, null);
                entity.field_71071_by.func_174925_a((new ItemStack(ItemYooton.block, 1)).func_77973_b(), -1, -1, null);
                entity.field_71071_by.func_174925_a((new ItemStack(ItemRanton.block, 1)).func_77973_b(), -1, -1, null);
                entity.field_71071_by.func_174925_a((new ItemStack(ItemFutton.block, 1)).func_77973_b(), -1, -1, null);
                entity.field_71071_by.func_174925_a((new ItemStack(ItemShikotsumyaku.block, 1)).func_77973_b(), -1, -1, null);
                // ItemGourd contributes its body field, while the other items use their helmet or
                // block fields.
                entity.field_71071_by.func_174925_a((new ItemStack(ItemGourd.body, 1)).func_77973_b(), -1, -1, null);
            }

        }

        public int func_77626_a(ItemStack stack) {
            // Returns the constant 60 for any stack; nothing in the stack changes it.
            return 60;
        }
    }
}
