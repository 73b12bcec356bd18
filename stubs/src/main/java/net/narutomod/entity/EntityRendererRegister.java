// Stand-in for narutomod's EntityRendererRegister: the base of the classes that register a mob's renderer,
// holding only the members this mod calls.
package net.narutomod.entity;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public abstract class EntityRendererRegister {
	public EntityRendererRegister() {
	}

	@SideOnly(Side.CLIENT)
	public abstract void register();
}
