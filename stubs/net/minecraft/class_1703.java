// Stand-in for Minecraft 1.21.9 (intermediary names), for building and testing only; not shipped.
package net.minecraft;

/** ScreenHandler. */
public abstract class class_1703 {
	public final class_2371<class_1735> field_7761 = new class_2371<>();
}
