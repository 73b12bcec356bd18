// Stand-in for Minecraft's IEntityOwnable.
package net.minecraft.entity;

import java.util.UUID;

public interface IEntityOwnable {
	UUID func_184753_b();

	Entity func_70902_q();
}
