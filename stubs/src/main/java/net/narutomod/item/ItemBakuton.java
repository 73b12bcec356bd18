// Stand-in for narutomod's ItemBakuton: the explosion-release jutsu item and its explosive clay jutsu (the item is an ItemJutsu.Base registered by NarutomodMod as narutomod:bakuton), holding only the members this mod calls.
package net.narutomod.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ItemBakuton {
	@GameRegistry.ObjectHolder("narutomod:bakuton")
	public static final Item block = null;

	public static class ExplosiveClay extends Entity {
		public ExplosiveClay(World world) {
			super(world);
		}

		ExplosiveClay(EntityLivingBase caster) {
			this(caster.field_70170_p);
			this.func_70107_b(caster.field_70165_t, caster.field_70163_u, caster.field_70161_v);
		}

		/** Casting spawns the jutsu entity at the caster, in the caster's world. */
		public static class Jutsu implements ItemJutsu.IJutsuCallback {
			public boolean createJutsu(ItemStack stack, EntityLivingBase entity, float power) {
				return entity.field_70170_p.func_72838_d(new ExplosiveClay(entity));
			}
		}
	}
}
