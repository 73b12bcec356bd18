/*
 * Provides a chakra seal item with three jutsus: a Karma toggle, a blast fed by damage stored
 * while Karma is on, and a rift. Casting KARMA spawns an EntityKarma and writes its entity id
 * under ID_KEY in the seal's NBT. The presence of that key is what every check here treats as
 * Karma being on. While the key is set, the Hook cancels ninjutsu and senjutsu hits on the player
 * and adds their damage to AbsorptionJutsuAmount. KARMA_BLAST spends part of that store to fire an
 * EntityKarmaBlast. On the client, a cached armor model and a billboard renderer show the active
 * seal and the blast, and init must register the Hook for any absorption to happen.
 */
package net.mcreator.kabutoaddon.item;

import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.mcreator.kabutoaddon.ElementsKabutoaddonMod;
import net.mcreator.kabutoaddon.entity.EntityKabutoScalableProjectile;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.narutomod.Chakra;
import net.narutomod.ModConfig;
import net.narutomod.creativetab.TabModTab;
import net.narutomod.entity.EntityBijuManager;
import net.narutomod.item.ItemJutsu;
import net.narutomod.item.ItemKekkeiMora;
import net.narutomod.item.ItemNinjutsu;
import net.narutomod.item.ItemOnBody;
import net.narutomod.potion.PotionParalysis;
import net.narutomod.procedure.ProcedureUtils;
import net.narutomod.procedure.ProcedureYomotsuHirasaka;

