// Stand-in for Minecraft's ModelResourceLocation: a resource location with a variant ("domain:path#variant").
package net.minecraft.client.renderer.block.model;

import net.minecraft.util.ResourceLocation;

public class ModelResourceLocation extends ResourceLocation {
	/** variant */
	private final String field_177519_c;

	public ModelResourceLocation(String pathIn) {
		this(pathIn.indexOf('#') >= 0 ? pathIn.substring(0, pathIn.indexOf('#')) : pathIn, pathIn.indexOf('#') >= 0 ? pathIn.substring(pathIn.indexOf('#') + 1) : "normal");
	}

	public ModelResourceLocation(ResourceLocation location, String variant) {
		this(location.toString(), variant);
	}

	public ModelResourceLocation(String location, String variant) {
		super(location);
		// An empty variant stays empty here, where Minecraft's class turns it into "normal".
		this.field_177519_c = variant.toLowerCase();
	}

	@Override
	public String toString() {
		return super.toString() + "#" + this.field_177519_c;
	}
}
