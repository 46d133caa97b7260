/* Stand-in for NeoForge's DeferredHolder, not NeoForge. */
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
	private final String name;
	T value;

	DeferredHolder(String name) {
		this.name = name;
	}

	public T get() {
		if (value == null)
			throw new IllegalStateException(name + " is not registered yet");
		return value;
	}
}
