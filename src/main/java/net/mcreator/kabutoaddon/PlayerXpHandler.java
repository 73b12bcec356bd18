/*
 * Tracks each player's battle XP in entity NBT and turns it into combat stats, death penalties and
 * status effects through Forge event handlers. init registers one PlayerHook on the Forge event
 * bus. Its handlers read world game rules that onWorldLoad creates with defaults, and some copy a
 * rule's value into the outer instance fields as they check it. When a player dies, XP above the
 * configured minimum is split by the nerf rate: onEntityDeath credits the killer's share, and
 * onClone keeps the victim's share and copies it to the respawned player. Each server player tick
 * derives armor and attack values from that XP and applies the tag-driven effects.
 */
package net.mcreator.kabutoaddon;

import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.mcreator.kabutoaddon.item.ItemEarthscroll;
import net.mcreator.kabutoaddon.item.ItemHeavenscroll;
import net.mcreator.kabutoaddon.item.ItemKarmaSeal;
import net.mcreator.kabutoaddon.item.ItemPaperRelease;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.narutomod.Chakra;
import net.narutomod.NarutomodModVariables;
import net.narutomod.entity.EntityBijuManager;
import net.narutomod.entity.EntitySlug;
import net.narutomod.item.ItemHiramekareiSword;
import net.narutomod.item.ItemJinton;
import net.narutomod.item.ItemKabutowari;
import net.narutomod.item.ItemKibaBlades;
import net.narutomod.item.ItemNinjutsu;
import net.narutomod.item.ItemNuibariSword;
import net.narutomod.item.ItemSamehada;
import net.narutomod.item.ItemSenjutsu;
import net.narutomod.item.ItemShibukiSword;
import net.narutomod.item.ItemZabuzaSword;
import net.narutomod.potion.PotionFlight;
import net.narutomod.procedure.ProcedureSync;
import net.narutomod.procedure.ProcedureUtils;

@ElementsKabutoaddonMod.ModElement.Tag
public class PlayerXpHandler extends ElementsKabutoaddonMod.ModElement {
	public PlayerXpHandler(ElementsKabutoaddonMod instance) {
		super(instance, 14);
	}

	/**
	 * Entity NBT flags that request a one-time rewrite of the attack damage and armor base values
	 * on a later tick; onTick acts only when both are set.
	 */
	private final static String UPDATE_STRENGTH = "NinjaStrength";
	private final static String UPDATE_ARMOR = "NinjaArmor";
	/**
	 * Game rule names, except CHAKRAREGEN, IMMORTAL and DAMAGEDEBUG, which are entity NBT tag keys
	 * that are tested only for presence.
	 */
	private static final String NERFNINJAXP = "nerfNinjaXP";
	private static final String KEEPJINCHURIKI = "keepJinchuriki";
	private static final String DROPSWORDS = "dropSwords";
	private static final String CHAKRAREGEN = "chakra_regen";
	private static final String IMMORTAL = "immortality";
	private static final String DAMAGEDEBUG = "damage_debug";
	private static final String DISABLEINVIS = "disableInvis";

	private static final List<Class<? extends Entity>> hostileMobs = new ArrayList<>();
	/**
	 * nerfNinjaXP and disableInvis are overwritten with the current game rule value whenever a
	 * handler checks that rule. onDeath reads keepJinchuriki and dropSwords into locals, so those
	 * two fields keep their initial values.
	 */
	boolean disableInvis = true;
	boolean keepJinchuriki;
	boolean dropSwords = false;
	boolean nerfNinjaXP = false;
	private static final String BATTLEXP = NarutomodModVariables.BATTLEXP;

	/**
	 * Reads the stored XP as a double; a player without the tag gets 0.
	 */
	public static double getBattleXp(EntityPlayer player) {
		return player.getEntityData().func_74769_h("battle_experience");
	}

	/**
	 * Pushes the server-side XP to the player's own client under the BATTLEXP key, after a
	 * dimension change or a clone.
	 */
	private static void sendBattleXPToSelf(EntityPlayerMP player) {
		ProcedureSync.EntityNBTTag.sendToSelf(player, BATTLEXP, getBattleXp(player));
	}

