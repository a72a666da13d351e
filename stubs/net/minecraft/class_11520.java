// Stand-in for Minecraft 1.21.9 (intermediary names), for building and testing only; not shipped.
package net.minecraft;

/** AfterAction. */
public enum class_11520 { field_60962, field_60963, field_60964 }
