// Stand-in for Minecraft 1.21.9 (intermediary names), for building and testing only; not shipped.
package net.minecraft;

/** DataComponentTypes. */
public final class class_9334 {
	public static final class_9331<class_2561> field_49631 = new class_9331<>() {};
	public static final class_9331<class_9296> field_49617 = new class_9331<>() {};
	public static final class_9331<Boolean> field_49641 = new class_9331<>() {};
}
