// Stand-in for Minecraft's DefaultedList.
package net.minecraft;

import java.util.*;

public class class_2371<E> extends ArrayList<E> {
	public class_2371() {
	}

	/**
	 * Stays resizable, unlike Minecraft's fixed-size list of a given size.
	 */
	public class_2371(int size, E fill) {
		super(Collections.nCopies(size, fill));
	}
}