	/**
	 * True only when the main-hand item is the Jinton item, has a tag and has its flight flag set;
	 * onTick uses this to decide whether to grant flight.
	 */
	public static boolean jintonFlight(EntityLivingBase player) {
		ItemStack itemstack = player.func_184614_ca();
		return itemstack.func_77973_b() == ItemJinton.block && itemstack.func_77942_o()
				&& itemstack.func_77978_p().func_74767_n("flight");
	}

	/**
	 * Turns the camouflage flag off in place. It expects the stack to already have a tag, which
	 * isActivated checks before onAttacked calls this.
	 */
	public static void deactivate(ItemStack itemstack) {
		NBTTagCompound nbtTagCompound = itemstack.func_77978_p();

		nbtTagCompound.func_74757_a("HidingWithCamouflageActive", false);
	}

	public boolean isActivated(ItemStack itemstack) {
		if (!itemstack.func_77942_o()) {
			return false;
		} else {
			NBTTagCompound nbtTagCompound = itemstack.func_77978_p();
			return nbtTagCompound.func_74767_n("HidingWithCamouflageActive");
		}
	}

	/**
	 * Unlike isActivated, this also accepts null, because onTick passes in a lookup result that
	 * may find no Senjutsu item.
	 */
	public static boolean isSageModeActivated(ItemStack itemstack) {
	    if (itemstack == null || !itemstack.func_77942_o()) {
	        return false;
	    } else {
	        NBTTagCompound nbtTagCompound = itemstack.func_77978_p();
	        return nbtTagCompound.func_74767_n("SageModeActivated");
	    }
	}

	public class PlayerHook {
		/**
		 * Applies death-time item rules for server players. The victim loses jinchuriki status
		 * unless keepJinchuriki is on. A Heaven scroll is dropped into the world while an Earth
		 * scroll is only consumed. Karma Seal and Paper Release items are cleared unless
		 * keepInventory is on, and the listed swords are dropped when dropSwords is on.
		 */
		@SubscribeEvent
		public void onDeath(LivingDeathEvent event) {
			EntityLivingBase entity = event.getEntityLiving();
			boolean keepInventory = false;
			if (entity instanceof EntityPlayerMP) {
				EntityPlayerMP player = (EntityPlayerMP) entity;
				boolean keepJinchuriki = player.field_70170_p.func_82736_K().func_82766_b(KEEPJINCHURIKI);
				boolean nerfNinjaXP = player.field_70170_p.func_82736_K().func_82766_b(NERFNINJAXP);
				boolean dropSwords = player.field_70170_p.func_82736_K().func_82766_b(DROPSWORDS);
				boolean disableInvis = player.field_70170_p.func_82736_K().func_82766_b(DISABLEINVIS);
				keepInventory = entity.field_70170_p.func_82736_K().func_82766_b("keepInventory");
				ItemStack stack = ItemStack.field_190927_a;
				// Handle jinchuriki clearing
				if (EntityBijuManager.isJinchuriki(player) && !keepJinchuriki) {
					EntityBijuManager.unsetPlayerAsJinchuriki(player);
				}
				stack = ProcedureUtils.getMatchingItemStack(player, ItemHeavenscroll.block);
				if (stack != null) {
					// Drops a copy as a world item, then removes one from the inventory stack.
					player.func_146097_a(stack.func_77946_l(), true, true);
					stack.func_190918_g(1);
				}

				stack = ProcedureUtils.getMatchingItemStack(player, ItemEarthscroll.block);
				if (stack != null) {
					// The Earth scroll is taken away without any drop.
					stack.func_190918_g(1);
				}
				if(!keepInventory) {
					// Metadata -1 with count -1 removes every stack of the item, whatever its
					// metadata or NBT.
					player.field_71071_by.func_174925_a(new ItemStack(ItemKarmaSeal.block, 1).func_77973_b(), -1,
							-1, null);

					player.field_71071_by.func_174925_a(new ItemStack(ItemPaperRelease.block, 1).func_77973_b(),
							-1, -1, null);
				}
				// Each of the seven swords is handled like the Heaven scroll: one matching stack
				// per sword type is found, a copy is dropped and the original is reduced by one.
				if (dropSwords) {
					stack = ProcedureUtils.getMatchingItemStack(player, ItemKabutowari.block);
					if (stack != null) {
						player.func_146097_a(stack.func_77946_l(), true, true);
						stack.func_190918_g(1);
					}
					stack = ProcedureUtils.getMatchingItemStack(player, ItemKibaBlades.block);
					if (stack != null) {
						player.func_146097_a(stack.func_77946_l(), true, true);
						stack.func_190918_g(1);
					}
					stack = ProcedureUtils.getMatchingItemStack(player, ItemZabuzaSword.block);
					if (stack != null) {
						player.func_146097_a(stack.func_77946_l(), true, true);
						stack.func_190918_g(1);
					}
					stack = ProcedureUtils.getMatchingItemStack(player, ItemNuibariSword.block);
					if (stack != null) {
						player.func_146097_a(stack.func_77946_l(), true, true);
						stack.func_190918_g(1);
					}
					stack = ProcedureUtils.getMatchingItemStack(player, ItemHiramekareiSword.block);
					if (stack != null) {
						player.func_146097_a(stack.func_77946_l(), true, true);
						stack.func_190918_g(1);
					}
					stack = ProcedureUtils.getMatchingItemStack(player, ItemShibukiSword.block);
					if (stack != null) {
						player.func_146097_a(stack.func_77946_l(), true, true);
						stack.func_190918_g(1);
					}
					stack = ProcedureUtils.getMatchingItemStack(player, ItemSamehada.block);
					if (stack != null) {
						player.func_146097_a(stack.func_77946_l(), true, true);
						stack.func_190918_g(1);
					}
				}
			}
		}

