// Stand-in for Minecraft's LivingEntity (class_1309): health, the stacks in its hands and the hand in use.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_1309 extends class_1297 {
	public float health;
	public final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);
	public class_1268 activeHand;

	public class_1309(double x, double y, double z, float health) {
		super(x, y, z);
		this.health = health;
	}

	public class_1799 method_5998(class_1268 hand) {
		return hands.get(hand);
	}

	public void method_6019(class_1268 hand) {
		activeHand = hand;
	}

	public class_1268 method_6058() {
		return activeHand;
	}

	public static class_1304 method_56079(class_1268 hand) {
		return hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171;
	}

	@Override
	public boolean method_64397(class_3218 world, class_1282 source, float amount) {
		// Subtracts damage with no armour, invulnerability time or death, and always reports it
		// dealt.
		health -= amount;
		return true;
	}
}
