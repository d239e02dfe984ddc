// Stand-in for Cloth Config's BooleanToggleBuilder; keeps no default or tooltip.
package me.shedaniel.clothconfig2.impl.builders;

import java.util.function.Consumer;

import me.shedaniel.clothconfig2.gui.entries.BooleanListEntry;

import net.minecraft.class_2561;

public class BooleanToggleBuilder {
	private final boolean value;
	private Consumer<Boolean> saveConsumer;

	public BooleanToggleBuilder(class_2561 name, boolean value) {
		// The name is dropped, while Cloth Config shows it as the entry's label.
		this.value = value;
	}

	public BooleanToggleBuilder setDefaultValue(boolean defaultValue) {
		return this;
	}

	public BooleanToggleBuilder setTooltip(class_2561... tooltip) {
		return this;
	}

	public BooleanToggleBuilder setSaveConsumer(Consumer<Boolean> saveConsumer) {
		this.saveConsumer = saveConsumer;
		return this;
	}

	public BooleanListEntry build() {
		return new BooleanListEntry(value, saveConsumer);
	}
}
