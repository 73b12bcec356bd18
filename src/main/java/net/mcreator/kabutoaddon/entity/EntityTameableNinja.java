/*
 * Defines a mod element and an abstract ninja mob base that a player can recruit with a configured
 * item, then command, arm, armor and level up. Owner UUID and a flag byte (tamed, standing) live
 * in the synced data manager and round-trip through NBT, and the AI tasks added during AI setup
 * read those flags every tick. Server-side interaction drives the state changes: a taming roll for
 * strangers, and for the owner a weapon swap, armor or XP-gem use, or a follow/standby toggle. A
 * tamed ninja of level 20 or more dying while its owner wears a Sharingan helmet upgrades that
 * helmet. Inner AI classes handle standing still, following the owner, copying the owner's or a
 * teammate's target and walking to heal low-health allies.
 */
package net.mcreator.kabutoaddon.entity;

import com.google.common.base.Optional;
import com.google.common.collect.Lists;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.mcreator.kabutoaddon.ElementsKabutoaddonMod;
import net.mcreator.kabutoaddon.KabutoConfig;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IEntityOwnable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityAITarget;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.Packet;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.network.play.server.SPacketEntityEquipment;
import net.minecraft.scoreboard.Team;
import net.minecraft.server.management.PreYggdrasilConverter;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.narutomod.entity.EntityNinjaMob;
import net.narutomod.item.ItemIryoJutsu;
import net.narutomod.item.ItemMangekyoSharingan;
import net.narutomod.item.ItemMangekyoSharinganObito;
import net.narutomod.item.ItemSharingan;
import net.narutomod.procedure.ProcedureUtils;

@ElementsKabutoaddonMod.ModElement.Tag
public class EntityTameableNinja extends ElementsKabutoaddonMod.ModElement {
	public static final int ENTITYID = 145;
	public static final int ENTITYID_RANGED = 146;

	public EntityTameableNinja(ElementsKabutoaddonMod instance) {
		super(instance, 125);
	}

	public abstract static class Base extends EntityNinjaMob.Base implements IEntityOwnable {
		/**
		 * Absent means no owner; kept in the data manager rather than a plain field so client
		 * copies see the same owner.
		 */
		private static final DataParameter<Optional<UUID>> OWNER_UNIQUE_ID = EntityDataManager.<Optional<UUID>>func_187226_a(Base.class,
				DataSerializers.field_187203_m);
		// flag byte: 4 = tamed, 1 = standing
		private static final DataParameter<Byte> TAMED = EntityDataManager.<Byte>func_187226_a(Base.class, DataSerializers.field_187191_a);
		protected final List<EntityPlayer> teammates = Lists.newArrayList();
		/**
		 * Set through setHealTarget by the heal AI and read each tick by healTargetEntity.
		 */
		private EntityLivingBase healTarget;
		/**
		 * Extra entities accepted by canHealEntity besides allies; nothing in this class removes
		 * entries, and duplicates are kept.
		 */
		private List<EntityLivingBase> healableEntities = Lists.newArrayList();
		protected EntityAIStandStill aiStand;
		/**
		 * Counts XP gems fed to this ninja; independent of the constructor level and persisted
		 * under "ninjaLevel".
		 */
		private int ninjaLevel;
		
		public Base(World worldIn, int level) {
			// The third argument is the square of the level, so level 10 passes 100.0.
			super(worldIn, level, (double) level * (double) level);
			this.ninjaLevel = 0;
			this.func_70105_a(0.6F, 1.8F);
			Arrays.fill(this.field_82174_bp, 1.0F);
			Arrays.fill(this.field_184655_bs, 1.0F);
		}

