// Stand-in for Minecraft 1.21.9 (intermediary names), for building and testing only; not shipped.
package net.minecraft;

import java.util.Optional;

/** DialogNetworkAccess. */
public interface class_11513 {
	void method_72002(String command, class_437 afterAction);

	void method_72003(class_6880<class_11419> dialog, class_437 afterAction);

	void method_72001(class_2960 id, Optional<class_2520> payload);
}
