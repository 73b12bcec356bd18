/*
 * Defines a one-per-stack eatable item that carries a randomly chosen DNA type in its NBT and,
 * when eaten, hurts the eater and hands out items and advancements from the narutomod addon
 * according to that type. The element registers a factory for the item, the registry fills the
 * static holder field, and the client side then binds the inventory model to that field. The
 * "DnaType" string tag is the state shared between methods: the inventory tick writes it, the
 * tooltip shows it and the eat handler switches on it. A stack must have ticked in an inventory at
 * least once before it is eaten, or the eater gets only the damage and potion effects.
 */
package net.mcreator.kabutoaddon.item;

import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import net.mcreator.kabutoaddon.ElementsKabutoaddonMod;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.items.ItemHandlerHelper;
import net.narutomod.gui.GuiScrollGenjutsuGui;
import net.narutomod.item.ItemByakugan;
import net.narutomod.item.ItemDoton;
import net.narutomod.item.ItemFuton;
import net.narutomod.item.ItemHyoton;
import net.narutomod.item.ItemJinton;
import net.narutomod.item.ItemJutsu;
import net.narutomod.item.ItemKaton;
import net.narutomod.item.ItemSharingan;
import net.narutomod.item.ItemShikotsumyaku;
import net.narutomod.item.ItemSuiton;
import net.narutomod.item.ItemYooton;

@ElementsKabutoaddonMod.ModElement.Tag
public class ItemDNA extends ElementsKabutoaddonMod.ModElement {
   /**
    * Filled in by the registry once the "kabutoaddon:dna" item is registered; it stays null before
    * that, so anything reading it, such as the model binding below, must run after item
    * registration.
    */
   @GameRegistry.ObjectHolder("kabutoaddon:dna")
   public static final Item block = null;

   public ItemDNA(ElementsKabutoaddonMod instance) {
      // The number 75 is handed to the element base class unchanged; this class never uses it
      // itself.
      super(instance, 75);
   }

   public void initElements() {
      // A supplier rather than a ready item is added, so the item object is only built when the
      // element list is processed.
      this.elements.items.add(() -> {
         return new ItemDNA.ItemFoodCustom();
      });
   }

