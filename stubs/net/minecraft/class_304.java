// Stand-in for Minecraft's KeyBinding.
package net.minecraft;

public class class_304 {
	public record class_11900(class_2960 id) {
		public static class_11900 method_74698(class_2960 id) {
			return new class_11900(id);
		}
	}

	private final class_3675.class_307 type;
	private final int code;

	public class_304(String translationKey, class_3675.class_307 type, int code, class_11900 category) {
		this.type = type;
		this.code = code;
	}

	/**
	 * Compares only the default code; Minecraft's also honours rebinding and scancode binds.
	 */
	public boolean method_1417(class_11908 input) {
		return type == class_3675.class_307.field_1668 && input.comp_4795() == code;
	}
}
