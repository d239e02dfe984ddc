// Stand-in for Minecraft's MinecraftClient: starting it runs the client entrypoints.
package net.minecraft;

import java.util.*;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;

public class class_310 {
	private static class_310 instance;
	public class_746 field_1724 = new class_746();
	public class_437 field_1755;
	public final class_327 textRenderer = new class_327();
	public final List<class_304> keyBindings = new ArrayList<>();

	public class_310() {
		instance = this;
		FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
	}

	public static class_310 method_1551() {
		return instance;
	}

	public void method_1507(class_437 screen) {
		this.field_1755 = screen;
		// The size is fixed at 427 by 240, while Minecraft passes the window's scaled size.
		if (screen != null) screen.method_25423(this, 427, 240);
	}
}
