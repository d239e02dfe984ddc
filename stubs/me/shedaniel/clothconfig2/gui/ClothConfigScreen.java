// Stand-in for Cloth Config's config screen, which is also its builder.
package me.shedaniel.clothconfig2.gui;

import java.util.*;

import me.shedaniel.clothconfig2.api.*;
import me.shedaniel.clothconfig2.impl.builders.*;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_437;

public class ClothConfigScreen extends class_437 implements ConfigBuilder, ConfigCategory, ConfigEntryBuilder {
	public final List<AbstractConfigListEntry<?>> entries = new ArrayList<>();
	public class_2561 title;
	private class_437 parent;
	private Runnable savingRunnable;

	public ClothConfigScreen() {
		super(class_2561.method_43470(""));
	}

	/** The Save button: each entry's save consumer, the saving runnable, then back to the parent screen. */
	public void save() {
		entries.forEach(AbstractConfigListEntry::save);
		if (savingRunnable != null) savingRunnable.run();
		class_310.method_1551().method_1507(parent);
	}

	public ConfigBuilder setParentScreen(class_437 parent) {
		this.parent = parent;
		return this;
	}

	public ConfigBuilder setTitle(class_2561 title) {
		this.title = title;
		return this;
	}

	public ConfigBuilder setSavingRunnable(Runnable savingRunnable) {
		this.savingRunnable = savingRunnable;
		return this;
	}

	public ConfigCategory getOrCreateCategory(class_2561 name) {
		// Every name gives this same single category, while Cloth Config keeps one category per
		// name.
		return this;
	}

	public ConfigEntryBuilder entryBuilder() {
		return this;
	}

	public ConfigCategory addEntry(AbstractConfigListEntry<?> entry) {
		entries.add(entry);
		return this;
	}

	public <T extends Enum<?>> EnumSelectorBuilder<T> startEnumSelector(class_2561 name, Class<T> type, T value) {
		return new EnumSelectorBuilder<>(name, type, value);
	}

	public BooleanToggleBuilder startBooleanToggle(class_2561 name, boolean value) {
		return new BooleanToggleBuilder(name, value);
	}

	public class_437 build() {
		return this;
	}
}
