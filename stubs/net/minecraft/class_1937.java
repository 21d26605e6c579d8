// Stand-in for Minecraft's World (class_1937): blocks by position, entities, a game time and the sounds played.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 {
	public final boolean field_9236;
	public long time;
	public final Map<class_2338, class_2680> blocks = new HashMap<>();
	public final List<class_1297> entities = new ArrayList<>();
	public final List<Effect> sounds = new ArrayList<>();

	/** A sound played or a particle burst spawned: its type, where, how many and at what pitch. */
	public record Effect(String type, double x, double y, double z, int count, float pitch) {
	}

	public class_1937(boolean isClient) {
		field_9236 = isClient;
	}

	public long method_8510() {
		return time;
	}

	public class_2680 method_8320(class_2338 pos) {
		return blocks.getOrDefault(pos, class_2680.AIR);
	}

	public boolean method_8651(class_2338 pos, boolean drop, class_1297 breaker) {
		return blocks.remove(pos) != null;
	}

	public List<class_1297> method_8335(class_1297 except, class_238 box) {
		// Tests positions, not bounding boxes.
		return entities.stream().filter(e -> e != except && box.contains(e.method_19538())).toList();
	}

	public class_239 method_17742(class_3959 context) {
		class_243 start = context.start(), span = context.end().method_1019(start.method_1021(-1));
		// Samples the segment in thousandths and stops at the first non-air block as if every
		// block were a full cube, whereas the game traces exact shapes.
		for (double t = 0; t < 1; t += 0.001) {
			class_243 point = start.method_1019(span.method_1021(t));
			if (!method_8320(class_2338.method_49638(point)).method_26215()) {
				return new class_239(point);
			}
		}
		return new class_239(context.end());
	}

	public int method_31607() {
		return -64;
	}

	public int method_31600() {
		return 319;
	}

	public void method_60511(class_1297 source, double x, double y, double z, String sound, class_3419 category, float volume, float pitch) {
		method_43128(source, x, y, z, sound, category, volume, pitch);
	}

	public void method_43128(class_1297 source, double x, double y, double z, String sound, class_3419 category, float volume, float pitch) {
		sounds.add(new Effect(sound, x, y, z, 1, pitch));
	}
}
