// Stand-in for Minecraft's Team: a scoreboard team; nothing in the stand-in creates one.
package net.minecraft.scoreboard;

public abstract class Team {
	public abstract boolean func_142054_a(Team other);
}
