// Stand-in for Minecraft's ContainerComponent.
package net.minecraft;

import java.util.List;

public final class class_9288 {
	private final List<class_1799> stacks;

	public class_9288(List<class_1799> stacks) {
		this.stacks = stacks;
	}

	public Iterable<class_1799> method_59714() {
		return () -> stacks.stream().filter(stack -> !stack.method_7960()).iterator();
	}
}
