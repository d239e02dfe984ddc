// Stand-in for Minecraft's EnchantmentHelper.
package net.minecraft;

public class class_1890 {
	public static class_9304 method_57532(class_1799 stack) {
		class_9304 enchantments = stack.method_58694(class_9334.field_49633);
		return enchantments != null ? enchantments : class_9304.field_49385;
	}
}
