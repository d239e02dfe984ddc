// Stand-in for Cloth Config's ConfigEntryBuilder.
package me.shedaniel.clothconfig2.api;

import me.shedaniel.clothconfig2.impl.builders.*;

import net.minecraft.class_2561;

public interface ConfigEntryBuilder {
	<T extends Enum<?>> EnumSelectorBuilder<T> startEnumSelector(class_2561 name, Class<T> type, T value);

	BooleanToggleBuilder startBooleanToggle(class_2561 name, boolean value);
}
