// Part of the narutomod stand-in (not a narutomod class): the callback of a named jutsu that spawns no entity.
// Casting it switches the jutsu on for the caster, kept in the caster's entity data as the boolean
// "narutomod.<jutsu name>"; its effects are not simulated. It succeeds on the server only.
package net.narutomod.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

class JutsuState implements ItemJutsu.IJutsuCallback {
	private final String key;

	JutsuState(String name) {
		this.key = "narutomod." + name;
	}

	@Override
	public boolean createJutsu(ItemStack stack, EntityLivingBase entity, float power) {
		if (entity.field_70170_p.field_72995_K)
			return false;
		entity.getEntityData().func_74757_a(key, true);
		return true;
	}

	@Override
	public boolean isActivated(EntityLivingBase entity) {
		return entity.getEntityData().func_74767_n(key);
	}
}
