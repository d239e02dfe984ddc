// Stand-in for Cloth Config's EnumListEntry.
package me.shedaniel.clothconfig2.gui.entries;

import java.util.function.Consumer;

import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;

public class EnumListEntry<T extends Enum<?>> extends AbstractConfigListEntry<T> {
	public EnumListEntry(Class<T> type, T value, Consumer<T> saveConsumer) {
		super(value, v -> type.getEnumConstants()[(v.ordinal() + 1) % type.getEnumConstants().length], saveConsumer);
	}
}
