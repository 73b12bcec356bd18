// Stand-in for Forge's ReflectionHelper: sets a private field chosen by its declaration index.
package net.minecraftforge.fml.relauncher;

import java.lang.reflect.Field;

public class ReflectionHelper {
	public static <T, E> void setPrivateValue(Class<? super T> cls, T instance, E value, int fieldIndex) {
		try {
			Field f = cls.getDeclaredFields()[fieldIndex];
			f.setAccessible(true);
			f.set(instance, value);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}
}
