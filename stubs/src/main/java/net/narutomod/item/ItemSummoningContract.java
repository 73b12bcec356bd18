// Stand-in for narutomod's ItemSummoningContract: the summoning contract item (registered by NarutomodMod as
// narutomod:summoning_contract) and its toad summoning, holding only the members this mod calls.
package net.narutomod.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.narutomod.entity.EntityToad;

public class ItemSummoningContract {
	@GameRegistry.ObjectHolder("narutomod:summoning_contract")
	public static final Item block = null;

	/** A summoned toad: spawned next to its summoner. */
	public static class EntityGenericToad extends EntityToad {
		public EntityGenericToad(World world) {
			super(world);
		}

		EntityGenericToad(EntityLivingBase summoner) {
			this(summoner.field_70170_p);
			this.func_70107_b(summoner.field_70165_t, summoner.field_70163_u, summoner.field_70161_v);
		}

		/** Casting spawns a toad at the summoner, in the summoner's world. */
		public static class Jutsu implements ItemJutsu.IJutsuCallback {
			public boolean createJutsu(ItemStack stack, EntityLivingBase entity, float power) {
				return entity.field_70170_p.func_72838_d(new EntityGenericToad(entity));
			}
		}
	}
}
