// Stand-in for Minecraft 1.21.9 (intermediary names), for building and testing only; not shipped.
package net.minecraft;

import java.util.Map;
import java.util.Optional;

/** SimpleDialogAction: always its own click event. */
public record class_11525(class_2558 comp_4399) implements class_11521 {
	@Override
	public Optional<class_2558> method_72068(Map<String, class_11521.class_11522> values) {
		return Optional.of(comp_4399);
	}
}