		@Override
		protected void func_70088_a() {
			super.func_70088_a();
			// Both parameters must be registered here before any getter or setter below reads
			// them; defaults mean no owner and every flag cleared.
			this.field_70180_af.func_187214_a(OWNER_UNIQUE_ID, Optional.absent());
			this.field_70180_af.func_187214_a(TAMED, Byte.valueOf((byte) 0));
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Created here so getAiStand and NBT loading can reach it. The stand task's mutex 5
			// (bits 1 and 4) overlaps the follow task's 3 (bits 1 and 2), and its priority 2
			// outranks follow's 3, so a standing ninja does not follow.
			this.aiStand = new EntityAIStandStill(this);
			this.field_70715_bh.func_75776_a(1, new AICopyOwnerTarget(this));
			this.field_70714_bg.func_75776_a(2, this.aiStand);
			this.field_70714_bg.func_75776_a(3, new AIFollowOwner(this, 2.0D, 4.0F));
		}

		/**
		 * Only a ninja with no owner may despawn. The owner's UUID is read, not the loaded player,
		 * so a tamed ninja stays while its owner is offline or in another dimension.
		 */
		@Override
		protected boolean func_70692_ba() {
			return this.func_184753_b() == null;
		}

		@Override
		protected void func_70619_bc() {
			super.func_70619_bc();
			EntityLivingBase target = this.func_70638_az();
			// Once the inherited peacefulTicks counter passes 200, any current target is dropped.
			if (this.peacefulTicks > 200 && target != null) {
				target = null;
				func_70624_b(null);
			}
		}
		
		public int getNinjaLevel() {
			return this.ninjaLevel;
		}
		
		public void setNinjaLevel(int level) {
			this.ninjaLevel = level;
		}

		@Nullable
		public UUID func_184753_b() {
			return (UUID) ((Optional) this.field_70180_af.func_187225_a(OWNER_UNIQUE_ID)).orNull();
		}

		@Nullable
		public EntityPlayer getOwner() {
			UUID uuid = this.func_184753_b();
			// Resolves the stored UUID against this entity's world; the result may be null even
			// while a UUID is stored.
			return uuid == null ? null : this.field_70170_p.func_152378_a(uuid);
		}

		public void setOwnerId(@Nullable UUID ownerId) {
			this.field_70180_af.func_187227_b(OWNER_UNIQUE_ID, Optional.fromNullable(ownerId));
		}

		public boolean isTamed() {
			// Bit 4 of the shared flag byte; bit 1 is the standing flag.
			return (((Byte) this.field_70180_af.func_187225_a(TAMED)).byteValue() & 4) != 0;
		}

		public void setTamed(boolean tamed) {
			byte b0 = ((Byte) this.field_70180_af.func_187225_a(TAMED)).byteValue();
			if (tamed) {
				// OR sets bit 4 and AND with -5 (binary ...11111011) clears only it, so standing
				// survives: 5 becomes 1.
				this.field_70180_af.func_187227_b(TAMED, Byte.valueOf((byte) (b0 | 4)));
			} else {
				this.field_70180_af.func_187227_b(TAMED, Byte.valueOf((byte) (b0 & -5)));
			}
		}
		
		public void setTamedBy(EntityPlayer player) {
	        this.setTamed(true);
	        this.setOwnerId(player.func_110124_au());
		}
		
		public boolean isOwner(Entity entity) {
			UUID ownerUUID = this.func_184753_b();
			// Compares UUIDs, so it works while the owner entity is not loaded; false when there
			// is no owner.
			return ownerUUID != null && ownerUUID.equals(entity.func_110124_au());
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			Entity entity = source.func_76346_g();
			// Damage whose source entity is the loaded owner is refused outright; any other hit
			// clears standby so the ninja can react.
			if (entity != null && entity.equals(getOwner())) {
				return false;
			} 
			setStanding(false);
			return super.func_70097_a(source, amount);
		}

		@Override
		public Team func_96124_cp() {
			// A tamed ninja with a loaded owner reports the owner's team; otherwise the inherited
			// team.
			if (this.isTamed()) {
				EntityLivingBase entitylivingbase = this.getOwner();
				if (entitylivingbase != null) {
					return entitylivingbase.func_96124_cp();
				}
			}
			return super.func_96124_cp();
		}

