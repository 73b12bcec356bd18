// Stand-in for Minecraft's ActionResult: a result with the stack it leaves.
package net.minecraft.util;

public class ActionResult<T> {
	private final EnumActionResult type;
	private final T result;

	public ActionResult(EnumActionResult type, T result) {
		this.type = type;
		this.result = result;
	}

	public EnumActionResult func_188397_a() {
		return type;
	}
}
