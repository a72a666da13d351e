// Stand-in for Minecraft 1.21.9 (intermediary names), for building and testing only; not shipped.
package net.minecraft;

/** ProfileComponent. */
public final class class_9296 {
	private final String name;

	private class_9296(String name) {
		this.name = name;
	}

	public static class_9296 method_74889(String name) {
		return new class_9296(name);
	}

	@Override
	public String toString() {
		return name;
	}
}
