// Stand-in for Minecraft 1.21.9 (intermediary names), for building and testing only; not shipped.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** ItemStack: its item and components. */
public final class class_1799 {
	private final class_1792 item;
	private final Map<class_9331<?>, Object> components = new HashMap<>();

	public class_1799(class_1935 item) {
		this.item = item.method_8389();
	}

	public class_1792 method_7909() {
		return item;
	}

	/**
	 * Only air is empty in this stub, which keeps no count; the game's ItemStack is also empty at
	 * count zero or below.
	 */
	public boolean method_7960() {
		return item == class_1802.field_8162;
	}

	@SuppressWarnings("unchecked")
	public <T> T method_57379(class_9331<T> type, T value) {
		return (T) components.put(type, value);
	}

	@SuppressWarnings("unchecked")
	public <T> T method_58694(class_9331<T> type) {
		return (T) components.get(type);
	}

	/** The custom name, else the item name. */
	public class_2561 method_7964() {
		class_2561 name = method_58694(class_9334.field_49631);
		return name != null ? name : item.method_63680();
	}

	public class_1799 method_7972() {
		class_1799 copy = new class_1799(item);
		copy.components.putAll(components);
		return copy;
	}

	@Override
	public String toString() {
		String s = item.method_63680().getString();
		if (components.containsKey(class_9334.field_49631)) s += " \"" + method_7964().getString() + "\"";
		return Boolean.TRUE.equals(method_58694(class_9334.field_49641)) ? s + " (glint)" : s;
	}
}
