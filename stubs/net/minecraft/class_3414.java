// Stand-in for Minecraft 1.21.9 (intermediary names), for building and testing only; not shipped.
package net.minecraft;

/** SoundEvent. */
public record class_3414(class_2960 id) {
}
