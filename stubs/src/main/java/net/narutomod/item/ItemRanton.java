// Stand-in for narutomod's ItemRanton: the storm-release jutsu item and its raiunkuha jutsu (the item is an ItemJutsu.Base registered by NarutomodMod as narutomod:ranton), holding only the members this mod calls.
package net.narutomod.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ItemRanton {
	@GameRegistry.ObjectHolder("narutomod:ranton")
	public static final Item block = null;

	public static class EntityRaiunkuha extends Entity {
		public EntityRaiunkuha(World world) {
			super(world);
		}

		EntityRaiunkuha(EntityLivingBase caster) {
			this(caster.field_70170_p);
			this.func_70107_b(caster.field_70165_t, caster.field_70163_u, caster.field_70161_v);
		}

		/** Casting spawns the jutsu entity at the caster, in the caster's world. */
		public static class Jutsu implements ItemJutsu.IJutsuCallback {
			public boolean createJutsu(ItemStack stack, EntityLivingBase entity, float power) {
				return entity.field_70170_p.func_72838_d(new EntityRaiunkuha(entity));
			}
		}
	}
}
