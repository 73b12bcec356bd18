// Stand-in for narutomod's ItemDojutsu: the eye items worn on the head.
package net.narutomod.item;

import net.minecraft.item.Item;

public class ItemDojutsu {
	public static class Base extends Item {
	}
}
