// Stand-in for Minecraft's TooltipDisplayComponent (class_10712); the mod only passes it along.
package net.minecraft;

public record class_10712() {
}
