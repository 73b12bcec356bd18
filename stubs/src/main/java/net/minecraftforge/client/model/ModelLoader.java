// Stand-in for Forge's ModelLoader: records the model location set for each item and metadata; no model is loaded.
package net.minecraftforge.client.model;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader {
	private static final Map<Item, Map<Integer, ModelResourceLocation>> customModels = new LinkedHashMap<>();

	/** Sets the model location of that item and metadata, as the item's inventory model. */
	public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {
		customModels.computeIfAbsent(item, k -> new HashMap<>()).put(metadata, model);
	}

	/** Stand-in accessor: the location set for that item and metadata, or null. */
	@Nullable
	public static ModelResourceLocation getCustomModelResourceLocation(Item item, int metadata) {
		Map<Integer, ModelResourceLocation> byMeta = customModels.get(item);
		return byMeta == null ? null : byMeta.get(metadata);
	}

	/** Stand-in accessor: every location set, by item, then by metadata. */
	public static Map<Item, Map<Integer, ModelResourceLocation>> getCustomModelResourceLocations() {
		return Collections.unmodifiableMap(customModels);
	}
}
