// Stand-in for Minecraft's SoundEvents: the vanilla sounds the mod names.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

/**
 * New, unregistered sounds, unlike Minecraft's registry lookup.
 */
public class SoundEvents {
	public static final SoundEvent field_187547_bF = new SoundEvent(new ResourceLocation("entity.player.attack.sweep"));
	public static final SoundEvent field_187552_ah = new SoundEvent(new ResourceLocation("entity.generic.eat"));
	public static final SoundEvent field_187728_s = new SoundEvent(new ResourceLocation("item.armor.equip_generic"));
	public static final SoundEvent field_187737_v = new SoundEvent(new ResourceLocation("entity.generic.explode"));
}
