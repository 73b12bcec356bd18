// Stand-in for Minecraft's GameRules: named rule values kept as strings.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
	private final Map<String, String> rules = new HashMap<>();

	/**
	 * Only these two rules exist by default, unlike Minecraft's full default set.
	 */
	public GameRules() {
		rules.put("keepInventory", "false");
		rules.put("mobGriefing", "true");
	}

	public void func_180262_a(String key, String value, ValueType type) {
		rules.put(key, value);
	}

	public void func_82764_b(String key, String value) {
		rules.put(key, value);
	}

	public boolean func_82765_e(String key) {
		return rules.containsKey(key);
	}

	public boolean func_82766_b(String key) {
		return Boolean.parseBoolean(rules.get(key));
	}

	public String func_82767_a(String key) {
		return rules.getOrDefault(key, "");
	}

	public enum ValueType {
		ANY_VALUE, BOOLEAN_VALUE, NUMERICAL_VALUE
	}
}
