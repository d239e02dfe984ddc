/*
 * Gets a menu's own slot count by subtracting the inventory size, reduced by a fixed list's
 * length, from the total.
 */
package de.elnerix.basicchestsearch.util;

import net.minecraft.class_1661;
import net.minecraft.class_310;

public class ContainerUtil {

    public static int getMenuSize(int totalSlotsSize) {
        return totalSlotsSize - (class_310.method_1551().field_1724.method_31548().method_5439() - class_1661.field_56551.size());
    }

}
