// Stand-in for Forge's EntityEntry: an entity class under its registry name, with its network id, tracking and egg.
package net.minecraftforge.fml.common.registry;

import net.minecraft.entity.Entity;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class EntityEntry extends IForgeRegistryEntry.Impl<EntityEntry> {
	private final Class<? extends Entity> cls;
	private final String name;
	public final int networkId;
	public final int trackingRange;
	public final int updateFrequency;
	public final int[] egg;

	public EntityEntry(Class<? extends Entity> cls, String name, int networkId, int trackingRange, int updateFrequency, int[] egg) {
		this.cls = cls;
		this.name = name;
		this.networkId = networkId;
		this.trackingRange = trackingRange;
		this.updateFrequency = updateFrequency;
		this.egg = egg;
	}

	public Class<? extends Entity> getEntityClass() {
		return cls;
	}

	public String getName() {
		return name;
	}
}
