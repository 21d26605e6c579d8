// Stand-in for Minecraft's Entity (class_1297): a position, a look direction and a sneaking flag.
package net.minecraft;

public class class_1297 {
	public double x, y, z;
	public class_243 look = new class_243(0, 0, 1);
	public boolean sneaking;

	public class_1297(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double method_23317() {
		return x;
	}

	public double method_23318() {
		return y;
	}

	public double method_23321() {
		return z;
	}

	public class_243 method_19538() {
		return new class_243(x, y, z);
	}

	public class_243 method_33571() {
		return new class_243(x, y + 1.62, z);
	}

	public class_243 method_5828(float tickDelta) {
		// Ignores tickDelta and normalises a stored vector; the game computes this from pitch and
		// yaw.
		return look.method_1021(1 / look.method_1022(new class_243(0, 0, 0)));
	}

	public boolean method_5715() {
		return sneaking;
	}

	public class_8109 method_48923() {
		return new class_8109();
	}

	public boolean method_64397(class_3218 world, class_1282 source, float amount) {
		return false;
	}
}