		@Override
		public boolean func_184191_r(Entity entityIn) {
			// The owner always counts as an ally, and other entities are judged by the owner's own
			// ally check; untamed ninjas or an unloaded owner fall back to the inherited rule.
			if (this.isTamed()) {
				EntityLivingBase entitylivingbase = this.getOwner();
				if (entityIn == entitylivingbase) {
					return true;
				}
				if (entitylivingbase != null) {
					return entitylivingbase.func_184191_r(entityIn);
				}
			}
			return super.func_184191_r(entityIn);
		}
		
		@Override
		public boolean func_184645_a(EntityPlayer player, EnumHand hand) {
		    ItemStack itemstack = player.func_184586_b(hand);
		    // Looked up by registry name from config on every interaction.
		    Item tamingItem = ForgeRegistries.ITEMS.getValue(new ResourceLocation(KabutoConfig.NINJA_TAMING_ITEM));
		    if (this.isTamed() && this.isOwner(player)) {
		        if (!this.field_70170_p.field_72995_K) {
		            // The medical ninja subclass never takes weapons this way; its stacks go to
		            // the armor and level path.
		            if (isWeapon(itemstack) && !(this instanceof EntityMedicalNinja.EntityCustom)) {
		                // The old weapon in inventory slot 0 is dropped first, then a one-item
		                // copy is staged there and swapped into the main hand.
		                ItemStack currentWeapon = this.getItemFromInventory(0);
		                if (!currentWeapon.func_190926_b()) {
		                    this.func_70099_a(currentWeapon, 0.0F);
		                }
		                ItemStack weapon = itemstack.func_77946_l();
		                weapon.func_190920_e(1);
		                this.setItemToInventory(weapon, 0);
		                this.swapWithInventory(EntityEquipmentSlot.MAINHAND, 0);
		                itemstack.func_190918_g(1);
		                this.field_70170_p.func_72960_a(this, (byte) 7);
		                return true;
		            } else if (!itemstack.func_190926_b()) {
		                // Both are called with no short circuit, so one stack is offered to the
		                // armor handler and then the gem handler.
		                boolean armorEquipped = this.equipArmor(player, itemstack);
		                boolean levelIncreased = this.increaselevel(player, itemstack);
		                return armorEquipped || levelIncreased;
		            } else {
		                // An empty hand toggles standby: the ninja is lifted 0.3 blocks, its path
		                // and target cleared, and the player told the new mode.
		                this.func_70107_b(this.field_70165_t, this.field_70163_u + 0.3, this.field_70161_v);
		                this.setStanding(!this.isStanding());
		                this.field_70699_by.func_75499_g();
		                this.func_70624_b(null);
		                player.func_145747_a(new TextComponentString(this.isStanding() ? "On Standby" : "Following."));
		            }
		        }
		        return true;
		    } else if (!this.isTamed() && itemstack.func_77973_b() == tamingItem) {
		        if (!this.field_70170_p.field_72995_K) {
		            if (!player.field_71075_bZ.field_75098_d) {
		                itemstack.func_190918_g(1);
		            }
		            if (this.field_70146_Z.nextInt(KabutoConfig.NINJATAME_CHANCE) == 0) {
		                this.setTamedBy(player);
		                // A new recruit is healed to full.
		                this.func_70606_j(this.func_110138_aP());
		                player.func_145747_a(new TextComponentString("The ninja has been recruited!"));
		                this.field_70170_p.func_72960_a(this, (byte) 7);
		            }
		        }
		        return true;
		    }
		    return super.func_184645_a(player, hand);
		}

