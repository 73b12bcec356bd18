/*
 * Defines a single-use consumable that, once eaten by an eligible player, rolls for one of eleven
 * prize items and hands them out. The element class registers a factory for the nested food item
 * and, on the client, its inventory model. The food item refuses use in creative mode, otherwise
 * starts a 60-tick eating action, and does all of its work in the eaten callback. That callback
 * checks battle experience, experience level and a set of advancements, then walks a fixed chain
 * of draws from the player's random source, and the first draw that passes wins. A win can
 * complete an advancement, plays a toast sound, gives any missing base-nature items flagged as
 * affinities, and finally gives the prize stack with its owner set.
 */
package net.mcreator.kabutoaddon.item;

import net.mcreator.kabutoaddon.ElementsKabutoaddonMod;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.items.ItemHandlerHelper;
import net.narutomod.NarutomodModVariables;
import net.narutomod.gui.GuiScrollGenjutsuGui;
import net.narutomod.item.ItemBakuton;
import net.narutomod.item.ItemByakugan;
import net.narutomod.item.ItemDojutsu;
import net.narutomod.item.ItemDoton;
import net.narutomod.item.ItemFuton;
import net.narutomod.item.ItemFutton;
import net.narutomod.item.ItemHyoton;
import net.narutomod.item.ItemJinton;
import net.narutomod.item.ItemJiton;
import net.narutomod.item.ItemJutsu;
import net.narutomod.item.ItemKaton;
import net.narutomod.item.ItemRaiton;
import net.narutomod.item.ItemRanton;
import net.narutomod.item.ItemShakuton;
import net.narutomod.item.ItemSharingan;
import net.narutomod.item.ItemShikotsumyaku;
import net.narutomod.item.ItemSuiton;
import net.narutomod.item.ItemYooton;

/**
 * Registers this element with the mod's element system; the element's work is to add the food item
 * to the shared item list and bind its model.
 */
@ElementsKabutoaddonMod.ModElement.Tag
public class ItemKGReroll extends ElementsKabutoaddonMod.ModElement {
	/**
	 * Filled in by Forge's object holder injection once an item named kabutoaddon:kg_reroll is
	 * registered, so it is null until registration has run. registerModels depends on it being
	 * filled by then.
	 */
	@GameRegistry.ObjectHolder("kabutoaddon:kg_reroll")
	public static final Item block = null;
	public ItemKGReroll(ElementsKabutoaddonMod instance) {
		super(instance, 25);
	}

	@Override
	public void initElements() {
		// Adds a factory rather than an instance, so the ItemFoodCustom is built only when the
		// element list is consumed during registration, not when this element is constructed.
		elements.items.add(() -> new ItemFoodCustom());
	}

	/**
	 * Client-only, because ModelLoader and model resources exist only on the client. It maps
	 * metadata 0 of the injected item to the inventory variant of the kg_reroll model, which is
	 * the only metadata the item uses.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("kabutoaddon:kg_reroll", "inventory"));
	}
	/**
	 * Food item whose eating animation and timing come from ItemFood, but whose effect is the
	 * reroll in func_77849_c rather than hunger restoration.
	 */
	public static class ItemFoodCustom extends ItemFood {
		public ItemFoodCustom() {
			// Restores no hunger points, uses a saturation modifier of 0.6, and is not wolf food.
			super(0, 0.6f, false);
			// Keeps the maximum stack size at one, so each eaten item is a separate reroll.
			func_77625_d(1);
			// The translation key and the registry name are both kg_reroll, and the registry name
			// must match the object holder string on the block field for injection to work.
			func_77655_b("kg_reroll");
			setRegistryName("kg_reroll");
			func_77637_a(CreativeTabs.field_78026_f);
		}

		/**
		 * Reports the eating action, so the player shows the eating animation for the whole use
		 * duration.
		 */
		public EnumAction func_77661_b(ItemStack itemstack) {
			return EnumAction.EAT;
		}

		/**
		 * Right-click handler that decides whether eating may begin at all.
		 */
		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			ItemStack itemstack = entity.func_184586_b(hand);
			// In creative mode the use fails outright, so a creative player can never finish
			// eating and never triggers the reroll.
			if (entity.func_184812_l_()) {
				return new ActionResult<>(EnumActionResult.FAIL, itemstack);
			} else {
				// Marks the hand as active, which starts the timed use; once func_77626_a ticks
				// have passed, ItemFood finishes eating and func_77849_c runs. The returned stack
				// is the unchanged held stack.
				entity.func_184598_c(hand);
				return new ActionResult<>(EnumActionResult.SUCCESS, itemstack);
			}
		}

