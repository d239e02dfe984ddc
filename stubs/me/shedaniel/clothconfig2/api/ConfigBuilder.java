// Stand-in for Cloth Config's ConfigBuilder.
package me.shedaniel.clothconfig2.api;

import me.shedaniel.clothconfig2.gui.ClothConfigScreen;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public interface ConfigBuilder {
	static ConfigBuilder create() {
		// One object is both builder and screen here, unlike Cloth Config.
		return new ClothConfigScreen();
	}

	ConfigBuilder setParentScreen(class_437 parent);

	ConfigBuilder setTitle(class_2561 title);

	ConfigBuilder setSavingRunnable(Runnable savingRunnable);

	ConfigCategory getOrCreateCategory(class_2561 name);

	ConfigEntryBuilder entryBuilder();

	class_437 build();
}
