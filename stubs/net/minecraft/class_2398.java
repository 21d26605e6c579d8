// Stand-in for Minecraft's ParticleTypes (class_2398): each particle type by its id.
package net.minecraft;

public class class_2398 {
	public static final String field_11207 = "end_rod";
	public static final String field_11215 = "enchant";
	public static final String field_11221 = "explosion_emitter";
	public static final String field_11240 = "flame";
	public static final String field_29644 = "electric_spark";
}
