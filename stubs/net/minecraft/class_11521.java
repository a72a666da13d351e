// Stand-in for Minecraft 1.21.9 (intermediary names), for building and testing only; not shipped.
package net.minecraft;

import java.util.Map;
import java.util.Optional;

/** DialogAction. */
public interface class_11521 {
	Optional<class_2558> method_72068(Map<String, class_11522> values);

	/** ValueGetter. */
	interface class_11522 {
		String method_72069();

		static class_11522 method_72070(String value) {
			return () -> value;
		}
	}
}
