// Stand-in for Minecraft's ScreenHandler.
package net.minecraft;

public abstract class class_1703 {
	public final class_2371<class_1735> field_7761 = new class_2371<>();
	public class_1799 cursor = class_1799.field_8037;

	protected void method_7621(class_1735 slot) {
		slot.field_7874 = field_7761.size();
		field_7761.add(slot);
	}

	public class_1735 method_7611(int index) {
		return field_7761.get(index);
	}
}
