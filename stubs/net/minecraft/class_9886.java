// Stand-in for Minecraft's ToolMaterial (class_9886).
package net.minecraft;

public record class_9886(String name) {
	public static final class_9886 field_52590 = new class_9886("netherite");
}
