/*
 * Registers a "raikiri" entity built on the chidori entity, with a damage multiplier of 60.
 * createChidori builds one for a summoner, plays the chidori sound at the summoner's position,
 * writes the new entity's id into the given stack's tag under "ChidoriEntityIdKey" and spawns it.
 * Each tick, once the entity's age reaches its duration, that key is removed from the summoner's
 * offhand item.
 */
package net.mcreator.kabutoaddon.entity;

import net.mcreator.kabutoaddon.ElementsKabutoaddonMod;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.narutomod.entity.EntityChidori;

@ElementsKabutoaddonMod.ModElement.Tag
public class EntityRaikiri extends ElementsKabutoaddonMod.ModElement {
    public static final int ENTITYID = 117;
    public static final int ENTITYID_RANGED = 118;

    public EntityRaikiri(ElementsKabutoaddonMod instance) {
        super(instance, 96);
    }

    @Override
    public void initElements() {
        // Tracker settings are a range of 64, updates every 3 ticks, and velocity updates sent.
        elements.entities.add(() -> EntityEntryBuilder.create().entity(EC.class)
                .id(new ResourceLocation("kabutoaddon", "raikiri"), ENTITYID).name("raikiri").tracker(64, 3, true).build());
    }

    public static class EC extends EntityChidori.EC {
        private EntityLivingBase summoner;
        private int duration;

        /**
         * This constructor leaves summoner null, so the deactivation check in the tick never fires
         * for such instances.
         */
        public EC(World world) {
            super(world);
            this.func_70105_a(0.1f, 0.1f);
        }

        public EC(EntityLivingBase summonerIn, double chakraBurnPerSec, int durationIn) {
            super(summonerIn, chakraBurnPerSec, durationIn);
            this.summoner = summonerIn;
            this.duration = durationIn;
        }

        /**
         * Age over 40, capped at 1; at 20 ticks this gives 0.5.
         */
        private float getGrowth() {
            return Math.min(this.field_70173_aa / 40.0F, 1.0F);
        }

        // Once the duration has run out, the chidori id is cleared from the summoner's offhand item
        @Override
        public void func_70071_h_() {
            super.func_70071_h_();
            // The parent tick runs first, and the check repeats on every tick after the duration
            // is reached.
            if (this.summoner != null && this.field_70173_aa >= this.duration) {
                jutsuDeactivate(this.summoner);
            }
        }

        private static void jutsuDeactivate(EntityLivingBase entity) {
            ItemStack offhandItem = entity.func_184592_cb();
            // The tag check keeps the key removal from running on a stack without a tag.
            if (offhandItem != null && offhandItem.func_77942_o()) {
                offhandItem.func_77978_p().func_82580_o("ChidoriEntityIdKey");
            }
        }

        protected float damageMultiplier() {
            return 60.0f;
        }

        public static void createChidori(EntityLivingBase summoner, double chakraBurnPerSec, int durationIn, ItemStack stack) {
            EC entity = new EC(summoner, chakraBurnPerSec, durationIn);
            summoner.field_70170_p.func_184148_a(null, summoner.field_70165_t, summoner.field_70163_u, summoner.field_70161_v,
                SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("narutomod:chidori")), SoundCategory.PLAYERS,
                1.0f, 1.0f);
            // The stack must already carry a tag, since its tag is written directly.
            stack.func_77978_p().func_74768_a("ChidoriEntityIdKey", entity.func_145782_y());
            summoner.field_70170_p.func_72838_d(entity);
        }

    }

}
