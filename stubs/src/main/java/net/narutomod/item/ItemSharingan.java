// Stand-in for narutomod's ItemSharingan: the sharingan eye (registered by NarutomodMod as narutomod:sharinganhelmet)
// and the base of the sharingan eyes, holding only the members this mod calls.
package net.narutomod.item;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ItemSharingan {
	@GameRegistry.ObjectHolder("narutomod:sharinganhelmet")
	public static final Item helmet = null;

	/** A sharingan eye: it wears down (item damage, up to 2000) and has an owner. */
	public static class Base extends ItemDojutsu.Base {
		public Base() {
			this.func_77656_e(2000);
		}

		/** Sets the eye's damage to that amount. */
		public void forceDamage(ItemStack stack, int amount) {
			stack.func_77964_b(amount);
		}

		/** Gives the eye `to` the owner of the eye `from`. */
		public void copyOwner(ItemStack to, ItemStack from) {
			if (!from.func_77942_o() || !from.func_77978_p().func_74764_b(OWNER))
				return;
			if (!to.func_77942_o())
				to.func_77982_d(new NBTTagCompound());
			to.func_77978_p().func_74778_a(OWNER, from.func_77978_p().func_74779_i(OWNER));
		}
	}
}
