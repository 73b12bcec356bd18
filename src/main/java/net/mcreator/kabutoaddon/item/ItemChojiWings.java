/*
 * Registers a chest armor item whose effect runs on two NBT values, a "timer" and a stored
 * "ChakraAmount". While a Yoton jutsu with MULTISIZE is enabled and that key is present, each
 * inventory tick advances the timer, refreshes a set of potion effects and, once per mount,
 * enlarges a ridden EntityBiggerMe. The effect ends through deactivate, which uses up the item and
 * applies penalty effects. That happens when the stack leaves the chest slot, when the timer
 * reaches 6000, or when the chakra pathway drops below the stored amount. The tooltip reads the
 * same timer, and on the client getArmorModel serves one lazily built choji_butterfly model whose
 * two wing panels swing with a cosine of the age in ticks.
 */
package net.mcreator.kabutoaddon.item;

import java.util.List;

import net.mcreator.kabutoaddon.ElementsKabutoaddonMod;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.narutomod.Chakra;
import net.narutomod.ModConfig;
import net.narutomod.item.ItemYoton;
import net.narutomod.potion.PotionFeatherFalling;
import net.narutomod.procedure.ProcedureUtils;

@ElementsKabutoaddonMod.ModElement.Tag
public class ItemChojiWings extends ElementsKabutoaddonMod.ModElement {
	/**
	 * Filled in by the registry from the "kabutoaddon:choji_wings" name; it stays null until the
	 * item created in initElements is registered, so registerModels relies on running after that.
	 */
	@GameRegistry.ObjectHolder("kabutoaddon:choji_wings")
	public static final Item body = null;

	public ItemChojiWings(ElementsKabutoaddonMod instance) {
		super(instance, 95);

	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(body, 0,
				new ModelResourceLocation("kabutoaddon:choji_wings", "inventory"));
	}

