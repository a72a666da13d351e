// Stand-in for Minecraft 1.21.9 (intermediary names), for building and testing only; not shipped.
package net.minecraft;

/** Formatting. */
public enum class_124 { field_1054, field_1060, field_1061, field_1063, field_1068, field_1075, field_1080 }
