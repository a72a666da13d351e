// Stand-in for Minecraft 1.21.9 (intermediary names), for building and testing only; not shipped.
package net.minecraft;

import java.util.Optional;

/** ClickEvent. */
public interface class_2558 {
	/** RunCommand. */
	record class_10609(String comp_3506) implements class_2558 {
	}

	/** Custom. */
	record class_11506(class_2960 comp_4378, Optional<class_2520> comp_4379) implements class_2558 {
	}

	/** ShowDialog. */
	record class_11507(class_6880<class_11419> comp_4380) implements class_2558 {
	}
}
