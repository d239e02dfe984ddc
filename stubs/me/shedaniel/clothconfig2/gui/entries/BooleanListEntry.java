// Stand-in for Cloth Config's BooleanListEntry.
package me.shedaniel.clothconfig2.gui.entries;

import java.util.function.Consumer;

import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;

public class BooleanListEntry extends AbstractConfigListEntry<Boolean> {
	public BooleanListEntry(boolean value, Consumer<Boolean> saveConsumer) {
		super(value, v -> !v, saveConsumer);
	}
}
