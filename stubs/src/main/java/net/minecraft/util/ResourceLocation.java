// Stand-in for Minecraft's ResourceLocation: a "domain:path" name, domain "minecraft" by default.
package net.minecraft.util;

public class ResourceLocation implements Comparable<ResourceLocation> {
	protected final String field_110626_a;
	protected final String field_110625_b;

	public ResourceLocation(String name) {
		int i = name.indexOf(':');
		// Lower-cases in the default locale, where Minecraft uses Locale.ROOT.
		this.field_110626_a = (i > 0 ? name.substring(0, i) : "minecraft").toLowerCase();
		this.field_110625_b = (i >= 0 ? name.substring(i + 1) : name).toLowerCase();
	}

	public ResourceLocation(String domain, String path) {
		this.field_110626_a = domain.toLowerCase();
		this.field_110625_b = path.toLowerCase();
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ResourceLocation && toString().equals(o.toString());
	}

	@Override
	public int hashCode() {
		return toString().hashCode();
	}

	@Override
	public int compareTo(ResourceLocation o) {
		return toString().compareTo(o.toString());
	}

	@Override
	public String toString() {
		return field_110626_a + ":" + field_110625_b;
	}
}
