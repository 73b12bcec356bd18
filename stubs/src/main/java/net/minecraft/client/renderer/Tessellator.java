// Stand-in for Minecraft's Tessellator: one instance with one BufferBuilder; drawing does nothing.
package net.minecraft.client.renderer;

public class Tessellator {
	private static final Tessellator INSTANCE = new Tessellator();
	private final BufferBuilder buffer = new BufferBuilder(2097152);

	/** getInstance */
	public static Tessellator func_178181_a() {
		return INSTANCE;
	}

	/** getBuffer */
	public BufferBuilder func_178180_c() {
		return this.buffer;
	}

	/** draw: ends the buffer's drawing and draws nothing. */
	public void func_78381_a() {
		this.buffer.func_178977_d();
	}
}
