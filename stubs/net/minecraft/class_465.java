// Stand-in for Minecraft's HandledScreen.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 {
	protected final T field_2797;
	protected int field_2776;
	protected int field_2800;
	protected int field_2792 = 176;
	protected int field_2779 = 166;
	protected int field_25267 = 8;
	protected int field_25268 = 6;
	protected class_1735 field_2787;

	public class_465(T handler, class_1661 inventory, class_2561 title) {
		super(title);
		this.field_2797 = handler;
	}

	protected void method_25426() {
		field_2776 = (field_22789 - field_2792) / 2;
		field_2800 = (field_22790 - field_2779) / 2;
	}

	public T method_17577() {
		return field_2797;
	}

	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		super.method_25394(context, mouseX, mouseY, delta);
		method_71085(context, mouseX, mouseY, delta);
	}

	public void method_71085(class_332 context, int mouseX, int mouseY, float delta) {
		field_2787 = method_64240(mouseX, mouseY);
		method_64241(context);
		for (class_1735 slot : field_2797.field_7761) method_2385(context, slot);
		method_64242(context);
	}

	protected void method_2385(class_332 context, class_1735 slot) {
		context.method_51427(slot.method_7677(), slot.field_7873, slot.field_7872);
	}

	private void method_64241(class_332 context) {
		highlight(context, 0x30FFFFFF);
	}

	private void method_64242(class_332 context) {
		highlight(context, 0x60FFFFFF);
	}

	private void highlight(class_332 context, int color) {
		class_1735 s = field_2787;
		if (s != null) context.method_25294(s.field_7873, s.field_7872, s.field_7873 + 16, s.field_7872 + 16, color);
	}

	private boolean method_2387(class_1735 slot, double mouseX, double mouseY) {
		double x = mouseX - field_2776, y = mouseY - field_2800;
		return x >= slot.field_7873 - 1 && x < slot.field_7873 + 17 && y >= slot.field_7872 - 1 && y < slot.field_7872 + 17;
	}

	private class_1735 method_64240(double mouseX, double mouseY) {
		for (class_1735 slot : field_2797.field_7761) {
			if (slot.method_7682() && method_2387(slot, mouseX, mouseY)) return slot;
		}
		return null;
	}

	/** A click goes to the children first, else it picks up the stack of the slot under the mouse. */
	public boolean method_25402(class_11909 click, boolean doubled) {
		if (super.method_25402(click, doubled)) return true;
		class_1735 slot = method_64240(click.comp_4798(), click.comp_4799());
		if (slot == null) return false;
		// The stack moves straight onto the cursor, while Minecraft sends the slot click through
		// the interaction manager.
		field_2797.cursor = slot.method_7677();
		slot.method_7673(class_1799.field_8037);
		return true;
	}

	public boolean method_25406(class_11909 click) {
		return method_64240(click.comp_4798(), click.comp_4799()) != null;
	}

	public boolean method_25403(class_11909 click, double deltaX, double deltaY) {
		return method_64240(click.comp_4798(), click.comp_4799()) != null;
	}

	public boolean method_25404(class_11908 input) {
		// Only Escape closes, by clearing the screen, while Minecraft also closes on the inventory
		// key and closes the handler.
		if (input.comp_4795() != 256) return false;
		field_22787.method_1507(null);
		return true;
	}

	public final void method_25393() {
	}
}
