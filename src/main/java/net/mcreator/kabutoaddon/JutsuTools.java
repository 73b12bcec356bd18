/*
 * Writes jutsu data into an item stack's NBT when asked by a parameter map. Each method scans the
 * map's values for a trigger string. When one matches and the stack isn't the shared empty stack,
 * it makes sure the stack has a tag compound and stores the player's UUID under the owner key.
 * setXP fills the experience int array and renames the item, jutsuKey zeroes cooldown longs, and
 * isJutsuOwner later compares the stored owner UUID with an entity's.
 */
package net.mcreator.kabutoaddon;

import java.util.HashMap;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

@ElementsKabutoaddonMod.ModElement.Tag
public class JutsuTools  extends ElementsKabutoaddonMod.ModElement {
    ItemStack itemstack;
    private static final String OWNER_ID_KEY = "OwnerIdKey";
    public JutsuTools(ElementsKabutoaddonMod instance) {
        super(instance, 97);
    }
    /**
     * Reads the UUID that setXP or jutsuKey stored under the owner key and compares it with the
     * entity's UUID; the stack must already carry a tag compound for this lookup.
     */
    public static boolean isJutsuOwner(ItemStack stack, EntityLivingBase entity) {
        return stack.func_77978_p().func_186857_a(OWNER_ID_KEY).equals(entity.func_110124_au());
    }

    public static void setXP(ItemStack stack, HashMap map, EntityPlayer player) {
        // Only map values are examined, not keys, and a value counts only if it is a String longer
        // than two characters equal to the trigger, so the block below runs at most once per call
        // however many entries match.
        if (new Object() {
            public String getText() {
                String param = "";
                for (Object o : map.keySet()) {
                    param = (String) map.get(o);
                    if (param != null && param.length() > 2) {
                        if (param.equals("setJutsuXpMax")) {
                            return param;
                        }
                    }
                }
                return "";
            }
        }.getText().equals("setJutsuXpMax")) {
            // Identity check against the shared empty-stack instance, so any other empty stack
            // still passes.
            if (stack != ItemStack.field_190927_a) {
                NBTTagCompound nbtTagCompound = stack.func_77978_p();
                if (nbtTagCompound == null) {
                    nbtTagCompound = new NBTTagCompound();
                    stack.func_77982_d(nbtTagCompound);
                }
                // A missing key yields an empty array, which the length check treats like no
                // array, so a fresh stack gets five slots; an existing array keeps its own length,
                // e.g. eight slots all become 10000.
                int[] JutsuExperienceMapKeyArray = nbtTagCompound.func_74759_k("JutsuExperienceMapKey");
                if (JutsuExperienceMapKeyArray == null || JutsuExperienceMapKeyArray.length == 0) {
                    JutsuExperienceMapKeyArray = new int[5]; // Create a new array if it doesn't exist
                    System.out.println("Initialized JutsuExperienceMapKey array."); // Debug log
                }

                // Set every jutsu's XP to the maximum
                for (int i = 0; i < JutsuExperienceMapKeyArray.length; i++) {
                    JutsuExperienceMapKeyArray[i] = 10000;
                }

                // Save the modified array back to NBT
                nbtTagCompound.func_74783_a("JutsuExperienceMapKey", JutsuExperienceMapKeyArray);

                // Set OwnerId and rename the item
                nbtTagCompound.func_186854_a(OWNER_ID_KEY, player.func_110124_au());
                // The player's name is appended on every call, so running this twice leaves two
                // name suffixes on the item.
                stack.func_151001_c(stack.func_82833_r() + " (" + player.func_70005_c_() + ")");
            }
        }
    }

    public static void jutsuKey(ItemStack stack, HashMap map, EntityPlayer player) {
        String[] jutsuKeys = {
                "Jutsu0", "Jutsu1", "Jutsu2", "Jutsu3", "Jutsu4", "Jutsu5",
                "Jutsu6", "Jutsu7", "Jutsu8", "Jutsu9", "Jutsu10"
        };

        // Each of the eleven keys is tested on its own, so a map holding several of them resets
        // several cooldowns in one call.
        for (String jutsuKey : jutsuKeys) {
            if (new Object() {
                public String getText() {
                    String param = "";
                    for (Object o : map.keySet()) {
                        param = (String) map.get(o);
                        if (param != null && param.length() > 2) {
                            if (param.equals(jutsuKey)) {
                                return param;
                            }
                        }
                    }
                    return "";
                }
            }.getText().equals(jutsuKey)) {
                if (stack != ItemStack.field_190927_a) {
                    System.out.println("WORKS.");
                    NBTTagCompound nbtTagCompound = stack.func_77978_p();
                    if (nbtTagCompound == null) {
                        nbtTagCompound = new NBTTagCompound();
                        stack.func_77982_d(nbtTagCompound);
                    }
                    nbtTagCompound.func_186854_a(OWNER_ID_KEY, player.func_110124_au());
                    // Strips the prefix to get the slot number, e.g. Jutsu10 becomes 10 and the
                    // long JutsuCDMapKey10 is set to 0.
                    int jutsuIndex = Integer.parseInt(jutsuKey.replace("Jutsu", ""));
                    nbtTagCompound.func_74772_a("JutsuCDMapKey" + jutsuIndex, 0);
                }
            }
        }

        if (new Object() {
            public String getText() {
                String param = "";
                for (Object o : map.keySet()) {
                    param = (String) map.get(o);
                    if (param != null && param.length() > 2) {
                        if (param.equals("allJutsu")) {
                            return param;
                        }
                    }
                }
                return "";
            }
        }.getText().equals("allJutsu")) {
            if (stack != ItemStack.field_190927_a) {
                System.out.println("WORKS.");
                NBTTagCompound nbtTagCompound = stack.func_77978_p();
                if (nbtTagCompound == null) {
                    nbtTagCompound = new NBTTagCompound();
                    stack.func_77982_d(nbtTagCompound);
                }
                nbtTagCompound.func_186854_a(OWNER_ID_KEY, player.func_110124_au());
                // Inclusive bound covering slots 0 through 11, twelve cooldown keys, one more than
                // the single-key loop above can reach.
                for (int i = 0; i <= 11; i++) {
                    nbtTagCompound.func_74772_a("JutsuCDMapKey" + i, 0);
                }
            }
        }
    }
}
