// Stand-in for Minecraft 1.21.9 (intermediary names), for building and testing only; not shipped.
package net.minecraft;

import java.util.Optional;

/** DialogButtonData. */
public record class_11416(class_2561 comp_4298, Optional<class_2561> comp_4299, int comp_4300) {
}