   @SideOnly(Side.CLIENT)
   public void registerModels(ModelRegistryEvent event) {
      // Metadata 0 is the only variant bound, which fits an item that never uses damage values for
      // variants.
      ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("kabutoaddon:dna", "inventory"));
   }

   /**
    * Food item whose eat handler grants the DNA rewards; the hunger and saturation values passed
    * to ItemFood are the only nourishment it gives.
    */
   public static class ItemFoodCustom extends ItemFood {
      public ItemFoodCustom() {
         // ItemFood arguments: 0 hunger points, 0.6 saturation modifier, and false for the
         // wolf-food flag.
         super(0, 0.6F, false);
         this.func_77625_d(1);
         this.func_77655_b("dna");
         this.setRegistryName("dna");
         this.func_77637_a(CreativeTabs.field_78026_f);
      }

      /**
       * Adds one red line naming the stack's DNA type after the base tooltip lines; stacks with no
       * tag, or whose type is missing and read back as an empty string, get no extra line.
       */
      public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag) {
         super.func_77624_a(stack, world, tooltip, flag);
         if (stack.func_77942_o()) {
            String dnaType = stack.func_77978_p().func_74779_i("DnaType");
            if (!dnaType.isEmpty()) {
               // The whole phrase, for example "DNA Type: lava", is used as the translation key,
               // so it only changes if a language file defines that exact phrase.
               String tooltipText = "DNA Type: " + dnaType;
               tooltip.add(TextFormatting.RED + I18n.func_74838_a(tooltipText) + TextFormatting.RESET);
            }
         }
      }

      /**
       * Runs for the stack while it sits in an entity's inventory; it is the only place the DNA
       * type is ever written, and it leaves an existing type untouched.
       */
      public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
         super.func_77663_a(stack, worldIn, entityIn, itemSlot, isSelected);
         // Assign a random DNA type the first time the stack is ticked
         if (!stack.func_77942_o() || !stack.func_77978_p().func_74764_b("DnaType")) {
            // Six equally likely types, so each has a 1 in 6 chance; nextInt(6) returning 3, for
            // example, picks "dust". The eat handler's switch cases must match these strings
            // exactly.
            String[] dnaTypes = new String[]{"byakugan", "sharingan", "skeletal", "dust", "ice", "lava"};
            String randomDnaType = dnaTypes[(new Random()).nextInt(dnaTypes.length)];
            // A tag is created only when the stack has none, so any other keys already on an
            // existing tag survive when "DnaType" is added.
            if (!stack.func_77942_o()) {
               stack.func_77982_d(new NBTTagCompound());
            }

            NBTTagCompound nbt = stack.func_77978_p();
            nbt.func_74778_a("DnaType", randomDnaType);
         }
      }

      /**
       * Makes the use action play the eating animation.
       */
      public EnumAction func_77661_b(ItemStack par1ItemStack) {
         return EnumAction.EAT;
      }

      /**
       * Creative players get FAIL and cannot start eating; everyone else starts using the item,
       * and the eat handler runs when use finishes.
       */
      public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
         ItemStack stack = entity.func_184586_b(hand);
         if (entity.func_184812_l_()) {
            return new ActionResult(EnumActionResult.FAIL, stack);
         } else {
            entity.func_184598_c(hand);
            return new ActionResult(EnumActionResult.SUCCESS, stack);
         }
      }

      /**
       * The base food handling runs first, then the fixed penalties that every eater takes, and
       * only then the type-specific rewards, so the penalties apply even when a branch returns
       * early or the type is unknown.
       */
      protected void func_77849_c(ItemStack itemStack, World world, EntityPlayer entity) {
         super.func_77849_c(itemStack, world, entity);
         // Starts empty and is overwritten by each branch as a scratch reference for the stack
         // being built or handed out.
         ItemStack stack = ItemStack.field_190927_a;
         // Stored as a double in the byakugan reward under "ByakuganCount", so that branch always
         // writes 1.0.
         double count = 1.0D;
         // Math.random() lies in [0, 1), so the damage falls in [20, 40); a roll of 0.5 deals 30.
         entity.func_70097_a(DamageSource.field_76366_f, (float)(Math.random() * 20.0D + 20.0D));
         // First effect lasts 500 ticks at amplifier 20; the second lasts 100 ticks at amplifier
         // 5.
         entity.func_70690_d(new PotionEffect(MobEffects.field_82731_v, 500, 20));
         entity.func_70690_d(new PotionEffect(MobEffects.field_76437_t, 100, 5));
         // A stack eaten before any inventory tick has no type, so the eater gets only the
         // penalties above.
         if (itemStack.func_77942_o() && itemStack.func_77978_p().func_74764_b("DnaType")) {
            String dnaType = itemStack.func_77978_p().func_74779_i("DnaType");

            switch(dnaType) {
            case "byakugan":
               stack = new ItemStack(ItemByakugan.helmet, 1);
               // If the byakugan advancement is already complete the method returns, so a player
               // who has it receives neither criteria nor a helmet; the lookup uses the world's
               // advancement manager.
               if (entity instanceof EntityPlayerMP && entity.field_70170_p instanceof WorldServer && ((EntityPlayerMP)entity).func_192039_O().func_192747_a(((WorldServer)entity.field_70170_p).func_191952_z().func_192778_a(new ResourceLocation("narutomod:byakuganopened"))).func_192105_a()) {
                  return;
               }

               if (entity instanceof EntityPlayerMP) {
                  // Grants every criterion still outstanding, which completes the advancement;
                  // this block only runs for server-side players.
                  Advancement _adv = ((EntityPlayerMP)entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("narutomod:byakuganopened"));
                  AdvancementProgress _ap = ((EntityPlayerMP)entity).func_192039_O().func_192747_a(_adv);
                  if (!_ap.func_192105_a()) {
                     Iterator _iterator = _ap.func_192107_d().iterator();

                     while(_iterator.hasNext()) {
                        String _criterion = (String)_iterator.next();
                        ((EntityPlayerMP)entity).func_192039_O().func_192750_a(_adv, _criterion);
                     }
                  }
               }

               // A helmet is given only if none is already in the inventory, so eating again never
               // duplicates it.
               if (!(entity instanceof EntityPlayer) || !((EntityPlayer)entity).field_71071_by.func_70431_c(new ItemStack(ItemByakugan.helmet, 1))) {
                  stack = new ItemStack(ItemByakugan.helmet, 1);
                  if (!stack.func_77942_o()) {
                     stack.func_77982_d(new NBTTagCompound());
                  }

                  // Each helmet handed out gets a freshly generated UUID under "player_id" and is
                  // not tied to the eater's own id.
                  UUID randomUUID = UUID.randomUUID();
                  stack.func_77978_p().func_74780_a("ByakuganCount", count);
                  stack.func_77978_p().func_186854_a("player_id", randomUUID);
                  stack.func_190920_e(1);
                  // ItemHandlerHelper.giveItemToPlayer puts the stack into the inventory when
                  // there is room and drops it at the player otherwise.
                  ItemHandlerHelper.giveItemToPlayer(entity, stack);
               }

               stack = new ItemStack(ItemByakugan.helmet, 1);
               break;
            case "sharingan":
               stack = new ItemStack(ItemSharingan.helmet, 1);
               // Sets the stack's stored name to its current display name, which also gives the
               // stack an NBT tag before the color and id are written.
               stack.func_151001_c(stack.func_82833_r());
               // The genjutsu grant comes before the advancement check, so it still happens when
               // the early return below skips the helmet.
               GuiScrollGenjutsuGui.giveGenjutsu(entity);
               // Addition binds tighter than OR: nextInt gives 0 to 16777214, plus 1 gives 1 to
               // 16777215, then bit 29 is set; a roll of 0 yields 1 | 536870912 = 536870913.
               int color = 1 + entity.func_70681_au().nextInt(16777215) | 536870912;
               // Returns early when the sharingan advancement is already complete, as in the
               // byakugan case.
               if (entity instanceof EntityPlayerMP && entity.field_70170_p instanceof WorldServer && ((EntityPlayerMP)entity).func_192039_O().func_192747_a(((WorldServer)entity.field_70170_p).func_191952_z().func_192778_a(new ResourceLocation("narutomod:sharinganopened"))).func_192105_a()) {
                  return;
               }

               if (entity instanceof EntityPlayerMP) {
                  Advancement _adv = ((EntityPlayerMP)entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("narutomod:sharinganopened"));
                  AdvancementProgress _ap = ((EntityPlayerMP)entity).func_192039_O().func_192747_a(_adv);
                  if (!_ap.func_192105_a()) {
                     Iterator _iterator = _ap.func_192107_d().iterator();

                     while(_iterator.hasNext()) {
                        String _criterion = (String)_iterator.next();
                        ((EntityPlayerMP)entity).func_192039_O().func_192750_a(_adv, _criterion);
                     }
                  }
               }

               if (!(entity instanceof EntityPlayer) || !((EntityPlayer)entity).field_71071_by.func_70431_c(new ItemStack(ItemSharingan.helmet, 1))) {
                  if (!stack.func_77942_o()) {
                     stack.func_77982_d(new NBTTagCompound());
                  }

                  UUID randomUUID = UUID.randomUUID();
                  stack.func_77978_p().func_74768_a("color", color);
                  stack.func_77978_p().func_186854_a("player_id", randomUUID);
                  stack.func_190920_e(1);
                  ItemHandlerHelper.giveItemToPlayer(entity, stack);
               }

               stack = new ItemStack(ItemSharingan.helmet, 1);
               break;
            case "skeletal":
               stack = new ItemStack(ItemShikotsumyaku.block, 1);
               // Returns early when the skeletal advancement is already complete, so neither the
               // advancement nor the item is handed out again.
               if (entity instanceof EntityPlayerMP && entity.field_70170_p instanceof WorldServer && ((EntityPlayerMP)entity).func_192039_O().func_192747_a(((WorldServer)entity.field_70170_p).func_191952_z().func_192778_a(new ResourceLocation("narutomod:shikotsumyaku_acquired"))).func_192105_a()) {
                  return;
               }

               if (entity instanceof EntityPlayerMP) {
                  Advancement _adv = ((EntityPlayerMP)entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("narutomod:shikotsumyaku_acquired"));
                  AdvancementProgress _ap = ((EntityPlayerMP)entity).func_192039_O().func_192747_a(_adv);
                  if (!_ap.func_192105_a()) {
                     Iterator _iterator = _ap.func_192107_d().iterator();

                     while(_iterator.hasNext()) {
                        String _criterion = (String)_iterator.next();
                        ((EntityPlayerMP)entity).func_192039_O().func_192750_a(_adv, _criterion);
                     }
                  }
               }

               // Unlike the eye branches, this one returns outright when the item is already held.
               if (entity instanceof EntityPlayer && ((EntityPlayer)entity).field_71071_by.func_70431_c(new ItemStack(ItemShikotsumyaku.block, 1))) {
                  return;
               }

               stack = new ItemStack(ItemShikotsumyaku.block, 1);
               if (entity instanceof EntityPlayer) {
                  stack.func_190920_e(1);
                  ItemHandlerHelper.giveItemToPlayer(entity, stack);
               }
               break;
            case "dust":
               // Dust rewards need at least one of the fire, earth or wind items already in the
               // inventory; with none of them the branch does nothing beyond the penalties.
               if (entity instanceof EntityPlayer && ((EntityPlayer)entity).field_71071_by.func_70431_c(new ItemStack(ItemKaton.block, 1)) || entity instanceof EntityPlayer && ((EntityPlayer)entity).field_71071_by.func_70431_c(new ItemStack(ItemDoton.block, 1)) || entity instanceof EntityPlayer && ((EntityPlayer)entity).field_71071_by.func_70431_c(new ItemStack(ItemFuton.block, 1))) {
                  // This branch has no early return for a completed advancement; it only grants
                  // outstanding criteria, so the item hand-outs below still run.
                  if (entity instanceof EntityPlayerMP) {
                     Advancement _adv = ((EntityPlayerMP)entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("narutomod:kekkei_tota_awakened"));
                     AdvancementProgress _ap = ((EntityPlayerMP)entity).func_192039_O().func_192747_a(_adv);
                     if (!_ap.func_192105_a()) {
                        Iterator _iterator = _ap.func_192107_d().iterator();

                        while(_iterator.hasNext()) {
                           String _criterion = (String)_iterator.next();
                           ((EntityPlayerMP)entity).func_192039_O().func_192750_a(_adv, _criterion);
                        }
                     }
                  }

                  // Each missing element item is given with its affinity flag set on the stack;
                  // items already held are left alone, and only the first of two identical items
                  // counts as held.
                  if (!(entity instanceof EntityPlayer) || !((EntityPlayer)entity).field_71071_by.func_70431_c(new ItemStack(ItemKaton.block, 1))) {
                     stack = new ItemStack(ItemKaton.block, 1);
                     ((ItemJutsu.Base)stack.func_77973_b()).setIsAffinity(stack, true);
                     if (entity instanceof EntityPlayer) {
                        stack.func_190920_e(1);
                        ItemHandlerHelper.giveItemToPlayer(entity, stack);
                     }
                  }

                  if (!(entity instanceof EntityPlayer) || !((EntityPlayer)entity).field_71071_by.func_70431_c(new ItemStack(ItemDoton.block, 1))) {
                     stack = new ItemStack(ItemDoton.block, 1);
                     ((ItemJutsu.Base)stack.func_77973_b()).setIsAffinity(stack, true);
                     if (entity instanceof EntityPlayer) {
                        stack.func_190920_e(1);
                        ItemHandlerHelper.giveItemToPlayer(entity, stack);
                     }
                  }

                  if (!(entity instanceof EntityPlayer) || !((EntityPlayer)entity).field_71071_by.func_70431_c(new ItemStack(ItemFuton.block, 1))) {
                     stack = new ItemStack(ItemFuton.block, 1);
                     ((ItemJutsu.Base)stack.func_77973_b()).setIsAffinity(stack, true);
                     if (entity instanceof EntityPlayer) {
                        stack.func_190920_e(1);
                        ItemHandlerHelper.giveItemToPlayer(entity, stack);
                     }
                  }

                  // The combined dust item itself is given without an affinity flag and only if it
                  // is not already held.
                  if (!(entity instanceof EntityPlayer) || !((EntityPlayer)entity).field_71071_by.func_70431_c(new ItemStack(ItemJinton.block, 1))) {
                     stack = new ItemStack(ItemJinton.block, 1);
                     if (entity instanceof EntityPlayer) {
                        stack.func_190920_e(1);
                        ItemHandlerHelper.giveItemToPlayer(entity, stack);
                     }
                  }

                  stack = new ItemStack(ItemJinton.block, 1);
               }
               break;
            case "ice":
               // Ice rewards need the wind or water item already in the inventory.
               if (entity instanceof EntityPlayer && ((EntityPlayer)entity).field_71071_by.func_70431_c(new ItemStack(ItemFuton.block, 1)) || entity instanceof EntityPlayer && ((EntityPlayer)entity).field_71071_by.func_70431_c(new ItemStack(ItemSuiton.block, 1))) {
                  // The completed-advancement check here only guards the grant, so, unlike the
                  // byakugan branch, a player who already has the advancement still gets any
                  // missing items.
                  if ((!(entity instanceof EntityPlayerMP) || !(entity.field_70170_p instanceof WorldServer) || !((EntityPlayerMP)entity).func_192039_O().func_192747_a(((WorldServer)entity.field_70170_p).func_191952_z().func_192778_a(new ResourceLocation("narutomod:hyoton_acquired"))).func_192105_a()) && entity instanceof EntityPlayerMP) {
                     Advancement _adv = ((EntityPlayerMP)entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("narutomod:hyoton_acquired"));
                     AdvancementProgress _ap = ((EntityPlayerMP)entity).func_192039_O().func_192747_a(_adv);
                     if (!_ap.func_192105_a()) {
                        Iterator _iterator = _ap.func_192107_d().iterator();

                        while(_iterator.hasNext()) {
                           String _criterion = (String)_iterator.next();
                           ((EntityPlayerMP)entity).func_192039_O().func_192750_a(_adv, _criterion);
                        }
                     }
                  }

                  // Gives whichever of the wind and water items is missing, each with affinity
                  // set, before the ice item itself.
                  if (!(entity instanceof EntityPlayer) || !((EntityPlayer)entity).field_71071_by.func_70431_c(new ItemStack(ItemFuton.block, 1))) {
                     stack = new ItemStack(ItemFuton.block, 1);
                     ((ItemJutsu.Base)stack.func_77973_b()).setIsAffinity(stack, true);
                     if (entity instanceof EntityPlayer) {
                        stack.func_190920_e(1);
                        ItemHandlerHelper.giveItemToPlayer(entity, stack);
                     }
                  }

                  if (!(entity instanceof EntityPlayer) || !((EntityPlayer)entity).field_71071_by.func_70431_c(new ItemStack(ItemSuiton.block, 1))) {
                     stack = new ItemStack(ItemSuiton.block, 1);
                     ((ItemJutsu.Base)stack.func_77973_b()).setIsAffinity(stack, true);
                     if (entity instanceof EntityPlayer) {
                        stack.func_190920_e(1);
                        ItemHandlerHelper.giveItemToPlayer(entity, stack);
                     }
                  }

                  // The ice item is given plain, with no affinity flag, when it is not already
                  // held.
                  if (!(entity instanceof EntityPlayer) || !((EntityPlayer)entity).field_71071_by.func_70431_c(new ItemStack(ItemHyoton.block, 1))) {
                     stack = new ItemStack(ItemHyoton.block, 1);
                     if (entity instanceof EntityPlayer) {
                        stack.func_190920_e(1);
                        ItemHandlerHelper.giveItemToPlayer(entity, stack);
                     }
                  }

                  stack = new ItemStack(ItemHyoton.block, 1);
               }
               break;
            case "lava":
               // Lava rewards need the earth or fire item already in the inventory.
               if (entity instanceof EntityPlayer && ((EntityPlayer)entity).field_71071_by.func_70431_c(new ItemStack(ItemDoton.block, 1)) || entity instanceof EntityPlayer && ((EntityPlayer)entity).field_71071_by.func_70431_c(new ItemStack(ItemKaton.block, 1))) {
                  // As in the ice branch, a completed advancement only skips the grant and still
                  // lets the missing items through.
                  if ((!(entity instanceof EntityPlayerMP) || !(entity.field_70170_p instanceof WorldServer) || !((EntityPlayerMP)entity).func_192039_O().func_192747_a(((WorldServer)entity.field_70170_p).func_191952_z().func_192778_a(new ResourceLocation("narutomod:yooton_acquired"))).func_192105_a()) && entity instanceof EntityPlayerMP) {
                     Advancement _adv = ((EntityPlayerMP)entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("narutomod:yooton_acquired"));
                     AdvancementProgress _ap = ((EntityPlayerMP)entity).func_192039_O().func_192747_a(_adv);
                     if (!_ap.func_192105_a()) {
                        Iterator _iterator = _ap.func_192107_d().iterator();

                        while(_iterator.hasNext()) {
                           String _criterion = (String)_iterator.next();
                           ((EntityPlayerMP)entity).func_192039_O().func_192750_a(_adv, _criterion);
                        }
                     }
                  }

                  // Gives whichever of the fire and earth items is missing, each with affinity
                  // set, before the lava item.
                  if (!(entity instanceof EntityPlayer) || !((EntityPlayer)entity).field_71071_by.func_70431_c(new ItemStack(ItemKaton.block, 1))) {
                     stack = new ItemStack(ItemKaton.block, 1);
                     ((ItemJutsu.Base)stack.func_77973_b()).setIsAffinity(stack, true);
                     if (entity instanceof EntityPlayer) {
                        stack.func_190920_e(1);
                        ItemHandlerHelper.giveItemToPlayer(entity, stack);
                     }
                  }

                  if (!(entity instanceof EntityPlayer) || !((EntityPlayer)entity).field_71071_by.func_70431_c(new ItemStack(ItemDoton.block, 1))) {
                     stack = new ItemStack(ItemDoton.block, 1);
                     ((ItemJutsu.Base)stack.func_77973_b()).setIsAffinity(stack, true);
                     if (entity instanceof EntityPlayer) {
                        stack.func_190920_e(1);
                        ItemHandlerHelper.giveItemToPlayer(entity, stack);
                     }
                  }

                  if (!(entity instanceof EntityPlayer) || !((EntityPlayer)entity).field_71071_by.func_70431_c(new ItemStack(ItemYooton.block, 1))) {
                     stack = new ItemStack(ItemYooton.block, 1);
                     // The lava item handed to the player comes with its chakra mode enabled.
                     ((ItemYooton.RangedItem)stack.func_77973_b()).enableJutsu(stack, ItemYooton.CHAKRAMODE, true);
                     if (entity instanceof EntityPlayer) {
                        stack.func_190920_e(1);
                        ItemHandlerHelper.giveItemToPlayer(entity, stack);
                     }
                  }

                  stack = new ItemStack(ItemYooton.block, 1);
               }
               break;
            // An unrecognised type falls through with no rewards, leaving only the penalties
            // applied earlier.
            default:
               break;
            }

         }
      }
   }
}
