/*
 * Checks the wearable pieces end to end. Each piece is looked up by its kabutoaddon registry name
 * and must be the same object as its holder field. It is then put on through a main-hand use into
 * its own slot, and must give its armor value, its own model class and its texture path. The
 * helpers wear and registered are shared by all three tests. The second test runs the six
 * headbands through one player, emptying the head slot between pieces. The third calls the jacket
 * models' render with a mob and with client players to see which limb angles each keeps.
 */
package net.mcreator.kabutoaddon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

import com.mojang.authlib.GameProfile;

import net.mcreator.kabutoaddon.item.*;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.narutomod.creativetab.TabModTab;
import net.narutomod.item.ItemClothesHokage;
import net.narutomod.item.ItemNinjaArmor;

public class ClothingTest {
	/** The piece is put on by right-click from the main hand, as a player does; returns the worn stack. */
	private static ItemStack wear(EntityPlayerMP player, Item item) {
		// Selecting hotbar slot 0 before filling it makes the new piece the main-hand stack, so
		// the use below acts on it and not on whatever the player last selected.
		player.field_71071_by.field_70461_c = 0;
		player.field_71071_by.field_70462_a.set(0, new ItemStack(item));
		// The use must report SUCCESS; an armor use does not equip into an occupied slot, which is
		// why each caller uses a fresh player or empties the slot first.
		assertEquals(EnumActionResult.SUCCESS, item.func_77659_a(Boot.world(), player, EnumHand.MAIN_HAND).func_188397_a());
		// Reads back whatever is now in the piece's own equipment slot, so a piece that lands in
		// another slot shows up as an empty or different stack.
		return player.func_184582_a(((ItemArmor) item).func_185083_B_());
	}