	@Override
	public void initElements() {
		// Forge armor material with durability factor 100, reductions 2, 5, 6 and 2 per slot,
		// enchantability 0 and toughness 0; the texture string is overridden by getArmorTexture
		// below.
		ItemArmor.ArmorMaterial armorMaterial = EnumHelper.addArmorMaterial("KABUTO_ARMOR_ARMOR", "KABUTO_ARMOR_ARMOR:kabutoarmor_", 100, new int[]{2, 5, 6, 2}, 0, SoundEvents.field_187728_s, 0.0F);
		elements.items.add(() -> new ItemArmor(armorMaterial, 0, EntityEquipmentSlot.CHEST) {
			@SideOnly(Side.CLIENT)
			private ModelBiped armorModel;

			@SideOnly(Side.CLIENT)
			public ModelBiped getArmorModel(EntityLivingBase living, ItemStack stack, EntityEquipmentSlot slot, ModelBiped defaultModel) {
				// One model per item instance, built on first use and then shared by every entity
				// that wears this item.
				if (armorModel == null) {
					armorModel = new choji_butterfly();
				}
				// Because the model is shared, these three wearer flags are copied onto it on
				// every call rather than only once.
				armorModel.field_78117_n = living.func_70093_af();
				armorModel.field_78093_q = living.func_184218_aH();
				armorModel.field_78091_s = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flagIn) {
				// Show remaining time in minutes and seconds
				if (stack.func_77942_o()) {
					// Example: timer 1250 gives (6000 - 1250) / 20 = 237 seconds, shown as "Timer:
					// 3m 57s"; a timer past 6000 clamps to 0 and shows "0s".
					int timer = stack.func_77942_o() ? stack.func_77978_p().func_74762_e("timer") : 0;
					int TIMER_DURATION = 6000; // 5 minutes, in ticks
					int secondsLeft = Math.max(0, (TIMER_DURATION - timer) / 20); // seconds left

					int minutesLeft = secondsLeft / 60;
					int secondsRemainder = secondsLeft % 60;

					String tooltipText = "Timer: ";
					// Under a minute the minutes part is left out, so 45 seconds shows as "Timer:
					// 45s".
					if (minutesLeft > 0) {
						tooltipText += minutesLeft + "m ";
					}
					tooltipText += secondsRemainder + "s";

					tooltip.add(tooltipText);
				}
			}

			@Override
			public void onArmorTick(World world, EntityPlayer player, ItemStack itemstack) {
				super.onArmorTick(world, player, itemstack);
				// Applies only when both player checks are false; boost 0.2 is passed as the last
				// argument of func_191958_b with a zero second argument, and only while
				// field_70125_A is positive.
				if (!player.field_70122_E && !player.func_184218_aH()) {
					float boost = 0.2F;
					if (player.field_70125_A > 0) {
						player.func_191958_b(player.field_70702_br, 0.0F, player.field_191988_bg, boost);
					}
					if (player.field_70181_x < 0) {
						// Scaling by 0.75 each tick shrinks a negative value toward zero, e.g.
						// -0.4 becomes -0.3, then -0.225.
						player.field_70181_x *= 0.75;
					}
				}
			}

			@Override
			public void func_77663_a(ItemStack itemstack, World world, Entity entity, int itemSlot, boolean isSelected) {

				super.func_77663_a(itemstack, world, entity, itemSlot, isSelected);
				// The Yoton stack is looked up every tick; without one, jutsuEnabled is false and
				// nothing below changes the timer or effects.
				ItemStack yotonStack = ProcedureUtils.getMatchingItemStack((EntityPlayer) entity, ItemYoton.block);
				boolean jutsuEnabled = (yotonStack != null ? ((ItemYoton.RangedItem) yotonStack.func_77973_b()).isJutsuEnabled(yotonStack, ItemYoton.MULTISIZE) : false);

				Chakra.Pathway chakra = Chakra.pathway((EntityPlayer) entity);
				EntityLivingBase livingEntity = (EntityLivingBase) entity;

				// The tag and a zero "timer" are created before the read below, so the timer read
				// never meets a missing tag.
				if (!itemstack.func_77942_o())
					itemstack.func_77982_d(new NBTTagCompound());
				if (!itemstack.func_77978_p().func_74764_b("timer"))
					itemstack.func_77978_p().func_74768_a("timer", 0);
				int timer = itemstack.func_77942_o() ? itemstack.func_77978_p().func_74762_e("timer") : 0;

				if (entity instanceof EntityPlayer) {
					EntityPlayer player = (EntityPlayer) entity;

					// Active state needs both the enabled jutsu and a "ChakraAmount" key; removing
					// that key is what stops the effect from re-running on later ticks.
					if (jutsuEnabled && itemstack.func_77942_o() && itemstack.func_77978_p().func_74764_b("ChakraAmount")) {

						// The timer is written back each active tick, so it advances by one per
						// tick and reaches 6000 after 300 seconds of use.
						timer++;
						itemstack.func_77978_p().func_74768_a("timer", timer);
						double chakraAmount = itemstack.func_77978_p().func_74769_h("ChakraAmount");

						// Each effect lasts 60 ticks and is reapplied every active tick, so they
						// persist only while the effect is running and fade about three seconds
						// after it stops.
						livingEntity.func_70690_d(new PotionEffect(MobEffects.field_76420_g, 60, 5, false, false));
						livingEntity.func_70690_d(new PotionEffect(MobEffects.field_76429_m, 60, 3, false, false));
						livingEntity.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 60, 3, false, false));
						livingEntity.func_70690_d(new PotionEffect(MobEffects.field_76430_j, 60, 6, false, false));
						livingEntity.func_70690_d(new PotionEffect(MobEffects.field_180152_w, 60, 6, false, false));
						livingEntity.func_70690_d(new PotionEffect(PotionFeatherFalling.potion, 60, 5));

						if (entity.func_184218_aH()) {
							Entity ridingEntity = entity.func_184187_bx();
							if (ridingEntity instanceof EntityLivingBase) {
								EntityLivingBase le = (EntityLivingBase) ridingEntity;
								NBTTagCompound data = le.getEntityData();

								// The "boosted" flag lives in the mount's own entity data, so each
								// mount is enlarged at most once even though this runs every tick.
								if (le instanceof ItemYoton.EntityBiggerMe && !data.func_74764_b("boosted")) {
									IAttributeInstance attackDamageAttribute = le.func_110148_a(SharedMonsterAttributes.field_111264_e);
									IAttributeInstance maxHealthAttribute = le.func_110148_a(SharedMonsterAttributes.field_111267_a);
									player.func_110148_a(SharedMonsterAttributes.field_111264_e);
									livingEntity.func_70690_d(new PotionEffect(MobEffects.field_76429_m, 60, 2, false, false));
									if (attackDamageAttribute != null && maxHealthAttribute != null) {
										double currentDamage = attackDamageAttribute.func_111125_b();
										double currentMaxHealth = maxHealthAttribute.func_111125_b();

										// Operation 0 adds the amount, so a value of 4 gains a
										// modifier of 40 and a value of 20 for health gains 100,
										// giving 11 and 6 times the value.
										attackDamageAttribute.func_111121_a(new AttributeModifier("akamichi_wings_damage", currentDamage * 10, 0));
										maxHealthAttribute.func_111121_a(new AttributeModifier("akamichi_wings_health", currentMaxHealth * 5, 0));

										le.func_70606_j(le.func_110138_aP());

										// Set only when both attribute instances exist, so a mount
										// missing either one is checked again on later ticks.
										data.func_74757_a("boosted", true);
									}
								}
							}
						}

						// Reference comparison: the effect holds only while this exact stack is in
						// the chest slot; moving it anywhere else ends it and skips the timer
						// checks.
						if (player.func_184582_a(EntityEquipmentSlot.CHEST) != itemstack) {
							deactivate(player, itemstack);
							return;
						}

						// At the limit, chakra above the stored amount is drained down to it, e.g.
						// 800 held and 300 stored consumes 500, leaving 300.
						if (timer >= 6000) {
							if (chakraAmount > 0.0 && chakra.getAmount() > chakraAmount) {
								chakra.consume(chakra.getAmount() - chakraAmount);
							}
							itemstack.func_77978_p().func_82580_o("ChakraAmount");
							deactivate(player, itemstack);
						}
						// Same drain and shutdown as the timeout, taken when the pathway holds
						// less than the stored "ChakraAmount".
						if (chakra.getAmount() < itemstack.func_77978_p().func_74769_h("ChakraAmount")) {
							if (chakraAmount > 0.0 && chakra.getAmount() > chakraAmount) {
								chakra.consume(chakra.getAmount() - chakraAmount);
							}
							itemstack.func_77978_p().func_82580_o("ChakraAmount");
							deactivate(player, itemstack);
						}
					}
				}
			}

			public void deactivate(EntityPlayer entity, ItemStack stack) {
				// Shrinking the stack by one uses up the worn wings; the four 500-tick effects
				// follow unless func_184812_l_ returns true.
				stack.func_190918_g(1);
				if (!entity.func_184812_l_()) {
					entity.func_70690_d(new PotionEffect(MobEffects.field_76437_t, 500, 3));
					entity.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 500, 1));
					entity.func_70690_d(new PotionEffect(MobEffects.field_76438_s, 500, 10));
					entity.func_70690_d(new PotionEffect(MobEffects.field_76436_u, 500, 4));
				}
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
				return "kabutoaddon:textures/chojiwings.png";
			}
		}.func_77655_b("choji_wings").setRegistryName("choji_wings").func_77637_a(CreativeTabs.field_78037_j));
	}

	public class choji_butterfly extends ModelBiped {

		private final ModelRenderer krshila_r1;
		private final ModelRenderer krshila_r2;

		private ModelBiped wearerModel;
		private boolean isNarutoRun;

		public choji_butterfly() {
			field_78090_t = 85;
			field_78089_u = 55;

			krshila_r1 = new ModelRenderer(this);
			krshila_r1.func_78793_a(0.0F, 24.0F, 3.0F);
			field_78115_e.func_78792_a(krshila_r1);
			setRotationAngle(krshila_r1, 0.0F, 0.7854F, 0.0F);
			// Each wing is one box with a zero first size, a flat 39 by 26 panel; the two boxes
			// differ only in the last flag and in the opposite yaw of about 45 degrees, giving a
			// mirrored pair.
			krshila_r1.field_78804_l.add(new ModelBox(krshila_r1, 0, -21, 0.0F, -50.1F, 0.0F, 0, 39, 26, 0.0F, true));

			krshila_r2 = new ModelRenderer(this);
			krshila_r2.func_78793_a(0.0F, 24.0F, 3.0F);
			field_78115_e.func_78792_a(krshila_r2);
			setRotationAngle(krshila_r2, 0.0F, -0.7854F, 0.0F);
			krshila_r2.field_78804_l.add(new ModelBox(krshila_r2, 0, -21, 0.0F, -50.1F, 0.0F, 0, 39, 26, 0.0F, false));
		}

		@Override

		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// Angles are set before drawing so the wings use the current frame's flap angle.
			func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

			// Alpha blending is enabled, lighting disabled and the lightmap set to 240,240 so the
			// wings draw full-bright and translucent. Lighting, blending and the wearer's lightmap
			// are restored right after rendering.
			GlStateManager.func_179147_l();
			GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
			GlStateManager.func_179140_f();
			OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240F, 240F);
			// The wearer's packed light is read before drawing so it can be restored afterwards.
			int light = entity.func_70070_b();

			field_78115_e.func_78785_a(scale);
			// The packed value splits into two coordinates, e.g. 15728880 gives 15728880 % 65536 =
			// 240 and 15728880 / 65536 = 240.
			OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, (float) (light % 65536), (float) (light / 65536));
			GlStateManager.func_179145_e();
			GlStateManager.func_179084_k();

			// Repeats the value func_78087_a already set this frame, so the yaw is the same
			// whether or not these lines run.
			float wingFlapAngle = MathHelper.func_76134_b(ageInTicks * 0.3F) * 1.5f;

			krshila_r1.field_78796_g = wingFlapAngle;
			krshila_r2.field_78796_g = -wingFlapAngle;

		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_178686_a(ModelBase model) {

			super.func_178686_a(model);
			// Keeps the wearer's biped model so func_78087_a can copy two of its parts onto this
			// model.
			if (model instanceof ModelBiped) {
				this.wearerModel = (ModelBiped) model;
			}
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {

			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
			// Copying happens only for wearers that are not AbstractClientPlayer and only after
			// func_178686_a has stored a model.
			if (!(entity instanceof AbstractClientPlayer) && this.wearerModel != null) {
				func_178685_a(wearerModel.field_178724_i, field_178724_i);
				func_178685_a(wearerModel.field_178723_h, field_178723_h);
			}

			// The cosine keeps the yaw between -1.5 and 1.5 radians, e.g. ageInTicks 0 gives 1.5;
			// the right wing takes the opposite sign so the two mirror each other.
			float wingFlapAngle = MathHelper.func_76134_b(ageInTicks * 0.3F) * 1.5f;

			krshila_r1.field_78796_g = wingFlapAngle;
			krshila_r2.field_78796_g = -wingFlapAngle;

			// True only when ModConfig.NARUTO_RUN is set, the entity fails both the func_184218_aH
			// check and the player-capability flag, and the movement measure between the current
			// position and the three stored previous coordinates is at least 0.125.
			isNarutoRun = ModConfig.NARUTO_RUN && !entity.func_184218_aH() && !(entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71075_bZ.field_75100_b) && entity.func_174791_d()
					.func_178786_a(entity.field_70142_S, entity.field_70137_T, entity.field_70136_U).func_189985_c() >= 0.125d;

			if (isNarutoRun){
				// The reset to the base yaw is overwritten on the next two lines, so in both
				// branches each wing's final yaw is the flap angle.
				setRotationAngle(krshila_r1, 0.0F, 0.7854F, 0.0F);
				setRotationAngle(krshila_r2, 0.0F, -0.7854F, 0.0F);

				krshila_r1.field_78796_g = wingFlapAngle;
				krshila_r2.field_78796_g = -wingFlapAngle;
			}

		}

	}
}
