/*
 * Checks the start-up wiring. The mod's element list must hold no class twice, in non-decreasing
 * sortid. Every Item field annotated as an object holder on those elements must resolve to the
 * registered item. The named loot tables must be registered, and the listed armor attributes must
 * clamp at the configured maximum.
 */
package net.mcreator.kabutoaddon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.LootTableList;

public class CoreTest {
	@Test
	public void startCreatesEachElementOnceInSortidOrder() {
		Boot.server();
		List<ElementsKabutoaddonMod.ModElement> elements = KabutoaddonMod.instance.elements.getElements();
		Set<Class<?>> classes = new HashSet<>();
		for (int i = 0; i < elements.size(); i++) {
			// HashSet.add returns false for a class already seen, which catches an element created
			// twice.
			assertTrue(classes.add(elements.get(i).getClass()));
			// Comparing neighbours is enough: equal sortids may sit in either order, and a drop
			// anywhere fails.
			if (i > 0)
				assertTrue(elements.get(i - 1).sortid <= elements.get(i).sortid);
		}
		assertTrue(classes.contains(KabutoConfig.class));
		assertTrue(classes.contains(net.mcreator.kabutoaddon.command.CommandSetChakra.class));
		assertTrue(KabutoaddonMod.proxy instanceof ClientProxyKabutoaddonMod);
	}

	@Test
	public void objectHolderFieldsHoldTheRegisteredItems() throws Exception {
		Boot.server();
		int holders = 0;
		for (ElementsKabutoaddonMod.ModElement element : KabutoaddonMod.instance.elements.getElements())
			for (Field f : element.getClass().getDeclaredFields()) {
				GameRegistry.ObjectHolder holder = f.getAnnotation(GameRegistry.ObjectHolder.class);
				// Only annotated fields of an Item type are counted; get(null) below reads them as
				// static fields.
				if (holder == null || !Item.class.isAssignableFrom(f.getType()))
					continue;
				holders++;
				Item item = (Item) f.get(null);
				// The annotation value is used whole as the registry name, and the field's
				// toString is the failure message.
				assertSame(f.toString(), ForgeRegistries.ITEMS.getValue(new ResourceLocation(holder.value())), item);
				assertTrue(f.toString(), item != null);
			}
		// Requiring more than 20 makes a scan that finds no annotated fields fail instead of
		// passing vacuously.
		assertTrue(holders > 20);
	}

	@Test
	public void lootTablesAreRegisteredAtInit() {
		Boot.server();
		for (String name : new String[]{"bandit_loot", "highrankloot", "kabutoloot", "lowrankloot", "midrankloot", "ootsutsukiloot", "xpdrop"})
			assertTrue(name, LootTableList.func_186374_a().contains(new ResourceLocation("kabutoaddon", name)));
	}

	@Test
	public void armorAttributesAreCappedAtTheConfiguredMaximum() {
		EntityPlayerMP player = Boot.login("Armored");
		for (IAttribute attribute : ArmorModifier.ATTRIBUTES) {
			// 1000 lies far above the cap, so the value read back must be the configured maximum
			// itself.
			player.func_110148_a(attribute).func_111128_a(1000.0D);
			assertEquals(KabutoConfig.MAX_ARMOR_ATTRIBUTE, player.func_110148_a(attribute).func_111126_e(), 1e-9);
		}
		player.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(60.0D);
		assertEquals(60.0D, player.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111126_e(), 1e-9);
	}
}