		@SubscribeEvent
		public void onChangeDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
			// Only the server-side player entity triggers the resync.
			if (event.player instanceof EntityPlayerMP) {
				sendBattleXPToSelf((EntityPlayerMP) event.player);
			}

		}

		@SubscribeEvent
		public void onClone(net.minecraftforge.event.entity.player.PlayerEvent.Clone event) {
			// Runs when Forge copies a player into a new entity. If the nerf rule is on, it first
			// reduces the old player's XP, then copies the value to the new player.
			EntityPlayer player = event.getOriginal();
			double rate = MathHelper.func_151237_a(KabutoConfig.XP_NERF_RATE, 0.0D, 1.0D);
			double nerfedXp = getBattleXp(player) * rate; // e.g. a rate of 0.5 halves the XP
			// Players at or below the configured minimum (clamped to 0..10000, as the killer's
			// share is) keep their full XP.
			if ((nerfNinjaXP = player.field_70170_p.func_82736_K().func_82766_b(NERFNINJAXP))
					&& (getBattleXp(player) > MathHelper.func_76125_a(KabutoConfig.XP_MINIMUM, 0, 10000))) {
				// With 1000 XP, a rate of 0.5 and a minimum of 200, the original is set to 500
				// here and the new player receives 500 below.
				player.getEntityData().func_74780_a("battle_experience", nerfedXp);
			}
			EntityPlayer newPlayer = event.getEntityPlayer();
			// The new player starts from the original's XP, reduced or not, and that value is then
			// sent to the new player's client.
			newPlayer.getEntityData().func_74780_a(BATTLEXP, getBattleXp(event.getOriginal()));

			sendBattleXPToSelf((EntityPlayerMP) newPlayer);

		}

