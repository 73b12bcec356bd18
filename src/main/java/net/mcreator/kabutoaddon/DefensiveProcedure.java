/*
 * Tracks a per-player guard state in entity data and shows feedback when a guarding entity is
 * attacked. executeProcedure is handed the "entity" and "world" dependencies. While the player
 * stays in what the code calls defensive mode, it counts up the BlockTime entry and sets the
 * blocking flag. It also grants brief Resistance, at a chakra cost, while the player sneaks.
 * PlayerHook, registered at init, reads only the blocking flag. When an attacked entity is still
 * using an item with that flag set, it plays a clash sound and may place a light block. The two
 * parts share state only through the entity data keys.
 */
package net.mcreator.kabutoaddon;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.narutomod.Chakra;
import net.narutomod.Particles;
import net.narutomod.block.BlockLightSource;
import net.narutomod.entity.EntityBijuManager;
import net.narutomod.event.EventSetBlocks;

@ElementsKabutoaddonMod.ModElement.Tag
public class DefensiveProcedure extends ElementsKabutoaddonMod.ModElement {

    /**
     * Requires a non-null "entity", which must be an EntityPlayerMP because it is cast before any
     * type check, and a non-null "world"; a missing key is logged and the call returns without
     * changes.
     */
    public static void executeProcedure(Map<String, Object> dependencies) {
        if (dependencies.get("entity") == null) {
            System.err.println("Failed to load dependency entity for procedure DefensiveProcedure!");
            return;
        }
        if (dependencies.get("world") == null) {
            System.err.println("Failed to load dependency world for procedure BasicNinjaSkills!");
            return;
        }
        EntityPlayerMP entity = (EntityPlayerMP) dependencies.get("entity");
        World world = (World) dependencies.get("world");

        if (!world.field_72995_K) {
            if (entity instanceof EntityPlayerMP) {

                // Chakra guard is only available while no cloak is active
                if (EntityBijuManager.cloakLevel(entity) <= 0) {
                    // Check if player is in defensive mode
                    if (entity.func_184585_cz()) {
                        // Blocking stops once the player's own BlockTime reaches 45
                        if (entity.getEntityData().func_74762_e(BLOCKTIME) >= 45) {
                            entity.getEntityData().func_74757_a(BLOCKING, false);
                        } else {
                            entity.getEntityData().func_74768_a(BLOCKTIME, entity.getEntityData().func_74762_e(BLOCKTIME) + 1);
                            entity.getEntityData().func_74757_a(BLOCKING, true);
                        }
                        // Check if player is sneaking
                        if (entity.func_70093_af()) {
                            // Check if player has enough chakra
                            if (Chakra.pathway(entity).consume(KabutoConfig.CHAKRA_GUARD, true)) {
                                // Giving Resistance IV for 1 second to prevent damage to player
                                int resistanceDuration = 20;
                                // Amplifier 3 means level IV because amplifiers count from zero.
                                int resistanceAmplifier = 3;
                                PotionEffect resistanceEffect = new PotionEffect(MobEffects.field_76429_m, resistanceDuration, resistanceAmplifier);
                                entity.func_70690_d(resistanceEffect);
                                System.out.println("BlockTime: " + entity.getEntityData().func_74762_e(BLOCKTIME));
                                System.out.println("blocking: " + isBlocking(entity));
                                // Shift binds tighter than OR, so the first value is 0xFFF6 with a
                                // random high byte of 32 to 63. For example, a roll of 0 gives
                                // 0x2000FFF6. The second value is a random 10 to 34.
                                Particles.spawnParticle(entity.field_70170_p, Particles.Types.SMOKE, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 10, 0d, 0d, 0d, 0, 0, 0, new int[]{0xFFF6 | (32 + entity.func_70681_au().nextInt(32)) << 24, 10 + entity.func_70681_au().nextInt(25), 0, 240, -1, 0});
                            }
                        }
                    } else {
                        // Player returned to normal mode, so set the time back to 0
                        entity.getEntityData().func_74768_a(BLOCKTIME, 0);
                        entity.getEntityData().func_74757_a(BLOCKING, false);
                    }
                }

            }
        }
    }

    public DefensiveProcedure(ElementsKabutoaddonMod instance) {
        super(instance, 61);
    }

    /**
     * Keys of each player's own block time and blocking flag in its entity data.
     */
    private static final String BLOCKTIME = "BlockTime";
    private static final String BLOCKING = "blocking";
    /**
     * Reads the same key that executeProcedure writes, which is how the attack hook learns the
     * guard state.
     */
    private static boolean isBlocking(Entity entity){return entity.getEntityData().func_74767_n(BLOCKING);}

    /**
     * Receives attacks on every living entity, not just players. In this code, the blocking flag
     * is set only by executeProcedure on players, which limits the effect to them.
     */
    public class PlayerHook {
        @SubscribeEvent
        public void onAttacked(LivingAttackEvent event) {
            // Shows the clash effect only while the target is using an item and its own
            // blocking flag is set; it does not cancel the attack.
            if (event.getEntity() instanceof EntityLivingBase &&
                    ((EntityLivingBase)event.getEntity()).func_184585_cz() && isBlocking(event.getEntity()))
            {
                // The sound is found by the registry name kabutoaddon:clash and played at volume 1
                // and pitch 10 at the target's position.
                event.getEntity().field_70170_p.func_184148_a(null,event.getEntity().field_70165_t, event.getEntity().field_70163_u,
                        event.getEntity().field_70161_v,SoundEvent.field_187505_a.func_82594_a(
                                new ResourceLocation("kabutoaddon:clash")), SoundCategory.NEUTRAL, 1f, 10f);
                BlockPos pos = event.getEntity().func_180425_c();
                // The light block is requested only when the check on the target's current
                // position passes; otherwise only the sound plays.
                if (event.getEntity().field_70170_p.func_175623_d(pos))
                    new EventSetBlocks(event.getEntity().field_70170_p, ImmutableMap.of(pos,
                            BlockLightSource.block.func_176223_P()),0L,2,false,false);
            }
        }


    }

    @Override
    public void init(FMLInitializationEvent event)
    {
        // PlayerHook is an inner class, so it is created through this element instance when it is
        // registered.
        MinecraftForge.EVENT_BUS.register(new PlayerHook());
    }
}
