// Stand-in for Minecraft's RenderManager: the viewer's position and angles, and the game settings.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.settings.GameSettings;

public class RenderManager {
	/** playerViewY, playerViewX */
	public float field_78735_i;
	public float field_78732_j;
	/** options */
	public GameSettings field_78733_k = new GameSettings();
	/** viewerPosX, Y, Z */
	public double field_78730_l;
	public double field_78731_m;
	public double field_78728_n;

	public RenderManager() {
	}
}
