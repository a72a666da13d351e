// Stand-in for Minecraft 1.21.9 (intermediary names), for building and testing only; not shipped.
package net.minecraft;

/** Dialog. */
public interface class_11419 {
	class_11417 comp_4305();
}
