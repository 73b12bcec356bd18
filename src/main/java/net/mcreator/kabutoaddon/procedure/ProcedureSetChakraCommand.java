/*
 * Sets a player's chakra to a percentage of their maximum chakra. Parameter "0" is the percentage
 * and optional parameter "1" is a username: a named player must be found and must pass the ninja
 * check, otherwise the entity that ran the command is the target. The percentage and the maximum
 * are both truncated to int before the target amount is computed. setChakra then closes the gap
 * between the current and target amounts through the pathway's consume. Problems in the username
 * branch are sent as chat to the running player; a non-player sender with no username gets a
 * standard error line instead.
 */
package net.mcreator.kabutoaddon.procedure;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.kabutoaddon.ElementsKabutoaddonMod;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.narutomod.Chakra;

@ElementsKabutoaddonMod.ModElement.Tag
public class ProcedureSetChakraCommand extends ElementsKabutoaddonMod.ModElement {
	public ProcedureSetChakraCommand(ElementsKabutoaddonMod instance) {
		super(instance, 108);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("cmdparams") == null) {
			System.err.println("Failed to load dependency cmdparams for procedure SetChakraCommandExecuted!");
			return;
		}
		HashMap cmdparams = (HashMap) dependencies.get("cmdparams");
		int percent = 0;
		String username = "";
		String parameter = "";

		// Parameters are picked by map size, not by key presence; an empty map returns silently.
		if (cmdparams.size() >= 1) {
			parameter = (String) cmdparams.get("0");

			if (cmdparams.size() >= 2) {
				username = (String) cmdparams.get("1");
				EntityPlayerMP player = FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al().func_152612_a(username);
				if (player != null) {
					if (isNinja(player)) {
						try {
							// The parameter is a percentage of the maximum chakra
							percent = (int) Double.parseDouble(parameter);
							int maxChakra = (int) Chakra.pathway(player).getMax();
							// At exactly 100 the maximum is used directly; any other value scales
							// linearly, for example 150 with a maximum of 200 gives 300.0.
							double desiredChakra = (percent == 100) ? maxChakra : maxChakra * ((double) percent / 100);
							setChakra(player, desiredChakra);
						} catch (NumberFormatException e) {
							// Feedback is sent only when the sender is an EntityPlayer whose world
							// has field_72995_K false.
							if (dependencies.get("entity") instanceof EntityPlayer && !((EntityPlayer) dependencies.get("entity")).field_70170_p.field_72995_K) {
								((EntityPlayer) dependencies.get("entity")).func_146105_b(new TextComponentString("Invalid chakra value provided."), false);
							}
						}
					} else if (dependencies.get("entity") instanceof EntityPlayer && !((EntityPlayer) dependencies.get("entity")).field_70170_p.field_72995_K) {
						((EntityPlayer) dependencies.get("entity")).func_146105_b(new TextComponentString(player.func_145748_c_().func_150260_c() + " is not a ninja."), false);
					}
				} else if (dependencies.get("entity") instanceof EntityPlayer && !((EntityPlayer) dependencies.get("entity")).field_70170_p.field_72995_K) {
					((EntityPlayer) dependencies.get("entity")).func_146105_b(new TextComponentString("No player found with username " + username), false);
				}
			}

			else if (dependencies.get("entity") instanceof EntityPlayerMP) {
				// Targets the sender itself without the ninja check that the username branch
				// applies.
				EntityPlayerMP player = (EntityPlayerMP) dependencies.get("entity");
				try {
					percent = (int) Double.parseDouble(parameter);
					int maxChakra = (int) Chakra.pathway(player).getMax();
					double desiredChakra = (percent == 100) ? maxChakra : maxChakra * ((double) percent / 100);
					setChakra(player, desiredChakra);
				} catch (NumberFormatException e) {
					if (player instanceof EntityPlayer && !player.field_70170_p.field_72995_K) {
						player.func_146105_b(new TextComponentString("Invalid chakra value provided."), false);
					}
				}
			} else {
				System.err.println("Entity is not an instance of EntityPlayerMP.");
			}
		}
	}

	// A player counts as a ninja once the narutomod ninja advancement is done
	private static boolean isNinja(EntityPlayerMP player) {
		return (player.field_70170_p instanceof WorldServer) ? player.func_192039_O().func_192747_a(
				((WorldServer) player.field_70170_p).func_191952_z().func_192778_a(new ResourceLocation("narutomod:ninjaachievement"))).func_192105_a() : false;
	}

	/**
	 * Works from the current amount instead of setting the amount directly: with 80 current and
	 * 125 desired the difference is 45, giving consume(-45.0); with 200 current it is -75, giving
	 * consume(75.0). Unlike the add command, this uses the single-argument consume.
	 */
	public static void setChakra(EntityLivingBase entity, double desiredChakra) {
		Chakra.Pathway pathway = Chakra.pathway(entity);
		double currentChakra = pathway.getAmount();
		double difference = desiredChakra - currentChakra;
		pathway.consume(-difference);
	}
}