	private static Item registered(String name) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("kabutoaddon", name));
		// The bare name is the assertion message, so a failing row in the callers' tables names
		// itself.
		assertEquals(name, "kabutoaddon:" + name, String.valueOf(item.getRegistryName()));
		return item;
	}

	@Test
	public void eachPieceGoesInItsSlotAddsItsArmorAndGivesItsModelAndTexture() {
		Boot.server();
		// name, holder, slot, armor (-1: narutomod's material), texture, model class
		Object[][] pieces = {
				{"whiterobe", ItemWhiterobe.body, EntityEquipmentSlot.CHEST, -1, "whiterobe", ItemClothesHokage.ModelRobeHokage.class},
				{"akatsuki_robes", ItemAkatsukiRobes.body, EntityEquipmentSlot.CHEST, 6, "akatsukirobe", ItemAkatsukiRobes.OriginalAkatsukiRobe.class},
				{"haku_robe", ItemHakuRobe.body, EntityEquipmentSlot.CHEST, 6, "hakuclothing", ItemHakuRobe.hakurobe.class},
				{"sai_jacket", ItemSaiJacket.body, EntityEquipmentSlot.CHEST, 6, "saijacket", ItemSaiJacket.ModelSai.class},
				{"kabuto_robe", ItemKabutoRobe.body, EntityEquipmentSlot.CHEST, 6, "kabutohood", ItemKabutoRobe.ModelRobe.class},
				{"kakashi_armor", ItemKakashiArmor.body, EntityEquipmentSlot.CHEST, 6, "kakashiarmor", ItemKakashiArmor.ModelKakashi.class},
				{"kabuto_armor_pt_1", ItemKabutoArmorPt1.body, EntityEquipmentSlot.CHEST, 6, "kabutoarmor", ItemKabutoArmorPt1.ModelKabuto.class},
				{"obi_belt", ItemObiBelt.legs, EntityEquipmentSlot.LEGS, 2, "obibelt", ItemObiBelt.ModelObiArmor.class}};
		// Each piece gets its own player, so every armor total below reflects one piece alone and
		// no two pieces compete for a slot.
		EntityPlayerMP[] wearers = new EntityPlayerMP[pieces.length];
		for (int i = 0; i < pieces.length; i++) {
			Item item = registered((String) pieces[i][0]);
			assertSame(item, pieces[i][1]);
			assertSame(TabModTab.tab, item.func_77640_w());
			wearers[i] = Boot.login("Wearer_" + pieces[i][0]);
			assertSame(item, wear(wearers[i], item).func_77973_b());
			assertSame(pieces[i][2], ((ItemArmor) item).func_185083_B_());
		}
		// Armor totals are read only after this tick, because equipment changes are turned into
		// attribute modifiers during an entity update.
		Boot.tick(1);
		for (int i = 0; i < pieces.length; i++) {
			EntityEquipmentSlot slot = (EntityEquipmentSlot) pieces[i][2];
			ItemArmor item = (ItemArmor) pieces[i][1];
			// A -1 in the armor column means the expected value is the narutomod material's amount
			// for this slot, which is used for the white robe row. The other rows use their listed
			// 6, or 2 for the obi belt.
			int armor = (Integer) pieces[i][3] >= 0 ? (Integer) pieces[i][3] : item.func_82812_d().func_78044_b(slot);
			assertEquals((String) pieces[i][0], armor, wearers[i].func_70658_aO());
			ItemStack stack = wearers[i].func_184582_a(slot);
			// Sneaking is switched on for every wearer, but only the white robe's check further
			// down reads it back.
			wearers[i].func_70095_a(true);
			// A fresh ModelBiped is passed as the default model; the piece must return its own
			// model class in place of it.
			ModelBiped model = item.getArmorModel(wearers[i], stack, slot, new ModelBiped());
			assertSame(pieces[i][5], model.getClass());
			// The expected path is built as namespace, textures/, the base name and .png, for
			// example kabutoaddon:textures/obibelt.png; the type argument is null.
			assertEquals("kabutoaddon:textures/" + pieces[i][4] + ".png", item.getArmorTexture(stack, wearers[i], slot, null));
		}
		// The white robe copies the wearer's sneaking onto its shared model at each call.
		ItemStack robe = wearers[0].func_184582_a(EntityEquipmentSlot.CHEST);
		// A null default model still yields the robe's model, and that model's flag follows the
		// wearer's current state.
		assertTrue(ItemWhiterobe.body.getArmorModel(wearers[0], robe, EntityEquipmentSlot.CHEST, null).field_78117_n);
		wearers[0].func_70095_a(false);
		assertFalse(ItemWhiterobe.body.getArmorModel(wearers[0], robe, EntityEquipmentSlot.CHEST, null).field_78117_n);
		// The Haku robe hides the headwear layer that the Akatsuki robe shows.
		assertFalse(ItemHakuRobe.body.getArmorModel(wearers[2], null, EntityEquipmentSlot.CHEST, null).field_178720_f.field_78806_j);
		// Both robes accept a null stack in the model lookup.
		assertTrue(ItemAkatsukiRobes.body.getArmorModel(wearers[1], null, EntityEquipmentSlot.CHEST, null).field_178720_f.field_78806_j);
		// The obi hangs its boxes on the vest of narutomod's armor model.
		ModelBiped obi = ItemObiBelt.legs.getArmorModel(wearers[7], null, EntityEquipmentSlot.LEGS, null);
		// The lookup steps through the vest's first child and then that child's first child, and
		// needs the last part to hold child parts. A shallower hierarchy throws from get(0)
		// instead of failing the assertion.
		assertFalse(obi.field_78115_e.field_78805_m.get(0).field_78805_m.get(0).field_78805_m.isEmpty());
	}

	@Test
	public void theSixHeadbandsAreSeparateHeadPiecesWithTheirOwnTextures() {
		EntityPlayerMP player = Boot.login("Headbanded");
		Item[] holders = {ItemNinjaHeadband.leafheadband, ItemNinjaHeadband.sandheadband, ItemNinjaHeadband.stoneheadband,
				ItemNinjaHeadband.soundheadband, ItemNinjaHeadband.rainheadband, ItemNinjaHeadband.cloudheadband};
		String[] villages = {"leaf", "sand", "stone", "sound", "rain", "cloud"};
		Set<Item> items = new HashSet<>();
		Set<ModelBiped> models = new HashSet<>();
		for (int i = 0; i < villages.length; i++) {
			Item item = registered(villages[i] + "_headband");
			assertSame(holders[i], item);
			// add returns false on a repeat, so two villages resolving to one item object fail
			// here.
			assertTrue(items.add(item));
			// The previous headband would still occupy HEAD and make the next use fail, so the
			// slot is emptied first.
			player.func_184201_a(EntityEquipmentSlot.HEAD, ItemStack.field_190927_a);
			ItemStack worn = wear(player, item);
			assertSame(item, worn.func_77973_b());
			// For example, the leaf row expects kabutoaddon:textures/leafheadband.png.
			assertEquals("kabutoaddon:textures/" + villages[i] + "headband.png", item.getArmorTexture(worn, player, EntityEquipmentSlot.HEAD, null));
			ModelBiped model = item.getArmorModel(player, worn, EntityEquipmentSlot.HEAD, null);
			assertSame(ItemNinjaArmor.ModelNinjaArmor.class, model.getClass());
			// Each headband must hand out its own model instance rather than one instance shared
			// by all six.
			assertTrue(models.add(model));
		}
	}

	@Test
	public void jacketModelsTakeTheLimbPosesOfANonPlayerWearersModel() {
		Boot.server();
		// Anonymous subclasses make these abstract types constructible; the mob stands for any
		// wearer that is not a player.
		Entity mob = new EntityMob(Boot.world()) {
		};
		Entity clientPlayer = new AbstractClientPlayer(Boot.world(), new GameProfile(java.util.UUID.randomUUID(), "Client")) {
		};
		// Four different angles on four limbs let each assertion tell whose value ended up on
		// which limb.
		ModelBiped wearerModel = new ModelBiped();
		wearerModel.field_178724_i.field_78795_f = 1.1F;
		wearerModel.field_178723_h.field_78795_f = -0.7F;
		wearerModel.field_178722_k.field_78795_f = 0.4F;
		wearerModel.field_178721_j.field_78795_f = -0.3F;
		for (Item item : new Item[]{ItemSaiJacket.body, ItemKakashiArmor.body, ItemKabutoArmorPt1.body}) {
			ModelBiped model = item.getArmorModel(null, new ItemStack(item), EntityEquipmentSlot.CHEST, wearerModel);
			// as the armor layer does: the wearer's model attributes, then the render with the wearer's angles
			model.func_178686_a(wearerModel);
			// Rendered for the non-player wearer, each limb keeps the copied angle to within 1e-6.
			model.func_78088_a(mob, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
			assertEquals(1.1F, model.field_178724_i.field_78795_f, 1e-6);
			assertEquals(-0.7F, model.field_178723_h.field_78795_f, 1e-6);
			assertEquals(0.4F, model.field_178722_k.field_78795_f, 1e-6);
			assertEquals(-0.3F, model.field_178721_j.field_78795_f, 1e-6);
			// For a client player the first angle must move by more than 1e-3, so the model poses
			// that limb itself and drops the copied value.
			model.func_78088_a(clientPlayer, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
			assertNotEquals(1.1F, model.field_178724_i.field_78795_f, 1e-3);
		}
		// a slim-armed player lowers the Kakashi armor's arm pivots; the next player gets them back
		Entity slim = new AbstractClientPlayer(Boot.world(), new GameProfile(java.util.UUID.randomUUID(), "Slim")) {
			@Override
			public String func_175154_l() {
				return "slim";
			}
		};
		// The zero tolerance demands exactly 2.5 after the slim player and exactly 2.0 after the
		// following normal player, on the same model instance.
		ModelBiped kakashi = ItemKakashiArmor.body.getArmorModel(null, new ItemStack(ItemKakashiArmor.body), EntityEquipmentSlot.CHEST, wearerModel);
		kakashi.func_78088_a(slim, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
		assertEquals(2.5F, kakashi.field_178723_h.field_78797_d, 0.0F);
		kakashi.func_78088_a(clientPlayer, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
		assertEquals(2.0F, kakashi.field_178723_h.field_78797_d, 0.0F);
	}
}
