// Stand-in for Minecraft 1.21.9 (intermediary names), for building and testing only; not shipped.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

/** DynamicRunCommandDialogAction: runs its template filled with the input values. */
public record class_11447(class_11451 comp_4355) implements class_11521 {
	@Override
	public Optional<class_2558> method_72068(Map<String, class_11521.class_11522> values) {
		Map<String, String> strings = new HashMap<>();
		values.forEach((key, getter) -> strings.put(key, getter.method_72069()));
		return Optional.of(new class_2558.class_10609(comp_4355.method_71747(strings)));
	}
}
