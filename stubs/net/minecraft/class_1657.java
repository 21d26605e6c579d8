// Stand-in for Minecraft's PlayerEntity (class_1657): prints the messages it is sent and keeps them.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1309 {
	public final List<class_2561> messages = new ArrayList<>();

	public class_1657(double x, double y, double z) {
		super(x, y, z, 20);
	}

	public void method_7353(class_2561 message, boolean overlay) {
		messages.add(message);
		System.out.println((overlay ? "[action bar] " : "[chat] ") + message.getString());
	}
}
