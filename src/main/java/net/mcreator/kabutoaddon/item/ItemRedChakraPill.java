/*
 * Makes a food pill that the player eats over a use time. Eating it hurts the eater. It can also
 * put a ItemChojiWings chest piece on the player, holding the current chakra amount in its NBT,
 * and then call chakra consume with a negative amount. That happens only when the player owns a
 * mastered, enabled MULTISIZE Yoton item and has no wings in the inventory. The outer element
 * registers the item through a supplier and binds its inventory model, and ItemCustom holds all of
 * its behaviour.
 */
package net.mcreator.kabutoaddon.item;

import java.util.List;

import net.mcreator.kabutoaddon.ElementsKabutoaddonMod;
import net.mcreator.kabutoaddon.JutsuTools;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.narutomod.Chakra;
import net.narutomod.creativetab.TabModTab;
import net.narutomod.item.ItemYoton;
import net.narutomod.procedure.ProcedureUtils;

@ElementsKabutoaddonMod.ModElement.Tag
public class ItemRedChakraPill extends ElementsKabutoaddonMod.ModElement {
	/**
	 * The registry fills this in by name once the item is registered and it is null before that,
	 * so registerModels must run afterwards.
	 */
	@GameRegistry.ObjectHolder("kabutoaddon:red_chakra_pill")
	public static final Item block = null;

	public ItemRedChakraPill(ElementsKabutoaddonMod instance) {
		super(instance, 96);
	}

	@Override
	public void initElements() {
		// The supplier puts off building ItemCustom until the element list is consumed.
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("kabutoaddon:red_chakra_pill", "inventory"));
	}

	public static class ItemCustom extends ItemFood {
		public ItemCustom() {
			// It restores no hunger, gives 0.6 saturation and is not wolf food, so the pill's
			// effect comes only from func_77849_c.
			super(0, 0.6f, false);
			func_77656_e(0);
			// A stack holds at most 4 pills.
			field_77777_bU = 4;
			func_77655_b("red_chakra_pill");
			setRegistryName("red_chakra_pill");
			func_77637_a(TabModTab.tab);
		}

		@Override
		public int func_77626_a(ItemStack stack) {
			// Eating takes 60 ticks.
			return 60;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			ItemStack stack = entity.func_184586_b(hand);
			// Creative players get SUCCESS without starting to eat, so they never reach the food
			// effect; all other players start using the item in the given hand.
			if (entity.func_184812_l_()) {
				return new ActionResult(EnumActionResult.SUCCESS, stack);
			}
			entity.func_184598_c(hand);
			return new ActionResult(EnumActionResult.SUCCESS, stack);
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			{
				// The sentence itself is the translation key, so if no entry matches it, the text
				// is shown as written.
				String translated = I18n.func_74838_a("Eat with Expansive Jutsu Unlocked this will increase your power 10 fold");
				list.add(TextFormatting.RED + translated + TextFormatting.RESET);
			}
		}

		@Override
		protected void func_77849_c(ItemStack itemStack, World world, EntityPlayer entity) {
			super.func_77849_c(itemStack, world, entity);
			// The 8.5 damage is applied before the chakra amount is read below, so the stored
			// amount reflects the player after the hit.
			entity.func_70097_a(DamageSource.field_76376_m, 8.5F);
		
			net.narutomod.Chakra.Pathway chakra = net.narutomod.Chakra.pathway(entity);
			ItemStack yoton = net.narutomod.procedure.ProcedureUtils.getMatchingItemStack(entity, ItemYoton.block);
			// The new wings stack records the chakra amount at eating time under ChakraAmount.
			ItemStack stack = new ItemStack(ItemChojiWings.body);
	        stack.func_77982_d(new NBTTagCompound());
	        stack.func_77978_p().func_74780_a("ChakraAmount", chakra.getAmount());
	       	// multisizeMastered is true only when a Yoton item is held in the inventory, its MULTISIZE
	       	// jutsu is enabled and its XP ratio for that jutsu is at least 1.0; a null lookup
	       	// gives false without any cast.
	       	boolean multisizeMastered = yoton != null ? ((ItemYoton.RangedItem) yoton.func_77973_b()).isJutsuEnabled(yoton, ItemYoton.MULTISIZE)
	       			&& ((ItemYoton.RangedItem) yoton.func_77973_b()).getXpRatio(yoton, ItemYoton.MULTISIZE) >= 1.0F : false;
			// The whole inventory is searched for existing wings, so a second pair is never
			// equipped.
			boolean hasWings = entity.field_71071_by.func_70431_c(new ItemStack(ItemChojiWings.body, 1));
	    	// multisizeMastered is false whenever yoton is null, so isJutsuOwner is only reached
	    	// with a real stack.
	    	if (multisizeMastered && !hasWings && JutsuTools.isJutsuOwner(yoton, entity)) {
				net.narutomod.procedure.ProcedureUtils.swapItemToSlot(entity, EntityEquipmentSlot.CHEST, stack);
				// The amount passed is minus 30 percent of the maximum; for example, a maximum of
				// 200 gives consume(-60, true).
				chakra.consume(-0.3F * chakra.getMax(), true);
	    	}
		}
	}
}
