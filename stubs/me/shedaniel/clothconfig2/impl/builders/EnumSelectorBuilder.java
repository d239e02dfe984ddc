// Stand-in for Cloth Config's EnumSelectorBuilder; keeps no default or tooltip.
package me.shedaniel.clothconfig2.impl.builders;

import java.util.function.Consumer;

import me.shedaniel.clothconfig2.gui.entries.EnumListEntry;

import net.minecraft.class_2561;

public class EnumSelectorBuilder<T extends Enum<?>> {
	private final Class<T> type;
	private final T value;
	private Consumer<T> saveConsumer;

	public EnumSelectorBuilder(class_2561 name, Class<T> type, T value) {
		// The name is dropped, while Cloth Config shows it as the entry's label.
		this.type = type;
		this.value = value;
	}

	public EnumSelectorBuilder<T> setDefaultValue(T defaultValue) {
		return this;
	}

	public EnumSelectorBuilder<T> setTooltip(class_2561... tooltip) {
		return this;
	}

	public EnumSelectorBuilder<T> setSaveConsumer(Consumer<T> saveConsumer) {
		this.saveConsumer = saveConsumer;
		return this;
	}

	public EnumListEntry<T> build() {
		return new EnumListEntry<>(type, value, saveConsumer);
	}
}
