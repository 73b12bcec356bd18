// Stand-in for Minecraft's BossInfo: a boss bar; its name, colour, style and fill are not drawn.
package net.minecraft.world;

import net.minecraft.util.text.ITextComponent;

public abstract class BossInfo {
	public BossInfo(ITextComponent name, Color color, Overlay overlay) {
	}

	public void func_186735_a(float percent) {
	}

	public enum Color {
		PINK, BLUE, RED, GREEN, YELLOW, PURPLE, WHITE
	}

	public enum Overlay {
		PROGRESS, NOTCHED_6, NOTCHED_10, NOTCHED_12, NOTCHED_20
	}
}
