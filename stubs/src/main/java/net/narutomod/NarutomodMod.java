// Stand-in for narutomod's mod class: registers the narutomod items, potions and block this mod reaches through
// @GameRegistry.ObjectHolder fields (ItemKaton.block, PotionParalysis.potion, ...), under the same names.
// The launcher creates it as it creates every @Mod class; it subscribes itself to the event bus.
package net.narutomod;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.potion.Potion;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.registries.IForgeRegistry;
import net.narutomod.item.ItemDojutsu;
import net.narutomod.item.ItemIryoJutsu;
import net.narutomod.item.ItemJutsu;
import net.narutomod.item.ItemNinjaArmor;
import net.narutomod.item.ItemNinjutsu;
import net.narutomod.item.ItemRobe;
import net.narutomod.item.ItemSenjutsu;
import net.narutomod.item.ItemSharingan;
import net.narutomod.item.ItemYooton;
import net.narutomod.item.ItemYoton;

@Mod(modid = "narutomod")
public class NarutomodMod {
	private static final String MODID = "narutomod";

	public NarutomodMod() {
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		IForgeRegistry<Item> registry = event.getRegistry();
		// Each of these is a bare Item here, without the behavior narutomod gives its own items.
		for (String name : new String[]{"anbu_sword", "asura_canon", "bone_drill", "cleaver", "gunbai", "hiramekarei_sword", "kabutowari",
				"kiba_blades", "kunai", "nuibari_sword", "samehada", "shibuki_sword", "sound_gaunlet", "zabuza_sword", "summoning_contract",
				"scroll_earth_spears", "scroll_false_darkness", "scroll_futon_chakra_flow", "scroll_great_fireball", "scroll_hiraishin",
				"scroll_lightning_chakra_mode", "scroll_lightning_panther", "scroll_rasengan", "scroll_sealing_4_symbols",
				"scroll_water_prison", "ryo_10000"})
			registry.register(named(new Item(), name));
		// Jutsu items: the ones whose jutsu this mod names carry that jutsu.
		for (String name : new String[]{"bakuton", "doton", "futon", "futton", "hyoton", "jinton", "jiton", "katon", "raiton", "ranton",
				"shakuton", "shikotsumyaku", "suiton", "genjutsu"})
			registry.register(named(new ItemJutsu.Base(ItemJutsu.JutsuEnum.Type.OTHER), name));
		registry.register(named(new ItemIryoJutsu.RangedItem(ItemIryoJutsu.HEALING), "iryo_jutsu"));
		registry.register(named(new ItemNinjutsu.RangedItem(ItemNinjutsu.AMENOTEJIKARA), "ninjutsu"));
		registry.register(named(new ItemYooton.RangedItem(ItemYooton.CHAKRAMODE), "yooton"));
		registry.register(named(new ItemYoton.RangedItem(ItemYoton.MULTISIZE), "yoton"));
		registry.register(named(new ItemJutsu.Base(ItemJutsu.JutsuEnum.Type.OTHER, ItemSenjutsu.SAGEMODE), "senjutsu"));
		// Eyes.
		for (String name : new String[]{"byakugan", "rinnegan", "tenseigan", "mangekyosharinganeternal"})
			registry.register(named(new ItemDojutsu.Base(), name + "helmet"));
		for (String name : new String[]{"sharingan", "mangekyosharingan", "mangekyosharinganobito"})
			registry.register(named(new ItemSharingan.Base(), name + "helmet"));
		// Worn gear, named as narutomod names armor pieces: <name>helmet, <name>body, <name>legs.
		armor(registry, "bone_armor", EntityEquipmentSlot.CHEST);
		armor(registry, "gourd", EntityEquipmentSlot.CHEST);
		armor(registry, "mask_anbu_1", EntityEquipmentSlot.HEAD);
		armor(registry, "mask_obito_war", EntityEquipmentSlot.HEAD);
		armor(registry, "ninja_armor_anbu", EntityEquipmentSlot.CHEST);
		armor(registry, "ninja_armor_jiraiya", EntityEquipmentSlot.HEAD);
		armor(registry, "ninja_armor_jiraiya", EntityEquipmentSlot.LEGS);
		armor(registry, "ninja_armor_obito_war", EntityEquipmentSlot.CHEST);
		armor(registry, "ninja_armor_oto", EntityEquipmentSlot.CHEST);
		armor(registry, "ninja_armor_oto", EntityEquipmentSlot.LEGS);
		armor(registry, "ninja_armor_suna", EntityEquipmentSlot.LEGS);
		registry.register(named(new ItemRobe.Base(EntityEquipmentSlot.CHEST), "robe_jiraiyabody"));
		registry.register(named(new ItemRobe.Base(EntityEquipmentSlot.CHEST), "clothes_hokagebody"));
	}

	@SubscribeEvent
	public void registerPotions(RegistryEvent.Register<Potion> event) {
		IForgeRegistry<Potion> registry = event.getRegistry();
		// Each potion here is an empty subclass holding only its harmful flag and color, so it has
		// no effect of its own, unlike narutomod's potions.
		registry.register(new Potion(true, 0x808080) {}.setRegistryName(MODID + ":paralysis"));
		registry.register(new Potion(false, 0xFF3030) {}.setRegistryName(MODID + ":chakra_enhanced_strength"));
		registry.register(new Potion(false, 0xE0E0FF) {}.setRegistryName(MODID + ":feather_falling"));
		registry.register(new Potion(false, 0xFFFFFF) {}.setRegistryName(MODID + ":flight"));
	}

	@SubscribeEvent
	public void registerBlocks(RegistryEvent.Register<Block> event) {
		event.getRegistry().register(new Block(Material.field_151579_a).setRegistryName(MODID + ":lightsource"));
	}

	private static void armor(IForgeRegistry<Item> registry, String name, EntityEquipmentSlot slot) {
		String suffix = slot == EntityEquipmentSlot.HEAD ? "helmet" : slot == EntityEquipmentSlot.CHEST ? "body" : "legs";
		registry.register(named(new ItemNinjaArmor.Base(ItemNinjaArmor.Type.OTHER, slot), name + suffix));
	}

	private static Item named(Item item, String name) {
		return item.func_77655_b(name).setRegistryName(MODID + ":" + name);
	}
}
