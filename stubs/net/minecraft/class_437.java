// Stand-in for Minecraft's Screen.
package net.minecraft;

import java.util.*;

public abstract class class_437 {
	protected final class_2561 field_22785;
	public int field_22789;
	public int field_22790;
	protected class_327 field_22793;
	protected class_310 field_22787;
	public final List<class_364> children = new ArrayList<>();
	private class_364 focused;

	protected class_437(class_2561 title) {
		this.field_22785 = title;
	}

	public final void method_25423(class_310 client, int width, int height) {
		field_22787 = client;
		field_22793 = client.textRenderer;
		field_22789 = width;
		field_22790 = height;
		children.clear();
		method_25426();
	}

	protected void method_25426() {
	}

	public void method_25395(class_364 element) {
		if (focused != null) focused.method_25365(false);
		if (element != null) element.method_25365(true);
		focused = element;
	}

	protected <T extends class_364> T method_37063(T child) {
		children.add(child);
		return child;
	}

	/**
	 * Renders every child; Minecraft's Screen renders its drawables list, which method_37063 fills
	 * along with children.
	 */
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		children.forEach(child -> child.method_25394(context, mouseX, mouseY, delta));
	}

	public boolean method_25402(class_11909 click, boolean doubled) {
		for (class_364 child : children) {
			if (child.method_25402(click, doubled)) {
				method_25395(child);
				return true;
			}
		}
		return false;
	}

	public boolean method_25400(class_11905 input) {
		return focused != null && focused.method_25400(input);
	}
}
