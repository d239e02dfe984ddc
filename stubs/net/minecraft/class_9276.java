// Stand-in for Minecraft's BundleContentsComponent.
package net.minecraft;

import java.util.List;

public final class class_9276 {
	private final List<class_1799> stacks;

	public class_9276(List<class_1799> stacks) {
		this.stacks = stacks;
	}

	public Iterable<class_1799> method_57421() {
		return stacks;
	}
}