		@SubscribeEvent
		public void onWorldLoad(WorldEvent.Load event) {
			World world = event.getWorld();
			// Runs only on the server and adds each rule only if the world does not already define
			// it, so values set by command persist across loads.
			if (!world.field_72995_K && !world.func_82736_K().func_82765_e(NERFNINJAXP)) {
				world.func_82736_K().func_180262_a(NERFNINJAXP, "false",
						GameRules.ValueType.BOOLEAN_VALUE);
			}
			if (!world.field_72995_K && !world.func_82736_K().func_82765_e(KEEPJINCHURIKI)) {
				world.func_82736_K().func_180262_a(KEEPJINCHURIKI, "true",
						GameRules.ValueType.BOOLEAN_VALUE);
			}
			if (!world.field_72995_K && !world.func_82736_K().func_82765_e(DROPSWORDS)) {
				world.func_82736_K().func_180262_a(DROPSWORDS, "false",
						GameRules.ValueType.BOOLEAN_VALUE);
			}
			if (!world.field_72995_K && !world.func_82736_K().func_82765_e(DISABLEINVIS)) {
				world.func_82736_K().func_180262_a(DISABLEINVIS, "true",
						GameRules.ValueType.BOOLEAN_VALUE);
			}
		}
		private final Map<Integer, Map<String, Object>> persistentDataMap = Maps.newHashMap();
		/**
		 * A fixed id lets onTick find and replace its own armor modifier instead of stacking a new
		 * one each tick.
		 */
		private final UUID armorUUID = UUID.fromString("9e9d2c6e-6f36-4e67-8b2f-8d5bb1a9528e");
		private final UUID strengthUUID = UUID.fromString("7f7a5f7e-5a61-4e15-88af-3df6638fb3e9");


		@SubscribeEvent
		public void onLivingHurt(LivingHurtEvent event) {
		    // A player tagged with damage_debug sees each incoming hit's amount, damage type and
		    // source in chat and on standard output; untagged players are unaffected.
		    if (event.getEntity() instanceof EntityPlayer) {
		        EntityPlayer player = (EntityPlayer) event.getEntity();
		        EntityLivingBase entity = event.getEntityLiving();
		        DamageSource source = event.getSource();

		        NBTTagCompound entityData = player.getEntityData();

		        // If the player has the "damage_debug" tag in NBT
		        if (entityData.func_74764_b(DAMAGEDEBUG) && source != null && entity instanceof EntityPlayer) {
		            float damageAmount = event.getAmount();
		            String damageType = source.field_76373_n;
		            Entity sourceEntity = source.func_76346_g();

		            String damageMessage;

		            // If the damage comes from a living entity, show its name
		            if (sourceEntity instanceof EntityLivingBase) {
		                damageMessage = "You are taking " + damageAmount + " damage of type " + damageType + " damage from " + ((EntityLivingBase) sourceEntity).func_70005_c_();
		            } else {
		                // With no living source, the DamageSource itself is printed through string
		                // concatenation.
		                damageMessage = "You are taking " + damageAmount + " damage of type " + damageType + " damage from " + source;
		            }

		            // Show the message to the player
		            player.func_145747_a(new TextComponentString(damageMessage));

		            // Log the message to the console for debugging
		            System.out.println(damageMessage);
		        }
		    }
		}
		@SubscribeEvent
		public void onEntityDeath(LivingDeathEvent event) {
		    // Handles only players who die while nerfNinjaXP is on; it listens to the same
		    // LivingDeathEvent as onDeath.
		    if ((nerfNinjaXP = event.getEntity().field_70170_p.func_82736_K().func_82766_b(NERFNINJAXP)) && event.getEntity() instanceof EntityPlayer) {

		        DamageSource source = event.getSource();
		        Entity sourceEntity = event.getSource().func_76346_g();

		        // Check if the source is a player and handle the XP gain for that player
		        if (sourceEntity instanceof EntityPlayer) {
		            EntityPlayer attacker = (EntityPlayer) sourceEntity;

		            // Calculate the XP buff from the killed player
		            EntityPlayer killedPlayer = (EntityPlayer) event.getEntity();
		            // The killer receives the part the victim does not keep in onClone. With
		            // victim XP 1000, rate 0.5 and minimum 200, the killer gains 500 and the
		            // victim's clone keeps 500. A victim at or below the minimum gives nothing,
		            // and onClone then leaves that victim's XP untouched.
		            double nerfrate = 1 - MathHelper.func_151237_a(KabutoConfig.XP_NERF_RATE, 0.0D, 1.0D);
		            double buff = nerfrate * getBattleXp(killedPlayer);
		            double newXp = getBattleXp(attacker) + buff;

		            // Update the attacker's XP
		            if (attacker != null && getBattleXp(killedPlayer) > MathHelper.func_76125_a(KabutoConfig.XP_MINIMUM, 0, 10000)) {
		                attacker.getEntityData().func_74780_a("battle_experience", newXp);
		            }
		        }

		        // Damage debug message for players
		        EntityPlayer player = (EntityPlayer) event.getEntity();
		        NBTTagCompound entityData = player.getEntityData();

		        // The death message for damage_debug players uses the damage type name and the
		        // DamageSource object, not the source entity.
		        if (entityData.func_74764_b(DAMAGEDEBUG)) {
		            if (event.getEntity() instanceof EntityPlayer) {
		                String damageType = event.getSource().func_76355_l();
		                String damageMessage = "You are taking " + damageType + " damage from " + source;
		                player.func_145747_a(new TextComponentString(damageMessage));
		            }
		        }
		    }
		}

