/*
 * Holds the addon's tunable settings as public static fields that Forge's annotation-based config
 * system maps into the kabutoaddon config file. Each field becomes an entry named after the field
 * and typed by its Java type, with the @Config.Comment text written beside it. The defaults here
 * hold until the file is loaded, after which code reading these statics, such as
 * PlayerTBDefender's tick hook, sees the file's values. The constructor also registers the class
 * as a mod element.
 */
package net.mcreator.kabutoaddon;

import net.minecraftforge.common.config.Config;

/**
 * The modid ties these fields to the kabutoaddon config file; entries are matched by field name,
 * so renaming a field leaves the old entry's value behind and the renamed field starts from its
 * default.
 */
@Config(modid = "kabutoaddon")
@ElementsKabutoaddonMod.ModElement.Tag
public class KabutoConfig extends ElementsKabutoaddonMod.ModElement{

    @Config.Comment("XP Percentage kept on death. Default %60 so %40 lost on death. 0.01 - 1. 0.01 for only %1 of XP on Death while 0.5 is %50 and 1 is %100")
    public static double XP_NERF_RATE = 0.60;

    @Config.Comment("The ammount of time you can hold a player hostage in minutes")
    public static int CAPTURE_TIME = 20;

    @Config.Comment("Max Tameable Ninja Level. 0-100")
    public static int SHINOBI_MAXLVL = 20;

    @Config.Comment("Minimum ninja xp needed to be nerfed. 0-10000")
    public static int XP_MINIMUM = 2000;

    @Config.Comment("Config the chance of taming a Ninja. if the number is 10 then its 1 out of 10 times. 0-100")
    public static int NINJATAME_CHANCE = 3;

    /**
     * Stored as plain text in modid:name form; nothing in this class checks that the name matches
     * a registered item.
     */
    @Config.Comment("Registry name of the item used to tame the ninja. E.g., 'minecraft:carrot' or 'narutomod:kunai'")
    public static String NINJA_TAMING_ITEM = "narutomod:ryo_10000";

    @Config.Comment("If enabled a player will unlock the Mangekyou Sharingan if one of their max leveled Shinobi were to die.")
    public static boolean SINGLEPLAYER_MS = true;

    /**
     * Read on every player tick by PlayerTBDefender, so its current value is checked each time
     * rather than once at start-up.
     */
    @Config.Comment("If enabled fully mastered Tailed Beast are Immune to Genjutsu and other negative effects.")
    public static boolean JINCHURIKIIMMNUE = true;

    @Config.Comment("If enabled the raikage gives Lightning Cloak.")
    public static boolean AY_DROPCLOAK = true;

    @Config.Comment("If enabled Shinobi can help seal Tailed Beast.")
    public static boolean SINGLEPLAYER_SEALING = true;

    @Config.Comment("If enabled Kabuto drops DNA.")
    public static boolean KABUTO_DROP_DNA = true;

    @Config.Comment("If enabled jiraiya gives sage mode.")
    public static boolean JIRAIYA_DROPSAGE = true;

    @Config.Comment("If enabled Naruto gives Flying Raijin.")
    public static boolean NARUTO_DROPRAIJIN = true;

    /**
     * A plain int, so fractional rates can't be expressed; 1 is the smallest value the comment
     * allows.
     */
    @Config.Comment("Kabutomobs dojutsu drop rate (1~100). Lower value means higher chance. 1 means it will drop everytime.")
    public static int DOJUTSUDROPRATE = 10;

    @Config.Comment("If disables Jutsus like mind and body on CNPCs.")
    public static boolean DISABLECNPCINTERACTION = true;

    /**
     * These two are floats, unlike the double fields around them; each entry's type in the file
     * follows the field's declared type.
     */
    @Config.Comment("Max Ninja Armor a player can have")
    public static float MAXARMOR = 75f;

    @Config.Comment("Max Armor Attribute a living Entity can have. Similar to Attribute Fix")
    public static float MAX_ARMOR_ATTRIBUTE = 75f;

    @Config.Comment("Chakra cost for Chakra guard")
    public static double CHAKRA_GUARD = 15d;

    @Config.Comment("Chakra Regen Amount for Infinite Regen. 0-20")
    public static double INFINITE_REGEN_AMOUNT = 0.25d;

    /**
     * The group sizes and 128-block caps named in these comments are not set by this class; only
     * the weight number is stored here.
     */
    @Config.Comment("Spawn rate for recruitable ninjas. They can spawn in groups of 1-3 with a max of 15 within 128 blocks. (0~20). 0 to stop spawning.")
    public static int SHINOBI = 5;

    /**
     * One boolean with no per-entity variant in this class.
     */
    @Config.Comment("If entities can spawn at day.")
    public static boolean CAN_SPAWN_AT_DAY = false;

    @Config.Comment("Spawn rate for bandit ninjas. They can spawn in groups of 1-3 with a max of 15 within 128 blocks. (0~20). 0 to stop spawning.")
    public static int BANDIT_SPAWNWEIGHT = 5;

    @Config.Comment("Spawn rate for rogue ninjas, and sound ninja. They can only spawn one each at a time with a max of 10 in 128 blocks. (0~20). 0 to stop spawning.")
    public static int LOWRANK_NINJA_SPAWNWEIGHT =5;

    @Config.Comment("Spawn rate for s ranks, explosive nin, lava ninja, and anbu nin. Only 1 can spawn each in a range of 256 blocks. (0~20). 0 to stop spawning.")
    public static int MIDRANK_NINJA_SPAWNWEIGHT =5;

