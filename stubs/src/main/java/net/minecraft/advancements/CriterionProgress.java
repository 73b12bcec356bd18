// Stand-in for Minecraft's CriterionProgress: whether one criterion is obtained.
package net.minecraft.advancements;

public class CriterionProgress {
	/**
	 * Minecraft also records when a criterion was obtained; this stub keeps only the flag.
	 */
	private boolean obtained;

	public boolean func_192151_a() {
		return obtained;
	}

	void obtain() {
		obtained = true;
	}

	void revoke() {
		obtained = false;
	}
}
