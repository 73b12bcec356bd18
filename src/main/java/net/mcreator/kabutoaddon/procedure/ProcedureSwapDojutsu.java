package net.mcreator.kabutoaddon.procedure;

import java.util.Map;

import net.mcreator.kabutoaddon.ElementsKabutoaddonMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.narutomod.item.ItemDojutsu;

@ElementsKabutoaddonMod.ModElement.Tag
public class ProcedureSwapDojutsu extends ElementsKabutoaddonMod.ModElement {
	public ProcedureSwapDojutsu(ElementsKabutoaddonMod instance) {
		super(instance, 79);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Expects "entity" to be a player; any other type makes the cast below fail.
		Entity entity = (Entity) dependencies.get("entity");
		switchHelmet((EntityPlayer) entity);
	}

	private static void switchHelmet(EntityPlayer player) {
		// Scans the armor slots in order; only the first dojutsu that finds a match is swapped,
		// then the loop stops.
		for (int i = 0; i < player.field_71071_by.field_70460_b.size(); i++) {
			ItemStack helmetStack = player.field_71071_by.field_70460_b.get(i);

			if (helmetStack.func_77973_b() instanceof ItemDojutsu.Base) {
				// Index of the main inventory slot after the armor slot index, wrapping around the main inventory.
				int nextSlot = (i + 1) % player.field_71071_by.field_70462_a.size();

				// Get the item in that slot.
				ItemStack nextHelmet = player.field_71071_by.field_70462_a.get(nextSlot);

				// Swap it with the armor piece if it is a dojutsu too.
				if (nextHelmet.func_77973_b() instanceof ItemDojutsu.Base) {
					player.field_71071_by.field_70460_b.set(i, nextHelmet);
					player.field_71071_by.field_70462_a.set(nextSlot, helmetStack);
					// Always sets the head slot, even if the dojutsu was found in another armor
					// slot.
					player.func_184201_a(EntityEquipmentSlot.HEAD, nextHelmet);
					break;
				}
			}
		}
	}
}
