// Stand-in for Minecraft's EntityDamageSource: damage dealt directly by an entity.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class EntityDamageSource extends DamageSource {
	public EntityDamageSource(String type, Entity source) {
		super(type, source, source);
	}
}
