// Stand-in for Minecraft 1.21.9 (intermediary names), for building and testing only; not shipped.
package net.minecraft;

import java.util.Optional;

/** ItemDialogBody. */
public record class_11434(class_1799 comp_4324, Optional<class_11435> comp_4325, boolean comp_4326, boolean comp_4327, int comp_4328, int comp_4329) implements class_11432 {
}
