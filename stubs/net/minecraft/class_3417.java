// Stand-in for Minecraft's SoundEvents (class_3417): each sound by its id.
package net.minecraft;

public class class_3417 {
	public static final String field_14896 = "item.trident.thunder";
	public static final String field_14891 = "block.beacon.power_select";
	public static final String field_14865 = "entity.lightning_bolt.thunder";
}
