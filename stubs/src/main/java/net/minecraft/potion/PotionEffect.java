// Stand-in for Minecraft's PotionEffect: a potion with a duration and an amplifier.
package net.minecraft.potion;

public class PotionEffect {
	private final Potion potion;
	private int duration;
	private int amplifier;
	private final boolean ambient;
	private final boolean showParticles;

	public PotionEffect(Potion potion) {
		this(potion, 0, 0);
	}

	public PotionEffect(Potion potion, int duration) {
		this(potion, duration, 0);
	}

	public PotionEffect(Potion potion, int duration, int amplifier) {
		this(potion, duration, amplifier, false, true);
	}

	public PotionEffect(Potion potion, int duration, int amplifier, boolean ambient, boolean showParticles) {
		this.potion = potion;
		this.duration = duration;
		this.amplifier = amplifier;
		this.ambient = ambient;
		this.showParticles = showParticles;
	}

	public Potion func_188419_a() {
		return potion;
	}

	public int func_76459_b() {
		return duration;
	}

	public int func_76458_c() {
		return amplifier;
	}

	/** Counts one tick down; false once the effect has run out. */
	public boolean tick() {
		// Minecraft's onUpdate also performs the effect; here only the duration drops.
		return --duration > 0;
	}
}
