// Stand-in for Minecraft's TextFieldWidget.
package net.minecraft;

import java.util.function.Consumer;

public class class_342 implements class_364 {
	private final class_327 textRenderer;
	private final int x;
	private final int y;
	private final int height;
	protected int field_22758;
	private String text = "";
	private int color = 0xFFE0E0E0;
	private boolean drawsBackground = true;
	private boolean visible = true;
	private boolean focused;
	private Consumer<String> changedListener = text -> {};

	public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 message) {
		this.textRenderer = textRenderer;
		this.x = x;
		this.y = y;
		this.field_22758 = width;
		this.height = height;
	}

	public void method_1858(boolean drawsBackground) {
		this.drawsBackground = drawsBackground;
	}

	public void method_1868(int color) {
		this.color = color;
	}

	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		if (visible) method_48579(context, mouseX, mouseY, delta);
	}

	public void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
		context.method_51433(textRenderer, text, drawsBackground ? x + 4 : x, y + (height - 8) / 2, color, true);
	}

	public int method_1859() {
		return drawsBackground ? field_22758 - 8 : field_22758;
	}

	public void method_1852(String text) {
		this.text = text;
		changedListener.accept(text);
	}

	public String method_1882() {
		return text;
	}

	public void method_1863(Consumer<String> changedListener) {
		this.changedListener = changedListener;
	}

	public void method_1862(boolean visible) {
		this.visible = visible;
	}

	public boolean method_1885() {
		return visible;
	}

	public void method_25365(boolean focused) {
		this.focused = focused;
	}

	public boolean method_25370() {
		return focused;
	}

	public boolean method_25405(double mouseX, double mouseY) {
		return visible && mouseX >= x && mouseX < x + field_22758 && mouseY >= y && mouseY < y + height;
	}

	public boolean method_25402(class_11909 click, boolean doubled) {
		return method_25405(click.comp_4798(), click.comp_4799());
	}

	public boolean method_25404(class_11908 input) {
		// Only backspace at the end of the text is handled, while Minecraft's field also moves a
		// cursor, selects text and handles other keys.
		if (!visible || !focused || input.comp_4795() != 259 || text.isEmpty()) return false;
		method_1852(text.substring(0, text.length() - 1));
		return true;
	}

	public boolean method_25400(class_11905 input) {
		if (!visible || !focused) return false;
		// Each code point is appended at the end with no length limit, while Minecraft inserts at
		// the cursor and stops at the field's maximum length.
		method_1852(text + Character.toString(input.codepoint()));
		return true;
	}

	public int method_46426() {
		return x;
	}

	public int method_46427() {
		return y;
	}

	public int method_25368() {
		return field_22758;
	}
}
