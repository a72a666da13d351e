// Stand-in for Minecraft 1.21.9 (intermediary names), for building and testing only; not shipped.
package net.minecraft;

import java.util.Optional;

/** DialogActionButtonData. */
public record class_11519(class_11416 comp_4390, Optional<class_11521> comp_4391) {
}
