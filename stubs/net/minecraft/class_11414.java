// Stand-in for Minecraft 1.21.9 (intermediary names), for building and testing only; not shipped.
package net.minecraft;

import java.util.Optional;

/** ColumnsDialog. */
public interface class_11414 extends class_11419 {
	int comp_4310();

	Optional<class_11519> comp_4395();
}
