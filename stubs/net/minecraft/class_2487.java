// Stand-in for Minecraft's NbtCompound (class_2487): named values with typed, optional reads.
package net.minecraft;

import java.util.Optional;
import java.util.TreeMap;

public final class class_2487 {
	private final TreeMap<String, Object> values = new TreeMap<>();

	public boolean method_10545(String key) {
		return values.containsKey(key);
	}

	public Optional<Boolean> method_10577(String key) {
		return get(key, Boolean.class);
	}

	public void method_10556(String key, boolean value) {
		values.put(key, value);
	}

	public Optional<Long> method_10537(String key) {
		return get(key, Long.class);
	}

	public void method_10544(String key, long value) {
		values.put(key, value);
	}

	public class_2487 copy() {
		class_2487 copy = new class_2487();
		copy.values.putAll(values);
		return copy;
	}

	private <T> Optional<T> get(String key, Class<T> type) {
		return Optional.ofNullable(values.get(key)).filter(type::isInstance).map(type::cast);
	}

	@Override
	public String toString() {
		// Prints as a Java map, {Key=value}, not the game's SNBT text.
		return values.toString();
	}
}
