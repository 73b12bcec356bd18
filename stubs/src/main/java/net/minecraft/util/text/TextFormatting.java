// Stand-in for Minecraft's TextFormatting: the chat formatting codes.
package net.minecraft.util.text;

public enum TextFormatting {
	LIGHT_PURPLE('d'), RED('c'), WHITE('f'), RESET('r');

	private final char code;

	TextFormatting(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
