/*
 * Registers the loot table id "kabutoaddon:midrankloot" with LootTableList when the mod
 * initialises.
 */
package net.mcreator.kabutoaddon.util;

import net.mcreator.kabutoaddon.ElementsKabutoaddonMod;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.LootTableList;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;

@ElementsKabutoaddonMod.ModElement.Tag
public class LootTableMidrankloot extends ElementsKabutoaddonMod.ModElement {
	public LootTableMidrankloot(ElementsKabutoaddonMod instance) {
		super(instance, 115);
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// The id is built from the "kabutoaddon" namespace and the "midrankloot" path; any other
		// code that uses this table must use the same pair.
		LootTableList.func_186375_a(new ResourceLocation("kabutoaddon", "midrankloot"));
	}
}
