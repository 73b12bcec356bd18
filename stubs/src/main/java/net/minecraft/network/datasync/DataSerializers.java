// Stand-in for Minecraft's DataSerializers: the kinds the mod's data parameters use.
package net.minecraft.network.datasync;

import java.util.UUID;

import com.google.common.base.Optional;

/**
 * These only make keys; Minecraft's also write, read and copy values.
 */
public class DataSerializers {
	public static final DataSerializer<Byte> field_187191_a = new DataSerializer<>();
	public static final DataSerializer<Integer> field_187192_b = new DataSerializer<>();
	public static final DataSerializer<Float> field_187193_c = new DataSerializer<>();
	public static final DataSerializer<Boolean> field_187198_h = new DataSerializer<>();
	public static final DataSerializer<Optional<UUID>> field_187203_m = new DataSerializer<>();
}
