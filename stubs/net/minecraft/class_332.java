// Stand-in for Minecraft's DrawContext: records what is drawn.
package net.minecraft;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import java.util.*;

public class class_332 {
	public record Drawn(String kind, int x, int y, int color, String what) {
	}

	public final List<Drawn> drawn = new ArrayList<>();

	/**
	 * Records corners as given, so reversed corners give a negative size here, while Minecraft's
	 * fill swaps them.
	 */
	public void method_25294(int x1, int y1, int x2, int y2, int color) {
		drawn.add(new Drawn("fill", x1, y1, color, (x2 - x1) + "x" + (y2 - y1)));
	}

	public void method_25290(RenderPipeline pipeline, class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		drawn.add(new Drawn("texture", x, y, 0, texture + " " + width + "x" + height));
	}

	public void method_51427(class_1799 stack, int x, int y) {
		if (!stack.method_7960()) drawn.add(new Drawn("item", x, y, 0, stack.method_7964().getString()));
	}

	public void method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
		drawn.add(new Drawn("text", x, y, color, text));
	}
}
