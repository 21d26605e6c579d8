// Stand-in for Minecraft's DamageSource (class_1282): the entity that dealt the damage and its attacker.
package net.minecraft;

public record class_1282(class_1297 source, class_1297 attacker) {
}
