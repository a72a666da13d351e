// Stand-in for Minecraft 1.21.9 (intermediary names), for building and testing only; not shipped.
package net.minecraft;

/** Registry. */
public interface class_2378<T> {
	class_2960 method_10221(T value);

	T method_63535(class_2960 id);
}
