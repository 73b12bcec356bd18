// Stand-in for Minecraft's EntitySelectors: the entity predicates the mod uses.
package net.minecraft.util;

import com.google.common.base.Predicate;

import net.minecraft.entity.Entity;

public class EntitySelectors {
	/** Entities that are not spectators; the stand-in has no spectators, so every living entity passes. */
	public static final Predicate<Entity> field_188444_d = entity -> entity != null && !entity.field_70128_L;
}
