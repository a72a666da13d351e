// Stand-in for Minecraft 1.21.9 (intermediary names), for building and testing only; not shipped.
package net.minecraft;

/** DefaultedRegistry: unknown ids give the default entry. */
public interface class_7922<T> extends class_2378<T> {
}
