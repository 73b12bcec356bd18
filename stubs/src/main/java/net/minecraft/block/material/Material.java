// Stand-in for Minecraft's Material.
package net.minecraft.block.material;

/**
 * These carry no properties, unlike the real materials.
 */
public class Material {
	public static final Material field_151579_a = new Material();
	public static final Material field_151585_k = new Material();
	public static final Material field_151575_d = new Material();
	public static final Material field_151586_h = new Material();
}
