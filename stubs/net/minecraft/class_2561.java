// Stand-in for Minecraft's Text and MutableText (class_2561): a translation key or literal, with formatting.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_2561 {
	/** The loaded language: translation key to text, filled by the host from the mod's en_us.json. */
	public static final Map<String, String> LANGUAGE = new HashMap<>();
	public final List<class_124> formatting = new ArrayList<>();
	private final String key;
	private final Object[] args;

	private class_2561(String key, Object[] args) {
		this.key = key;
		this.args = args;
	}

	public static class_2561 method_43471(String key) {
		return new class_2561(key, new Object[0]);
	}

	public static class_2561 method_43469(String key, Object... args) {
		return new class_2561(key, args);
	}

	public static class_2561 method_43470(String text) {
		return new class_2561(null, new Object[] {text});
	}

	public class_2561 method_27692(class_124 formatting) {
		this.formatting.add(formatting);
		return this;
	}

	public class_2561 method_27695(class_124... formatting) {
		this.formatting.addAll(List.of(formatting));
		return this;
	}

	public String getString() {
		return key == null ? (String) args[0] : String.format(LANGUAGE.getOrDefault(key, key), args);
	}
}
