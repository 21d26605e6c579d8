// Stand-in for Minecraft's BlockState (class_2680): air, or a block with a hardness (-1 for unbreakable).
package net.minecraft;

public class class_2680 {
	public static final class_2680 AIR = new class_2680(0);
	private final float hardness;

	public class_2680(float hardness) {
		this.hardness = hardness;
	}

	public boolean method_26215() {
		return this == AIR;
	}

	public float method_26214(class_1937 world, class_2338 pos) {
		return hardness;
	}
}
