// Stand-in for narutomod's ItemClothesHokage: the hokage robe (a robe registered by NarutomodMod as
// narutomod:clothes_hokagebody) and its model, holding only the members this mod calls.
package net.narutomod.item;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ItemClothesHokage {
	@GameRegistry.ObjectHolder("narutomod:clothes_hokagebody")
	public static final Item body = null;

	/** The robe's worn model: the biped's parts. */
	public static class ModelRobeHokage extends ModelBiped {
		public ModelRobeHokage() {
			super();
		}
	}
}
