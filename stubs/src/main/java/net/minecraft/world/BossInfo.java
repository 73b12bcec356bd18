// Stand-in for Minecraft's BossInfo: a boss bar's name, colour, style and fill.
package net.minecraft.world;

import net.minecraft.util.text.ITextComponent;

public abstract class BossInfo {
	protected ITextComponent field_186749_b;
	protected float field_186750_c = 1.0F;
	protected Color field_186751_d;
	protected Overlay field_186752_e;

	public BossInfo(ITextComponent name, Color color, Overlay overlay) {
		this.field_186749_b = name;
		this.field_186751_d = color;
		this.field_186752_e = overlay;
	}

	public void func_186735_a(float percent) {
		this.field_186750_c = percent;
	}

	public enum Color {
		PINK, BLUE, RED, GREEN, YELLOW, PURPLE, WHITE
	}

	public enum Overlay {
		PROGRESS, NOTCHED_6, NOTCHED_10, NOTCHED_12, NOTCHED_20
	}
}
