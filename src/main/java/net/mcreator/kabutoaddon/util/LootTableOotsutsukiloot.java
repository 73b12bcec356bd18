/*
 * Registers the ootsutsukiloot loot table in the kabutoaddon namespace with Minecraft, so the game
 * can refer to and load that table by name.
 */
package net.mcreator.kabutoaddon.util;

import net.mcreator.kabutoaddon.ElementsKabutoaddonMod;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.LootTableList;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;

@ElementsKabutoaddonMod.ModElement.Tag
public class LootTableOotsutsukiloot extends ElementsKabutoaddonMod.ModElement {
	public LootTableOotsutsukiloot(ElementsKabutoaddonMod instance) {
		super(instance, 53);
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// This runs during initialization. Registering the same location a second time throws an
		// IllegalArgumentException.
		LootTableList.func_186375_a(new ResourceLocation("kabutoaddon", "ootsutsukiloot"));
	}
}
