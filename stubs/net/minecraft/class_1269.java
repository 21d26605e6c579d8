// Stand-in for Minecraft's ActionResult (class_1269): SUCCESS, FAIL, CONSUME and PASS, by name.
package net.minecraft;

public record class_1269(String name) {
	public static final class_1269 field_5812 = new class_1269("SUCCESS"), field_5814 = new class_1269("FAIL"),
			field_21466 = new class_1269("CONSUME"), field_5811 = new class_1269("PASS");
}
