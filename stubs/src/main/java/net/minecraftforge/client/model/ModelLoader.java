// Stand-in for Forge's ModelLoader: no model is loaded.
package net.minecraftforge.client.model;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader {
	/** Sets the model location of that item and metadata, as the item's inventory model: nothing is loaded here. */
	public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {
	}
}
