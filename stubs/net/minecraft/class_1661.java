// Stand-in for Minecraft's PlayerInventory.
package net.minecraft;

import it.unimi.dsi.fastutil.ints.*;

public class class_1661 {
	public static final Int2ObjectMap<String> field_56551 = new Int2ObjectArrayMap<>(
			new int[] {36, 37, 38, 39, 40}, new String[] {"feet", "legs", "chest", "head", "offhand"});
	public final class_2371<class_1799> main = new class_2371<>(36, class_1799.field_8037);

	public int method_5439() {
		return main.size() + field_56551.size();
	}
}
