// Stand-in for Forge's LivingDropsEvent: a dying entity is about to drop its items; cancelable.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

@Cancelable
public class LivingDropsEvent extends LivingEvent {
	/**
	 * No drops list, unlike Forge.
	 */
	private final DamageSource source;

	public LivingDropsEvent(EntityLivingBase entity, DamageSource source) {
		super(entity);
		this.source = source;
	}

	public DamageSource getSource() {
		return source;
	}
}
