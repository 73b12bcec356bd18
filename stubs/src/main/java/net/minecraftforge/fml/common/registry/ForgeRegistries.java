// Stand-in for Forge's ForgeRegistries: one registry per kind of object.
package net.minecraftforge.fml.common.registry;

import net.minecraft.item.Item;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.registries.IForgeRegistry;

public class ForgeRegistries {
	/**
	 * Empty here; Forge's registries already hold the vanilla objects.
	 */
	public static final IForgeRegistry<net.minecraft.block.Block> BLOCKS = new IForgeRegistry.Simple<>();
	public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry.Simple<>();
	public static final IForgeRegistry<net.minecraft.potion.Potion> POTIONS = new IForgeRegistry.Simple<>();
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new IForgeRegistry.Simple<>();
	public static final IForgeRegistry<EntityEntry> ENTITIES = new IForgeRegistry.Simple<>();
}
