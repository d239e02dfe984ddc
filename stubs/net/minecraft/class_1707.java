// Stand-in for Minecraft's GenericContainerScreenHandler.
package net.minecraft;

import java.util.List;

public class class_1707 extends class_1703 {
	public final int rows;

	public class_1707(List<class_1799> chest, int rows, class_1661 player) {
		this.rows = rows;
		int offset = (rows - 4) * 18;
		for (int i = 0; i < rows * 9; i++) method_7621(new class_1735(chest, i, 8 + i % 9 * 18, 18 + i / 9 * 18));
		for (int i = 9; i < 36; i++) method_7621(new class_1735(player.main, i, 8 + i % 9 * 18, 85 + i / 9 * 18 + offset));
		for (int i = 0; i < 9; i++) method_7621(new class_1735(player.main, i, 8 + i * 18, 161 + offset));
	}
}
