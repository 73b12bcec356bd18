// Stand-in for Minecraft's EntityDamageSourceIndirect: damage dealt through one entity on behalf of another.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class EntityDamageSourceIndirect extends EntityDamageSource {
	public EntityDamageSourceIndirect(String type, Entity source, Entity indirectEntity) {
		super(type, source);
		this.indirect = indirectEntity;
	}

	private final Entity indirect;

	@Override
	public Entity func_76346_g() {
		return indirect;
	}
}
