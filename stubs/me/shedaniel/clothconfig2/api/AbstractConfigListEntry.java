// Stand-in for Cloth Config's AbstractConfigListEntry.
package me.shedaniel.clothconfig2.api;

import java.util.function.*;

public abstract class AbstractConfigListEntry<T> {
	private T value;
	private final UnaryOperator<T> next;
	private final Consumer<T> saveConsumer;

	protected AbstractConfigListEntry(T value, UnaryOperator<T> next, Consumer<T> saveConsumer) {
		this.value = value;
		this.next = next;
		this.saveConsumer = saveConsumer;
	}

	public T getValue() {
		return value;
	}

	/**
	 * Cloth Config's entries have no click method; here a click steps the value.
	 */
	public void click() {
		value = next.apply(value);
	}

	public void save() {
		saveConsumer.accept(value);
	}
}
