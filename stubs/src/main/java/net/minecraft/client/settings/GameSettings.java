// Stand-in for Minecraft's GameSettings: the one option this mod reads.
package net.minecraft.client.settings;

public class GameSettings {
	/** thirdPersonView: 0 first person, 1 third person back, 2 third person front */
	public int field_74320_O;
}
