// Stand-in for Minecraft 1.21.9 (intermediary names), for building and testing only; not shipped.
package net.minecraft;

/** ClientPlayerEntity. */
public class class_746 extends class_1657 {
}
