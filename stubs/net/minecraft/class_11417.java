// Stand-in for Minecraft 1.21.9 (intermediary names), for building and testing only; not shipped.
package net.minecraft;

import java.util.List;
import java.util.Optional;

/** DialogCommonData. */
public record class_11417(class_2561 comp_4301, Optional<class_2561> comp_4302, boolean comp_4303, boolean comp_4392,
		class_11520 comp_4393, List<class_11432> comp_4304, List<class_11424> comp_4394) {
}
