// Stand-in for Minecraft's Element, with Drawable's render.
package net.minecraft;

/**
 * All methods are abstract here; Minecraft's Element gives its input handlers defaults that return
 * false.
 */
public interface class_364 {
	boolean method_25402(class_11909 click, boolean doubled);

	boolean method_25404(class_11908 input);

	boolean method_25400(class_11905 input);

	boolean method_25405(double mouseX, double mouseY);

	void method_25365(boolean focused);

	boolean method_25370();

	void method_25394(class_332 context, int mouseX, int mouseY, float delta);
}
