package de.elnerix.basicchestsearch.util;

import net.minecraft.class_10799;
import net.minecraft.class_2960;
import net.minecraft.class_332;

public class TextureUtil {

    /**
     * Draws a texture that is horizontally sliced into left, middle (repeated), and right sections.
     * Assumes the source texture is divided into 3 equal parts horizontally (left, center, right).
     *
     * @param graphics      The GuiGraphics instance.
     * @param texture       The ResourceLocation of the texture file.
     * @param screenX       The destination X-coordinate on screen.
     * @param screenY       The destination Y-coordinate on screen.
     * @param totalWidth    The total desired width of the rendered element on screen.
     * @param textureX      The X-coordinate within the source texture file where the slicing starts (usually 0).
     * @param textureY      The Y-coordinate within the source texture file where the slicing starts.
     * @param textureWidth  The total pixel width of the full source texture (e.g., 256).
     * @param textureHeight The pixel height of the full source texture (e.g., 256).
     */
    public static void draw3SliceTexture(class_332 graphics, class_2960 texture, int screenX, int screenY, int totalWidth, int textureX, int textureY, int textureWidth, int textureHeight) {

        // Assume source texture parts are equal thirds (256 / 3 ≈ 85 pixels)
        int sliceWidth = textureWidth / 3;

        // Width left for the repeated middle part.
        int middleTotalWidth = totalWidth - (2 * sliceWidth);

        // Draw the left part slice from the texture (0 to sliceWidth in source UV)
        graphics.method_25290(
            class_10799.field_56883,
            texture,
            screenX, screenY,                // Screen position (dest X, Y)
            textureX, textureY,                    // Source UV coordinates (start X, Y from texture)
            sliceWidth, textureHeight,  // Dest W, H
            textureWidth, textureHeight // Source texture dimensions (for correct scaling)
        );

        // Repeat the middle slice to fill the gap.
        int currentMiddleDrawnWidth = 0;
        while (currentMiddleDrawnWidth < middleTotalWidth) {
            int repeatWidth = Math.min(sliceWidth, middleTotalWidth - currentMiddleDrawnWidth);
            graphics.method_25290(
                class_10799.field_56883,
                texture,
                screenX + sliceWidth + currentMiddleDrawnWidth, screenY, // Destination position in center
                textureX + sliceWidth, textureY,           // Source UV (start of middle slice in texture)
                repeatWidth, textureHeight,
                textureWidth, textureHeight
            );
            currentMiddleDrawnWidth += repeatWidth;
        }

        // Draw the right part slice (2 * sliceWidth to end in source UV)
        graphics.method_25290(
            class_10799.field_56883,
            texture,
            screenX + totalWidth - sliceWidth, screenY, // Destination position (right edge)
            textureX + 2 * sliceWidth, textureY,             // Source UV (start of right slice in texture)
            sliceWidth, textureHeight,
            textureWidth, textureHeight
        );
    }

}
