// Stand-in for narutomod's Chakra: an entity's chakra amount and maximum, kept in its entity data.
package net.narutomod;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;

public class Chakra {
	private static final String AMOUNT = "ChakraAmount";
	private static final String MAX = "ChakraMax";
	private static final double DEFAULT_MAX = 100.0D;

	public static Pathway pathway(EntityLivingBase entity) {
		return new Pathway(entity);
	}

	public static class Pathway {
		private final NBTTagCompound data;

		Pathway(EntityLivingBase entity) {
			this.data = entity.getEntityData();
			if (!data.func_74764_b(MAX)) {
				data.func_74780_a(MAX, DEFAULT_MAX);
				data.func_74780_a(AMOUNT, DEFAULT_MAX);
			}
		}

		public double getAmount() {
			return data.func_74769_h(AMOUNT);
		}

		public double getMax() {
			return data.func_74769_h(MAX);
		}

		public void setMax(double max) {
			data.func_74780_a(MAX, max);
		}

		/** Takes the amount if there is enough; a negative amount adds, up to the max. */
		public boolean consume(double amount) {
			return consume(amount, false);
		}

		/** As consume(amount), but with ignoreMax a negative amount may raise chakra past the max. */
		public boolean consume(double amount, boolean ignoreMax) {
			double current = getAmount();
			if (amount > current)
				return false;
			double next = current - amount;
			if (amount < 0 && !ignoreMax)
				next = Math.min(next, Math.max(current, getMax()));
			data.func_74780_a(AMOUNT, next);
			return true;
		}
	}
}
