/*
 * Text field for the search bar with two looks. When bordered is false, it draws its own
 * three-slice texture from BAR_LOCATION before the superclass rendering and reports a text width
 * two smaller. When bordered is true, it keeps the superclass border and width.
 */
package de.elnerix.basicchestsearch.gui;

import de.elnerix.basicchestsearch.BasicChestSearch;
import de.elnerix.basicchestsearch.util.TextureUtil;

import net.minecraft.class_2561;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_342;

public class SearchBox extends class_342 {
    private final boolean useTexture;

    public SearchBox(class_327 font, int x, int y, int width, int height, boolean bordered) {
        super(font, x, y, width, height, class_2561.method_43471("itemGroup.search"));
        // useTexture is the inverse of bordered, so the custom texture and the superclass border
        // are never both used.
        this.useTexture = !bordered;

        method_1858(bordered);
        method_1868(0xFFFFFFFF);
    }

    @Override
    public void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        if (this.method_1885() && this.useTexture) {
            // This runs before super so the text is drawn on top. The texture starts 2 left and 2
            // up of the field and is width + 1 wide, so a field 90 wide gets 91.
            TextureUtil.draw3SliceTexture(context, BasicChestSearch.BAR_LOCATION, this.method_46426() - 2, this.method_46427() - 2, this.method_25368() - 2 + 3, 0, 0, 90, 12);
        }

        super.method_48579(context, mouseX, mouseY, delta);
    }

    /**
     * Get the usable text width of the search bar.
     * @return The usable text width of the search bar.
     */
    @Override
    public int method_1859() {
        // With the texture, this is field_22758 minus 2, so 90 gives 88.
        return this.useTexture ? this.field_22758 - 2 : super.method_1859();
    }
}
