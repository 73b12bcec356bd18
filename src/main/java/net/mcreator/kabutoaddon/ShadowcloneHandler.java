/*
 * Gives players marked with the clone NBT key a 36000-tick lifetime, counted per player in an NBT
 * timer, with action-bar countdown messages and a forced kill at the end. A keepShadowclone game
 * rule, created with a false default on world load, suspends the countdown while it is true. init
 * registers the inner PlayerHook, and its tick handler writes the rule value into the outer
 * keepShadowclone field as it checks it.
 */
package net.mcreator.kabutoaddon;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

@ElementsKabutoaddonMod.ModElement.Tag
public class ShadowcloneHandler extends ElementsKabutoaddonMod.ModElement {
	/**
	 * The presence of this NBT key marks a player as a clone; the timer removes it after the kill.
	 */
	public final static String OGCLONE_KEY = "I_am_clone_ogCloneIDKey";
	public ShadowcloneHandler(ElementsKabutoaddonMod instance) {
		super(instance, 39);
	}
	private static final String KEEPSHADOWCLONE = "keepShadowclone";
	boolean keepShadowclone = false;
	private int wait = 0;

public class PlayerHook {
    private static final int TIMER_DURATION = 36000; // 30 minutes in ticks (30 * 60 * 20)
    private int wait = 0;

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        EntityPlayer player = event.player;
        NBTTagCompound entityData = player.getEntityData();

        // The timer only runs for tagged clones, once per tick (the END phase), and only while the
        // keepShadowclone rule is false.
        if (event.phase == TickEvent.Phase.END && entityData.func_74764_b(OGCLONE_KEY)
                && !(keepShadowclone = player.field_70170_p.func_82736_K().func_82766_b(KEEPSHADOWCLONE))) {
            // A missing timer reads as 0, so a newly tagged clone starts at tick 1; the value
            // carries over between ticks in the player's data.
            int timer = entityData.func_74762_e("CloneKillTimer");
            timer++;

            // Integer division: timer 1 gives 1799, and timer 35999 gives 0.
            int secondsLeft = (TIMER_DURATION - timer) / 20;

            // Display time left at specific intervals
            if (secondsLeft > 1790 && secondsLeft < 1800) { // 30 minutes
                player.func_146105_b(new TextComponentString(I18n.func_74838_a("30 minutes left as a shadow clone")), true);
            }
            if (secondsLeft < 1200 && secondsLeft > 1190) { // 20 minutes
                player.func_146105_b(new TextComponentString(I18n.func_74838_a("20 minutes left as a shadow clone")), true);
            }
            if (secondsLeft < 600 && secondsLeft > 590) { // 10 minutes
                player.func_146105_b(new TextComponentString(I18n.func_74838_a("10 minutes left as a shadow clone")), true);
            }
            if (secondsLeft < 300 && secondsLeft > 290) { // 5 minutes
                player.func_146105_b(new TextComponentString(I18n.func_74838_a("5 minutes left as a shadow clone")), true);
            }
            // Covers the final minute, secondsLeft 59 down to 0, with the action-bar flag so each
            // line replaces the previous one.
            if (secondsLeft >= 0 && secondsLeft < 60) { // Last minute
                player.func_146105_b(new TextComponentString(I18n.func_74838_a("Time shadow clone has left: ") + String.format("%d", secondsLeft)), true);
            }

            // Removing the key and the timer after the damage ends the countdown, so the player is
            // no longer handled as a clone.
            if (timer >= TIMER_DURATION) {
                player.func_70097_a(DamageSource.field_191291_g, 100.0F);
                player.func_145747_a(new TextComponentString("You were killed as a clone."));
                entityData.func_82580_o(OGCLONE_KEY);
                entityData.func_82580_o("CloneKillTimer");
            } else {
                entityData.func_74768_a("CloneKillTimer", timer);
            }
        }
    }

		@SubscribeEvent
		public void onWorldLoad(WorldEvent.Load event) {
			World world = event.getWorld();
			// Server only, and only when the world lacks the rule, so an existing setting is kept.
			if (!world.field_72995_K && !world.func_82736_K().func_82765_e(KEEPSHADOWCLONE)) {
				world.func_82736_K().func_180262_a(KEEPSHADOWCLONE, "false",
						GameRules.ValueType.BOOLEAN_VALUE);
			}

		}

	}

	@Override
	public void init(FMLInitializationEvent event) {
		MinecraftForge.EVENT_BUS.register(new PlayerHook());
	}
}
