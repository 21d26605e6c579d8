// Stand-in for Minecraft's Item (class_1792) and its Settings, with the game's plain defaults.
package net.minecraft;

import java.util.function.Consumer;

public class class_1792 {
	public final class_1793 settings;
	private final String translationKey;

	public class_1792(class_1793 settings) {
		this.settings = settings;
		class_2960 id = settings.key.value();
		translationKey = "item." + id.namespace() + "." + id.path();
	}

	public class_2561 getName() {
		return class_2561.method_43471(translationKey);
	}

	/**
	 * Always false in this stub, unlike Minecraft, where an enchanted stack glints.
	 */
	public boolean method_7886(class_1799 stack) {
		return false;
	}

	public void method_67187(class_1799 stack, class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
	}

	public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		return class_1269.field_5811;
	}

	public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
	}

	public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
		return stack;
	}

	public int method_7881(class_1799 stack, class_1309 user) {
		return 0;
	}

	public float method_58404(class_1799 stack, class_2680 state) {
		return 1.0f;
	}

	public boolean method_58405(class_1799 stack, class_2680 state) {
		return false;
	}

	public static class class_1793 {
		public class_5321<class_1792> key;
		public int maxCount = 64, maxDamage;
		public class_9886 material;
		public float attackDamage, attackSpeed;

		public class_1793 method_63686(class_5321<class_1792> key) {
			this.key = key;
			return this;
		}

		public class_1793 method_7889(int maxCount) {
			this.maxCount = maxCount;
			return this;
		}

		public class_1793 method_7895(int maxDamage) {
			this.maxDamage = maxDamage;
			return method_7889(1);
		}

		/**
		 * Only stores the three values in this stub; Minecraft also applies the material's
		 * durability, so here maxDamage and maxCount stay as they were.
		 */
		public class_1793 method_66333(class_9886 material, float attackDamage, float attackSpeed) {
			this.material = material;
			this.attackDamage = attackDamage;
			this.attackSpeed = attackSpeed;
			return this;
		}
	}

	public interface class_9635 {
	}
}
