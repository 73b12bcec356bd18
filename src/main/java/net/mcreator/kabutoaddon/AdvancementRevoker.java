/*
 * On a death respawn, removes one fixed advancement from both the old and the new server player's
 * advancement records, then revokes every criterion on the progress object taken from the new
 * record. The hook is put on the Forge event bus during init through registerAdvancementRevoker,
 * and from then on onPlayerClone runs for each clone event. PlayerAdvancements keeps its progress
 * in private maps: one keyed by ResourceLocation, one keyed by Advancement. AdvancementProgress
 * keeps its criteria in a private map. Reflection reaches all three. Reflection failures are
 * printed and caught inside the handler, so they never leave the event handler.
 */
package net.mcreator.kabutoaddon;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementManager;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.advancements.CriterionProgress;
import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@ElementsKabutoaddonMod.ModElement.Tag
public class AdvancementRevoker extends ElementsKabutoaddonMod.ModElement {
    public AdvancementRevoker(ElementsKabutoaddonMod instance) {
        super(instance, 32);
    }

    @Override
    public void init(FMLInitializationEvent event) {
        registerAdvancementRevoker();
    }

    // Method to register the event handlers
    public static void registerAdvancementRevoker() {
        // Each call registers a new handler instance, so a second call would make every death
        // clone run the removal twice.
        MinecraftForge.EVENT_BUS.register(new AdvancementPlayerHook());
    }

    // Forge event handler class
    public static class AdvancementPlayerHook {
        // Event method for player clone
        @SubscribeEvent
        public void onPlayerClone(PlayerEvent.Clone event) {
            // Clones that are not caused by death, such as returning from the End, fail isWasDeath
            // and keep the advancement.
            if (event.getEntityPlayer() instanceof EntityPlayerMP && event.isWasDeath()) {
                EntityPlayerMP originalPlayer = (EntityPlayerMP) event.getOriginal();
                EntityPlayerMP clonedPlayer = (EntityPlayerMP) event.getEntityPlayer();

                MinecraftServer server = originalPlayer.func_184102_h();
                // The manager is needed only to turn the id into an Advancement object, because
                // the tracked maps use that object as their key.
                AdvancementManager manager = server.func_191949_aK();

                PlayerAdvancements originalPlayerAdvancements = originalPlayer.func_192039_O();
                // If both players return the same PlayerAdvancements object, the removals below
                // simply run twice on the same maps, which Map.remove tolerates.
                PlayerAdvancements clonedPlayerAdvancements = clonedPlayer.func_192039_O();

                try {
                    // Use reflection to access the private 'advancements' map in PlayerAdvancements
                    Field advancementsMapField = PlayerAdvancements.class.getDeclaredField("advancements");
                    // getDeclaredField throws NoSuchFieldException when no field has this exact
                    // name at run time; setAccessible is required because the field is private.
                    advancementsMapField.setAccessible(true);
                    Map<ResourceLocation, AdvancementProgress> originalAdvancementsMap =
                            (Map<ResourceLocation, AdvancementProgress>) advancementsMapField.get(originalPlayerAdvancements);
                    Map<ResourceLocation, AdvancementProgress> clonedAdvancementsMap =
                            (Map<ResourceLocation, AdvancementProgress>) advancementsMapField.get(clonedPlayerAdvancements);

                    // Use reflection to access the private 'trackedAdvancements' map in PlayerAdvancements
                    Field trackedAdvancementsField = PlayerAdvancements.class.getDeclaredField("trackedAdvancements");
                    trackedAdvancementsField.setAccessible(true);
                    Map<Advancement, AdvancementProgress> originalTrackedAdvancements =
                            (Map<Advancement, AdvancementProgress>) trackedAdvancementsField.get(originalPlayerAdvancements);
                    Map<Advancement, AdvancementProgress> clonedTrackedAdvancements =
                            (Map<Advancement, AdvancementProgress>) trackedAdvancementsField.get(clonedPlayerAdvancements);

                    // Retrieve the advancement with the specified ResourceLocation
                    ResourceLocation advancementId = new ResourceLocation("narutomod", "sharinganopened");

                    // The same id is used for the lookup and for the map keys, so the two kinds of
                    // removal target one advancement.
                    Advancement advancement = manager.func_192778_a(advancementId);

                    // Check if the advancement exists in the player's advancements
                    if (originalAdvancementsMap.containsKey(advancementId)) {
                        // Both progress objects are read before the removals, so the cloned one
                        // can still be revoked after it has left the maps.
                        AdvancementProgress originalProgress = originalAdvancementsMap.get(advancementId);
                        // Only the original player's map is checked, so the cloned map may have no
                        // entry here.
                        AdvancementProgress clonedProgress = clonedAdvancementsMap.get(advancementId);

                        // Remove the advancement from the maps
                        originalAdvancementsMap.remove(advancementId);
                        originalTrackedAdvancements.remove(advancement);
                        clonedAdvancementsMap.remove(advancementId);
                        clonedTrackedAdvancements.remove(advancement);

                        // Use reflection to access the private 'criteria' map in AdvancementProgress
                        Field criteriaField = AdvancementProgress.class.getDeclaredField("criteria");
                        // The criteria come from the cloned player's progress; the original
                        // progress object's criteria are left as they are.
                        criteriaField.setAccessible(true);
                        Map<String, CriterionProgress> criteriaProgress =
                                (Map<String, CriterionProgress>) criteriaField.get(clonedProgress);

                        // Revoke criteria from the advancement
                        for (CriterionProgress criterionProgress : criteriaProgress.values()) {
                            // The lookup asks for a no-argument method and repeats for each
                            // criterion; an empty criteria map means nothing is revoked.
                            Method revokeMethod = CriterionProgress.class.getDeclaredMethod("revoke");
                            revokeMethod.setAccessible(true);
                            revokeMethod.invoke(criterionProgress);
                        }
                    }
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (ReflectiveOperationException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