		/**
		 * Only the XP gem item counts; any other stack returns false with no message.
		 */
		private boolean increaselevel(EntityPlayer player, ItemStack itemStack) {
			Item item = itemStack.func_77973_b();
			if (item == net.mcreator.kabutoaddon.item.ItemXPGem.block) {
				// The level cap is clamped to 0..100, so a config of 150 acts as 100 and -3 as 0,
				// which blocks all gems.
				int i = MathHelper.func_76125_a(KabutoConfig.SHINOBI_MAXLVL, 0, 100);
				if (this.ninjaLevel < i) {
					// Each level adds 10 to the chakra maximum and 10 to max health, then heals to
					// the new maximum; the gem is used unless creative.
					double d = net.narutomod.Chakra.pathway(this).getMax();
					net.narutomod.Chakra.pathway(this).setMax(d + 10.0D);
					this.func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_111267_a)
				            .func_111128_a((double)(this.func_110138_aP() + 10.0F));
				    this.func_70606_j(this.func_110138_aP());
					this.ninjaLevel++;
					player.func_145747_a(new TextComponentString("Ninja level increased to " + ninjaLevel + "!"));
					if (!player.field_71075_bZ.field_75098_d)
						itemStack.func_190918_g(1);
					return true;
				}
				// At the cap the gem is kept and false is returned.
				player.func_145747_a(new TextComponentString("The ninja is already at the maximum level!"));
			}
			return false;
		}
		
