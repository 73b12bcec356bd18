// Stand-in for Minecraft's DamageSource: a kind of damage with its flags and the entities behind it.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

/**
 * Unlike Minecraft, this stub never sets its last flag, and it has no flag letting out-of-world
 * damage reach creative players.
 */
public class DamageSource {
	public static final DamageSource field_180137_b = new DamageSource("lightningBolt");
	public static final DamageSource field_76370_b = new DamageSource("onFire").func_76348_h().func_76361_j();
	public static final DamageSource field_76368_d = new DamageSource("inWall").func_76348_h();
	public static final DamageSource field_191291_g = new DamageSource("cramming").func_76348_h();
	public static final DamageSource field_76366_f = new DamageSource("starve").func_76348_h().func_151518_m();
	public static final DamageSource field_76379_h = new DamageSource("fall").func_76348_h();
	public static final DamageSource field_76380_i = new DamageSource("outOfWorld").func_76348_h();
	public static final DamageSource field_76377_j = new DamageSource("generic").func_76348_h();
	public static final DamageSource field_76376_m = new DamageSource("magic").func_76348_h().func_82726_p();
	public final String field_76373_n;
	private final Entity immediateSource;
	private final Entity trueSource;
	private boolean unblockable;
	private boolean absolute;
	private boolean fire;
	private boolean projectile;
	private boolean magic;

	public DamageSource(String type) {
		this(type, null, null);
	}

	protected DamageSource(String type, Entity immediateSource, Entity trueSource) {
		this.field_76373_n = type;
		this.immediateSource = immediateSource;
		this.trueSource = trueSource;
	}

	/**
	 * These factories return a plain DamageSource, so instanceof EntityDamageSource fails, unlike
	 * Minecraft, where this one and the next two return its subclasses.
	 */
	public static DamageSource func_76358_a(EntityLivingBase mob) {
		return new DamageSource("mob", mob, mob);
	}

	public static DamageSource func_76365_a(EntityPlayer player) {
		return new DamageSource("player", player, player);
	}

	public static DamageSource func_188403_a(Entity source, EntityLivingBase indirect) {
		return new DamageSource("mob", source, indirect);
	}

	public Entity func_76364_f() {
		return immediateSource;
	}

	public Entity func_76346_g() {
		return trueSource;
	}

	public String func_76355_l() {
		return field_76373_n;
	}

	public DamageSource func_76348_h() {
		unblockable = true;
		return this;
	}

	public boolean func_76363_c() {
		return unblockable;
	}

	public DamageSource func_151518_m() {
		absolute = true;
		return this;
	}

	public boolean func_151517_h() {
		return absolute;
	}

	public DamageSource func_76361_j() {
		fire = true;
		return this;
	}

	public boolean func_76347_k() {
		return fire;
	}

	public boolean func_76352_a() {
		return projectile;
	}

	public DamageSource func_82726_p() {
		magic = true;
		return this;
	}
}
