// Stand-in for Minecraft 1.21.9 (intermediary names), for building and testing only; not shipped.
package net.minecraft;

import java.util.List;
import java.util.Optional;

/** MultiActionDialog. */
public record class_11426(class_11417 comp_4305, List<class_11519> comp_4317, Optional<class_11519> comp_4395, int comp_4310) implements class_11414 {
}
