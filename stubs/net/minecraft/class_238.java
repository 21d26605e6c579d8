// Stand-in for Minecraft's Box (class_238): an axis-aligned box.
package net.minecraft;

public record class_238(class_243 min, class_243 max) {
	public static class_238 method_30048(class_243 center, double dx, double dy, double dz) {
		return new class_238(center.method_1019(new class_243(-dx / 2, -dy / 2, -dz / 2)), center.method_1019(new class_243(dx / 2, dy / 2, dz / 2)));
	}

	public boolean contains(class_243 pos) {
		// Includes the upper faces, whereas the game's check excludes them.
		return pos.field_1352 >= min.field_1352 && pos.field_1352 <= max.field_1352 && pos.field_1351 >= min.field_1351
				&& pos.field_1351 <= max.field_1351 && pos.field_1350 >= min.field_1350 && pos.field_1350 <= max.field_1350;
	}
}