    @Config.Comment("Spawn rate for iwa rogue, storm rogue, and rogue puppet ninja. Only 1 can spawn each in a range of 256 blocks. (0~20). 0 to stop spawning.")
    public static int HIGHRANK_NINJA_SPAWNWEIGHT =5;

    @Config.Comment("Spawn rate for the kimimaro. Only 1 can spawn each in a range of 256 blocks. (0~20). 0 to stop spawning.")
    public static int KIMIMARO_SPAWNWEIGHT = 5;

    @Config.Comment("Spawn rate for jiraiya. Only 1 can spawn each in a range of 256 blocks. (0~20). 0 to stop spawning.")
    public static int JIRAIYA_SPAWNWEIGHT = 3;

    @Config.Comment("Spawn rate for the kakashi. Only 1 can spawn each in a range of 256 blocks. (0~20). 0 to stop spawning.")
    public static int KAKASHI_SPAWNWEIGHT = 3;

    @Config.Comment("Spawn rate for the raikage. Only 1 can spawn each in a range of 256 blocks. (0~20). 0 to stop spawning.")
    public static int AY_SPAWNWEIGHT=3;

    @Config.Comment("Spawn rate for Kabuto. Only 1 can spawn each in a range of 256 blocks. (0~20). 0 to stop spawning.")
    public static int KABUTO_SPAWNWEIGHT=3;

    @Config.Comment("Spawn rate for obito. Only 1 can spawn each in a range of 256 blocks. (0~20). 0 to stop spawning.")
    public static int OBITO_SPAWNWEIGHT=1;

    /**
     * Named SPAWNRATE, unlike its neighbours, and its config entry carries that name.
     */
    @Config.Comment("Spawn rate for Otsutsuki. Only 1 can spawn each in a range of 256 blocks. (0~20). 0 to stop spawning.")
    public static int OTSUTSUKI_SPAWNRATE=1;

    @Config.Comment("Spawn rate for naruto. Only 1 can spawn each in a range of 256 blocks. (0~20). 0 to stop spawning.")
    public static int NARUTO_SPAWNWEIGHT=1;

    public static double BANDIT_NINJAXP = 25.0d;

    @Config.Comment("rogue ninjas, and sound ninja XP drop amount. (0~1000)")
    public static double LOWRANK_NINJAXP = 85.0d;
    @Config.Comment("s ranks, explosive nin, lava ninja, and anbu nin XP drop amount. (0~1000)")
    public static double MIDRANK_NINJAXP = 120.0d;
    @Config.Comment("iwa rogue, storm rogue, and edotensei(Not Nagato or Itachi) XP drop amount. (0~1000)")
    public static double HIGHRANK_NINJAXP = 250.0d;
    @Config.Comment("Kimimaro NinjaXP drop amount. (0~30000)")
    public static double KIMIMARO_XP = 1000.0d;
    @Config.Comment("Kakashi NinjaXP drop amount. (0~30000)")
    public static double KAKASHI_XP = 3000d;
    @Config.Comment("Jiraiya NinjaXP drop amount. (0~30000)")
    public static double JIRAIYA_XP = 3000d;
    @Config.Comment("Raikage NinjaXP drop amount. (0~30000)")
    public static double AYXP = 3000d;
    @Config.Comment("Kabuto NinjaXP drop amount. (0~30000)")
    public static double KABUTOXP = 6000.0d;
    @Config.Comment("Obito NinjaXP drop amount. (0~30000)")
    public static double OBITOXP = 8000.0d;
    @Config.Comment("Otsutsuki Ninja NinjaXP drop amount. (0~30000)")
    public static double OTSUTSUKI_XP = 12000d;
    @Config.Comment("Naruto NinjaXP drop amount. (0~30000)")
    public static double NARUTOXP = 15000.0d;

    /**
     * The XP values from here on are for entities the comments attribute to another Naruto mod;
     * only the numbers are kept in this class.
     */
    @Config.Comment("Zabuza and Haku NinjaXP drop amount (From AHZNB Naruto Mod). (0~30000)")
    public static double ZABUZA_XP = 450.0d;
    @Config.Comment("Hidan NinjaXP drop amount (From AHZNB Naruto Mod). (0~30000)")
    public static double HIDAN_XP = 1200.0d;
    @Config.Comment("Deidara NinjaXP drop amount (From AHZNB Naruto Mod). (0~30000)")
    public static double DEIDARA_XP = 1500.0d;
    @Config.Comment("Sakura NinjaXP drop amount (From AHZNB Naruto Mod). (0~30000)")
    public static double SAKURA_XP = 2200.0d;
    @Config.Comment("Sasori NinjaXP drop amount (From AHZNB Naruto Mod). (0~30000)")
    public static double SASORI_XP = 2500.0d;
    @Config.Comment("Itachi NinjaXP drop amount (From AHZNB Naruto Mod). (0~30000)")
    public static double ITACHI_XP = 4500.0d;
    @Config.Comment("Might Guy NinjaXP drop amount (From AHZNB Naruto Mod). (0~30000)")
    public static double MIGHTGUY_XP = 7000.0d;

    /**
     * Passes the element registry and the number 8 to the ModElement base, as each element class
     * here does with its own number.
     */
    public KabutoConfig(ElementsKabutoaddonMod instance) {
        super(instance, 8);
    }
}
