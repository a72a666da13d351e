// Stand-in for Minecraft 1.21.9 (intermediary names), for building and testing only; not shipped.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/** ClientCommonNetworkHandler: keeps what the client sent to the server. */
public class class_8673 {
	public final List<String> sent = new ArrayList<>();

	/** Shows a dialog on the game's own dialog screen, which is not stood in for. The mod's mixin hooks its head. */
	public void method_71924(class_6880<class_11419> dialog, class_11513 networkAccess, class_437 parent) {
	}

	public class_11513 method_72017() {
		return new class_11513() {
			@Override
			public void method_72002(String command, class_437 afterAction) {
				sent.add("command: " + command);
			}

			@Override
			public void method_72003(class_6880<class_11419> dialog, class_437 afterAction) {
				sent.add("show dialog: " + dialog.comp_349().comp_4305().comp_4301().getString());
			}

			@Override
			public void method_72001(class_2960 id, Optional<class_2520> payload) {
				sent.add("custom: " + id + payload.map(p -> " " + p).orElse(""));
			}
		};
	}
}
