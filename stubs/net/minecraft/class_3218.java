// Stand-in for Minecraft's ServerWorld (class_3218): a server-side world that records particle bursts.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3218 extends class_1937 {
	public final List<Effect> particles = new ArrayList<>();

	public class_3218() {
		super(false);
	}

	public int method_65096(String type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		particles.add(new Effect(type, x, y, z, count, 0));
		return count;
	}
}
