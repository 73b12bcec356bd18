// Stand-in for Minecraft's NBTTagCompound: named values kept in a map.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class NBTTagCompound {
	private final Map<String, Object> tags = new HashMap<>();

	private Number num(String key) {
		Object o = tags.get(key);
		return o instanceof Number ? (Number) o : 0;
	}

	public boolean func_74764_b(String key) {
		return tags.containsKey(key);
	}

	/** Type ids as Minecraft numbers them: 1..6 numbers, 8 string, 10 compound, 11 int array; 99 any number. */
	public boolean func_150297_b(String key, int type) {
		Object o = tags.get(key);
		// Byte arrays, lists and long arrays (ids 7, 9 and 12) cannot be stored here, so those ids
		// never match.
		int id = o instanceof Byte ? 1 : o instanceof Short ? 2 : o instanceof Integer ? 3 : o instanceof Long ? 4 : o instanceof Float ? 5
				: o instanceof Double ? 6 : o instanceof String ? 8 : o instanceof NBTTagCompound ? 10 : o instanceof int[] ? 11 : 0;
		return id == type || (type == 99 && id >= 1 && id <= 6);
	}

	public void func_82580_o(String key) {
		tags.remove(key);
	}

	public void func_74757_a(String key, boolean value) {
		tags.put(key, (byte) (value ? 1 : 0));
	}

	public boolean func_74767_n(String key) {
		return num(key).byteValue() != 0;
	}

	public void func_74768_a(String key, int value) {
		tags.put(key, value);
	}

	public int func_74762_e(String key) {
		return num(key).intValue();
	}

	public void func_74772_a(String key, long value) {
		tags.put(key, value);
	}

	public long func_74763_f(String key) {
		return num(key).longValue();
	}

	public void func_74776_a(String key, float value) {
		tags.put(key, value);
	}

	public float func_74760_g(String key) {
		return num(key).floatValue();
	}

	public void func_74780_a(String key, double value) {
		tags.put(key, value);
	}

	public double func_74769_h(String key) {
		return num(key).doubleValue();
	}

	/**
	 * A null string is stored and read back as an empty string, unlike Minecraft, which rejects
	 * it.
	 */
	public void func_74778_a(String key, String value) {
		tags.put(key, value);
	}

	public String func_74779_i(String key) {
		Object o = tags.get(key);
		return o instanceof String ? (String) o : "";
	}

	public void func_74783_a(String key, int[] value) {
		tags.put(key, value);
	}

	public int[] func_74759_k(String key) {
		Object o = tags.get(key);
		return o instanceof int[] ? (int[]) o : new int[0];
	}

	public void func_74782_a(String key, NBTTagCompound value) {
		tags.put(key, value);
	}

	public NBTTagCompound func_74775_l(String key) {
		Object o = tags.get(key);
		return o instanceof NBTTagCompound ? (NBTTagCompound) o : new NBTTagCompound();
	}

	public void func_186854_a(String key, UUID value) {
		func_74772_a(key + "Most", value.getMostSignificantBits());
		func_74772_a(key + "Least", value.getLeastSignificantBits());
	}

	public boolean func_186855_b(String key) {
		return func_150297_b(key + "Most", 99) && func_150297_b(key + "Least", 99);
	}

	public UUID func_186857_a(String key) {
		return new UUID(func_74763_f(key + "Most"), func_74763_f(key + "Least"));
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof NBTTagCompound) || ((NBTTagCompound) o).tags.size() != tags.size())
			return false;
		for (Map.Entry<String, Object> e : tags.entrySet()) {
			Object other = ((NBTTagCompound) o).tags.get(e.getKey());
			if (e.getValue() instanceof int[] ? !(other instanceof int[] && java.util.Arrays.equals((int[]) e.getValue(), (int[]) other))
					: !e.getValue().equals(other))
				return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Hashes only the keys, unlike Minecraft, which also hashes the values; equal compounds
		// still hash alike.
		return tags.keySet().hashCode();
	}

	public NBTTagCompound func_74737_b() {
		NBTTagCompound copy = new NBTTagCompound();
		tags.forEach((k, v) -> copy.tags.put(k, v instanceof NBTTagCompound ? ((NBTTagCompound) v).func_74737_b()
				: v instanceof int[] ? ((int[]) v).clone() : v));
		return copy;
	}
}
