// Stand-in for Minecraft's Formatting (class_124): the colours and styles the mod uses.
package net.minecraft;

public enum class_124 {
	field_1054("YELLOW"), field_1056("ITALIC"), field_1060("GREEN"), field_1061("RED"),
	field_1063("DARK_GRAY"), field_1064("DARK_PURPLE"), field_1070("RESET"), field_1080("GRAY");

	private final String name;

	class_124(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
