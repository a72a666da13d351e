// Stand-in for Minecraft 1.21.9 (intermediary names), for building and testing only; not shipped.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** MutableText: keeps its string and formatting. */
public class class_5250 implements class_2561 {
	private final String string;
	public final List<class_124> formatting = new ArrayList<>();

	class_5250(String string) {
		this.string = string;
	}

	public class_5250 method_27692(class_124 formatting) {
		this.formatting.add(formatting);
		return this;
	}

	@Override
	public String getString() {
		return string;
	}

	@Override
	public String toString() {
		return string;
	}
}
