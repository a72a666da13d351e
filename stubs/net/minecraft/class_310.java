// Stand-in for Minecraft 1.21.9 (intermediary names), for building and testing only; not shipped.
package net.minecraft;

/** MinecraftClient, with a 320x240 scaled window. */
public class class_310 {
	private static class_310 instance;
	public class_437 field_1755;
	public class_746 field_1724 = new class_746();
	public final class_327 field_1772 = new class_327();
	private final class_1144 soundManager = new class_1144();

	public static class_310 method_1551() {
		if (instance == null) instance = new class_310();
		return instance;
	}

	/** Makes the screen current and initialises it with the window size. */
	public void method_1507(class_437 screen) {
		field_1755 = screen;
		if (screen != null) screen.method_25423(320, 240);
	}

	public class_1144 method_1483() {
		return soundManager;
	}
}
