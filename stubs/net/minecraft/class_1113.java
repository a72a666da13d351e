// Stand-in for Minecraft 1.21.9 (intermediary names), for building and testing only; not shipped.
package net.minecraft;

/** SoundInstance. */
public interface class_1113 {
}
