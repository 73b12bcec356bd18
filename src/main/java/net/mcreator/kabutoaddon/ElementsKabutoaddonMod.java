/*
 * KabutoaddonMod creates one container and drives it through the mod's life. The constructor fills
 * the shared sound map. preInit discovers the tagged element classes, builds each one with this
 * container and sorts them. It then lets every element push item and entity suppliers into the two
 * shared lists. Those suppliers are only invoked later, when KabutoaddonMod's registry handlers
 * fire, and registerSounds hands the sound map to the sound registry.
 */
package net.mcreator.kabutoaddon;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;

/**
 * Finds the mod's elements through their Tag annotation, creates one of each in sortid order, and
 * holds what they add for the registry events.
 */
public class ElementsKabutoaddonMod {
	public final List<ModElement> elements = new ArrayList<>();
	/**
	 * Filled during initElements; each supplier builds its object only when KabutoaddonMod's
	 * registry handler calls get.
	 */
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityEntry>> entities = new ArrayList<>();
	/**
	 * Static and keyed by location, so a second construction replaces the same three entries
	 * rather than adding more.
	 */
	public static Map<ResourceLocation, SoundEvent> sounds = new HashMap<>();

	public ElementsKabutoaddonMod() {
		// Each name becomes both the key and the sound's own location under the kabutoaddon
		// domain, for example "clash" gives kabutoaddon:clash.
		for (String sound : new String[]{"clash", "pageflip", "obitobyonero"})
			sounds.put(new ResourceLocation("kabutoaddon", sound), new SoundEvent(new ResourceLocation("kabutoaddon", sound)));
	}

	public void preInit(FMLPreInitializationEvent event) {
		// One failing class ends the loop, so later tagged classes are not created; elements found
		// up to then are still sorted and initialised.
		try {
			for (ASMDataTable.ASMData annotationData : event.getAsmData().getAll(ModElement.Tag.class.getName())) {
				Class<?> clazz = Class.forName(annotationData.getClassName());
				// Only direct subclasses of ModElement qualify. Each one needs a public
				// constructor taking this container, or getConstructor throws.
				if (clazz.getSuperclass() == ElementsKabutoaddonMod.ModElement.class)
					elements.add((ElementsKabutoaddonMod.ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Sorting before initElements makes lower sortids queue their suppliers first, for example
		// the Rinne Sharingan helmet (135) before the katana (136).
		Collections.sort(elements);
		elements.forEach(ElementsKabutoaddonMod.ModElement::initElements);
	}

	/**
	 * Each SoundEvent is given its map key as registry name before it is registered.
	 */
	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		for (Map.Entry<ResourceLocation, SoundEvent> sound : sounds.entrySet())
			event.getRegistry().register(sound.getValue().setRegistryName(sound.getKey()));
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public List<Supplier<Item>> getItems() {
		return items;
	}

	public List<Supplier<EntityEntry>> getEntities() {
		return entities;
	}

	/**
	 * Subclasses override only the hooks they use; the others stay empty.
	 */
	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final ElementsKabutoaddonMod elements;
		protected final int sortid;

		public ModElement(ElementsKabutoaddonMod elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		/**
		 * Called once from preInit, after sorting; elements queue their suppliers here.
		 */
		public void initElements() {
		}

		public void init(FMLInitializationEvent event) {
		}

		public void preInit(FMLPreInitializationEvent event) {
		}

		public void serverLoad(FMLServerStartingEvent event) {
		}

		public void registerModels(ModelRegistryEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Ascending by sortid: 135 against 142 gives -7, so the 135 element sorts first.
			return this.sortid - other.sortid;
		}
	}
}
