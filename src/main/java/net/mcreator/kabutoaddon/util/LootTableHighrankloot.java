/*
 * Registers the loot table id "kabutoaddon:highrankloot" with LootTableList when the mod
 * initialises.
 */
package net.mcreator.kabutoaddon.util;

import net.mcreator.kabutoaddon.ElementsKabutoaddonMod;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.LootTableList;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;

@ElementsKabutoaddonMod.ModElement.Tag
public class LootTableHighrankloot extends ElementsKabutoaddonMod.ModElement {
	public LootTableHighrankloot(ElementsKabutoaddonMod instance) {
		super(instance, 116);
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// The id is built from the "kabutoaddon" namespace and the "highrankloot" path; any other
		// code that uses this table must use the same pair.
		LootTableList.func_186375_a(new ResourceLocation("kabutoaddon", "highrankloot"));
	}
}
