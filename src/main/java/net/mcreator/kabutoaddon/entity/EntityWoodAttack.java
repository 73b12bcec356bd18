/*
 * Registers a "wood_attack" entity and defines it as a branch of wood that grows from its user and
 * damages whatever it touches. createWood spawns one root per stab, and each root is attached to
 * the user through setParent and an offset. While the parent is alive, each tick the root damages
 * and pushes entities around its newest segment. During ticks 2 to 50 it also grows a new segment
 * off that segment at a random angle. The prevSegment field links the root to the tip of the
 * chain, and each segment's lifespan shrinks the later it is spawned.
 */
package net.mcreator.kabutoaddon.entity;

import java.util.Iterator;
import java.util.List;

import net.mcreator.kabutoaddon.ElementsKabutoaddonMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.narutomod.item.ItemJutsu;
import net.narutomod.procedure.ProcedureUtils;

@ElementsKabutoaddonMod.ModElement.Tag
public class EntityWoodAttack extends ElementsKabutoaddonMod.ModElement {
	public static final int ENTITYID = 67;
	public static final int ENTITYID_RANGED = 68;
	public EntityWoodAttack(ElementsKabutoaddonMod instance) {
		super(instance, 59);
	}

	@Override
	public void initElements() {
		// Registration uses ENTITYID, a tracking range of 64 blocks, updates every 3 ticks and
		// velocity syncing.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
			.id(new ResourceLocation("kabutoaddon", "wood_attack"), ENTITYID).name("wood_attack").tracker(64, 3, true).build());
	}

	public static class EntityCustom extends EntityWoodJutsu.EntityCustom {
		/**
		 * Ticks this entity lives, compared with its own tick count. It defaults to 10 and is set
		 * to 120 for a root.
		 */
		private int lifespan = 10;
		private EntityLivingBase user;
		private float dmg;
		/**
		 * Newest segment of this root's chain, which is where collisions are checked and the next
		 * segment is attached. The segment constructor leaves it null.
		 */
		private EntityCustom prevSegment;
		private int reachedCount;
		
		public EntityCustom(World world) {
			super(world);
		}

		public EntityCustom(EntityLivingBase userIn, float dmgIn) {
		 super(userIn.field_70170_p);
		 this.setParent(userIn);
		 this.user = userIn;
		 this.dmg = dmgIn;
		 this.setOffset(-0.4D, 1.2D, 0D, 0F, 90F);
		 setPositionAndRotationFromParent(1.0F);
		 this.lifespan = 120;
		 // Starting from itself means the first collision box and the first grown segment both
		 // come from the root.
		 this.prevSegment = this;
		}

		public EntityCustom(EntityCustom segment, float yawOffset, float pitchOffset) {
			 super(segment, yawOffset, pitchOffset);
		}

		private void setLifespan(int ticks) {
			this.lifespan = ticks;
		}
	
		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// On the first tick, half of all entities play the grow sound at a pitch between 0.6
			// and 1.0.
			if (this.field_70173_aa == 1 && this.field_70146_Z.nextFloat() < 0.5F) {
				this.func_184185_a((SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("narutomod:woodgrow")),
						1.0F, 0.6F + this.field_70146_Z.nextFloat() * 0.4F);
			}
			Entity parent = this.getParent();
			// The entity stays active only while the parent is alive and its own lifespan has not
			// run out. Otherwise the server removes it.
			if (parent != null && parent.func_70089_S() && this.field_70173_aa < this.lifespan) {
			
				if (this.user != null) {
					// Only roots have a user, so only roots search for targets, using the tip's
					// box grown by 0.6 blocks on each side.
					List<Entity> entitiesInRange = this.field_70170_p.func_72839_b(this,
							this.prevSegment.func_174813_aQ().func_186662_g(0.6D));
					Iterator<Entity> iterator = entitiesInRange.iterator();
					while (iterator.hasNext()) {
						Entity entity = iterator.next();
						if (entity.func_70067_L() && this.func_70067_L()) {
							this.onEntityCollision(entity, this.dmg);
						}
					}
				}
				// grow a new segment off the last one at a random angle
				if (!this.field_70170_p.field_72995_K && this.getIndex() == 0 && this.field_70173_aa > 1
						&& this.field_70173_aa <= 50 && this.prevSegment.getIndex() < 15) {
					ProcedureUtils.Vec2f vec2f = new ProcedureUtils.Vec2f((this
							.field_70146_Z.nextFloat() - 0.5F) * 30F, (this.field_70146_Z.nextFloat() - 0.5F) * 30F);
					this.prevSegment = new EntityCustom(this.prevSegment, vec2f.x, vec2f.y);
					// A segment spawned at tick 10 of a 120-tick root gets 120 - 20 = 100 ticks,
					// and one spawned at tick 50 gets 20.
					this.prevSegment.setLifespan(this.lifespan - this.field_70173_aa * 2);
					this.field_70170_p.func_72838_d(this.prevSegment);
				}
			} else if (!this.field_70170_p.field_72995_K){
				this.func_70106_y();
			}
		}
		
		protected void onEntityCollision(Entity entity, float dmg) {
			// The user and dead entities are skipped, so the caster is never hit.
			if (entity != this.user && entity.func_70089_S()) {
				entity.func_70097_a(ItemJutsu.causeJutsuDamage(this, this.user), dmg);
				ProcedureUtils.pushEntity(this, entity, 3.0D, 2.0F);
			}
		}
		
		public static void createWood(EntityLivingBase entity, int stabs, float damage) {
			// All stabs start from the same user and offset and differ only by their random
			// growth. A count of zero or less spawns nothing.
			for(int i = 0; i < stabs; i++) {
				World world = entity.field_70170_p;
				EntityCustom wood = new EntityCustom(entity, damage);
				world.func_72838_d(wood);
			}
		}
		/**
		 * Nothing is saved or loaded, so user, dmg and lifespan do not survive a reload.
		 */
		@Override
		protected void func_70037_a(NBTTagCompound compound) {
		}
	
		@Override
		protected void func_70014_b(NBTTagCompound compound) {
		}
	}
}
