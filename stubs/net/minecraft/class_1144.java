// Stand-in for Minecraft 1.21.9 (intermediary names), for building and testing only; not shipped.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** SoundManager: keeps what it played. */
public class class_1144 {
	public final List<class_1113> played = new ArrayList<>();

	public void method_4873(class_1113 sound) {
		played.add(sound);
	}
}
