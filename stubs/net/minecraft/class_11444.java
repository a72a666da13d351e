// Stand-in for Minecraft 1.21.9 (intermediary names), for building and testing only; not shipped.
package net.minecraft;

import java.util.Optional;

/** TextInputControl. */
public record class_11444(int comp_4351, class_2561 comp_4352, boolean comp_4353, String comp_4354, int comp_4383, Optional<class_11508> comp_4384) implements class_11438 {
	/** Multiline. */
	public record class_11508(Optional<Integer> comp_4385, Optional<Integer> comp_4386) {
	}
}
