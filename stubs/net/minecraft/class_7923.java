// Stand-in for Minecraft 1.21.9 (intermediary names), for building and testing only; not shipped.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/** Registries: the item registry, filled by class_1802. */
public final class class_7923 {
	private static final Map<class_2960, class_1792> ITEMS = new LinkedHashMap<>();
	public static final class_7922<class_1792> field_41178 = new class_7922<>() {
		@Override
		public class_2960 method_10221(class_1792 item) {
			for (Map.Entry<class_2960, class_1792> e : ITEMS.entrySet()) {
				if (e.getValue() == item) return e.getKey();
			}
			return class_2960.method_60655("minecraft", "air");
		}

		@Override
		public class_1792 method_63535(class_2960 id) {
			return ITEMS.getOrDefault(id, class_1802.field_8162);
		}
	};

	static {
		try {
			Class.forName("net.minecraft.class_1802");
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	static class_1792 register(String path) {
		class_1792 item = new class_1792();
		// A repeated path silently replaces the earlier item here; Minecraft's registry throws on
		// a duplicate id.
		ITEMS.put(class_2960.method_60655("minecraft", path), item);
		return item;
	}
}