@ElementsKabutoaddonMod.ModElement.Tag
public class ItemKarmaSeal extends ElementsKabutoaddonMod.ModElement
{
	/**
	 * Filled by Forge's object holder with the registered seal item. It is null until registration
	 * runs, and registerModels, the hurt hook and getData all find the seal through it.
	 */
	@GameRegistry.ObjectHolder("kabutoaddon:karma_seal")
	public static final Item block = null;
	public static final int ENTITYID = 120;
	public static final int ENTITYID2 = 121;
	/**
	 * KARMA and KARMA_BLAST use callbacks defined in this file, while KARMAPORTAL reuses
	 * ItemKekkeiMora's Yomotsu Hirasaka callback rather than the local Rift class.
	 */
	public static final ItemJutsu.JutsuEnum KARMA = new ItemJutsu.JutsuEnum(0, "karma", 'S', 3.0d,
            new EntityKarma.Jutsu());
	public static final ItemJutsu.JutsuEnum KARMA_BLAST = new ItemJutsu.JutsuEnum(1, "karmablast", 'S', 30.0d,
			new EntityKarmaBlast.Jutsu());
	public static final ItemJutsu.JutsuEnum KARMAPORTAL = new ItemJutsu.JutsuEnum(2, "karma_rift", 'B', 100.0d,
			new ItemKekkeiMora.YomotsuHirasaka());
	/**
	 * NBT key on the seal holding the live EntityKarma's runtime entity id. Its presence alone
	 * means Karma is on to isKarmaActivated, hasKarmaId, getData and the armor model, so each path
	 * that ends Karma removes it.
	 */
	private static final String ID_KEY = "KarmaEntityIDKey";
	public ItemKarmaSeal(ElementsKabutoaddonMod instance)
	{
		super(instance, 100);
	}
	@Override
	public void initElements() 
	{
		// Item and entity factories are queued as suppliers and built later. The item receives the
		// three jutsus in this order.
		elements.items.add(() -> new RangedItem(KARMA,KARMA_BLAST,KARMAPORTAL));
		// Both entities are tracked within 64 blocks, updated every tick and sent with velocity,
		// under the ids ENTITYID and ENTITYID2.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityKarma.class)
				.id(new ResourceLocation("kabutoaddon", "karma"), ENTITYID).name("karma").tracker(64, 1, true)
				.build());
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityKarmaBlast.class)
				.id(new ResourceLocation("kabutoaddon", "karmablast"), ENTITYID2).name("karmablast").tracker(64, 1, true)
				.build());
	}
	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) 
	{
		// Uses block, so this only works after the object holder has been filled.
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("kabutoaddon:karma_seal", "inventory"));
	}
	
	public static class RangedItem extends ItemJutsu.Base implements ItemOnBody.Interface
	{	
		/**
		 * Built on the first getArmorModel call on this client and then reused for every wearer.
		 */
		@SideOnly(Side.CLIENT)
		private ModelBiped armorModel;
		public RangedItem(ItemJutsu.JutsuEnum... list)
		{
			super(ItemJutsu.JutsuEnum.Type.OTHER, list);
			this.func_77655_b("karma_seal");
			this.setRegistryName("karma_seal");
			this.func_77637_a(TabModTab.tab);
			// None of the three jutsus has a default cooldown. Karma's real cooldown is applied
			// when its entity dies, in setNewCooldown.
			this.defaultCooldownMap[KARMA.index] = 0L;
			this.defaultCooldownMap[KARMA_BLAST.index] = 0L;
			this.defaultCooldownMap[KARMAPORTAL.index] = 0L;
		}
		
		@Override
		public String getArmorTexture(ItemStack stack, Entity player, EntityEquipmentSlot slot, String type)
		{
			return "kabutoaddon:textures/boruto_blue_karma.png";
		}
		
		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			if (itemstack.func_77942_o()) {
				NBTTagCompound tagCompound = itemstack.func_77978_p();
				if (tagCompound != null && tagCompound.func_74764_b("AbsorptionJutsuAmount")
						&& tagCompound.func_74764_b(ID_KEY)) {
					float absorbedAmount = tagCompound.func_74760_g("AbsorptionJutsuAmount");
					String tooltipText = "Absorption Amount: " + (int) absorbedAmount;
					list.add(TextFormatting.RED + I18n.func_74838_a(tooltipText) + TextFormatting.RESET);
				}
			}
		}

		@SideOnly(Side.CLIENT)
		@Override
		public ModelBiped getArmorModel(EntityLivingBase living, ItemStack stack, EntityEquipmentSlot slot, ModelBiped defaultModel)
		{
			// Only a seal with Karma on gets this model; otherwise null is returned.
			boolean hasKarma = stack.func_77978_p().func_74764_b(ID_KEY);
			if (hasKarma) {
				// The skin type is checked only when the model is first built, so the arm box
				// chosen for the first wearer stays for later ones. setRotationAngles still sets
				// arm height per entity.
				if (armorModel == null && living instanceof AbstractClientPlayer
						&& ((AbstractClientPlayer) living).func_175154_l().equals("slim")) {
					armorModel = new BorutoKarma(BorutoKarma.Type.BorutoSlim);
				} else if (armorModel == null) {
					armorModel = new BorutoKarma(BorutoKarma.Type.Boruto);
				}
				// Sneaking, riding and child state are copied on every call because all wearers
				// share the one cached model.
				armorModel.field_78117_n = living.func_70093_af();
				armorModel.field_78093_q = living.func_184218_aH();
				armorModel.field_78091_s = living.func_70631_g_();

				// The right arm pose follows the main hand. While an item is in use (use count
				// above 0), BLOCK maps to BLOCK, BOW to BOW_AND_ARROW and any other action to
				// ITEM. Holding without using gives ITEM, and an empty hand gives EMPTY, which the
				// Naruto-run check requires.
				ItemStack mainHandItem = living.func_184586_b(EnumHand.MAIN_HAND);
				if (mainHandItem != null && !mainHandItem.func_190926_b()) {
					if (living.func_184605_cv() > 0) {
						EnumAction action = mainHandItem.func_77975_n();
						switch (action) {
							case BLOCK:
								armorModel.field_187076_m = ModelBiped.ArmPose.BLOCK;
								break;
							case BOW:
								armorModel.field_187076_m = ModelBiped.ArmPose.BOW_AND_ARROW;
								break;
							default:
								armorModel.field_187076_m = ModelBiped.ArmPose.ITEM;
								break;
						}
					} else {
						armorModel.field_187076_m = ModelBiped.ArmPose.ITEM;
					}
				} else {
					armorModel.field_187076_m = ModelBiped.ArmPose.EMPTY;
				}
				return armorModel;
			}
			return null;

		}

		/**
		 * Checking for a tag first keeps a stack with no NBT from being read.
		 */
		public static boolean isKarmaActivated(ItemStack stack) {
			return stack.func_77942_o() && stack.func_77978_p().func_74764_b(ID_KEY);
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand)
		{
			// KARMA_BLAST is refused while Karma is off. When a store exists it is also refused
			// below 1 point, so a store of 0.5 shows the absorb-more message. Other jutsus go
			// straight to the base handler.
			ItemStack stack = entity.func_184586_b(hand);
			ItemJutsu.JutsuEnum jutsu = getCurrentJutsu(stack);
			if (jutsu == KARMA_BLAST && !isKarmaActivated(stack)) {
				return new ActionResult(EnumActionResult.FAIL, stack);
			}
			if (stack.func_77978_p().func_74764_b("AbsorptionJutsuAmount")) {
				float absorbedAmount = stack.func_77978_p().func_74760_g("AbsorptionJutsuAmount");
				if (jutsu == KARMA_BLAST && absorbedAmount < 1) {
					entity.func_146105_b(new TextComponentString(I18n.func_74838_a("You need to absorb more chakra")), true);
					return new ActionResult(EnumActionResult.FAIL, stack);
				}
			}
			return super.func_77659_a(world, entity, hand);
		}

		@Override
		public void func_77663_a(ItemStack itemstack, World world, Entity entity, int par4, boolean par5)
		{
			super.func_77663_a(itemstack, world, entity, par4, par5);
			
			EntityPlayer player = (EntityPlayer) entity;
			ItemStack ninjutsuStack = ProcedureUtils.getMatchingItemStack((EntityPlayer) entity,
					ItemNinjutsu.block);
			boolean karmaReady = ninjutsuStack != null ? (((RangedItem) itemstack.func_77973_b()).isJutsuEnabled(itemstack, KARMA) &&
					((RangedItem) itemstack.func_77973_b()).getXpRatio(itemstack, KARMA) >= 1.0D) : false;
			boolean ninjutsuReady = ninjutsuStack != null ? ((ItemNinjutsu.RangedItem)ninjutsuStack.func_77973_b())
					.canActivateJutsu(ninjutsuStack, ItemNinjutsu.AMENOTEJIKARA, (EntityPlayer)entity) == EnumActionResult.SUCCESS : false;
		}
		
		@Override
		public boolean showSkinLayer() 
		{
			return true;
		}
	
		@Override
		public ItemOnBody.BodyPart showOnBody() 
		{
			return ItemOnBody.BodyPart.NONE;
		}
	}
	/**
	 * Runs the Yomotsu Hirasaka procedure with the caster's world and the caster, and always
	 * reports success.
	 */
	public static class Rift implements ItemJutsu.IJutsuCallback
	{
		@Override
		public boolean createJutsu(ItemStack itemstack, EntityLivingBase entity, float power)
		{	
			ProcedureYomotsuHirasaka.executeProcedure(ImmutableMap.of("world", entity.field_70170_p, "entity", entity));
			return true;
		}
	}
	/**
	 * Marker entity that lives while Karma is on. Each tick it follows its summoner, pays the
	 * chakra cost and renews the buffs, and when it dies it sets Karma's cooldown on the seal.
	 */
	public static class EntityKarma extends Entity
	{
		/**
		 * Chakra taken each tick, read from KARMA's chakraUsage.
		 */
		private final double CHAKRA_BURN = KARMA.chakraUsage;
		private EntityLivingBase summoner;
		private ItemStack usingItemstack;
		private int strengthAmplifier = 9;
		public EntityKarma(World world) 
		{
			super(world);
			// Gives the entity a 0.01 by 0.01 bounding box.
			this.func_70105_a(0.01F, 0.01F);
		}

		/**
		 * The stack is kept only if its item is an ItemJutsu.Base, because setNewCooldown casts it
		 * to that type. With any other item, no cooldown is ever set.
		 */
		protected EntityKarma(EntityLivingBase summonerIn, ItemStack stack) {
			this(summonerIn.field_70170_p);
			summoner = summonerIn;
			func_70107_b(summonerIn.field_70165_t, summonerIn.field_70163_u,
					summonerIn.field_70161_v);
			if (stack.func_77973_b() instanceof ItemJutsu.Base) {
				usingItemstack = stack;
			}
		}
		@Override
		protected void func_70088_a() 
		{
		}
		/**
		 * Every way Karma ends passes through here, whether by toggle, bijuu cloak, lack of chakra
		 * or summoner death, so each of them starts the cooldown.
		 */
		@Override
		public void func_70106_y() 
		{
			super.func_70106_y();
			setNewCooldown();
		}
		public void func_70071_h_()
		{
			super.func_70071_h_();	
			// A Karma reloaded from a save has no summoner and ends below.
			Chakra.Pathway chakra = summoner != null ? Chakra.pathway(summoner) : null;
			// For players the seal is looked up again in the inventory so that NBT changes land on
			// the carried copy. A null result is handled below as the seal no longer being
			// carried.
			ItemStack stack = summoner instanceof EntityPlayer ? ProcedureUtils.getMatchingItemStack((EntityPlayer)summoner, usingItemstack) : usingItemstack;
			if (summoner instanceof EntityPlayer) {
				EntityPlayer player = (EntityPlayer)summoner;
				// Any bijuu cloak ends Karma at once and clears the key on the seal, if it is still
				// carried.
				if (EntityBijuManager.cloakLevel(player) > 0) {
					player.func_146105_b(new TextComponentString(I18n.func_74838_a("The beast within you has disabled your Karma")), true);
					func_70106_y();
					if (stack != null)
						stack.func_77978_p().func_82580_o(ID_KEY);
				}
			}
			if (summoner != null && summoner.func_70089_S()) {
				// Drains the KARMA chakra usage every tick. When this fails, Karma ends and the
				// key is cleared so the seal, if still carried, no longer reads as active.
				if (Chakra.pathway(summoner).consume(CHAKRA_BURN)) {
					int i = Math.max((int)(MathHelper.func_76133_a(chakra.getAmount()) / 7.5D), 9) - 9;
					// Moves the entity to the summoner's position every tick while chakra lasts.
					func_70107_b(summoner.field_70165_t, summoner.field_70163_u, summoner.field_70161_v);
					// Each buff lasts 22 ticks and is renewed every tick, so none lapses while
					// Karma runs, and each fades about a second after Karma ends. The buffs are
					// Resistance amplifier 3, Strength 2 and Jump Boost 5, with particles hidden.
					summoner.func_70690_d(new PotionEffect(MobEffects.field_76429_m, 22, 3, false, false));
					summoner.func_70690_d(new PotionEffect(MobEffects.field_76420_g, 22, 2, false, false));
					summoner.func_70690_d(new PotionEffect(MobEffects.field_76430_j, 22, 5, false, false));
					// Harmful effects and fire are cleared again on every tick Karma runs.
					ProcedureUtils.purgeHarmfulEffects(summoner);
					summoner.func_70066_B();
				} else {
					this.func_70106_y();
					if (stack != null)
						stack.func_77978_p().func_82580_o(ID_KEY);
				}
			} else if (!this.field_70170_p.field_72995_K) {
				this.func_70106_y();
				// A summoner who died without keepInventory has dropped the seal, so no stack is found.
				if (stack != null)
					stack.func_77978_p().func_82580_o(ID_KEY);
			}
		}
		/**
		 * The cooldown grows with how long Karma lasted: ticks alive times the item's modifier,
		 * plus 70. For example, 200 ticks with a modifier of 1.0 gives 270. Nothing is set when
		 * either field is null.
		 */
		private void setNewCooldown() {
			if (usingItemstack != null && summoner != null) {
				ItemStack stack = summoner instanceof EntityPlayer ? ProcedureUtils.getMatchingItemStack((EntityPlayer)summoner, usingItemstack) : usingItemstack;
				if (stack != null) {
					ItemJutsu.Base item = (ItemJutsu.Base)stack.func_77973_b();
					item.setJutsuCooldown(stack, KARMA,
							(long)(this.field_70173_aa * item.getModifier(stack, summoner)) + 70L);
				}
			}
		}
		/**
		 * No state is read or written, so a reloaded Karma has neither summoner nor stack, and
		 * setNewCooldown skips it.
		 */
		protected void func_70037_a(NBTTagCompound compound) {}

		protected void func_70014_b(NBTTagCompound compound) {}

		public static class Jutsu implements ItemJutsu.IJutsuCallback
		{
			@Override
			public boolean createJutsu(ItemStack itemstack, EntityLivingBase entity, float power) 
			{
				// Acts as a toggle. NBT getInteger returns 0 for a missing key, so the instanceof
				// check alone decides whether a live Karma exists.
				Entity entity1 = entity.field_70170_p.func_73045_a(itemstack.func_77978_p().func_74762_e(ID_KEY));
				EntityPlayer player = (EntityPlayer) entity;
				if (entity1 instanceof EntityKarma) {
					entity1.func_70106_y();
					itemstack.func_77978_p().func_82580_o(ID_KEY);
					// Turning Karma off returns false, and setDead has already applied the
					// cooldown.
					return false;
				}
				entity1 = new EntityKarma(entity, itemstack);
				entity.field_70170_p.func_72838_d(entity1);
				// Stores the runtime id. A stale key left from an earlier Karma is simply
				// overwritten here.
				itemstack.func_77978_p().func_74768_a(ID_KEY, entity1.func_145782_y());
				// The store starts at 0 on first activation and is otherwise kept across toggles.
				if (!itemstack.func_77978_p().func_74764_b("AbsorptionJutsuAmount")) {
					itemstack.func_77978_p().func_74776_a("AbsorptionJutsuAmount", 0.0F);
				}
				return true;
			}

			public static class Hook {

				public static boolean hasKarmaId(ItemStack stack) {
					return stack.func_77942_o() && stack.func_77978_p().func_74764_b(ID_KEY);
				}

				/**
				 * Matches the damage type string exactly.
				 */
				public static boolean isSenjutsu(DamageSource source) {
					return source.func_76355_l().equals("senjutsu_damage");
				}

				// While Karma is active, ninjutsu and senjutsu damage is cancelled and stored on the seal
				@SubscribeEvent
				public void onAttacked(LivingHurtEvent event) {
					EntityLivingBase entity = event.getEntityLiving();
					DamageSource source = event.getSource();
					boolean isNinjutsu = ItemJutsu.isDamageSourceNinjutsu(source) || isSenjutsu(source);
					if (entity instanceof EntityPlayer) {
						EntityPlayer player = (EntityPlayer) entity;
						float damageAmount = event.getAmount();
						ItemStack sealStack = ProcedureUtils.getMatchingItemStack((EntityPlayer) entity,
								block);
						// Only server-side hits count, on a player who is not paralysed and
						// carries a seal that has a tag.
						if (!entity.field_70170_p.field_72995_K && !entity.func_70644_a(PotionParalysis.potion)) {
							if (isNinjutsu && sealStack != null && sealStack.func_77942_o()) {
								float absorbedAmount = sealStack.func_77978_p().func_74760_g("AbsorptionJutsuAmount");
								Entity entity1 = entity.field_70170_p
										.func_73045_a(sealStack.func_77978_p().func_74762_e(ID_KEY));

								// Absorbs only while Karma's entity is loaded and the store is
								// under its clamp of 300. The hit is cancelled entirely rather than
								// reduced.
								if (absorbedAmount < 300 && hasKarmaId(sealStack) && entity1 != null) {
									event.setCanceled(true);
									// If the immediate source is a non-living entity, such as a
									// projectile, it is removed too. A null or living source is
									// left alone.
									if (!(source.func_76364_f() instanceof EntityLivingBase
											|| source.func_76364_f() == null)) {
										source.func_76364_f().func_70106_y();
									}

									player.func_146105_b(
											new TextComponentString(I18n.func_74838_a("Damage absorbed: " + damageAmount)), true);
									// The cap is checked before adding, so one hit can overshoot
									// and is then clamped. For example, 290 stored plus a 25 hit
									// gives 315, saved as 300, and the whole 25 is still
									// cancelled.
									float newAmount = sealStack.func_77978_p().func_74760_g("AbsorptionJutsuAmount")
											+ damageAmount;
									sealStack.func_77978_p().func_74776_a("AbsorptionJutsuAmount",
											MathHelper.func_76131_a(newAmount, 0.0f, 300f));
								} else if (hasKarmaId(sealStack) && entity1 != null) {
									player.func_146105_b(new TextComponentString(I18n.func_74838_a("can't absorb anymore")),
											true);
								}
							}
						}
					}
				}

			}
			@Override
			public boolean isActivated(EntityLivingBase entity) {
				return getData(entity) != null;
			}

			@Override
			@Nullable
			public ItemJutsu.IJutsuCallback.JutsuData getData(EntityLivingBase entity) {
				if (entity instanceof EntityPlayer) {
					ItemStack stack = ProcedureUtils.getMatchingItemStack((EntityPlayer) entity,
							block);
					if (stack != null && stack.func_77942_o() && stack.func_77978_p().func_74764_b(ID_KEY)) {
						Entity entity1 = entity.field_70170_p
								.func_73045_a(stack.func_77978_p().func_74762_e(ID_KEY));
						// Pairs the Karma entity with the carried seal, or returns null if the id
						// now points at anything else.
						return entity1 instanceof EntityKarma ? new ItemJutsu.IJutsuCallback.JutsuData(entity1, stack) : null;
					}

				}
				return null;
			}

		}
	}
	public static class EntityKarmaBlast extends EntityKabutoScalableProjectile.Base {
		/**
		 * Damage dealt on impact, kept separate from the scale chosen by the charge.
		 */
		private float power;

		public EntityKarmaBlast(World world) {
			super(world);
			this.setOGSize(1.0F, 1F);
		}

		public EntityKarmaBlast(EntityLivingBase shooter, float power, float size) {
			super(shooter);
			this.setOGSize(1F, 1F);
			this.power = power;
			// Spawns at the shooter's look vector, rotated about the vertical axis by the random
			// value (nextFloat − 0.5) × 80, added to the shooter's position 1.2 blocks above the
			// feet.
			Vec3d vec3d = shooter.func_70040_Z().func_178785_b((this.field_70146_Z.nextFloat() - 0.5F) * 80.0F);
			this.func_70107_b(shooter.field_70165_t + vec3d.field_72450_a, shooter.field_70163_u + 1.2D + vec3d.field_72448_b,
					shooter.field_70161_v + vec3d.field_72449_c);
			// Blasts with damage under 35 are held to scale 1.5–3, stronger ones to 2–8. Damage
			// 100 with size 12 gives scale 8; damage 10 with size 1 gives 1.5.
			if(power < 35.0F) {
				this.setEntityScale(MathHelper.func_76131_a(size, 1.5F, 3.0F));
			}else {
				this.setEntityScale(MathHelper.func_76131_a(size, 2.0F, 8.0F));
			}


		}

		private void breakBlocks(List<AxisAlignedBB> list) {
			if (!list.isEmpty()) {
				for (AxisAlignedBB aabb : list) {
					// Breaks the block at the centre of each collision box passed in.
					ProcedureUtils.breakBlockAndDropWithChance(this.field_70170_p, new BlockPos(ProcedureUtils.BB.getCenter(aabb)), 5, 0.7F, 0F);
				}
			}
		}
		@Override 
		protected void onImpact(RayTraceResult result) 
		{
			// Server only. Hitting the shooter or another blast returns early, with no damage and
			// no block breaking. A living target gets its hurt-resistance timer set to 10 and then
			// takes power as damage from a modified jutsu damage source.
			if (!this.field_70170_p.field_72995_K) {
				if (result.field_72308_g != null) {
					if (result.field_72308_g.equals(this.shootingEntity)
							|| result.field_72308_g instanceof EntityKarmaBlast) {
						return;
					}
					if (result.field_72308_g instanceof EntityLivingBase) {
						result.field_72308_g.field_70172_ad = 10;
						result.field_72308_g.func_70097_a(ItemJutsu.causeJutsuDamage(this, this.shootingEntity)
								.func_76348_h().func_151518_m(), power);
					}
				}
				// Breaks blocks in every collision box touching the blast's box, whether or not an
				// entity was hit.
				this.breakBlocks(this.field_70170_p.func_184144_a(null, this.func_174813_aQ()));
			}
		}
		@Override
		public void renderParticles() {
		}

		@Override
		protected void checkOnGround() {
		}

		@Override
		public void func_70071_h_() 
		{
			super.func_70071_h_();
			// Removes the blast once it has spent more than 300 ticks in the air.
			if(this.ticksInAir > 300) {
				this.func_70106_y();
			}
		}

		public static class Jutsu implements ItemJutsu.IJutsuCallback
		{
			private ItemStack itemStack;
			
			@Override
			public boolean createJutsu(ItemStack stack, EntityLivingBase entity, float power) 
			{
				itemStack = stack;
				// Only players spend the store. The charge power sets the fraction spent:
				// absorbedPart = store × power / 10. With 200 stored and power 5, a blast with
				// damage 100 and scale 5 is fired and 100 remains. At the maximum power of 10, the
				// whole store is spent.
				if (entity instanceof EntityPlayer) {
					Entity entity1 = entity.field_70170_p.func_73045_a(stack.func_77978_p().func_74762_e(ID_KEY));
					if (stack.func_77978_p().func_74764_b("AbsorptionJutsuAmount")
							&& stack.func_77978_p().func_74764_b(ID_KEY) && entity1 != null) {
						float absorbedAmount = stack.func_77978_p().func_74760_g("AbsorptionJutsuAmount");
						float absorbedPart = absorbedAmount * (power / 10);
						createJutsu(entity, entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, absorbedPart, power);
						stack.func_77978_p().func_74776_a("AbsorptionJutsuAmount", absorbedAmount - absorbedPart);
						// Players get true only when a blast was fired. They get false when there
						// is no store, no key, or nothing loaded under the stored id.
						return true;
					}
				} else {
					// Other casters need no store: damage is three times the charge power and the
					// result is false.
					createJutsu(entity,	entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b,
							entity.func_70040_Z().field_72449_c, power * 3f, power);
				}
				return false;
			}
			
			public void createJutsu(EntityLivingBase entity, double x, double y, double z, float power, final float scale) {
			 	EntityKarmaBlast blast = new EntityKarmaBlast(entity, power, scale);
		        float maxSpeed = 0.95f;
		        float minPower = 0.1f;
		        float maxPower = 10.0f; 
		        float minSpeed = 0.72f; 
		        // larger blasts fly slower
		        float speed = maxSpeed - ((scale - minPower) / (maxPower - minPower)) * (maxSpeed - minSpeed);
		        // Clamped to 0.72–0.95. Scale 5 gives 0.95 − (4.9 / 9.9) × 0.23 ≈ 0.836, and scale
		        // 10 gives 0.72. The clamp only matters for scales below 0.1 or above 10.
		        speed = Math.max(minSpeed, Math.min(maxSpeed, speed));
		        // Fired along the given direction with no inaccuracy.
		        blast.func_70186_c(x, y, z, speed, 0.0F);
		        entity.field_70170_p.func_72838_d(blast);
			}
			
			@Override
			public float getPowerupDelay()
			{
				return 150F;
			}
			
			@Override
			public float getMaxPower()
			{
				// Also the divisor in the spend fraction, so a full charge empties the store.
				return 10.0F;
			}
		}
	}
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event)
	{
		// Only the blast gets a renderer here; EntityKarma has none registered in this class.
		RenderingRegistry.registerEntityRenderingHandler(EntityKarmaBlast.class,
				renderManager -> new RenderCustom(renderManager));
		
	}
	@SideOnly(Side.CLIENT)
	public class RenderCustom extends Render<EntityKarmaBlast> 
	{
		private final ResourceLocation texture = new ResourceLocation("narutomod:textures/bijudama.png");
		private final float red = 0.6f;
		private final float green = 0.1f;
		private final float blue = 0.2f;	
		
		public RenderCustom(RenderManager renderManager) {
			super(renderManager);
			// Casts a small shadow of radius 0.1.
			this.field_76989_e = 0.1F;
		}

		@Override
		public void func_76986_a(EntityKarmaBlast entity, double x,
								 double y, double z, float entityYaw, float partialTicks) 
		{
			this.func_180548_c(entity);
			float f = entity.getEntityScale();
			GlStateManager.func_179094_E();
			// Raises the quad by 0.375 × scale and scales it, so a scale of 8 draws a quad about
			// 6.4 blocks wide.
			GlStateManager.func_179137_b(x, y + 0.375D * f, z);
			GlStateManager.func_179091_B();
			GlStateManager.func_179152_a(f, f, f);
			Tessellator tessellator = Tessellator.func_178181_a();
			BufferBuilder bufferbuilder = tessellator.func_178180_c();
			// These two rotations turn the quad to face the camera. The pitch is flipped when
			// third-person view mode 2 is active.
			GlStateManager.func_179114_b(180.0F - this.field_76990_c.field_78735_i, 0.0F, 1.0F, 0.0F);
			GlStateManager.func_179114_b((float) (this.field_76990_c.field_78733_k.field_74320_O == 2 ? -1 : 1)
					* -this.field_76990_c.field_78732_j, 1.0F, 0.0F, 0.0F);
			// Spins the quad about its facing axis by 60 degrees per tick, using partialTicks for
			// smooth motion between ticks.
			GlStateManager.func_179114_b(60.0F * (partialTicks + entity.field_70173_aa), 0.0F, 0.0F, 1.0F);
			GlStateManager.func_179147_l();
			GlStateManager.func_179140_f();
			GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA,
					GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
			// Sets the lightmap to 240, 240 so the blast draws at full brightness regardless of
			// world light.
			OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F);
			// Mode 7 draws quads with position, texture and normal per vertex. This builds one 0.8
			// by 0.8 square with the full texture.
			bufferbuilder.func_181668_a(7, DefaultVertexFormats.field_181710_j);
			bufferbuilder.func_181662_b(-0.4D, -0.4D, 0D).func_187315_a(0.0D, 1.0D).func_181663_c(0.0F, 1.0F, 0.0F).func_181675_d();
			bufferbuilder.func_181662_b(0.4D, -0.4D, 0D).func_187315_a(1.0D, 1.0D).func_181663_c(0.0F, 1.0F, 0.0F).func_181675_d();
			bufferbuilder.func_181662_b(0.4D, 0.4D, 0.0D).func_187315_a(1.0D, 0.0D).func_181663_c(0.0F, 1.0F, 0.0F).func_181675_d();
			bufferbuilder.func_181662_b(-0.4D, 0.4D, 0.0D).func_187315_a(0.0D, 0.0D).func_181663_c(0.0F, 1.0F, 0.0F).func_181675_d();
			tessellator.func_78381_a();
			// Restores lighting, blending, rescale and the matrix in reverse order of the setup
			// above.
			GlStateManager.func_179145_e();
			GlStateManager.func_179084_k();
			GlStateManager.func_179101_C();
			GlStateManager.func_179121_F();
		}

		@Override
		protected ResourceLocation func_110775_a(EntityKarmaBlast entity) {
			return this.texture;
		}

	}
	@SideOnly(Side.CLIENT)
	public static class BorutoKarma extends ModelBiped {
		public static enum Type {Boruto, BorutoSlim}
		private boolean isNarutoRun;
		private ModelBiped wearerModel;

		public BorutoKarma() {
			this(Type.Boruto);
		}
		public BorutoKarma(Type type) {
			this.field_78090_t = 64;
			// Texture sheet is 64 by 66 pixels.
			this.field_78089_u = 66;

			// The two types share the head box and differ only in the right arm: 4 pixels wide
			// from texture offset 48, 50, or 3 pixels wide from 40, 16 with its origin moved by
			// one pixel.
			if (type == Type.Boruto) {
				this.field_78116_c = new ModelRenderer(this);
				this.field_78116_c.func_78793_a(0.0F, 0.0F, 0.0F);
				this.field_78116_c.field_78804_l.add(new ModelBox(this.field_78116_c, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.02F, false));

				this.field_178723_h = new ModelRenderer(this);
				this.field_178723_h.func_78793_a(-5.0F, 2.0F, 0.0F);
				this.field_178723_h.field_78804_l.add(
						new ModelBox(this.field_178723_h, 48, 50, -3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false));
			}
			if (type == Type.BorutoSlim) {
				this.field_78116_c = new ModelRenderer(this);
				this.field_78116_c.func_78793_a(0.0F, 0.0F, 0.0F);
				this.field_78116_c.field_78804_l.add(new ModelBox(this.field_78116_c, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.02F, false));

				this.field_178723_h = new ModelRenderer(this);
				this.field_178723_h.func_78793_a(-5.0F, 2.0F, 0.0F);
				this.field_178723_h.field_78804_l.add(
						new ModelBox(this.field_178723_h, 40, 16, -2.0F, -2.0F, -2.0F, 3, 12, 4, 0.0F, false));
			}

		}

		@Override
		public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch, float scale) {
			GlStateManager.func_179147_l();
			GlStateManager.func_179084_k();
			// The left arm is hidden on every render pass.
			this.field_178724_i.field_78806_j = false;
			super.func_78088_a(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scaleFactor, Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);

			// Slim skins have their arms lowered by half a pixel to line up with the thinner arm
			// box; other wearers of the cached model get them back.
			if (entity instanceof AbstractClientPlayer && ((AbstractClientPlayer) entity).func_175154_l().equals("slim")) {
				this.field_178724_i.func_78793_a(5.0F, 2.5F, 0.0F);
				this.field_178723_h.func_78793_a(-5.0F, 2.5F, 0.0F);
			} else {
				this.field_178724_i.func_78793_a(5.0F, 2.0F, 0.0F);
				this.field_178723_h.func_78793_a(-5.0F, 2.0F, 0.0F);
			}
			// The Naruto-run pose needs all of the following: the config flag on, both arm poses
			// EMPTY, no swing, not riding, not flying, and a squared move since the last tick of
			// at least 0.125, which is about 0.35 blocks per tick.
			this.isNarutoRun = ModConfig.NARUTO_RUN && this.field_187076_m == ArmPose.EMPTY
					&& this.field_187075_l == ArmPose.EMPTY && this.field_78095_p == 0 && !entity.func_184218_aH()
					&& (!(entity instanceof EntityPlayer) || !((EntityPlayer) entity).field_71075_bZ.field_75100_b)
					&& (entity.func_174791_d().func_178786_a(entity.field_70142_S, entity.field_70137_T, entity.field_70136_U).func_189985_c() >= 0.125D);
			if (this.isNarutoRun) {
				// Angles are in radians, about 85 degrees forward and 22.5 degrees inward.
				this.field_178723_h.field_78795_f = 1.4835F;
				this.field_178723_h.field_78796_g = -0.3927F;
			}
		}

	}

	@Override
	public void init(FMLInitializationEvent event)
	{
		// Registers the hurt hook on the Forge bus. Without it no damage is absorbed, and
		// KARMA_BLAST never has a store of 1 or more to spend.
		MinecraftForge.EVENT_BUS.register(new EntityKarma.Jutsu.Hook());
	}
}
