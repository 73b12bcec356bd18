/*
 * Clears harmful effects and fire from a player on each player tick once they have an active cloak
 * and more than 5600 cloak XP from the narutomod biju manager, gated by
 * KabutoConfig.JINCHURIKIIMMNUE. init registers the inner PlayerHook on the Forge event bus, and
 * hasRinneSharingan is a separate check for the helmet item in the main hand.
 */
package net.mcreator.kabutoaddon;

import net.mcreator.kabutoaddon.item.ItemRinneSharinganHelmet;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.narutomod.entity.EntityBijuManager;
import net.narutomod.procedure.ProcedureUtils;

@ElementsKabutoaddonMod.ModElement.Tag
public class PlayerTBDefender extends ElementsKabutoaddonMod.ModElement
{
    public static boolean hasRinneSharingan(EntityLivingBase entity) {
        ItemStack mainHandStack = entity.func_184582_a(EntityEquipmentSlot.MAINHAND);
        return !mainHandStack.func_190926_b() && mainHandStack.func_77973_b() == ItemRinneSharinganHelmet.helmet;
    }

    public PlayerTBDefender(ElementsKabutoaddonMod instance) {
        super(instance, 34);}

    /**
     * Neither event.phase nor the world side is checked, so the hook runs in both the start and
     * end phase on both sides, up to twice per tick per side.
     */
    public class PlayerHook {
        @SubscribeEvent
        public void onPlayerTick(TickEvent.PlayerTickEvent event) {
            // Read each tick, so a changed config value applies without re-registering the hook.
            if (KabutoConfig.JINCHURIKIIMMNUE) {
                EntityPlayer player = event.player;
                if (EntityBijuManager.cloakLevel(player) > 0 && EntityBijuManager.getCloakXp(player, 1) > 5600) {
                    ProcedureUtils.purgeHarmfulEffects(player);
                    player.func_70066_B();
                }
            }
        }
    }

    @Override
    public void init(FMLInitializationEvent event) {
        MinecraftForge.EVENT_BUS.register(new PlayerHook());
    }
}
