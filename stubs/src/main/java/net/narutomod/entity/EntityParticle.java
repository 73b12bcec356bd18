// Stand-in for narutomod's EntityParticle: particles made as entities, holding only the members this mod calls.
// A particle keeps its age, life span, colour (ARGB, as a vector of red, green, blue, alpha from 0 to 1), scale and
// texture offset; it is not drawn.
package net.narutomod.entity;

import javax.vecmath.Vector4f;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityParticle {
	public static class Base extends Entity {
		private int age;
		private int maxAge;
		private int color;
		private float scale = 1.0F;
		private int textureOffset;

		public Base(World world) {
			super(world);
		}

		public Base(World world, double x, double y, double z, double motionX, double motionY, double motionZ, int color, float scale, int textureOffset) {
			this(world);
			this.func_70107_b(x, y, z);
			this.field_70159_w = motionX;
			this.field_70181_x = motionY;
			this.field_70179_y = motionZ;
			this.color = color;
			this.scale = scale;
			this.textureOffset = textureOffset;
		}

		protected void setMaxAge(int maxAge) {
			this.maxAge = maxAge;
		}

		protected int getMaxAge() {
			return maxAge;
		}

		protected int getAge() {
			return age;
		}

		protected void setAge(int age) {
			this.age = age;
		}

		/** The particle's life is over: it is removed. */
		protected void onDeath() {
			this.func_70106_y();
		}

		protected void setParticleTextureOffset(int offset) {
			this.textureOffset = offset;
		}

		protected float getScale() {
			return scale;
		}

		protected Vector4f getColor() {
			return new Vector4f((color >> 16 & 0xFF) / 255.0F, (color >> 8 & 0xFF) / 255.0F, (color & 0xFF) / 255.0F, (color >>> 24) / 255.0F);
		}

		/** The scale drawn at that partial tick. */
		public float getScale(float partialTicks) {
			return getScale();
		}

		/** The colour drawn at that partial tick. */
		public Vector4f getColor(float partialTicks) {
			return getColor();
		}

		public boolean shouldDisableDepth() {
			return false;
		}

		/** Ages the particle and removes it once its life is over. */
		public void func_70071_h_() {
			super.func_70071_h_();
			if (++age > maxAge)
				this.onDeath();
		}
	}
}