		@SubscribeEvent
		public void onAttacked(LivingAttackEvent event) {
			EntityLivingBase entity = event.getEntityLiving();
			Entity sourceEntity = event.getSource().func_76346_g();
			if(entity instanceof EntityPlayer) {
				
				
				ItemStack itemstack = ProcedureUtils.getMatchingItemStack((EntityPlayer)entity, ItemSenjutsu.block);
				
				
			}
			if (entity instanceof EntityPlayer) {
				ItemStack itemstack = ProcedureUtils.getMatchingItemStack((EntityPlayer) entity, ItemNinjutsu.block);
				// Because of short-circuit evaluation, the rule is read, and the field updated,
				// only after an active camouflage item is found.
				if (itemstack != null && isActivated(itemstack) && (disableInvis = entity.field_70170_p.func_82736_K().func_82766_b(DISABLEINVIS))) {
					deactivate(itemstack);
				}
			}
		} 
		
		
		@SubscribeEvent
		public void onTick(TickEvent.PlayerTickEvent event) {
		    // Runs once per server player tick in the END phase, and every value below is
		    // recomputed from the current XP and tags. With 5000 XP the strength value is 500 and
		    // the armor value is 0.05 times MAXARMOR, which is 1 when MAXARMOR is 20.
		    if (event.phase == TickEvent.Phase.END && event.player instanceof EntityPlayerMP) {
		        // Calculate strength based on battle XP
		        double strength = getBattleXp(event.player) * (1D / 10D);
		        // Calculate armor based on battle XP
		        double armor = getBattleXp(event.player) / 100000D * KabutoConfig.MAXARMOR;
		        // DefensiveProcedure receives the player and its world through this map and runs
		        // every tick before the effects below.
		        Map<String, Object> $_dependencies = new HashMap<>();
		        $_dependencies.put("entity", event.player);
		        $_dependencies.put("world", event.player.field_70170_p);
		        EntityPlayer player = event.player;
		        DefensiveProcedure.executeProcedure($_dependencies);
		        // Check if player has sage mode active and type 3
		        ItemStack senjutsuStack = ProcedureUtils.getMatchingItemStack(event.player, ItemSenjutsu.block);
		        // isSageModeActivated already rejects null and untagged stacks, so the tag is read
		        // below only for an active Senjutsu item.
		        if (isSageModeActivated(senjutsuStack) && senjutsuStack.func_77942_o()) {
		            NBTTagCompound nbtTagCompound = senjutsuStack.func_77978_p();
		            if (nbtTagCompound.func_74764_b("SageType")) {
		                // Only sage type 3 grants regeneration; other types pass through with no
		                // effect here.
		                final int TYPE = nbtTagCompound.func_74762_e("SageType");
		                if (TYPE == 3 && !event.player.func_70644_a(MobEffects.field_76428_l)) {
		                    // Apply regeneration once it has run out, so its heal interval is reached
		                    event.player.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 60, 0, false, false));
		                }
		            }
		        }
		        // Slug regeneration check
		        if (event.player.func_184207_aI()) {
		            // Checks the entities carried as passengers of this player for a slug.
		            List<Entity> passengers = event.player.func_184188_bt();
		            for (Entity passenger : passengers) {
		                if (passenger instanceof EntityLivingBase) {
		                    EntityLivingBase ridingEntity = (EntityLivingBase) passenger;
		                    if (ridingEntity instanceof EntitySlug.EntityCustom) {
		                        // Riding a slug gives Regeneration II, renewed only once it has run out or
		                        // is weaker, so its heal interval is reached. The loop stops at the first
		                        // slug found, so several slugs do not stack.
		                        PotionEffect regeneration = event.player.func_70660_b(MobEffects.field_76428_l);
		                        if (regeneration == null || regeneration.func_76458_c() < 1)
		                            event.player.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 60, 1, false, false));
		                        break; 
		                    }
		                }
		            }
		        }
		        // Flight lasts 20 ticks and is renewed every tick while the held Jinton has its
		        // flight flag and 0.75 chakra can be paid; when chakra runs short, the effect
		        // simply expires.
		        if (jintonFlight(event.player) && Chakra.pathway(event.player).consume(0.75d)) {
		            event.player.func_70690_d(new PotionEffect(PotionFlight.potion, 20));
		        }
		        // Armor and strength handling is skipped while cloakLevel is above 0, which leaves
		        // any existing modifier in place.
		        if (EntityBijuManager.cloakLevel(event.player) <= 0) {
		            if (armor > 0D) {
		                IAttributeInstance maxArmorAttr = event.player.func_110148_a(SharedMonsterAttributes.field_188791_g);
		                AttributeModifier attr = maxArmorAttr.func_111127_a(armorUUID);
		                // The modifier is rebuilt only when the halved whole-number parts differ.
		                // Moving from 2.1 to 3.9 keeps the old one (both give 1), while reaching
		                // 4.0 gives 2 and rebuilds it. Operation 0 adds the amount to armor.
		                if (attr == null || (int) attr.func_111164_d() / 2 != (int) armor / 2) {
		                    if (attr != null)
		                        maxArmorAttr.func_188479_b(armorUUID);
		                    // Add the modifier to the attribute instance; it alone carries the bonus
		                    maxArmorAttr.func_111121_a(new AttributeModifier(armorUUID, "ninja_armor_bonus", armor, 0));
		                }
		            }
		            // Both flags must be set, and onLogin sets only UPDATE_STRENGTH, so this
		            // rewrite also needs UPDATE_ARMOR on the player's data. The flags are removed
		            // so the base values are written once.
		            if (event.player.getEntityData().func_74767_n(UPDATE_STRENGTH)
		                    && event.player.getEntityData().func_74767_n(UPDATE_ARMOR)) {
		                event.player.getEntityData().func_82580_o(UPDATE_STRENGTH);
		                // Sets the attack damage base value itself, not a modifier, to the
		                // XP-derived strength. Base armor is likewise set to the armor value, on
		                // top of the modifier above.
		                event.player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(strength);
		                event.player.getEntityData().func_82580_o(UPDATE_ARMOR);
		                event.player.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(armor);
		            }
		        }
		        NBTTagCompound entityData = player.getEntityData();

		        // Apply infinite chakra regeneration if the player has the "chakra_regen" tag in NBT
		        double regen_rate = MathHelper.func_151237_a(KabutoConfig.INFINITE_REGEN_AMOUNT, 0D, 20D);
		        if (entityData.func_74764_b(CHAKRAREGEN)) {
		            Chakra.pathway(event.player).consume(-regen_rate);
		        }

		        // Apply regeneration effect if the player has the "immortality" tag in NBT
		        if (entityData.func_74764_b(IMMORTAL)) {
		            // Regeneration IV for 60 ticks, renewed every tick while the immortality tag
		            // is present.
		            event.player.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 60, 3, false, false));
		        }
		    }
		}

		// Flag strength for update on login
		@SubscribeEvent
		public void onLogin(net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerLoggedInEvent event) {
			// Server side only; marks the player so the strength base value can be rewritten on a
			// later tick.
			if (!event.player.field_70170_p.field_72995_K)
				event.player.getEntityData().func_74757_a(UPDATE_STRENGTH, true);
		}
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// The hook is an inner class, so its handlers read and write this element's fields.
		MinecraftForge.EVENT_BUS.register(new PlayerHook());
	}
}
