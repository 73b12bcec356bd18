// Stand-in for Minecraft's ITooltipFlag: whether advanced tooltips are on.
package net.minecraft.client.util;

public interface ITooltipFlag {
	/** isAdvanced */
	boolean func_194127_a();

	public static enum TooltipFlags implements ITooltipFlag {
		NORMAL(false), ADVANCED(true);

		final boolean isAdvanced;

		private TooltipFlags(boolean advanced) {
			this.isAdvanced = advanced;
		}

		@Override
		public boolean func_194127_a() {
			return this.isAdvanced;
		}
	}
}
