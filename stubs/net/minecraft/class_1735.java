// Stand-in for Minecraft 1.21.9 (intermediary names), for building and testing only; not shipped.
package net.minecraft;

/** Slot. */
public class class_1735 {
	// final in the game; the mod's access widener makes them mutable
	public int field_7873;
	public int field_7872;
	private class_1799 stack = new class_1799(class_1802.field_8162);

	public class_1735(int x, int y) {
		this.field_7873 = x;
		this.field_7872 = y;
	}

	public class_1799 method_7677() {
		return stack;
	}

	public void method_7673(class_1799 stack) {
		this.stack = stack;
	}
}
