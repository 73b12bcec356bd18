// Stand-in for narutomod's ItemKaton: the fire-release jutsu item (an ItemJutsu.Base registered by NarutomodMod as
// narutomod:katon) and its great fireball jutsu, holding only the members this mod calls.
package net.narutomod.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ItemKaton {
	@GameRegistry.ObjectHolder("narutomod:katon")
	public static final Item block = null;

	/** The great fireball: spawned at its caster, heading the way it was shot. */
	public static class EntityBigFireball extends Entity {
		public EntityBigFireball(World world) {
			super(world);
		}

		EntityBigFireball(EntityLivingBase caster, double x, double y, double z) {
			this(caster.field_70170_p);
			this.func_70107_b(caster.field_70165_t, caster.field_70163_u + caster.func_70047_e(), caster.field_70161_v);
			Vec3d direction = new Vec3d(x, y, z).func_72432_b();
			this.field_70159_w = direction.field_72450_a;
			this.field_70181_x = direction.field_72448_b;
			this.field_70179_y = direction.field_72449_c;
		}

		public static class Jutsu implements ItemJutsu.IJutsuCallback {
			public boolean createJutsu(ItemStack stack, EntityLivingBase entity, float power) {
				Vec3d look = entity.func_70040_Z();
				return createJutsu(entity, look.field_72450_a, look.field_72448_b, look.field_72449_c, power);
			}

			/** Spawns the fireball at the caster, heading along (x, y, z). */
			public boolean createJutsu(EntityLivingBase entity, double x, double y, double z, float power) {
				return entity.field_70170_p.func_72838_d(new EntityBigFireball(entity, x, y, z));
			}
		}
	}
}
