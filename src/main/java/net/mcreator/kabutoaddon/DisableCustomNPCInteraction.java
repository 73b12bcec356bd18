package net.mcreator.kabutoaddon;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/**
 * Mod element that drops the "MindTransferEntityIdKey" player tag when a player carrying it stands
 * near a CustomNPCs entity.
 */
@ElementsKabutoaddonMod.ModElement.Tag
public class DisableCustomNPCInteraction extends ElementsKabutoaddonMod.ModElement {

    public DisableCustomNPCInteraction(ElementsKabutoaddonMod instance) {
        super(instance, 123);
    }

    /**
     * Logs whether CustomNPCs is present at init.
     */
    public static class ModChecker {
        public static void customnpcs() {
            // Check if the CustomNPCs mod is loaded
            if (Loader.isModLoaded("customnpcs")) {
                System.out.println("CustomNPCs mod is loaded!");
            } else {
                System.out.println("CustomNPCs mod is not loaded.");
            }
        }
    }

    /**
     * Inner (non-static) class, so an instance needs an enclosing DisableCustomNPCInteraction;
     * init registers one on the event bus.
     */
    public class PlayerHook {
        @SubscribeEvent
        public void onPlayerTick(TickEvent.PlayerTickEvent event) {
            // Server side only; the tag lives in server entity data, so client ticks return at
            // once.
            if (event.player.field_70170_p.field_72995_K)
                return;

            EntityPlayer player = event.player;
            // Both conditions are needed: the NPC class lookup below only runs for tagged players
            // on a server with CustomNPCs loaded.
            if (player.getEntityData().func_74764_b("MindTransferEntityIdKey") && Loader.isModLoaded("customnpcs")) {
                try {
                    // Class for CustomNPCs entity, looked up by name so CustomNPCs is not needed at compile time
                    Class<?> customNpcClass = Class.forName("noppes.npcs.api.entity.EntityCustomNPC");
                    // Player bounding box grown by one block on every side, so NPCs touching or
                    // within a block count.
                    AxisAlignedBB searchBox = player.func_174813_aQ().func_186662_g(1.0D);

                    List<?> entities = player.field_70170_p.func_72872_a(Entity.class, searchBox);

                    // Check if any of the nearby entities is a CustomNPC
                    boolean foundNpc = entities.stream().anyMatch(entity -> customNpcClass.isInstance(entity));

                    // Any single matching entity clears the tag; with no match the tag stays and
                    // the check repeats next tick.
                    if (foundNpc) {
                        player.getEntityData().func_82580_o("MindTransferEntityIdKey");
                        System.out.println("Tag 'MindTransferEntityIdKey' removed from player due to proximity to a CustomNPC.");
                    }
                } catch (ClassNotFoundException e) {
                    // Reached when CustomNPCs is loaded but the named class is absent; the tag is
                    // left in place.
                    System.out.println("CustomNPCs mod is loaded, but ICustomNpc class could not be found.");
                }
            }
        }
    }

    @Override
    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // Logs whether the mod is loaded and registers the tick hook
        ModChecker.customnpcs();
        MinecraftForge.EVENT_BUS.register(new PlayerHook());
    }
}
