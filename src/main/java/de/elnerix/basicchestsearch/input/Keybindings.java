/*
 * Defines a key category named by the mod id and the search-bar toggle binding, which defaults to
 * T; BasicChestSearch registers the binding at client start.
 */
package de.elnerix.basicchestsearch.input;

import de.elnerix.basicchestsearch.BasicChestSearch;

import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

public class Keybindings {
    public static class_304.class_11900 KEY_CATEGORY = class_304.class_11900.method_74698(
            class_2960.method_60655(BasicChestSearch.MOD_ID, "title")
    );

    /**
     * KEY_CATEGORY must stay above this field, because static initializers run in textual order
     * and would otherwise pass null.
     */
    public static class_304 TOGGLE_SEARCH_BAR_KEY = new class_304(
            "key.basicchestsearch.toggleBar",
            class_3675.class_307.field_1668,
            GLFW.GLFW_KEY_T,
            Keybindings.KEY_CATEGORY
    );
}
