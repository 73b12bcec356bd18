// Stand-in for narutomod's ItemYoton: the yang-release jutsu item (a RangedItem registered by NarutomodMod as narutomod:yoton) and the
// jutsu of it this mod names, holding only the members this mod calls.
package net.narutomod.item;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.item.Item;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ItemYoton {
	@GameRegistry.ObjectHolder("narutomod:yoton")
	public static final Item block = null;
	/** Casting it puts the jutsu's state on the caster (its effects are not simulated). */
	public static final ItemJutsu.JutsuEnum MULTISIZE = new ItemJutsu.JutsuEnum(0, "multisize", 'B', 50.0D, new JutsuState("multisize"));

	public static class RangedItem extends ItemJutsu.Base {
		public RangedItem(ItemJutsu.JutsuEnum... list) {
			super(ItemJutsu.JutsuEnum.Type.OTHER, list);
		}
	}

	/** The enlarged user of the multi-size jutsu, a fighting mount with an attack damage. */
	public static class EntityBiggerMe extends EntityCreature {
		public EntityBiggerMe(World world) {
			super(world);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
		}
	}
}
