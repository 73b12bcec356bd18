// Stand-in for Minecraft's AbstractClientPlayer: the client's player, with the skin type this mod reads.
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public abstract class AbstractClientPlayer extends EntityPlayer {
	public AbstractClientPlayer(World world, GameProfile profile) {
		super(world, profile);
	}

	/** getSkinType: "default" (no skin is downloaded here); "slim" for the slim-armed model. */
	public String func_175154_l() {
		return "default";
	}
}
