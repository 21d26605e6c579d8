// Stand-in for Minecraft's ItemStack (class_1799): item, count, damage and a component map.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_1799 {
	public final class_1792 item;
	public int count = 1;
	private int damage;
	private final Map<class_9331<?>, Object> components = new HashMap<>();

	public class_1799(class_1792 item) {
		this.item = item;
	}

	@SuppressWarnings("unchecked")
	public <T> T method_58695(class_9331<? extends T> type, T fallback) {
		return components.containsKey(type) ? (T) components.get(type) : fallback;
	}

	@SuppressWarnings("unchecked")
	public <T> T method_57379(class_9331<T> type, T value) {
		return (T) components.put(type, value);
	}

	public int method_7919() {
		return damage;
	}

	public int method_7936() {
		return item.settings.maxDamage;
	}

	/**
	 * Adds damage with no Unbreaking roll or creative-mode check; reaching max damage empties the
	 * stack.
	 */
	public void method_7970(int amount, class_1309 entity, class_1304 slot) {
		damage += amount;
		if (damage >= method_7936()) {
			count = 0;
		}
	}
}