		/**
		 * Runs when eating completes. It gates the reroll, walks the weighted chain of branches in
		 * order, and then gives the chosen stack to the player. The method has no return value,
		 * and every effect is an inventory, advancement, sound or entity-data change.
		 */
		@Override
		protected void func_77849_c(ItemStack itemstack, World world, EntityPlayer entity) {
			// Keeps the base ItemFood behaviour before the reroll runs.
			super.func_77849_c(itemstack, world, entity);
			{
				 // The prize starts as the empty stack and stays empty when the gate fails or when
				 // no branch in the chain wins.
				 ItemStack stack = ItemStack.field_190927_a;
				 {
					 // The integer casts truncate toward zero, so a position of -3.7 becomes -3.
					 // These coordinates are used only to place the toast sound.
					 int x = (int) entity.field_70165_t;
					 int y = (int) entity.field_70163_u;
					 int z = (int) entity.field_70161_v;
					 {
						 // Each weight is a share of the draw for one branch. The weights are
						 // declared zero and then set below, so changing a number in the
						 // assignments is what changes the odds.
						 double totalWeight = 0 ;
						 double sharingan_weight = 0 ;
						 double byakugan_weight = 0 ;
						 double shikotsumyaku_weight = 0 ;
						 double yooton_weight = 0 ;
						 double shakuton_weight = 0 ;
						 double hyoton_weight = 0 ;
						 double jiton_weight = 0 ;
						 double bakuton_weight = 0 ;
						 double ranton_weight = 0 ;
						 double futton_weight = 0 ;
						 double kekkeitota_weight = 0 ;
						 double jinchuriki_weight = 0 ;
						 // Each of the ten single-prize weights is 10. Because later branches
						 // divide by what earlier branches leave over, raising one weight also
						 // changes the odds of every branch after it.
						 sharingan_weight = 10;
						 byakugan_weight = 10;
						 shikotsumyaku_weight = 10;
						 yooton_weight = 10;
						 shakuton_weight = 10;
						 hyoton_weight = 10;
						 jiton_weight = 10;
						 bakuton_weight = 10;
						 ranton_weight = 10;
						 futton_weight = 10;
						 // The last branch weighs half as much as the others; the next line sets a
						 // weight of 5 that the total does not include.
						 kekkeitota_weight = 5;
						 jinchuriki_weight = 5;
						 // The total covers eleven weights, 10 × 10 + 5 = 105. In the gate that
						 // follows, the advancement terms can only block a server player in a
						 // server world. For any other entity or world each negated term is true,
						 // and only the battle-experience and level tests apply.
						 totalWeight = sharingan_weight + byakugan_weight + shikotsumyaku_weight +
								 yooton_weight + shakuton_weight + hyoton_weight + jiton_weight +
								 bakuton_weight + ranton_weight + futton_weight + kekkeitota_weight ;
						 // Rerolling needs enough battle experience and levels, and no kekkei genkai obtained yet
						 if(    (entity.getEntityData().func_74769_h(NarutomodModVariables.BATTLEXP) >= 300)
							 && !(entity instanceof EntityPlayerMP && entity.field_70170_p instanceof WorldServer && ((EntityPlayerMP) entity).func_192039_O().func_192747_a(((WorldServer) entity.field_70170_p).func_191952_z().func_192778_a(new ResourceLocation("narutomod:sharinganopened"))).func_192105_a())
							 && !(entity instanceof EntityPlayerMP && entity.field_70170_p instanceof WorldServer && ((EntityPlayerMP) entity).func_192039_O().func_192747_a(((WorldServer) entity.field_70170_p).func_191952_z().func_192778_a(new ResourceLocation("narutomod:byakuganopened"))).func_192105_a())
							 && !(entity instanceof EntityPlayerMP && entity.field_70170_p instanceof WorldServer && ((EntityPlayerMP) entity).func_192039_O().func_192747_a(((WorldServer) entity.field_70170_p).func_191952_z().func_192778_a(new ResourceLocation("narutomod:shakuton_acquired"))).func_192105_a())
							 && !(entity instanceof EntityPlayerMP && entity.field_70170_p instanceof WorldServer && ((EntityPlayerMP) entity).func_192039_O().func_192747_a(((WorldServer) entity.field_70170_p).func_191952_z().func_192778_a(new ResourceLocation("narutomod:yooton_acquired"))).func_192105_a())
							 && !(entity instanceof EntityPlayerMP && entity.field_70170_p instanceof WorldServer && ((EntityPlayerMP) entity).func_192039_O().func_192747_a(((WorldServer) entity.field_70170_p).func_191952_z().func_192778_a(new ResourceLocation("narutomod:bakuton_acquired"))).func_192105_a())
							 && !(entity instanceof EntityPlayerMP && entity.field_70170_p instanceof WorldServer && ((EntityPlayerMP) entity).func_192039_O().func_192747_a(((WorldServer) entity.field_70170_p).func_191952_z().func_192778_a(new ResourceLocation("narutomod:ranton_acquired"))).func_192105_a())
							 && !(entity instanceof EntityPlayerMP && entity.field_70170_p instanceof WorldServer && ((EntityPlayerMP) entity).func_192039_O().func_192747_a(((WorldServer) entity.field_70170_p).func_191952_z().func_192778_a(new ResourceLocation("narutomod:hyoton_acquired"))).func_192105_a())
							 && !(entity instanceof EntityPlayerMP && entity.field_70170_p instanceof WorldServer && ((EntityPlayerMP) entity).func_192039_O().func_192747_a(((WorldServer) entity.field_70170_p).func_191952_z().func_192778_a(new ResourceLocation("narutomod:jiton_acquired"))).func_192105_a())
							 && !(entity instanceof EntityPlayerMP && entity.field_70170_p instanceof WorldServer && ((EntityPlayerMP) entity).func_192039_O().func_192747_a(((WorldServer) entity.field_70170_p).func_191952_z().func_192778_a(new ResourceLocation("narutomod:futton_acquired"))).func_192105_a())
							 && !(entity instanceof EntityPlayerMP && entity.field_70170_p instanceof WorldServer && ((EntityPlayerMP) entity).func_192039_O().func_192747_a(((WorldServer) entity.field_70170_p).func_191952_z().func_192778_a(new ResourceLocation("narutomod:shikotsumyaku_acquired"))).func_192105_a())
							 && !(entity instanceof EntityPlayerMP && entity.field_70170_p instanceof WorldServer && ((EntityPlayerMP) entity).func_192039_O().func_192747_a(((WorldServer) entity.field_70170_p).func_191952_z().func_192778_a(new ResourceLocation("narutomod:kekkei_tota_awakened"))).func_192105_a())
							 && ((entity instanceof EntityPlayer ? ((EntityPlayer) entity).field_71068_ca : 0) >= 10)
						) {
							 // This is the first draw and the only one that is always taken: the
							 // branch wins with probability 10 / 105, about 0.095. Each later
							 // else-if draws a fresh number, so its own ratio applies only to the
							 // rolls that got past every earlier branch.
							 if(entity.func_70681_au().nextDouble() <= (byakugan_weight / totalWeight)) {
								 stack = new ItemStack(ItemByakugan.helmet, 1);
								 // The advancement and the sound are handled only when the
								 // advancement is not yet done. The check reads progress through
								 // the world's advancement manager, and for a non-server player it
								 // always passes.
								 if(!(entity instanceof EntityPlayerMP && entity.field_70170_p instanceof WorldServer && ((EntityPlayerMP) entity).func_192039_O().func_192747_a(((WorldServer) entity.field_70170_p).func_191952_z().func_192778_a(new ResourceLocation("narutomod:byakuganopened"))).func_192105_a())) {
									if (entity instanceof EntityPlayerMP) {
										// The grant looks the advancement up through the server's
										// manager and completes it by awarding every criterion
										// still remaining, so a partly finished advancement is
										// also completed.
										Advancement _adv = ((EntityPlayerMP) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("narutomod:byakuganopened"));
										AdvancementProgress _ap = ((EntityPlayerMP) entity).func_192039_O().func_192747_a(_adv);
										if (!_ap.func_192105_a()) {
											for (String _criteria : _ap.func_192107_d())
												((EntityPlayerMP) entity).func_192039_O().func_192750_a(_adv, _criteria);
										}
									}
									// A null player argument sends the sound to everyone in range,
									// including the eater, at the truncated block position with
									// volume and pitch 1.
									world.func_184148_a(null, x, y, z, net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("ui.toast.challenge_complete")), net.minecraft.util.SoundCategory.NEUTRAL, 1.0F, 1.0F);
								}
							} else if(entity.func_70681_au().nextDouble() <= (sharingan_weight / (totalWeight - byakugan_weight))) {
								// Reached only when the first draw misses, with probability 95 /
								// 105. The check 10 / 95 then gives an overall chance of 95/105 ×
								// 10/95 = 10/105. The giveGenjutsu call happens before the prize
								// stack is built.
								GuiScrollGenjutsuGui.giveGenjutsu(entity);
								stack = new ItemStack(ItemSharingan.helmet, 1);
								if(!(entity instanceof EntityPlayerMP && entity.field_70170_p instanceof WorldServer && ((EntityPlayerMP) entity).func_192039_O().func_192747_a(((WorldServer) entity.field_70170_p).func_191952_z().func_192778_a(new ResourceLocation("narutomod:sharinganopened"))).func_192105_a())) {
									if (entity instanceof EntityPlayerMP) {
										Advancement _adv = ((EntityPlayerMP) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("narutomod:sharinganopened"));
										AdvancementProgress _ap = ((EntityPlayerMP) entity).func_192039_O().func_192747_a(_adv);
										if (!_ap.func_192105_a()) {
											for (String _criteria : _ap.func_192107_d())
												((EntityPlayerMP) entity).func_192039_O().func_192750_a(_adv, _criteria);
										}
									}
									world.func_184148_a(null, x, y, z, net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("ui.toast.challenge_complete")), net.minecraft.util.SoundCategory.NEUTRAL, 1.0F, 1.0F);
								}
							} else if(entity.func_70681_au().nextDouble() <= (shikotsumyaku_weight / (totalWeight - (sharingan_weight + byakugan_weight)))) {
								// Reached when both earlier draws miss, with probability 85 / 105.
								// The check 10 / 85 again gives an overall chance of 10 / 105, so
								// the first three branches are equally likely.
								stack = new ItemStack(ItemShikotsumyaku.block, 1);
								if(!(entity instanceof EntityPlayerMP && entity.field_70170_p instanceof WorldServer && ((EntityPlayerMP) entity).func_192039_O().func_192747_a(((WorldServer) entity.field_70170_p).func_191952_z().func_192778_a(new ResourceLocation("narutomod:shikotsumyaku_acquired"))).func_192105_a())) {
									if (entity instanceof EntityPlayerMP) {
										Advancement _adv = ((EntityPlayerMP) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("narutomod:shikotsumyaku_acquired"));
										AdvancementProgress _ap = ((EntityPlayerMP) entity).func_192039_O().func_192747_a(_adv);
										if (!_ap.func_192105_a()) {
											for (String _criteria : _ap.func_192107_d())
												((EntityPlayerMP) entity).func_192039_O().func_192750_a(_adv, _criteria);
										}
									}
									world.func_184148_a(null, x, y, z, net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("ui.toast.challenge_complete")), net.minecraft.util.SoundCategory.NEUTRAL, 1.0F, 1.0F);
								}
							} else if(((entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemDoton.block, 1))) || (entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemKaton.block, 1))))
									&& entity.func_70681_au().nextDouble() <= ((yooton_weight / (totalWeight - (sharingan_weight+byakugan_weight+shikotsumyaku_weight))) / 0.4)) {
								// Entered only if the inventory holds Doton or Katon; the && skips
								// the draw entirely when neither is present. The threshold is (10
								// / 75) / 0.4 = 1/3, which is larger than the plain weight ratio
								// because of the division by 0.4.
								if(!(entity instanceof EntityPlayerMP && entity.field_70170_p instanceof WorldServer && ((EntityPlayerMP) entity).func_192039_O().func_192747_a(((WorldServer) entity.field_70170_p).func_191952_z().func_192778_a(new ResourceLocation("narutomod:yooton_acquired"))).func_192105_a())) {
									if (entity instanceof EntityPlayerMP) {
										Advancement _adv = ((EntityPlayerMP) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("narutomod:yooton_acquired"));
										AdvancementProgress _ap = ((EntityPlayerMP) entity).func_192039_O().func_192747_a(_adv);
										if (!_ap.func_192105_a()) {
											for (String _criteria : _ap.func_192107_d())
												((EntityPlayerMP) entity).func_192039_O().func_192750_a(_adv, _criteria);
										}
									}
									world.func_184148_a(null, x, y, z, net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("ui.toast.challenge_complete")), net.minecraft.util.SoundCategory.NEUTRAL, 1.0F, 1.0F);
								}
								// Each missing base nature is built, flagged as an affinity and
								// given to the player straight away. Because it is given
								// immediately, the later reassignment of stack to the combined
								// prize does not lose it.
								if (!(entity instanceof EntityPlayer ? ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemKaton.block, 1)) : false)) {
									stack = new ItemStack(ItemKaton.block, 1);
									((ItemJutsu.Base) stack.func_77973_b()).setIsAffinity(stack, true);
									if (entity instanceof EntityPlayer) {
										stack.func_190920_e(1);
										ItemHandlerHelper.giveItemToPlayer(entity, stack);
									}
								}
								// The second base nature is given on its own only when the
								// inventory lacks it. A player who already holds both gets neither
								// copy.
								if (!(entity instanceof EntityPlayer ? ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemDoton.block, 1)) : false)) {
									stack = new ItemStack(ItemDoton.block, 1);
									((ItemJutsu.Base) stack.func_77973_b()).setIsAffinity(stack, true);
									if (entity instanceof EntityPlayer) {
										stack.func_190920_e(1);
										ItemHandlerHelper.giveItemToPlayer(entity, stack);
									}
								}
								// The combined prize overwrites whichever base stack was built
								// last, and it is given after the chain ends.
								stack = new ItemStack(ItemYooton.block, 1);
							} else if(((entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemFuton.block, 1))) || (entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemKaton.block, 1))))
									&& entity.func_70681_au().nextDouble() <= ((shakuton_weight / (totalWeight - (sharingan_weight+byakugan_weight+shikotsumyaku_weight+yooton_weight))) / 0.4)) {
								// Needs Futon or Katon in the inventory. The threshold is (10 /
								// 65) / 0.4, about 0.385, and is applied only to rolls that got
								// past the four earlier branches.
								if(!(entity instanceof EntityPlayerMP && entity.field_70170_p instanceof WorldServer && ((EntityPlayerMP) entity).func_192039_O().func_192747_a(((WorldServer) entity.field_70170_p).func_191952_z().func_192778_a(new ResourceLocation("narutomod:shakuton_acquired"))).func_192105_a())) {
									if (entity instanceof EntityPlayerMP) {
										Advancement _adv = ((EntityPlayerMP) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("narutomod:shakuton_acquired"));
										AdvancementProgress _ap = ((EntityPlayerMP) entity).func_192039_O().func_192747_a(_adv);
										if (!_ap.func_192105_a()) {
											for (String _criteria : _ap.func_192107_d())
												((EntityPlayerMP) entity).func_192039_O().func_192750_a(_adv, _criteria);
										}
									}
									world.func_184148_a(null, x, y, z, net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("ui.toast.challenge_complete")), net.minecraft.util.SoundCategory.NEUTRAL, 1.0F, 1.0F);
								}
								// Same pattern as the Yooton branch: any missing base nature is
								// given at once, flagged as an affinity, before the prize replaces
								// stack.
								if (!(entity instanceof EntityPlayer ? ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemFuton.block, 1)) : false)) {
									stack = new ItemStack(ItemFuton.block, 1);
									((ItemJutsu.Base) stack.func_77973_b()).setIsAffinity(stack, true);
									if (entity instanceof EntityPlayer) {
										stack.func_190920_e(1);
										ItemHandlerHelper.giveItemToPlayer(entity, stack);
									}
								}
								if (!(entity instanceof EntityPlayer ? ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemKaton.block, 1)) : false)) {
									stack = new ItemStack(ItemKaton.block, 1);
									((ItemJutsu.Base) stack.func_77973_b()).setIsAffinity(stack, true);
									if (entity instanceof EntityPlayer) {
										stack.func_190920_e(1);
										ItemHandlerHelper.giveItemToPlayer(entity, stack);
									}
								}
								stack = new ItemStack(ItemShakuton.block, 1);
							} else if(((entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemFuton.block, 1))) || (entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemSuiton.block, 1))))
									&& entity.func_70681_au().nextDouble() <= ((hyoton_weight / (totalWeight - (sharingan_weight+byakugan_weight+shikotsumyaku_weight+yooton_weight+shakuton_weight))) / 0.4)) {
								// Needs Futon or Suiton in the inventory. The threshold is (10 /
								// 55) / 0.4, about 0.455.
								if(!(entity instanceof EntityPlayerMP && entity.field_70170_p instanceof WorldServer && ((EntityPlayerMP) entity).func_192039_O().func_192747_a(((WorldServer) entity.field_70170_p).func_191952_z().func_192778_a(new ResourceLocation("narutomod:hyoton_acquired"))).func_192105_a())) {
									if (entity instanceof EntityPlayerMP) {
										Advancement _adv = ((EntityPlayerMP) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("narutomod:hyoton_acquired"));
										AdvancementProgress _ap = ((EntityPlayerMP) entity).func_192039_O().func_192747_a(_adv);
										if (!_ap.func_192105_a()) {
											for (String _criteria : _ap.func_192107_d())
												((EntityPlayerMP) entity).func_192039_O().func_192750_a(_adv, _criteria);
										}
									}
									world.func_184148_a(null, x, y, z, net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("ui.toast.challenge_complete")), net.minecraft.util.SoundCategory.NEUTRAL, 1.0F, 1.0F);
								}
								// Futon and Suiton are given here only when missing, so running
								// this branch again never duplicates a base nature the player
								// already holds.
								if (!(entity instanceof EntityPlayer ? ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemFuton.block, 1)) : false)) {
									stack = new ItemStack(ItemFuton.block, 1);
									((ItemJutsu.Base) stack.func_77973_b()).setIsAffinity(stack, true);
									if (entity instanceof EntityPlayer) {
										stack.func_190920_e(1);
										ItemHandlerHelper.giveItemToPlayer(entity, stack);
									}
								}
								if (!(entity instanceof EntityPlayer ? ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemSuiton.block, 1)) : false)) {
									stack = new ItemStack(ItemSuiton.block, 1);
									((ItemJutsu.Base) stack.func_77973_b()).setIsAffinity(stack, true);
									if (entity instanceof EntityPlayer) {
										stack.func_190920_e(1);
										ItemHandlerHelper.giveItemToPlayer(entity, stack);
									}
								}
								stack = new ItemStack(ItemHyoton.block, 1);
							} else if(((entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemFuton.block, 1))) || (entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemDoton.block, 1))))
									&& entity.func_70681_au().nextDouble() <= ((jiton_weight / (totalWeight - (sharingan_weight+byakugan_weight+shikotsumyaku_weight+yooton_weight+shakuton_weight+hyoton_weight))) / 0.4)) {
								// Needs Futon or Doton in the inventory. The threshold is (10 /
								// 45) / 0.4, about 0.556.
								if(!(entity instanceof EntityPlayerMP && entity.field_70170_p instanceof WorldServer && ((EntityPlayerMP) entity).func_192039_O().func_192747_a(((WorldServer) entity.field_70170_p).func_191952_z().func_192778_a(new ResourceLocation("narutomod:jiton_acquired"))).func_192105_a())) {
									if (entity instanceof EntityPlayerMP) {
										Advancement _adv = ((EntityPlayerMP) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("narutomod:jiton_acquired"));
										AdvancementProgress _ap = ((EntityPlayerMP) entity).func_192039_O().func_192747_a(_adv);
										if (!_ap.func_192105_a()) {
											for (String _criteria : _ap.func_192107_d())
												((EntityPlayerMP) entity).func_192039_O().func_192750_a(_adv, _criteria);
										}
									}
									world.func_184148_a(null, x, y, z, net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("ui.toast.challenge_complete")), net.minecraft.util.SoundCategory.NEUTRAL, 1.0F, 1.0F);
								}
								if (!(entity instanceof EntityPlayer ? ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemFuton.block, 1)) : false)) {
									stack = new ItemStack(ItemFuton.block, 1);
									((ItemJutsu.Base) stack.func_77973_b()).setIsAffinity(stack, true);
									if (entity instanceof EntityPlayer) {
										stack.func_190920_e(1);
										ItemHandlerHelper.giveItemToPlayer(entity, stack);
									}
								}
								if (!(entity instanceof EntityPlayer ? ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemDoton.block, 1)) : false)) {
									stack = new ItemStack(ItemDoton.block, 1);
									((ItemJutsu.Base) stack.func_77973_b()).setIsAffinity(stack, true);
									if (entity instanceof EntityPlayer) {
										stack.func_190920_e(1);
										ItemHandlerHelper.giveItemToPlayer(entity, stack);
									}
								}
								stack = new ItemStack(ItemJiton.block, 1);
							} else if(((entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemRaiton.block, 1))) || (entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemDoton.block, 1))))
									&& entity.func_70681_au().nextDouble() <= ((bakuton_weight / (totalWeight - (sharingan_weight+byakugan_weight+shikotsumyaku_weight+yooton_weight+shakuton_weight+hyoton_weight+jiton_weight))) / 0.4)) {
								// Needs Raiton or Doton in the inventory. The threshold is (10 /
								// 35) / 0.4, about 0.714.
								if(!(entity instanceof EntityPlayerMP && entity.field_70170_p instanceof WorldServer && ((EntityPlayerMP) entity).func_192039_O().func_192747_a(((WorldServer) entity.field_70170_p).func_191952_z().func_192778_a(new ResourceLocation("narutomod:bakuton_acquired"))).func_192105_a())) {
									if (entity instanceof EntityPlayerMP) {
										Advancement _adv = ((EntityPlayerMP) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("narutomod:bakuton_acquired"));
										AdvancementProgress _ap = ((EntityPlayerMP) entity).func_192039_O().func_192747_a(_adv);
										if (!_ap.func_192105_a()) {
											for (String _criteria : _ap.func_192107_d())
												((EntityPlayerMP) entity).func_192039_O().func_192750_a(_adv, _criteria);
										}
									}
									world.func_184148_a(null, x, y, z, net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("ui.toast.challenge_complete")), net.minecraft.util.SoundCategory.NEUTRAL, 1.0F, 1.0F);
								}
								// The order is Doton then Raiton here; the order only affects
								// which base stack is overwritten last, because both are given
								// before the overwrite.
								if (!(entity instanceof EntityPlayer ? ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemDoton.block, 1)) : false)) {
									stack = new ItemStack(ItemDoton.block, 1);
									((ItemJutsu.Base) stack.func_77973_b()).setIsAffinity(stack, true);
									if (entity instanceof EntityPlayer) {
										stack.func_190920_e(1);
										ItemHandlerHelper.giveItemToPlayer(entity, stack);
									}
								}
								if (!(entity instanceof EntityPlayer ? ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemRaiton.block, 1)) : false)) {
									stack = new ItemStack(ItemRaiton.block, 1);
									((ItemJutsu.Base) stack.func_77973_b()).setIsAffinity(stack, true);
									if (entity instanceof EntityPlayer) {
										stack.func_190920_e(1);
										ItemHandlerHelper.giveItemToPlayer(entity, stack);
									}
								}
								stack = new ItemStack(ItemBakuton.block, 1);
							} else if(((entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemRaiton.block, 1))) || (entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemSuiton.block, 1))))
									&& entity.func_70681_au().nextDouble() <= ((ranton_weight / (totalWeight - (sharingan_weight+byakugan_weight+shikotsumyaku_weight+yooton_weight+shakuton_weight+hyoton_weight+jiton_weight+bakuton_weight))) / 0.4)) {
								// Needs Raiton or Suiton in the inventory. The threshold is (10 /
								// 25) / 0.4 = 1.0, and nextDouble returns values below 1, so
								// reaching this branch with either item held always wins it.
								if(!(entity instanceof EntityPlayerMP && entity.field_70170_p instanceof WorldServer && ((EntityPlayerMP) entity).func_192039_O().func_192747_a(((WorldServer) entity.field_70170_p).func_191952_z().func_192778_a(new ResourceLocation("narutomod:ranton_acquired"))).func_192105_a())) {
									if (entity instanceof EntityPlayerMP) {
										Advancement _adv = ((EntityPlayerMP) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("narutomod:ranton_acquired"));
										AdvancementProgress _ap = ((EntityPlayerMP) entity).func_192039_O().func_192747_a(_adv);
										if (!_ap.func_192105_a()) {
											for (String _criteria : _ap.func_192107_d())
												((EntityPlayerMP) entity).func_192039_O().func_192750_a(_adv, _criteria);
										}
									}
									world.func_184148_a(null, x, y, z, net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("ui.toast.challenge_complete")), net.minecraft.util.SoundCategory.NEUTRAL, 1.0F, 1.0F);
								}
								if (!(entity instanceof EntityPlayer ? ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemRaiton.block, 1)) : false)) {
									stack = new ItemStack(ItemRaiton.block, 1);
									((ItemJutsu.Base) stack.func_77973_b()).setIsAffinity(stack, true);
									if (entity instanceof EntityPlayer) {
										stack.func_190920_e(1);
										ItemHandlerHelper.giveItemToPlayer(entity, stack);
									}
								}
								if (!(entity instanceof EntityPlayer ? ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemSuiton.block, 1)) : false)) {
									stack = new ItemStack(ItemSuiton.block, 1);
									((ItemJutsu.Base) stack.func_77973_b()).setIsAffinity(stack, true);
									if (entity instanceof EntityPlayer) {
										stack.func_190920_e(1);
										ItemHandlerHelper.giveItemToPlayer(entity, stack);
									}
								}
								stack = new ItemStack(ItemRanton.block, 1);
							} else if(((entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemSuiton.block, 1))) || (entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemKaton.block, 1))))
									&& entity.func_70681_au().nextDouble() <= (futton_weight / (totalWeight - (sharingan_weight+byakugan_weight+shikotsumyaku_weight+yooton_weight+shakuton_weight+hyoton_weight+jiton_weight+bakuton_weight+ranton_weight)) / 0.4)) {
								// Needs Suiton or Katon in the inventory. The threshold is (10 /
								// 15) / 0.4, about 1.67, so this branch also wins whenever it is
								// reached with either item present.
								if(!(entity instanceof EntityPlayerMP && entity.field_70170_p instanceof WorldServer && ((EntityPlayerMP) entity).func_192039_O().func_192747_a(((WorldServer) entity.field_70170_p).func_191952_z().func_192778_a(new ResourceLocation("narutomod:futton_acquired"))).func_192105_a())) {
									if (entity instanceof EntityPlayerMP) {
										Advancement _adv = ((EntityPlayerMP) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("narutomod:futton_acquired"));
										AdvancementProgress _ap = ((EntityPlayerMP) entity).func_192039_O().func_192747_a(_adv);
										if (!_ap.func_192105_a()) {
											for (String _criteria : _ap.func_192107_d())
												((EntityPlayerMP) entity).func_192039_O().func_192750_a(_adv, _criteria);
										}
									}
									world.func_184148_a(null, x, y, z, net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("ui.toast.challenge_complete")), net.minecraft.util.SoundCategory.NEUTRAL, 1.0F, 1.0F);
								}
								if (!(entity instanceof EntityPlayer ? ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemSuiton.block, 1)) : false)) {
									stack = new ItemStack(ItemSuiton.block, 1);
									((ItemJutsu.Base) stack.func_77973_b()).setIsAffinity(stack, true);
									if (entity instanceof EntityPlayer) {
										stack.func_190920_e(1);
										ItemHandlerHelper.giveItemToPlayer(entity, stack);
									}
								}
								if (!(entity instanceof EntityPlayer ? ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemKaton.block, 1)) : false)) {
									stack = new ItemStack(ItemKaton.block, 1);
									((ItemJutsu.Base) stack.func_77973_b()).setIsAffinity(stack, true);
									if (entity instanceof EntityPlayer) {
										stack.func_190920_e(1);
										ItemHandlerHelper.giveItemToPlayer(entity, stack);
									}
								}
								stack = new ItemStack(ItemFutton.block, 1);
							} else if(((entity instanceof EntityPlayer ? ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemKaton.block, 1)) : false) || (entity instanceof EntityPlayer ? ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemDoton.block, 1)) : false) || (entity instanceof EntityPlayer ? ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemFuton.block, 1)) : false))
									&& entity.func_70681_au().nextDouble() <= (kekkeitota_weight / (totalWeight - (sharingan_weight+byakugan_weight+shikotsumyaku_weight+yooton_weight+shakuton_weight+hyoton_weight+jiton_weight+bakuton_weight+ranton_weight+futton_weight)) / 0.6)) {
								// Needs Katon, Doton or Futon in the inventory. The threshold is 5
								// / (105 - 100) / 0.6, about 1.67, so it always wins when reached.
								// Unlike the other branches there is no not-yet-done check around
								// the grant; the gate has already required this advancement to be
								// incomplete for a server player.
								if (entity instanceof EntityPlayerMP) {
									Advancement _adv = ((EntityPlayerMP) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("narutomod:kekkei_tota_awakened"));
									AdvancementProgress _ap = ((EntityPlayerMP) entity).func_192039_O().func_192747_a(_adv);
									if (!_ap.func_192105_a()) {
										for (String _criteria : _ap.func_192107_d())
											((EntityPlayerMP) entity).func_192039_O().func_192750_a(_adv, _criteria);
									}
								}
								// This sound plays without any advancement check. For a
								// client-side or non-server entity it still plays when this branch
								// is reached.
								world.func_184148_a(null, x, y, z, net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("ui.toast.challenge_complete")), net.minecraft.util.SoundCategory.NEUTRAL, 1.0F, 1.0F);
								// Up to three base natures are handed out here, each only when it
								// is missing and each flagged as an affinity.
								if (!(entity instanceof EntityPlayer ? ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemKaton.block, 1)) : false)) {
									stack = new ItemStack(ItemKaton.block, 1);
									((ItemJutsu.Base) stack.func_77973_b()).setIsAffinity(stack, true);
									if (entity instanceof EntityPlayer) {
										stack.func_190920_e(1);
										ItemHandlerHelper.giveItemToPlayer(entity, stack);
									}
								}
								if (!(entity instanceof EntityPlayer ? ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemDoton.block, 1)) : false)) {
									stack = new ItemStack(ItemDoton.block, 1);
									((ItemJutsu.Base) stack.func_77973_b()).setIsAffinity(stack, true);
									if (entity instanceof EntityPlayer) {
										stack.func_190920_e(1);
										ItemHandlerHelper.giveItemToPlayer(entity, stack);
									}
								}
								if (!(entity instanceof EntityPlayer ? ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemFuton.block, 1)) : false)) {
									stack = new ItemStack(ItemFuton.block, 1);
									((ItemJutsu.Base) stack.func_77973_b()).setIsAffinity(stack, true);
									if (entity instanceof EntityPlayer) {
										stack.func_190920_e(1);
										ItemHandlerHelper.giveItemToPlayer(entity, stack);
									}
								}
								// The prize for this branch is the Jinton item, given after the
								// chain like every other prize.
								stack = new ItemStack(ItemJinton.block, 1);
							}
							// This step runs after the chain for every outcome, including the
							// empty stack, which matches neither type. Dojutsu prizes are bound to
							// the eater, and jutsu prizes are bound and flagged as affinities; the
							// combined-nature prizes get their affinity flag only here.
							if(stack.func_77973_b() instanceof ItemDojutsu.Base) {
								((ItemDojutsu.Base) stack.func_77973_b()).setOwner(stack, entity);
								// Stores the world's total tick count in the player's entity data
								// under the most-recent-worn-dojutsu key, so the timestamp marks
								// when the eye item was granted.
								entity.getEntityData().func_74772_a(NarutomodModVariables.MostRecentWornDojutsuTime, world.func_82737_E());
							} else if(stack.func_77973_b() instanceof ItemJutsu.Base) {
								((ItemJutsu.Base) stack.func_77973_b()).setOwner(stack, entity);
								((ItemJutsu.Base) stack.func_77973_b()).setIsAffinity(stack, true);
							}
							// The prize goes through ItemHandlerHelper, which puts it into the
							// inventory or drops it near the player when the inventory has no
							// room.
							if (entity instanceof EntityPlayer) {
								stack.func_190920_e(1);
								ItemHandlerHelper.giveItemToPlayer(entity, stack);
							}
						}
					 }
				 }
			}
		}

		/**
		 * Sets how many ticks eating takes before func_77849_c fires.
		 */
		@Override
		public int func_77626_a(ItemStack itemstack) {
			// At 20 ticks per second this is 3 seconds of eating. A player who interrupts the use
			// before it ends does not trigger the reroll.
			return 60;
		}
	}
}
