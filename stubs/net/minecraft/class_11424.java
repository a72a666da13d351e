// Stand-in for Minecraft 1.21.9 (intermediary names), for building and testing only; not shipped.
package net.minecraft;

/** DialogInput. */
public record class_11424(String comp_4312, class_11438 comp_4313) {
}
