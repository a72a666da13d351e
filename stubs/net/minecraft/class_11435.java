// Stand-in for Minecraft 1.21.9 (intermediary names), for building and testing only; not shipped.
package net.minecraft;

/** PlainMessageDialogBody. */
public record class_11435(class_2561 comp_4330, int comp_4331) implements class_11432 {
}
