// Stand-in for narutomod's ItemShikotsumyaku: the dead-bone-pulse jutsu item (an ItemJutsu.Base registered by
// NarutomodMod as narutomod:shikotsumyaku) and its bracken dance entity, holding only the members this mod calls.
package net.narutomod.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ItemShikotsumyaku {
	@GameRegistry.ObjectHolder("narutomod:shikotsumyaku")
	public static final Item block = null;

	/** The bracken dance: placed at its caster, keeping the caster and its power. */
	public static class EntityBrackenDance extends Entity {
		private EntityLivingBase caster;
		private float power;

		public EntityBrackenDance(World world) {
			super(world);
		}

		public EntityBrackenDance(EntityLivingBase caster, float power) {
			this(caster.field_70170_p);
			this.caster = caster;
			this.power = power;
			this.func_70107_b(caster.field_70165_t, caster.field_70163_u, caster.field_70161_v);
		}
	}
}
