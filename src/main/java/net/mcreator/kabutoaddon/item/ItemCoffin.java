/*
 * Adds a coffin item that captures a low-health living entity on right-click and an EC entity that
 * holds that capture. Two NBT keys on the coffin stack tie the parts together: one keeps the
 * target's entity ID and the other the ID of the spawned EC. Each tick EC finds its coffin in the
 * user's inventory, pulls itself and the target to the user and reapplies short effects, and it
 * ends itself when its lifetime runs out or a check fails. A logout handler registered on the FML
 * bus in init sets the player's health to zero when their coffin points at an EC that can no
 * longer be found.
 */
package net.mcreator.kabutoaddon.item;

import java.util.List;

import net.mcreator.kabutoaddon.ElementsKabutoaddonMod;
import net.mcreator.kabutoaddon.KabutoConfig;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.items.ItemHandlerHelper;
import net.narutomod.NarutomodModVariables;
import net.narutomod.creativetab.TabModTab;
import net.narutomod.item.ItemJutsu;
import net.narutomod.item.ItemOnBody;
import net.narutomod.potion.PotionParalysis;
import net.narutomod.procedure.ProcedureUtils;

@ElementsKabutoaddonMod.ModElement.Tag
public class ItemCoffin extends ElementsKabutoaddonMod.ModElement {
	@GameRegistry.ObjectHolder("kabutoaddon:coffin")
	public static final Item block = null;
	public static boolean revivemodloaded = false;

	/**
	 * NBT key on the coffin stack holding the captured target's entity ID; EC compares it with its
	 * target every tick.
	 */
	private static final String ID_KEY = "caughtEntityID";
	/**
	 * NBT key holding the spawned EC's entity ID; while it is present the stack counts as carrying
	 * an active capture.
	 */
	private static final String COFFIN_ID = "CoffinEntity";

	public ItemCoffin(ElementsKabutoaddonMod instance) {
		super(instance, 124);

	}

	@Override
	public void initElements() {
		elements.items.add(() -> new RangedItem());
	}

