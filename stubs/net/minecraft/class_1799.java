// Stand-in for Minecraft's ItemStack.
package net.minecraft;

import java.util.*;
import java.util.stream.Stream;

public final class class_1799 {
	public static final class_1799 field_8037 = new class_1799("Air");
	private final String name;
	public final List<class_6862<class_1799>> tags = new ArrayList<>();
	private final Map<class_9331<?>, Object> components = new HashMap<>();

	public class_1799(String name) {
		this.name = name;
	}

	public boolean method_7960() {
		// Only the field_8037 object counts as empty, while Minecraft also counts air and
		// zero-count stacks.
		return this == field_8037;
	}

	public Stream<class_6862<class_1799>> method_40133() {
		return tags.stream();
	}

	public class_2561 method_7964() {
		return class_2561.method_43470(name);
	}

	@SuppressWarnings("unchecked")
	public <T> T method_58694(class_9331<? extends T> type) {
		return (T) components.get(type);
	}

	public <T> void method_57379(class_9331<T> type, T value) {
		components.put(type, value);
	}
}