		private boolean equipArmor(EntityPlayer player, ItemStack itemStack) {
		    Item item = itemStack.func_77973_b();
		    // The first armor slot the item accepts receives a one-item copy; the piece already
		    // there is dropped on the server, and the new piece's attribute modifiers are applied
		    // to this entity.
		    for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
		        if (slot.func_188453_a() == EntityEquipmentSlot.Type.ARMOR && item.isValidArmor(itemStack, slot, player)) {
		            ItemStack currentArmor = this.func_184582_a(slot);
		            if (!currentArmor.func_190926_b()) {
		                if (!this.field_70170_p.field_72995_K) {
		                    this.func_70099_a(currentArmor, 1.0F);
		                }
		            }
		            ItemStack armorToEquip = itemStack.func_77946_l();
		            armorToEquip.func_190920_e(1);
		            this.func_184201_a(slot, armorToEquip);
		            this.func_110140_aT().func_111147_b(armorToEquip.func_111283_C(slot));
		            if (!this.field_70170_p.field_72995_K) {
		                this.syncEquipment(slot, armorToEquip);
		            }
		            player.func_145747_a(new TextComponentString("Armor equipped: " + armorToEquip.func_82833_r()));
		            itemStack.func_190918_g(1);
		            return true;
		        }
		    }
		    return true;
		}

		/**
		 * Builds an equipment packet for this entity id and hands it to the server world's entity
		 * tracker for this entity.
		 */
		private void syncEquipment(EntityEquipmentSlot slot, ItemStack stack) {
		    if (!this.field_70170_p.field_72995_K) {
		        Packet<?> packet = new SPacketEntityEquipment(this.func_145782_y(), slot, stack);
		        ((WorldServer)this.field_70170_p).func_73039_n().func_151247_a(this, packet);
		        System.out.println("Synced slot: " + slot + " with item: " + stack);
		    }
		}
		
		public static boolean isWeapon(ItemStack stack) {
		    // A non-empty stack counts as a weapon when its main-hand modifier map holds a key for
		    // that one attribute; plain stacks with no modifiers fail.
		    return !stack.func_190926_b() && stack.func_111283_C(EntityEquipmentSlot.MAINHAND).containsKey(SharedMonsterAttributes.field_111264_e.func_111108_a());
		}

		public static boolean isArmor(ItemStack stack) {
		    // Checks each armor-type slot's modifier map for that attribute's name; empty stacks
		    // are rejected before any slot is checked.
		    return !stack.func_190926_b() && Arrays.stream(EntityEquipmentSlot.values()).anyMatch(slot -> slot.func_188453_a() == EntityEquipmentSlot.Type.ARMOR
		            && stack.func_111283_C(slot).containsKey(SharedMonsterAttributes.field_188791_g.func_111108_a()));
		}

		@Override
		public boolean func_70652_k(Entity entityIn) {
			EntityLivingBase owner = this.getOwner();
			// The hit uses a damage source built from this ninja and its owner; with no owner
			// loaded it returns false without attacking.
			return owner != null ? ProcedureUtils.attackEntityAsMob(this, entityIn, DamageSource.func_188403_a(this, owner)) : false; 
		}
		
		@Override
		@Nullable
		public void func_70645_a(DamageSource cause) {
			// The upgrade needs the config flag, a loaded owner with a Sharingan-based helmet on
			// its head, and ninjaLevel of at least 20.
			super.func_70645_a(cause);
			EntityLivingBase owner = this.getOwner();
			if (KabutoConfig.SINGLEPLAYER_MS && owner != null 
			 && owner.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() instanceof ItemSharingan.Base
			 && this.ninjaLevel >= 20) {
				// A 50/50 pick between the two Mangekyo helmets; owner data is copied from the old
				// helmet before the new one replaces it on the head.
				ItemStack mangekyo = Math.random() < 0.5 ? new ItemStack(ItemMangekyoSharingan.helmet, 1) 
							: new ItemStack(ItemMangekyoSharinganObito.helmet, 1);
				ItemStack oldSharingan = owner.func_184582_a(EntityEquipmentSlot.HEAD);
				((ItemSharingan.Base)mangekyo.func_77973_b()).copyOwner(mangekyo, oldSharingan);
				owner.func_184201_a(EntityEquipmentSlot.HEAD, mangekyo);
				// For a player owner, a matching old Sharingan item is also cleared from the
				// inventory.
				if (owner instanceof EntityPlayer)
					((EntityPlayer)owner).field_71071_by.func_174925_a(oldSharingan.func_77973_b(), -1, 1, (NBTTagCompound)null);
				if (owner instanceof EntityPlayerMP) {
					EntityPlayerMP playerMP = (EntityPlayerMP)owner;
					Advancement advancement = playerMP.func_71121_q().func_191952_z()
					 .func_192778_a(new ResourceLocation("narutomod:mangekyosharinganopened"));
					AdvancementProgress progress = playerMP.func_192039_O().func_192747_a(advancement);
					// If the advancement is not yet done, every remaining criterion is granted and
					// a challenge sound plays at the player; an already completed advancement gets
					// neither.
					if (!progress.func_192105_a()) {
						for (String criterion : progress.func_192107_d()) {
							playerMP.func_192039_O().func_192750_a(advancement, criterion);
						}
						this.field_70170_p.func_184148_a(null, playerMP.field_70165_t, playerMP.field_70163_u, playerMP.field_70161_v, 
						 SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("ui.toast.challenge_complete")), 
						 SoundCategory.NEUTRAL, 1.0f, 1.0f);
					}
					
				}
			}
		}

		public EntityAIStandStill getAiStand() {
			return this.aiStand;
		}
		
		@Override
		public void func_70014_b(NBTTagCompound compound) {
			super.func_70014_b(compound);
			// An ownerless ninja is saved with an empty string, which the reader skips. The tamed
			// flag itself is not saved; loading derives it from a valid owner.
			if (this.func_184753_b() == null) {
				compound.func_74778_a("OwnerUUID", "");
			} else {
				compound.func_74778_a("OwnerUUID", this.func_184753_b().toString());
			}

			compound.func_74757_a("Standing", this.isStanding());
			compound.func_74768_a("ninjaLevel", this.ninjaLevel);
		}

		@Override
		public void func_70037_a(NBTTagCompound compound) {
			super.func_70037_a(compound);
			String s;

			// Type 8 is the NBT string tag; without it the legacy "Owner" name is converted to a
			// UUID string.
			if (compound.func_150297_b("OwnerUUID", 8)) {
				s = compound.func_74779_i("OwnerUUID");
			} else {
				String s1 = compound.func_74779_i("Owner");
				s = PreYggdrasilConverter.func_187473_a(this.func_184102_h(), s1);
			}

			// An empty result leaves owner and tamed flag at their defaults; a string that is not
			// a UUID marks the ninja untamed.
			if (!s.isEmpty()) {
				try {
					this.setOwnerId(UUID.fromString(s));
					this.setTamed(true);
				} catch (Throwable var4) {
					this.setTamed(false);
				}
			}

			// aiStand may still be null if AI setup has not run; both its own field and the synced
			// flag get the saved value.
			if (this.aiStand != null) {
				this.aiStand.setStanding(compound.func_74767_n("Standing"));
			}
			this.setStanding(compound.func_74767_n("Standing"));
			this.ninjaLevel = compound.func_74762_e("ninjaLevel");
		}

		public boolean isStanding() {
			// Bit 1 of the shared flag byte.
			return (((Byte) this.field_70180_af.func_187225_a(TAMED)).byteValue() & 1) != 0;
		}

		public void setStanding(boolean standing) {
			byte b0 = ((Byte) this.field_70180_af.func_187225_a(TAMED)).byteValue();
			if (standing) {
				this.field_70180_af.func_187227_b(TAMED, Byte.valueOf((byte) (b0 | 1)));
			} else {
				// AND with -2 clears only bit 1, keeping tamed: 5 becomes 4.
				this.field_70180_af.func_187227_b(TAMED, Byte.valueOf((byte) (b0 & -2)));
			}
		}

		public void setHealTarget(@Nullable EntityLivingBase target) {
			// Swaps only when assigning a target while not holding the jutsu, or clearing one
			// while holding it: active use stops, then the main hand is exchanged with inventory
			// slot 0.
			if ((target == null) == (this.func_184614_ca().func_77973_b() == ItemIryoJutsu.block)) {
				this.func_184602_cy();
				this.swapWithInventory(EntityEquipmentSlot.MAINHAND, 0);
			}
			this.healTarget = target;
		}
		
		public boolean canHealEntity(EntityLivingBase entity) {
			// Registered entities and any ally per the ally check qualify.
			return this.healableEntities.contains(entity) || this.func_184191_r(entity);
		}
		
		public void addHealableEntity(EntityLivingBase entity) {
			this.healableEntities.add(entity);
		}
		
		public void healTargetEntity() {
			if (this.healTarget != null && this.func_184614_ca().func_77973_b() == ItemIryoJutsu.block) {
				// Use starts within 0.8 times the summed widths, e.g. two 0.6-wide mobs give 0.96
				// blocks; further away an ongoing use is stopped.
				if (this.func_70032_d(this.healTarget) <= 0.8D * (this.field_70130_N + this.healTarget.field_70130_N)) {
					if (!this.func_184587_cr()) {
						this.func_184598_c(EnumHand.MAIN_HAND);
					}
				} else if (this.func_184587_cr()) {
					this.func_184602_cy();
				}
			}
		}

		@Nullable
		public Entity func_70902_q() {
			return this.getOwner();
		}

		/**
		 * Inner class, so each instance is tied to a Base; mutex 3 is set in the constructor.
		 */
		public class HealTeammates extends EntityAIBase {
			private final Base entity;
			private final double speed;
			private final int chance;
			private EntityLivingBase target;
			private int delayCounter;
			private Vec3d lastVec;

			public HealTeammates(Base healer, double speedIn) {
				this(healer, speedIn, 40);
			}

			public HealTeammates(Base healer, double speedIn, int chanceIn) {
				this.entity = healer;
				this.speed = speedIn;
				this.chance = chanceIn;
				this.func_75248_a(3);
			}

			@Override
			public boolean func_75250_a() {
				this.target = null;
				double closestDistance = Double.MAX_VALUE;
				// Picks the nearest living, non-creative allied player inside a 16-block box who
				// is under 30% health and within 16 blocks; a standing ninja never starts.
				List<EntityPlayer> nearbyPlayers = this.entity.field_70170_p.func_72872_a(EntityPlayer.class,
						this.entity.func_174813_aQ().func_186662_g(16.0D));

				for (EntityPlayer player : nearbyPlayers) {
					if (player.func_70089_S() && this.entity.func_184191_r(player) && this.canHeal(player)
							&& !player.field_71075_bZ.field_75098_d) {
						double distance = this.entity.func_70068_e(player);
						if (distance < closestDistance) {
							closestDistance = distance;
							this.target = player;
						}
					}
				}

				return this.target != null && !this.entity.isStanding();
			}

			private boolean canHeal(EntityLivingBase entityToHeal) {
				return entityToHeal.func_110143_aJ() < entityToHeal.func_110138_aP() * 0.3f && this.inRange(entityToHeal);
			}

			private boolean inRange(Entity entityIn) {
				return this.entity.func_70032_d(entityIn) <= 16.0D;
			}

			@Override
			public boolean func_75253_b() {
				// Continues until the target reaches 90% health, dies, leaves 16 blocks or standby
				// begins; with max health 20, healing starts below 6 and ends at 18.
				return this.target != null && this.target.func_70089_S() && this.inRange(this.target)
						&& this.target.func_110143_aJ() < this.target.func_110138_aP() * 0.9f && !this.entity.isStanding();
			}

			@Override
			public void func_75249_e() {
				// Setting the heal target here brings the healing item to hand before movement
				// starts.
				this.entity.setHealTarget(this.target);
				this.entity.func_70661_as().func_75497_a(this.target, this.speed);
			}

			@Override
			public void func_75251_c() {
				this.target = null;
				this.entity.setHealTarget(null);
				this.entity.func_70661_as().func_75499_g();
			}
			
			@Override
			public void func_75246_d() {
				if (this.target == null) 
					return;
				// Looks at a point 0.3 below the target's eye position.
				Vec3d vec = this.target.func_174824_e(1.0F).func_178786_a(0.0D, 0.3D, 0.0D);
				this.entity.func_70671_ap().func_75650_a(vec.field_72450_a, vec.field_72448_b, vec.field_72449_c, 30.0F, 30.0F);
				double d0 = this.entity.func_70068_e(this.target);
				this.delayCounter--;
				// Repaths only after the delay expires, and only if the target moved at least 1
				// squared unit since the last path or a 5% roll passes.
				if (this.delayCounter <= 0
						&& (this.lastVec == null || this.target.func_70092_e(this.lastVec.field_72450_a,
								this.lastVec.field_72448_b, this.lastVec.field_72449_c) >= 1.0D
								|| this.entity.func_70681_au().nextFloat() < 0.05F)) {
					this.lastVec = this.target.func_174791_d();
					// Waits 4 to 10 ticks between repaths; within 3 blocks (9 squared) speed drops
					// to 40%, and a failed path adds 15 ticks.
					this.delayCounter = 4 + this.entity.func_70681_au().nextInt(7);
					double d = d0 < 9.0D ? this.speed * 0.4D : this.speed;
					if (!this.entity.func_70661_as().func_75497_a(this.target, d)) {
						this.delayCounter += 15;
					}
				}
				
				this.entity.healTargetEntity();
				
			}
		}

		public static class AIFollowOwner extends EntityAIBase {
			private final Base entity;
			private EntityLivingBase target;
			private final double speed;
			private final float stopDistance;
			private EntityLivingBase owner;

			/**
			 * stopDistance is compared squared: 4.0 means start beyond 16 squared units.
			 */
			public AIFollowOwner(Base entityIn, double speed, float stopDistance) {
				this.entity = entityIn;
				this.speed = speed;
				this.stopDistance = stopDistance;
				this.func_75248_a(3);
			}

			@Override
			public boolean func_75250_a() {
				this.owner = this.entity.getOwner();
				// No start without a loaded owner, when the player owner fails that method's
				// check, or when already within stopDistance.
				if (this.owner == null || (this.owner instanceof EntityPlayer && ((EntityPlayer) this.owner).func_175149_v())) {
					return false;
				} else if (this.entity.func_70068_e(this.owner) < (double) (this.stopDistance * this.stopDistance)) {
					return false;
				}
				return true;
			}
		
			@Override
			public boolean func_75253_b() {
				return this.owner != null && this.entity.func_70068_e(this.owner) > (double) (this.stopDistance * this.stopDistance);
			}
		
			@Override
			public void func_75249_e() {
				this.entity.func_70661_as().func_75497_a(this.owner, this.speed);
			}
		
			@Override
			public void func_75251_c() {
				this.owner = null;
				this.entity.func_70661_as().func_75499_g();
			}
		
			@Override
			public void func_75246_d() {
				if (this.owner == null) {
					return;
				}
				double distance = this.entity.func_70032_d(this.owner);
				// Beyond 30 blocks a non-standing ninja teleports to the owner's position;
				// otherwise the path is renewed every tick.
				if (distance > 30.0D && !entity.isStanding()) {
					this.entity.func_70634_a(this.owner.field_70165_t, this.owner.field_70163_u, this.owner.field_70161_v);
				} else {
					this.entity.func_70661_as().func_75497_a(this.owner, this.speed);
				}
			}
		}
			
		public class AICopyOwnerTarget extends EntityAITarget {
			private final Base attacker;
			private EntityLivingBase target;
			
			public AICopyOwnerTarget(Base creature) {
				super(creature, false);
				this.attacker = creature;
				// Mutex 4 in the target task list.
				this.func_75248_a(4);
			}

			@Override
			public boolean func_75250_a() {
				EntityLivingBase owner = this.attacker.getOwner();
				if (owner == null)
					return false;
				// The target comes from one getter for a mob owner and another for a player owner;
				// if none, the first same-team player whose value from that second getter is alive
				// is used.
				this.target = owner instanceof EntityLiving ? ((EntityLiving)owner).func_70638_az() : owner.func_70643_av();
				if (target == null) {
					for (EntityPlayer teammate : this.getPlayersOnSameTeam(owner)) {
						if (teammate.func_70643_av() != null && teammate.func_70643_av().func_70089_S()) {
							this.target = teammate.func_70643_av();
							break;
						} else {
							teammate.func_110144_aD();
						}
					}
				}
				// The candidate must still pass the inherited suitability check before the task
				// runs.
				return this.target == null ? false : this.func_75296_a(this.target, false);
			}

			@Override
			public void func_75249_e() {
				if (this.target != null) {
					this.attacker.func_70624_b(this.target);
				}
				super.func_75249_e();
			}
			
			/**
			 * Only a player owner on a team yields teammates, matched by identical team objects
			 * among all players in the owner's world, the owner included.
			 */
			private List<EntityPlayer> getPlayersOnSameTeam(EntityLivingBase owner) {
				if (!(owner instanceof EntityPlayer)) {
					return Collections.emptyList();
				}
				EntityPlayer ownerPlayer = (EntityPlayer) owner;
				Team ownerTeam = ownerPlayer.func_96124_cp();
				if (ownerTeam == null) {
					return Collections.emptyList();
				}
				return owner.field_70170_p.field_73010_i.stream()
					.filter(player -> player.func_96124_cp() == ownerTeam)
					.collect(Collectors.toList());
			}
			
		}

		public class EntityAIStandStill extends EntityAIBase {
			private final Base entity;
			private boolean isStanding;

			public EntityAIStandStill(Base entity) {
				this.entity = entity;
				this.func_75248_a(5);
			}

			@Override
			public boolean func_75250_a() {
				// Runs only while both tamed and standing bits are set.
				return this.entity.isTamed() && this.entity.isStanding();
			}

			@Override
			public void func_75249_e() {
				// Entering standby clears the path and attack target.
				this.entity.func_70661_as().func_75499_g();
				this.entity.func_70624_b(null);
			}

			@Override
			public void func_75251_c() {
				// When the task ends or is interrupted, the standing flag is cleared, so the ninja
				// resumes following.
				this.entity.setStanding(false);
			}

			public void setStanding(boolean standing) {
				this.isStanding = standing;
			}
		}
	}
}