	public static class ModChecker {
		public static void customnpcs() {
			if (Loader.isModLoaded("customnpcs")) {
				System.out.println("CustomNPCs mod is loaded!");
				revivemodloaded = true;
			} else {
				System.out.println("CustomNPCs mod is not loaded.");
			}
		}
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("kabutoaddon:coffin", "inventory"));
	}

	public static class RangedItem extends Item implements ItemOnBody.Interface {
		public RangedItem() {
			func_77656_e(1);
			field_77777_bU = 64;
			func_77655_b("coffin");
			setRegistryName("coffin");
			func_77637_a(TabModTab.tab);
		}

		@Override
		public boolean func_111207_a(ItemStack stack, EntityPlayer player, EntityLivingBase target, EnumHand hand) {
			// Captures run only on the server, so the EC entity and the NBT tags are created in
			// one place.
			if (!player.field_70170_p.field_72995_K) {
				// Retrieve the item from the correct hand
				ItemStack heldStack = player.func_184586_b(hand);

				// Capture needs a health below 8, e.g. 7.5 passes and 8 fails; a failed attempt
				// returns false and changes nothing.
				if (target != null && target.func_110143_aJ() < 8) {
					// Only one coffin of a stack takes the capture; the others go back to the
					// inventory once it is tagged.
					ItemStack rest = heldStack.func_77979_a(heldStack.func_190916_E() - 1);
					// Splitting off count - 1 leaves one coffin in hand, e.g. 5 becomes 1 held and
					// 4 returned; with a single coffin the split part is empty.
					if (!heldStack.func_77942_o()) {
						heldStack.func_77982_d(new NBTTagCompound());
					}

					// Store target entity ID
					heldStack.func_77978_p().func_74768_a(ID_KEY, target.func_145782_y());

					player.func_146105_b(new TextComponentString(I18n.func_74838_a("You have captured " + target.func_70005_c_())), true);

					// Create and spawn EC instance
					EC ec = new EC(player, target);
					// These fields are set again after the constructor; playerStack is what EC
					// later uses to find the coffin in the user's inventory.
					ec.user = player;
					ec.target = target;
					ec.playerStack = heldStack;
					// EC starts at the target's position and moves to the user on its first tick.
					ec.func_70107_b(target.field_70165_t, target.field_70163_u, target.field_70161_v); // move to target position
					player.field_70170_p.func_72838_d(ec);
					// The EC ID is stored only after spawning, since the ID is read from the
					// spawned entity.
					heldStack.func_77978_p().func_74768_a(COFFIN_ID, ec.func_145782_y());

					// Apply damage to the item
					stack.func_77972_a(1, player);
					// Returned only after the held coffin is tagged, so the returned coffins stay
					// untagged.
					ItemHandlerHelper.giveItemToPlayer(player, rest);

					// Notify player if target is a player
					if (target instanceof EntityPlayerMP) {
						EntityPlayer playerTarget = (EntityPlayer) target;
						playerTarget.func_146105_b(new TextComponentString(I18n.func_74838_a("You have been captured")), true);
					}
					return true;
				} else if (stack.func_77942_o() && !stack.func_77978_p().func_74764_b(COFFIN_ID)) {
					return false;
				}
				return false;
			}
			return false;
		}

		@Override
		public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
			super.func_77663_a(stack, worldIn, entityIn, itemSlot, isSelected);
			// Only stacks with an active capture are checked; the EC is looked up by ID in the
			// holder's current world.
			if (stack.func_77942_o() && stack.func_77978_p().func_74764_b(COFFIN_ID)) {
				Entity entity = worldIn.func_73045_a(stack.func_77978_p().func_74762_e(COFFIN_ID));

				// The coffin entity no longer exists: forget its ID
				if (entity == null) {
					stack.func_77978_p().func_82580_o(COFFIN_ID);
					return;
				}

				if (entityIn instanceof EntityPlayer) {
					EntityPlayer player = (EntityPlayer) entityIn;
					// Once its EC exists, an undamaged coffin carried by the player is removed,
					// per the existing note.
					if (stack.func_77952_i() == 0 && !player.field_71075_bZ.field_75098_d) {
						stack.func_190918_g(1); // Removes the item while it is still undamaged, unless in creative mode
					}
				}
			}
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			String tooltipText = ("Right-click an entity with low health to capture them.");
			list.add(TextFormatting.LIGHT_PURPLE + tooltipText + TextFormatting.RESET);
		}

		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 0;
		}

		public float func_150893_a(ItemStack par1ItemStack, IBlockState par2Block) {
			return 0F;
		}

	}

	public static class EC extends Entity {
		public EntityPlayer user;
		public EntityLivingBase target;
		public ItemStack playerStack;
		/**
		 * Lifetime in ticks: CAPTURE_TIME is clamped to 0 to 40 and multiplied by 1200, e.g. 5
		 * gives 6000 ticks and 100 clamps to 40, giving 48000.
		 */
		private int maxLife = 1200 * MathHelper.func_76125_a(KabutoConfig.CAPTURE_TIME, 0, 40);

		/**
		 * This constructor leaves user and target null, and nothing is read from NBT, so an EC
		 * created this way ends on its first tick through the else branch below.
		 */
		public EC(World world) {
			super(world);
			func_70105_a(0.1f, 0.1f);
		}

		public EC(EntityPlayer userIn, EntityLivingBase targetIn) {
			this(userIn.field_70170_p);
			this.user = userIn;
			this.target = targetIn;
		}

		@Override
		protected void func_70088_a() {
		}

		@Override
		public void func_70071_h_() {

			// The coffin that made this capture, looked up every tick in the user's inventory.
			ItemStack playerStack = ProcedureUtils
					.getMatchingItemStack(this.user, this.playerStack);

			// The lifetime check runs only on the server; the existence checks below run on both
			// sides.
			if (!this.field_70170_p.field_72995_K && this.field_70173_aa > this.maxLife) {
				this.func_70106_y();
			}
			// The capture needs a live user, a live target and the coffin still in the user's
			// inventory; if any is missing the entity removes itself.
			if (this.user != null && this.user.func_70089_S() && this.target != null
					&& this.target.func_70089_S() && playerStack != null) {
				if (!playerStack.func_77942_o()) {
					playerStack.func_77982_d(new NBTTagCompound());
				}
				// If the coffin now holds a different target ID, for example after another
				// capture, this EC stops holding its old target.
				if (playerStack.func_77978_p().func_74762_e(ID_KEY) == this.target.func_145782_y()) {

					// Both this entity and the target are moved to the user every tick, so the
					// target travels with the user for the capture's lifetime.
					this.func_70107_b(this.user.field_70165_t, this.user.field_70163_u, this.user.field_70161_v);
					this.target.func_70107_b(this.user.field_70165_t, this.user.field_70163_u, this.user.field_70161_v);

					// The 10-tick effects and InvulnerableTime are renewed every tick, so they
					// last only about half a second after the capture ends.
					this.target.func_70690_d(new PotionEffect(MobEffects.field_76441_p, 10, 0, false, false));
					this.target.func_70690_d(new PotionEffect(PotionParalysis.potion, 10, 1, false, false));
					this.target.getEntityData().func_74780_a(NarutomodModVariables.InvulnerableTime, 10.0d);

					this.target.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 120, 255, false, true));
					this.target.func_70690_d(new PotionEffect(MobEffects.field_76437_t, 120, 255, false, true));
					this.target.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 160, 255, false, true));

				} else {
					this.func_70106_y();
				}
				// Checked after the move and effects, so a target that ItemJutsu.canTarget rejects
				// is still held for this one tick.
				if (!ItemJutsu.canTarget(this.target))
					this.func_70106_y();
			} else {
				this.func_70106_y();
			}

		}

		/**
		 * Nothing is saved or loaded, so user, target and playerStack are not restored after a
		 * reload.
		 */
		@Override
		protected void func_70037_a(NBTTagCompound compound) {
		}

		@Override
		protected void func_70014_b(NBTTagCompound compound) {
		}
	}

	/**
	 * Listens for the PlayerLoggedOutEvent and kills the player if their coffin
	 * item still refers to a coffin entity that no longer exists.
	 */
	public class PlayerHook {

		@SubscribeEvent
		public void onPlayerLogout(PlayerEvent.PlayerLoggedOutEvent event) {
			EntityPlayer player = event.player;

			// Get the player's ItemStack
			ItemStack playerStack = ProcedureUtils.getMatchingItemStack(player, ItemCoffin.block);

			// Only the stack returned by ProcedureUtils.getMatchingItemStack is checked, and only
			// when it carries COFFIN_ID.
			if (playerStack != null && playerStack.func_77942_o()
					&& playerStack.func_77978_p().func_74764_b(COFFIN_ID)) {
					Entity entity = player.field_70170_p.func_73045_a(playerStack.func_77978_p().func_74762_e(COFFIN_ID));
					if (entity == null) {
						player.func_70606_j(0f);
					}
			}
		}
	}

	@Override
	public void init(FMLInitializationEvent event) {

		// The logout handler goes on the FML bus during initialization, so it sees only logouts
		// that happen after init.
		FMLCommonHandler.instance().bus().register(new PlayerHook());

	}

}
